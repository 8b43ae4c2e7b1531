/*
 * Uses the platform's one-line row layout, so each row shows the ChapterItem's toString, which is
 * its name.
 */
package com.draviren.riyadh.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/* Shows the chapter names; its filter keeps the names that match the typed text. */
public class ChapterAdapter extends ArrayAdapter<ChapterItem> {

	public ChapterAdapter(Context context, List<ChapterItem> items) {
		super(context, android.R.layout.simple_list_item_1, items);
	}
}
