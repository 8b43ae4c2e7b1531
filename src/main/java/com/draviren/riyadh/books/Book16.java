/*
 * Builds the Book16 chapter list screen. onCreateView inflates list_layout, fills six fixed
 * ChapterItem rows and binds them through ChapterAdapter to the ListView inherited from
 * BookFragment, then scrolls to the chapter saved under LASTC. The listView, dataAdapter and
 * lastChap fields it sets are shared with the base class.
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

public class Book16 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View bookView = inflater.inflate(R.layout.list_layout, container,
				false);

		// The row order here is the display order that the saved chapter number indexes into.
		ArrayList<ChapterItem> chaptersList = new ArrayList<ChapterItem>();
		chaptersList.add(new ChapterItem("k16b244", "باب فضل الذكر والحث عليه"));
		chaptersList.add(new ChapterItem("k16b245", "باب ذكر الله تعالى قائما أو قاعدا ومضطجعا، ومحدثا وجنبا وحائضا إلا القرآن فلا يحل لجنب ولا حائض"));
		chaptersList.add(new ChapterItem("k16b246", "باب ما يقوله عند نومه واستيقاظه"));
		chaptersList.add(new ChapterItem("k16b247", "باب فضل حلق الذكر، والندب إلى ملازمتها، والنهي عن مفارقتها لغير عذر"));
		chaptersList.add(new ChapterItem("k16b248", "باب الذكر عند الصباح والمساء"));
		chaptersList.add(new ChapterItem("k16b249", "باب ما يقوله عند النوم"));
		
		listView = bookView.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chaptersList);
		listView.setAdapter(dataAdapter);
		// This turns on the ListView's built-in type-to-filter, which works only with a Filterable
		// adapter.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new ChapterClickListener(this));

		// If LASTC is absent, the inherited default "0" is kept, and the result also overwrites
		// lastChap.
		lastChap = Main.preferences.getString("LASTC", lastChap);
		// The number is treated as 1-based: a stored "6" gives row 5, the last of the six rows,
		// and non-numeric text makes parseInt throw NumberFormatException.
		Integer pos = Integer.parseInt(lastChap) - 1;
		listView.setSelection(pos);
		return bookView;
	}
}
