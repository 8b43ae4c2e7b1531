/*
 * Builds the list screen for this book's thirteen chapters and restores the reader's last
 * position. onCreateView inflates the shared list layout and creates one ChapterItem per chapter
 * in display order. It binds them through a ChapterAdapter and wires a Book06ClickListener that is
 * handed this fragment. It then reads "LASTC" from Main.preferences to choose the row to show
 * first.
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

public class Book06 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		// Rows appear in the order they are added, and that order is what the zero-based selection
		// index below refers to.
		ArrayList<ChapterItem> chapsList = new ArrayList<ChapterItem>();

		chapsList.add(new ChapterItem("k6b131","باب فضل السلام والأمر بإفشائه"));

		chapsList.add(new ChapterItem("k6b132","باب كيفية السلام"));

		chapsList.add(new ChapterItem("k6b133","باب آداب السلام"));

		chapsList.add(new ChapterItem("k6b134","باب استحباب إعادة السلام على من تكرر لقاؤه على قرب بأن دخل ثم خرج ثم دخل في الحال، أو حال بينهما شجرة ونحوها"));

		chapsList.add(new ChapterItem("k6b135","باب استحباب السلام إذا دخل بيته"));

		chapsList.add(new ChapterItem("k6b136","باب السلام على الصبيان"));

		chapsList.add(new ChapterItem("k6b137","باب سلام الرجل على زوجته والمرأة من محارمه وعلى أجنبية وأجنبيات لا يخاف الفتنة بهن وسلامهن بهذا الشرط"));

		chapsList.add(new ChapterItem("k6b138","باب تحريم ابتدائنا الكافر بالسلام وكيفية الرد عليهم، واستحباب السلام على أهل مجلس فيهم مسلمون وكفار"));

		chapsList.add(new ChapterItem("k6b139","باب استحباب السلام إذا قام من المجلس وفارق جلساءه أو جليسه"));

		chapsList.add(new ChapterItem("k6b140","باب الاستئذان وآدابه"));

		chapsList.add(new ChapterItem("k6b141","باب بيان أن السنة إذا قيل للمستأذن من أنت؟ أن يقول فلان، فيسمي نفسه بما يعرف به من اسم أو كنية، وكراهة قوله «أنا» ونحوها"));

		chapsList.add(new ChapterItem("k6b142","باب استحباب تشميت العاطس إذا حمد الله تعالى وكراهة تشميته إذا لم يحمد الله تعالى، وبيان آداب التشميت والعطاس والتثاؤب"));

		chapsList.add(new ChapterItem("k6b143","باب استحباب المصافحة عند اللقاء وبشاشة الوجه، وتقبيل يد الرجل الصالح وتقبيل ولده شفقة، ومعانقة القادم من سفر وكراهية الانحناء"));

		// The view and adapter go into inherited fields rather than locals, so they stay reachable
		// from the fragment after onCreateView returns.
		listView = rootView.findViewById(R.id.listView1);

		dataAdapter = new ChapterAdapter(getActivity(), chapsList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new Book06ClickListener(this));
		// The preference value, when present, overwrites lastChap; otherwise lastChap keeps its
		// current value.
		lastChap = Main.preferences.getString("LASTC", lastChap);
		// The one-based stored number becomes a zero-based row, so "13" selects index 12, the last
		// chapter here; non-numeric text makes parseInt throw NumberFormatException.
		Integer pos = Integer.parseInt(lastChap) - 1;
		listView.setSelection(pos);

		return rootView;
	}
}
