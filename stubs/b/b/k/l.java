/*
 * Stand-in for AndroidX AppCompat's AlertDialog (minified b.b.k.l) and its Builder (l.a_2);
 * not the library. The dialog shows the view given to the builder.
 */
package b.b.k;

import android.content.Context;
import android.view.View;

public class l extends v {

    l(Context context) {
        super(context, 0);
    }

    /** AlertDialog.Builder. */
    public static class a_2 {
        /** The builder's parameters. */
        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        /** setView. */
        public a_2 a(View view) {
            a.view = view;
            return this;
        }

        /** create. */
        public l a() {
            // Only the view and the cancelable flag are applied; AppCompat's create also sets up
            // title, message and buttons.
            l dialog = new l(a.context);
            if (a.view != null) {
                dialog.setContentView(a.view);
            }
            dialog.setCancelable(a.r);
            return dialog;
        }
    }

    /** AlertController.AlertParams: r is "cancelable". */
    public static final class Params {
        final Context context;
        View view;
        public boolean r = true;

        Params(Context context) {
            this.context = context;
        }
    }
}
