/*
 * Builds the Book17 chapter list screen: it inflates list_layout, fills four fixed ChapterItem
 * rows, binds them through ChapterAdapter to the inherited ListView, and scrolls to the chapter
 * saved under LASTC.
 */
package com.draviren.riyadh.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviren.riyadh.Main;
import com.draviren.riyadh.R;
import com.draviren.riyadh.adapters.ChapterAdapter;
import com.draviren.riyadh.adapters.ChapterItem;

import java.util.ArrayList;

public class Book17 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View bookView = inflater.inflate(R.layout.list_layout, container,
				false);

		// The row order here is the display order that the saved chapter number indexes into.
		ArrayList<ChapterItem> chaptersList = new ArrayList<ChapterItem>();
		chaptersList.add(new ChapterItem("k17b250", "باب فضل الدعاء"));
		chaptersList.add(new ChapterItem("k17b251", "باب فضل الدعاء بظهر الغيب"));
		chaptersList.add(new ChapterItem("k17b252", "باب في مسائل من الدعاء"));
		chaptersList.add(new ChapterItem("k17b253", "باب كرامات الأولياء وفضلهم"));

		listView = bookView.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chaptersList);
		listView.setAdapter(dataAdapter);
		// This turns on the ListView's built-in type-to-filter, which works only with a Filterable
		// adapter.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new ChapterClickListener(this));

		lastChap = Main.preferences.getString("LASTC", lastChap);
		// The number is treated as 1-based: a stored "2" gives row 1, the second chapter here; the
		// default "0" gives -1, and non-numeric text makes parseInt throw.
		Integer pos = Integer.parseInt(lastChap) - 1;
		listView.setSelection(pos);
		return bookView;
	}
}
