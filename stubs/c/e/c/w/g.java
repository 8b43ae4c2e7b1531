/*
 * Stand-in for MaterialDrawer's ExpandableDrawerItem (minified c.e.c.w.g); not the library.
 * A tap shows or hides its sub-items under it.
 */
package c.e.c.w;

public class g extends b_2 {
    public boolean expanded;
}
