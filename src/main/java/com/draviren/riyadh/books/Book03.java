/*
 * Shows seventeen chapter entries, ids "k3b100" to "k3b116", each with an Arabic title, in the
 * fragment's list view through a ChapterAdapter. Row taps are routed to a Book03ClickListener that
 * is given this fragment. The list is then scrolled to the row named by the "LASTC" preference.
 * This is the same key Book02 reads, so whichever row number was last stored under it is applied
 * to this list too.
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

public class Book03 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Passing false leaves attaching to the fragment host; attaching here as well would add
		// the view to container twice.
		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		// Insertion order is row order, so position 0 is "k3b100" and position 16 is "k3b116".
		ArrayList<ChapterItem> chapList = new ArrayList<ChapterItem>();
		chapList.add(new ChapterItem("k3b100",
				"باب التسمية في أوله والحمد في آخره"));
		chapList.add(new ChapterItem("k3b101", "باب لا يعيب الطعام واستحباب مدحه"));
		chapList.add(new ChapterItem("k3b102",
				"باب ما يقوله من حضر الطعام وهو صائم إذا لم يفطر"));
		chapList.add(new ChapterItem("k3b103",
				"باب ما يقوله من دعي إلى طعام فتبعه غيره"));
		chapList.add(new ChapterItem("k3b104",
				"باب الأكل مما يليه ووعظه وتأديبه من يسيء أكله"));
		chapList.add(new ChapterItem(
				"k3b105",
				"باب النهي عن القران بين تمرتين ونحوهما إذا أكل جماعة إلا بإذن رفقته"));
		chapList.add(new ChapterItem("k3b106",
				"باب ما يقوله ويفعله من يأكل ولا يشبع"));
		chapList.add(new ChapterItem("k3b107",
				"باب الأمر بالأكل من جانب القصعة والنهي عن الأكل من وسطها"));
		chapList.add(new ChapterItem("k3b108", "باب كراهية الأكل متكئا"));
		chapList.add(new ChapterItem("k3b109",
				"باب استحباب الأكل بثلاث أصابع واستحباب لعق الأصابع، وكراهة مسحها قبل لعقها"));
		chapList.add(new ChapterItem("k3b110", "باب تكثير الأيدي على الطعام"));
		chapList.add(new ChapterItem(
				"k3b111",
				"باب آداب الشرب واستحباب التنفس ثلاثا خارج الإناء وكراهة التنفس في الإناء واستحباب إدارة الإناء على الأيمن فالأيمن بعد المبتدئ"));
		chapList.add(new ChapterItem("k3b112",
				"باب كراهة الشرب من فم القربة ونحوها وبيان أنه كراهة تنزيه لا تحريم"));
		chapList.add(new ChapterItem("k3b113", "باب كراهة النفخ في الشراب"));
		chapList.add(new ChapterItem("k3b114",
				"باب بيان جواز الشرب قائما وبيان أن الأكمل والأفضل الشرب قاعدا"));
		chapList.add(new ChapterItem("k3b115",
				"باب استحباب كون ساقي القوم آخرهم شربا"));
		chapList.add(new ChapterItem(
				"k3b116",
				"باب جواز الشرب من جميع الأواني الطاهرة غير الذهب والفضة وجواز الكرع، وهو الشرب بالفم من النهر وغيره بغير إناء ولا يد، وتحريم استعمال إناء الذهب والفضة في الشرب والأكل والطهارة وسائر وجوه الاستعمال"));

		// listView and dataAdapter are fields inherited from BookFragment, assigned here rather
		// than held as locals.
		listView = rootView.findViewById(R.id.listView1);
		dataAdapter = new ChapterAdapter(getActivity(), chapList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new Book03ClickListener(this));

		// If no "LASTC" entry exists, the lastChap field is the default. A non-numeric
		// result makes parseInt throw NumberFormatException, which escapes onCreateView.
		lastChap = Main.preferences.getString("LASTC", lastChap);
		// Subtracting one turns the stored one-based number into a list position: "1" selects
		// "k3b100" and "17" selects "k3b116".
		Integer lastChapId = Integer.parseInt(lastChap) - 1;
		// The selection is set only after setAdapter, so the position refers to the rows loaded
		// above.
		listView.setSelection(lastChapId);
		return rootView;
	}

}
