/*
 * Stand-in for AndroidX's DrawerLayout; not the library. It lies over the content and holds the
 * drawer's slider, which shows while the drawer is open. Each change tells the drawer listener.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import c.e.c.a_2;

public class DrawerLayout extends FrameLayout {
    View slider;
    a_2.c_2 listener;
    boolean open;

    public DrawerLayout(Context context, View slider, a_2.c_2 listener) {
        super(context);
        this.slider = slider;
        this.listener = listener;
        slider.setVisibility(GONE);
        addView(slider);
    }

    /**
     * Gravity is ignored here, and the listener hears at once with no slide, whereas AndroidX
     * checks the drawer at that gravity.
     */
    public boolean isDrawerOpen(int gravity) {
        return open;
    }

    /** openDrawer. */
    public void g(int gravity) {
        if (!open) {
            open = true;
            slider.setVisibility(VISIBLE);
            if (listener != null) {
                listener.b(slider);
            }
        }
    }

    /** closeDrawer. */
    public void a(int gravity) {
        if (open) {
            open = false;
            slider.setVisibility(GONE);
            if (listener != null) {
                listener.a(slider);
            }
        }
    }
}
