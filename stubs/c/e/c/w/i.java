/*
 * Stand-in for MaterialDrawer's SecondaryDrawerItem (minified c.e.c.w.i); not the library.
 */
package c.e.c.w;

public class i extends b_2 {
}
