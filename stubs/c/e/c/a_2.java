/*
 * Stand-in for MaterialDrawer's Drawer (minified c.e.c.a); not the library. It keeps the
 * selection and the rows of the list, and handles taps as the builder's listeners ask.
 */
package c.e.c;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import c.e.c.w.b_2;
import c.e.c.w.g;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    static final String SELECTION = "drawer_selection";
    /** The builder. */
    public final j a;
    long selected = -1;
    final List<c.e.c.w.j.b_2> rows = new ArrayList<>();
    final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return ((b_2) rows.get(position)).a;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a fresh TextView on every call and ignores convertView, whereas
            // MaterialDrawer binds each item's own layout in a RecyclerView.
            return row(rows.get(position));
        }
    };

    /** DrawerListener: a when the drawer has closed, b when it has opened. */
    public interface c_2 {
        void a(View drawerView);

        void b(View drawerView);
    }

    /** OnDrawerItemClickListener: true keeps the drawer open. */
    public interface a_3 {
        boolean a(View view, int position, c.e.c.w.j.b_2 item);
    }

    a_2(j builder) {
        a = builder;
    }

    /** The selected item's identifier, -1 when none. */
    public long a() {
        return selected;
    }

    /** isDrawerOpen. */
    public boolean b() {
        return a.q_2.isDrawerOpen(a.x);
    }

    /** setSelection: selects that item and, when fire, handles it as a tap does. */
    public void a(long identifier, boolean fire) {
        List<c.e.c.w.j.b_2> all = new ArrayList<>();
        for (c.e.c.w.j.b_2 item : a.X.list) {
            all.add(item);
            if (((b_2) item).h != null) {
                all.addAll(((b_2) item).h);
            }
        }
        if (a.c0 != null) {
            all.addAll(a.c0);
        }
        for (c.e.c.w.j.b_2 item : all) {
            if (((b_2) item).a == identifier) {
                if (fire) {
                    tap(a.r_2, rows.indexOf(item), item);
                } else {
                    select((b_2) item);
                }
                return;
            }
        }
    }

    /** saveInstanceState. */
    public Bundle a(Bundle outState) {
        outState.putLong(SELECTION, selected);
        return outState;
    }

    void tap(View view, int position, c.e.c.w.j.b_2 item) {
        if (item instanceof g) {
            ((g) item).expanded = !((g) item).expanded;
        }
        select((b_2) item);
        if (a.h0 != null && !a.h0.a(view, position, item)) {
            a.q_2.a(a.x);
        }
    }

    void select(b_2 item) {
        if (item.d) {
            selected = item.a;
        }
        refresh();
    }

    void refresh() {
        rows.clear();
        for (c.e.c.w.j.b_2 item : a.X.list) {
            rows.add(item);
            if (item instanceof g && ((g) item).expanded && ((g) item).h != null) {
                rows.addAll(((g) item).h);
            }
        }
        adapter.notifyDataSetChanged();
    }

    View row(c.e.c.w.j.b_2 item) {
        b_2 base = (b_2) item;
        TextView row = new TextView(a.d);
        int pad = b.t.w.a(a.d, 16);
        row.setText(base.nameRes);
        row.setTextSize(16);
        row.setTextColor(Color.DKGRAY);
        if (base.n_2 != null) {
            row.setTypeface(base.n_2);
        }
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        row.setPaddingRelative(pad * base.p_3, pad / 2, pad, pad / 2);
        row.setCompoundDrawablePadding(pad);
        if (base.iconRes != 0) {
            Drawable icon = a.d.getDrawable(base.iconRes).mutate();
            if (base.m_2) {
                icon.setTint(Color.GRAY);
            }
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
        row.setBackgroundColor(base.d && base.a == selected ? 0x33000000 : Color.TRANSPARENT);
        return row;
    }
}
