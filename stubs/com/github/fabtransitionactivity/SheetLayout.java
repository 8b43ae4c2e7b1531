/*
 * Stand-in for fab-transition-activity's SheetLayout; not the library. Expanding hides the FAB
 * and shows the sheet (a solid panel), then tells the listener; contracting undoes it.
 */
package com.github.fabtransitionactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SheetLayout extends FrameLayout {
    private FloatingActionButton fab;
    private a_2 listener;

    /** OnFabAnimationEndListener: f() once the sheet has expanded. */
    public interface a_2 {
        void f();
    }

    public SheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    public void setFabAnimationEndListener(a_2 listener) {
        this.listener = listener;
    }

    /** expandFab. */
    public void c() {
        fab.b();
        setVisibility(VISIBLE);
        // The listener runs on the next message, with no reveal animation as in the library, and
        // the sheet shows at once.
        post(() -> listener.f());
    }

    /** contractFab. */
    public void b() {
        setVisibility(INVISIBLE);
        fab.f();
    }
}
