/*
 * Stand-in for a small MaterialDrawer utility class (minified b.t.w); not the library.
 */
package b.t;

import android.content.Context;
import android.util.TypedValue;

public final class w {

    /** Converts dp to whole pixels on this context's display. */
    public static int a(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
