/*
 * Shows the single-chapter list k11b233 through a ChapterAdapter in the inherited listView. It
 * wires row clicks to a ChapterClickListener for this fragment and restores the position saved
 * under "LASTC".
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

public class Book11 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_layout, container, false);

		// This list holds one row, so position 0 is the only valid index.
		ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();
		chapters.add(new ChapterItem("k11b233", "باب وجوب الحج وفضله"));

		listView = view.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chapters);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new ChapterClickListener(this));

		// The existing lastChap value is the default when "LASTC" is absent.
		lastChap = Main.preferences.getString("LASTC", lastChap);
		// Subtracting 1 maps the stored 1-based number to a position; "1" gives 0.
		Integer i = Integer.parseInt(lastChap) - 1;
		listView.setSelection(i);

		return view;
	}

}
