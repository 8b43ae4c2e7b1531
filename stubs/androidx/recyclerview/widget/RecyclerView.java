/*
 * Stand-in for AndroidX's RecyclerView; not the library. A ListView that the drawer fills.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.ListView;

public class RecyclerView extends ListView {

    public RecyclerView(Context context) {
        super(context);
    }

    /** Brings the row at this position into view. */
    public void scrollToPosition(int position) {
        setSelection(position);
    }
}
