/*
 * Stand-in for AndroidX AppCompat's ContextThemeWrapper (minified b.b.p.c); not the library.
 */
package b.b.p;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
