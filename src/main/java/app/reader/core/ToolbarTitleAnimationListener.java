/*
 * Finishes the title change started by Main.fadeOutToolbarTitle, keeping the activity, new title
 * and faded view it was handed; only the end callback acts, and start and repeat do nothing.
 */
package app.reader.core;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.draviren.riyadh.Main;

/**
 * Ends the toolbar title's fade-out: the toolbar shows the new title and the title view fades
 * back in.
 */
public final class ToolbarTitleAnimationListener implements Animation.AnimationListener {
    final Main act;
    final String title;
    final View titleView;

    public ToolbarTitleAnimationListener(Main act, String title, View titleView) {
        this.act = act;
        this.title = title;
        this.titleView = titleView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Swapped after the 350 ms fade-out, then faded back in over 350 ms, so one title change
        // spans 700 ms.
        act.toolbar.setTitle(title);
        AlphaAnimation in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(350);
        titleView.startAnimation(in);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
