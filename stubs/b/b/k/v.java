/*
 * Stand-in for AndroidX AppCompat's AppCompatDialog (minified b.b.k.v); not the library.
 */
package b.b.k;

import android.app.Dialog;
import android.content.Context;

public class v extends Dialog {

    public v(Context context, int theme) {
        super(context, theme);
    }

    /** supportRequestWindowFeature: 1 is Window.FEATURE_NO_TITLE. */
    public boolean a(int featureId) {
        return requestWindowFeature(featureId);
    }
}
