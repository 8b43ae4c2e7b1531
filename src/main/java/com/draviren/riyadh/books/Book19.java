/*
 * Builds the Book19 chapter list screen: it inflates list_layout, binds a single fixed ChapterItem
 * row through ChapterAdapter to the inherited ListView, and scrolls to the chapter saved under
 * LASTC.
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

public class Book19 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View bookView = inflater.inflate(R.layout.list_layout, container,
				false);

		ArrayList<ChapterItem> chaptersList = new ArrayList<ChapterItem>();
		chaptersList.add(new ChapterItem("k19b370", "باب المنثورات والملح"));
		
		listView = bookView.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chaptersList);
		listView.setAdapter(dataAdapter);
		// This turns on the ListView's built-in type-to-filter, which works only with a Filterable
		// adapter.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new ChapterClickListener(this));

		lastChap = Main.preferences.getString("LASTC", lastChap);
		// With one row, only a stored "1" maps to an existing row (0); the default "0" yields -1,
		// and non-numeric text makes parseInt throw.
		Integer pos = Integer.parseInt(lastChap) - 1;
		listView.setSelection(pos);
		return bookView;
	}
}
