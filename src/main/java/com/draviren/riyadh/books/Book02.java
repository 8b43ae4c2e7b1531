/*
 * Builds a fixed list of sixteen chapter entries, ids "k2b84" through "k2b99", each paired with an
 * Arabic title, and shows them in the fragment's list view through a ChapterAdapter. Row taps go
 * to a Book02ClickListener that is given this fragment. The list then scrolls to the row named by
 * the saved "LASTC" preference.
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

public class Book02 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Passing false keeps the inflater from attaching the view to container, because the
		// fragment host adds the returned view itself.
		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		// Insertion order is display order, so row position 0 is "k2b84" and position 15 is
		// "k2b99".
		ArrayList<ChapterItem> chapList = new ArrayList<ChapterItem>();
		chapList.add(new ChapterItem("k2b84",
				"باب الحياء وفضله والحث على التخلق به"));
		chapList.add(new ChapterItem("k2b85", "باب حفظ السر"));
		chapList.add(new ChapterItem("k2b86",
				"باب الوفاء بالعهد وإنجاز الوعد"));
		chapList.add(new ChapterItem("k2b87",
				"باب المحافظة على ما اعتاده من الخير"));
		chapList.add(new ChapterItem("k2b88",
				"باب استحباب طيب الكلام وطلاقة الوجه عند اللقاء"));
		chapList.add(new ChapterItem(
				"k2b89",
				"باب استحباب بيان الكلام وإيضاحه للمخاطب وتكريره ليفهم إذا لم يفهم إلا بذلك"));
		chapList.add(new ChapterItem(
				"k2b90",
				"باب إصغاء الجليس لحديث جليسه الذي ليس بحرام، واستنصات العالم والواعظ حاضري مجلسه"));
		chapList.add(new ChapterItem("k2b91", "باب الوعظ والاقتصاد فيه"));
		chapList.add(new ChapterItem("k2b92", "باب الوقار والسكينة"));
		chapList.add(new ChapterItem(
				"k2b93",
				"باب الندب إلى إتيان الصلاة والعلم ونحوهما من العبادات بالسكينة والوقار"));
		chapList.add(new ChapterItem("k2b94", "باب إكرام الضيف"));
		chapList.add(new ChapterItem("k2b95", "باب استحباب التبشير والتهنئة بالخير"));
		chapList.add(new ChapterItem("k2b96",
				"باب وداع الصاحب ووصيته عند فراقه لسفر وغيره والدعاء له وطلب الدعاء منه"));
		chapList.add(new ChapterItem("k2b97", "باب الاستخارة والمشاورة"));
		chapList.add(new ChapterItem(
				"k2b98",
				"باب استحباب الذهاب إلى العيد وعيادة المريض والحج والغزو والجنازة ونحوها من طريق، والرجوع من طريق آخر لتكثير مواضع العبادة"));
		chapList.add(new ChapterItem("k2b99", "باب استحباب تقديم اليمين في كل ما هو من باب التكريم"));

		listView = rootView.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chapList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new Book02ClickListener(this));

		lastChap = Main.preferences.getString("LASTC", lastChap);
		// The stored value is treated as a one-based row number, so "5" becomes position 4, the
		// "k2b88" row. With no stored entry, the current lastChap value is parsed instead.
		Integer lastChapId = Integer.parseInt(lastChap) - 1;
		// This runs after setAdapter, so the position indexes the rows just loaded.
		listView.setSelection(lastChapId);
		return rootView;
	}

}
