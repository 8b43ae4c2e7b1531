/*
 * Stand-in for MaterialDrawer's IDrawerItem (minified c.e.c.w.j.b); not the library.
 */
package c.e.c.w.j;

public interface b_2 {
}
