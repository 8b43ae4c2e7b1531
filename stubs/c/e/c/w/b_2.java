/*
 * Stand-in for MaterialDrawer's base drawer item (minified c.e.c.w.b); not the library.
 */
package c.e.c.w;

import android.graphics.Typeface;

import java.util.List;

public abstract class b_2 implements c.e.c.w.j.b_2 {
    /** Identifier. */
    public long a = -1;
    /** Selectable. */
    public boolean d = true;
    /** Sub-items, null until set. */
    public List<c.e.c.w.j.b_2> h;
    /** Icon tinted. */
    public boolean m_2;
    /** Typeface of the name. */
    public Typeface n_2;
    /** Level: sub-items are indented by it. */
    public int p_3 = 1;
    public int nameRes;
    public int iconRes;
    public c.e.c.w.j.b_2 parent;

    /** withName. */
    public b_2 b(int nameRes) {
        this.nameRes = nameRes;
        return this;
    }

    /** withIcon. */
    public b_2 a(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** withParent. */
    public b_2 a(c.e.c.w.j.b_2 parent) {
        this.parent = parent;
        return this;
    }
}
