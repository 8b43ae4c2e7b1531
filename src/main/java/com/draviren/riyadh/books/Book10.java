/*
 * Shows a list screen for a book that has a single chapter, k10b232. It binds that chapter to the
 * inherited listView with a ChapterAdapter, routes clicks to a ChapterClickListener, and restores
 * the position stored under "LASTC".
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

public class Book10 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_layout, container, false);

		ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();
		// With one entry, the only row index is 0, which a stored "LASTC" value of "1" selects.
		chapters.add(new ChapterItem("k10b232", "باب فضل الاعتكاف"));

		listView = view.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chapters);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new ChapterClickListener(this));

		lastChap = Main.preferences.getString("LASTC", lastChap);
		// The number read here comes from a key shared with the other book fragments, so it may
		// have been saved from a different list.
		Integer i = Integer.parseInt(lastChap) - 1;
		listView.setSelection(i);

		return view;
	}

}
