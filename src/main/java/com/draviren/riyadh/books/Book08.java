/*
 * Builds the chapter list for one book as 14 ChapterItem entries, with ids running from k8b166 to
 * k8b179 in order. It shows them in the inherited listView through a ChapterAdapter and sends row
 * clicks to a ChapterClickListener bound to this fragment. It then scrolls to the row given by the
 * chapter number stored under "LASTC".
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

public class Book08 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// The view is not attached here; the fragment host adds the returned view to the
		// container.
		View view = inflater.inflate(R.layout.list_layout, container, false);

		// The list position of each entry is what the saved chapter number is measured against, so
		// inserting or reordering entries shifts which row is restored.
		ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();
		chapters
				.add(new ChapterItem(
						"k8b166",
						"باب استحباب الخروج يوم الخميس واستحبابه أول النهار"));
		chapters.add(new ChapterItem("k8b167",
				"باب استحباب طلب الرفقة، وتأميرهم على أنفسهم واحدا يطيعونه"));
		chapters
				.add(new ChapterItem("k8b168",
						"باب آداب السير والنزول والمبيت والنوم في السفر، واستحباب السرى والرفق بالدواب"));
		chapters.add(new ChapterItem("k8b169", "باب إعانة الرفيق"));
		chapters.add(new ChapterItem("k8b170", "باب ما يقول إذا ركب دابة للسفر"));
		chapters.add(new ChapterItem("k8b171",
				"باب تكبير المسافر إذا صعد الثنايا وشبهها، وتسبيحه إذا هبط الأودية ونحوها، والنهي عن المبالغة برفع الصوت بالتكبير ونحوه"));
		chapters.add(new ChapterItem("k8b172", "باب استحباب الدعاء في السفر"));
		chapters.add(new ChapterItem("k8b173", "باب ما يدعو إذا خاف ناسا أو غيرهم"));
		chapters.add(new ChapterItem("k8b174", "باب ما يقول إذا نزل منزلا"));
		chapters
				.add(new ChapterItem("k8b175", "باب استحباب تعجيل المسافر الرجوع إلى أهله إذا قضى حاجته"));
		chapters.add(new ChapterItem("k8b176",
				"باب استحباب القدوم على أهله نهارا، وكراهته في الليل لغير حاجة"));
		chapters.add(new ChapterItem("k8b177", "باب ما يقول إذا رجع وإذا رأى بلدته"));
		chapters.add(new ChapterItem("k8b178",
				"باب استحباب ابتداء القادم بالمسجد الذي في جواره وصلاته فيه ركعتين"));
		chapters.add(new ChapterItem("k8b179", "باب تحريم سفر المرأة وحدها"));

		// The adapter is stored in the inherited dataAdapter field rather than a local, which
		// keeps it reachable through the fragment.
		listView = view.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chapters);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new ChapterClickListener(this));

		// With no stored value, the existing lastChap is kept. The key is shared by all book
		// fragments shown here.
		lastChap = Main.preferences.getString("LASTC", lastChap);
		// A stored "1" yields index 0, the first row, while non-numeric text makes parseInt throw.
		Integer i = Integer.parseInt(lastChap) - 1;
		// The adapter must already be set, since ListView skips selection when it has none.
		listView.setSelection(i);

		return view;
	}

}
