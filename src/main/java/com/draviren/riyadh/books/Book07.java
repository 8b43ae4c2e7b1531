/*
 * Builds the chapter list screen for one book. It inflates a list layout and fills it with 22
 * ChapterItem entries whose ids run in order from k7b144 to k7b165. The entries are bound to the
 * inherited listView through a ChapterAdapter. Row clicks go to a ChapterClickListener that holds
 * this fragment, and the list then scrolls to the row for the chapter number saved under the
 * "LASTC" preference.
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

public class Book07 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// attachToRoot is false because the fragment host adds the returned view to the container
		// itself; the container only supplies layout parameters for the root.
		View view = inflater.inflate(R.layout.list_layout, container, false);

		// The order of the add calls is the order on screen, which matters because the saved
		// 1-based chapter number is turned into a 0-based position in this list.
		ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();
		chapters
				.add(new ChapterItem("k7b144", "باب عيادة المريض"));
		chapters.add(new ChapterItem("k7b145", "باب ما يدعى به للمريض"));
		chapters.add(new ChapterItem("k7b146",
				"باب استحباب سؤال أهل المريض عن حاله"));
		chapters.add(new ChapterItem("k7b147", "باب ما يقوله من أيس من حياته"));
		chapters
				.add(new ChapterItem("k7b148", "باب استحباب وصية أهل المريض، ومن يخدمه بالإحسان إليه واحتماله والصبر على ما يشق من أمره، وكذا الوصية بمن قرب سبب موته بحد أو قصاص ونحوهما"));
		chapters
				.add(new ChapterItem("k7b149", "باب جواز قول المريض أنا وجع، أو شديد الوجع أو موعوك أو وارأساه ونحو ذلك. وبيان أنه لا كراهة في ذلك إذا لم يكن على وجه التسخط وإظهار الجزع"));
		chapters
				.add(new ChapterItem("k7b150", "باب تلقين المحتضر لا إله إلا الله"));
		chapters.add(new ChapterItem("k7b151", "باب ما يقوله بعد تغميض الميت"));
		chapters
				.add(new ChapterItem("k7b152", "باب ما يقال عند الميت وما يقوله من مات له ميت"));
		chapters
				.add(new ChapterItem("k7b153", "باب جواز البكاء على الميت بغير ندب ولا نياحة"));
		chapters
				.add(new ChapterItem("k7b154", "باب الكف عن ما يرى من الميت من مكروه"));
		chapters
				.add(new ChapterItem("k7b155", "باب الصلاة على الميت وتشييعه وحضور دفنه وكراهة اتباع النساء الجنائز"));
		chapters
				.add(new ChapterItem(
						"k7b156",
						"باب استحباب تكثير المصلين على الجنازة وجعل صفوفهم ثلاثة فأكثر"));
		chapters
				.add(new ChapterItem("k7b157", "باب ما يقرأ في صلاة الجنازة"));
		chapters.add(new ChapterItem("k7b158", "باب الإسراع بالجنازة"));
		chapters
				.add(new ChapterItem(
						"k7b159",
						"باب تعجيل قضاء الدين عن الميت والمبادرة إلى تجهيزه إلا أن يموت فجأة فيترك حتى يتيقن موته"));
		chapters.add(new ChapterItem("k7b160", "باب الموعظة عند القبر"));
		chapters
				.add(new ChapterItem(
						"k7b161",
						"باب الدعاء للميت بعد دفنه والقعود عند قبره ساعة للدعاء له والاستغفار والقراءة"));
		chapters.add(new ChapterItem("k7b162", "باب الصدقة عن الميت والدعاء له"));
		chapters.add(new ChapterItem("k7b163", "باب ثناء الناس على الميت"));
		chapters.add(new ChapterItem("k7b164", "باب فضل من مات له أولاد صغار"));
		chapters.add(new ChapterItem("k7b165",
				"باب البكاء والخوف عند المرور بقبور الظالمين ومصارعهم وإظهار الافتقار إلى الله تعالى والتحذير من الغفلة عن ذلك"));

		// listView and dataAdapter are fields inherited from BookFragment, so they stay reachable
		// after this method returns.
		listView = view.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chapters);
		listView.setAdapter(dataAdapter);
		// Typing narrows the rows only if the adapter implements Filterable.
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new ChapterClickListener(this));

		// The current lastChap value is the fallback when no "LASTC" entry is stored. Every book
		// fragment here reads this same key, so the number is not tied to this book's list.
		lastChap = Main.preferences.getString("LASTC", lastChap);
		// This converts the 1-based number to a list index, so "3" gives 2, the third row.
		// Integer.parseInt throws NumberFormatException if the stored text is not a whole number.
		Integer i = Integer.parseInt(lastChap) - 1;
		// This call comes after setAdapter because ListView ignores a selection request while it
		// has no adapter.
		listView.setSelection(i);

		return view;
	}

}
