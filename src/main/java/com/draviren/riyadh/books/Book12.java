/*
 * Builds the Book12 chapter list screen. onCreateView inflates list_layout, fills a fixed list of
 * seven ChapterItem rows and binds them through ChapterAdapter to the ListView held in
 * BookFragment. It then scrolls to the chapter saved under LASTC. The listView, dataAdapter and
 * lastChap fields it sets are shared with BookFragment.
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

public class Book12 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View bookView = inflater.inflate(R.layout.list_layout, container,
				false);

		// The row order here is the display order, and the saved chapter number indexes into it.
		ArrayList<ChapterItem> chaptersList = new ArrayList<ChapterItem>();
		chaptersList.add(new ChapterItem("k12b234", "باب فضل الجهاد"));
		chaptersList.add(new ChapterItem("k12b235", "باب بيان جماعة من الشهداء في ثواب الآخرة، ويغسلون ويصلى عليهم بخلاف القتيل في حرب الكفار"));
		chaptersList.add(new ChapterItem("k12b236", "باب فضل العتق"));
		chaptersList.add(new ChapterItem("k12b237", "باب فضل الإحسان إلى المملوك"));
		chaptersList.add(new ChapterItem("k12b238", "باب فضل المملوك الذي يؤدي حق الله تعالى وحق مواليه"));
		chaptersList.add(new ChapterItem("k12b239", "باب فضل العبادة في الهرج، وهو الاختلاط والفتن ونحوها"));
		chaptersList.add(new ChapterItem("k12b240", "باب فضل السماحة في البيع والشراء، والأخذ والعطاء وحسن القضاء والتقاضي وإرجاح المكيال والميزان، والنهي عن التطفيف وفضل إنظار الموسر المعسر والوضع عنه"));
		
		listView = bookView.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chaptersList);
		listView.setAdapter(dataAdapter);
		// This turns on the ListView's built-in type-to-filter, which has an effect only if the
		// adapter is Filterable.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new ChapterClickListener(this));

		// If LASTC is absent, the inherited default "0" is kept; the read value also replaces the
		// shared lastChap field.
		lastChap = Main.preferences.getString("LASTC", lastChap);
		// The number is treated as 1-based: a stored "3" gives row 2, the third chapter here, and
		// a non-numeric value makes parseInt throw NumberFormatException.
		Integer pos = Integer.parseInt(lastChap) - 1;
		listView.setSelection(pos);
		return bookView;
	}
}
