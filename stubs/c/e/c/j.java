/*
 * Stand-in for MaterialDrawer's DrawerBuilder (minified c.e.c.j); not the library.
 * a() builds the drawer inside f_3: a slider, w_2 wide, listing X's items in a RecyclerView
 * with c0's items fixed below it, over the content.
 */
package c.e.c;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class j {
    /** The activity. */
    public Activity d;
    /** The ViewGroup the drawer goes into. */
    public ViewGroup f_3;
    /** Status-bar flags: kept only. */
    public boolean h = true;
    public boolean i = true;
    /** The toolbar whose navigation button toggles the drawer when z is set. */
    public Toolbar k;
    public boolean z;
    /** Slider width in pixels. */
    public int w_2 = ViewGroup.LayoutParams.MATCH_PARENT;
    /** The items of the list. */
    public final Items X = new Items();
    /** Footer items. */
    public List<c.e.c.w.j.b_2> c0;
    /** Item-click listener. */
    public a_2.a_3 h0;
    /** Drawer listener. */
    public a_2.c_2 g0;
    /** Saved state, or null. */
    public Bundle o0;
    /** Built by a(): the DrawerLayout, the slider and its gravity. */
    public DrawerLayout q_2;
    public View r_2;
    public Integer x = Gravity.START;

    public j(Activity activity) {
        d = activity;
    }

    /** The item adapter: a(items...) adds. */
    public static final class Items {
        final List<c.e.c.w.j.b_2> list = new ArrayList<>();

        public Items a(c.e.c.w.j.b_2... items) {
            Collections.addAll(list, items);
            return this;
        }
    }

    /** build. */
    public a_2 a() {
        a_2 drawer = new a_2(this);
        RecyclerView list = new RecyclerView(d);
        list.setId(d.getResources().getIdentifier("material_drawer_recycler_view", "id",
                d.getPackageName()));
        list.setAdapter(drawer.adapter);
        list.setOnItemClickListener((parent, view, position, id) ->
                drawer.tap(view, position, drawer.rows.get(position)));
        LinearLayout slider = new LinearLayout(d);
        slider.setOrientation(LinearLayout.VERTICAL);
        slider.setBackgroundColor(Color.WHITE);
        slider.setElevation(16);
        slider.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (c0 != null) {
            for (int p = 0; p < c0.size(); p++) {
                c.e.c.w.j.b_2 item = c0.get(p);
                int position = p;
                View row = drawer.row(item);
                row.setOnClickListener(view -> drawer.tap(view, position, item));
                slider.addView(row);
            }
        }
        slider.setLayoutParams(new FrameLayout.LayoutParams(w_2,
                ViewGroup.LayoutParams.MATCH_PARENT, x));
        r_2 = slider;
        q_2 = new DrawerLayout(d, slider, g0);
        // f_3 must be set before a(), whereas MaterialDrawer's builder falls back to the
        // activity's content view.
        f_3.addView(q_2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (z && k != null) {
            // A fixed framework icon with a plain open and close toggle replaces MaterialDrawer's
            // ActionBarDrawerToggle.
            k.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
            k.setNavigationOnClickListener(view -> {
                if (drawer.b()) {
                    q_2.a(x);
                } else {
                    q_2.g(x);
                }
            });
        }
        if (o0 != null) {
            drawer.selected = o0.getLong(a_2.SELECTION, -1);
        }
        drawer.refresh();
        return drawer;
    }
}
