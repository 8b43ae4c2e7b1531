/*
 * Stand-in for MaterialDrawer's PrimaryDrawerItem (minified c.e.c.w.h); not the library.
 */
package c.e.c.w;

public class h extends b_2 {
}
