/*
 * Stand-in for AndroidX AppCompat's Toolbar; not the library. The framework's Toolbar, whose
 * title is its first TextView child.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
