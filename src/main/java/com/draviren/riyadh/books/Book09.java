/*
 * Shows one book's chapter list. onCreateView inflates a list layout and fills an ArrayList with
 * ChapterItem entries, each pairing a "k9bNNN" key with an Arabic chapter title. It hands the list
 * to a ChapterAdapter and gives the fragment itself to a ChapterClickListener. Last, it reads the
 * saved chapter number under "LASTC" from Main.preferences and scrolls the list to it. The
 * listView, dataAdapter and lastChap fields are inherited from BookFragment, so the listener can
 * reach them through the fragment it receives.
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

public class Book09 extends BookFragment {

	/**
	 * The list is rebuilt from literals on every view creation, so the order of the add calls is
	 * both the display order and the row index the listener and the scroll position rely on.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ArrayList<ChapterItem> itemArray;
		// attachToRoot is false because the framework attaches the returned view to container
		// itself; attaching it here as well would add it twice.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		itemArray = new ArrayList<ChapterItem>();
		// Keys run from k9b180 to k9b231 without gaps, giving 52 rows at positions 0 to 51;
		// inserting or removing an entry shifts every later row's position.
		itemArray.add(new ChapterItem("k9b180", "باب فضل قراءة القرآن"));
		itemArray.add(new ChapterItem("k9b181", "باب الأمر بتعهد القرآن والتحذير من تعريضه للنسيان"));
		itemArray.add(new ChapterItem("k9b182", "باب استحباب تحسين الصوت بالقرآن، وطلب القراءة من حسن الصوت والاستماع لها"));
		itemArray.add(new ChapterItem("k9b183", "باب الحث على سور وآيات مخصوصة"));
		itemArray.add(new ChapterItem("k9b184", "باب استحباب الاجتماع على القراءة"));
		itemArray.add(new ChapterItem("k9b185", "باب فضل الوضوء"));
		itemArray.add(new ChapterItem("k9b186", "باب فضل الأذان"));
		itemArray.add(new ChapterItem("k9b187", "باب فضل الصلوات"));
		itemArray.add(new ChapterItem("k9b188", "باب فضل صلاة الصبح والعصر"));
		itemArray.add(new ChapterItem("k9b189", "باب فضل المشي إلى المساجد"));
		itemArray.add(new ChapterItem("k9b190", "باب فضل انتظار الصلاة"));
		itemArray.add(new ChapterItem("k9b191", "باب فضل صلاة الجماعة"));
		itemArray.add(new ChapterItem("k9b192", "باب الحث على حضور الجماعة في الصبح والعشاء"));
		itemArray.add(new ChapterItem("k9b193", "باب الأمر بالمحافظة على الصلوات المكتوبات، والنهي الأكيد والوعيد الشديد في تركهن"));
		itemArray.add(new ChapterItem("k9b194", "باب فضل الصف الأول، والأمر بإتمام الصفوف الأول وتسويتها والتراص فيها"));
		itemArray.add(new ChapterItem("k9b195", "باب فضل السنن الراتبة مع الفرائض، وبيان أقلها وأكملها وما بينهما"));
		itemArray.add(new ChapterItem("k9b196", "باب تأكيد ركعتي سنة الصبح"));
		itemArray.add(new ChapterItem("k9b197", "باب تخفيف ركعتي الفجر، وبيان ما يقرأ فيهما وبيان وقتهما"));
		itemArray.add(new ChapterItem("k9b198", "باب استحباب الاضطجاع بعد ركعتي الفجر على جنبه الأيمن والحث عليه سواء كان تهجد بالليل أم لا"));
		itemArray.add(new ChapterItem("k9b199", "باب سنة الظهر"));
		itemArray.add(new ChapterItem("k9b200", "باب سنة العصر"));
		itemArray.add(new ChapterItem("k9b201", "باب سنة المغرب بعدها وقبلها"));
		itemArray.add(new ChapterItem("k9b202", "باب سنة العشاء بعدها وقبلها"));
		itemArray.add(new ChapterItem("k9b203", "باب سنة الجمعة"));
		itemArray.add(new ChapterItem("k9b204", "باب استحباب جعل النوافل في البيت، سواء الراتبة وغيرها والأمر بالتحول للنافلة من موضع الفريضة أو الفصل بينهما بكلام"));
		itemArray.add(new ChapterItem("k9b205", "باب الحث على صلاة الوتر، وبيان أنه سنة مؤكدة وبيان وقته"));
		itemArray.add(new ChapterItem("k9b206", "باب فضل صلاة الضحى، وبيان أقلها وأكثرها وأوسطها، والحث على المحافظة عليها"));
		itemArray.add(new ChapterItem("k9b207", "باب تجويز صلاة الضحى من ارتفاع الشمس إلى زوالها، والأفضل أن تصلى عند اشتداد الحر وارتفاع الضحى"));
		itemArray.add(new ChapterItem("k9b208", "باب الحث على صلاة تحية المسجد، وكراهة الجلوس قبل أن يصلي ركعتين في أي وقت دخل، وسواء صلى ركعتين بنية التحية أو صلاة فريضة أو سنة راتبة أو غيرها"));
		itemArray.add(new ChapterItem("k9b209", "باب استحباب ركعتين بعد الوضوء"));
		itemArray.add(new ChapterItem("k9b210", "باب فضل يوم الجمعة ووجوبها والاغتسال لها والتطيب والتبكير إليها والدعاء يوم الجمعة والصلاة على النبي صلى الله عليه وسلم. فيه بيان ساعة الإجابة، واستحباب إكثار ذكر الله تعالى بعد الجمعة"));
		itemArray.add(new ChapterItem("k9b211", "باب استحباب سجود الشكر عند حصول نعمة ظاهرة أو اندفاع بلية ظاهرة"));
		itemArray.add(new ChapterItem("k9b212", "باب فضل قيام الليل"));
		itemArray.add(new ChapterItem("k9b213", "باب استحباب قيام رمضان وهو التراويح"));
		itemArray.add(new ChapterItem("k9b214", "باب فضل قيام ليلة القدر وبيان أرجى لياليها"));
		itemArray.add(new ChapterItem("k9b215", "باب فضل السواك وخصال الفطرة"));
		itemArray.add(new ChapterItem("k9b216", "باب تأكيد وجوب الزكاة وبيان فضلها وما يتعلق بها"));
		itemArray.add(new ChapterItem("k9b217", "باب وجوب صوم رمضان، وبيان فضل الصيام وما يتعلق به"));
		itemArray.add(new ChapterItem("k9b218", "باب الجود وفعل المعروف والإكثار من الخير في شهر رمضان والزيادة من ذلك في العشر الأواخر منه"));
		itemArray.add(new ChapterItem("k9b219", "باب النهي عن تقدم رمضان بصوم بعد نصف شعبان إلا لمن وصله بما قبله أو وافق عادة له بأن كان عادته صوم الاثنين والخميس فوافقه"));
		itemArray.add(new ChapterItem("k9b220", "باب ما يقال عند رؤية الهلال"));
		itemArray.add(new ChapterItem("k9b221", "باب فضل السحور وتأخيره ما لم يخش طلوع الفجر"));
		itemArray.add(new ChapterItem("k9b222", "باب فضل تعجيل الفطر وما يفطر عليه، وما يقوله بعد إفطاره"));
		itemArray.add(new ChapterItem("k9b223", "باب أمر الصائم بحفظ لسانه وجوارحه عن المخالفات والمشاتمة ونحوها"));
		itemArray.add(new ChapterItem("k9b224", "باب في مسائل من الصوم"));
		itemArray.add(new ChapterItem("k9b225", "باب بيان فضل صوم المحرم وشعبان والأشهر الحرم"));
		itemArray.add(new ChapterItem("k9b226", "باب فضل الصوم وغيره في العشر الأول من ذي الحجة"));
		itemArray.add(new ChapterItem("k9b227", "باب فضل صوم يوم عرفة وعاشوراء وتاسوعاء"));
		itemArray.add(new ChapterItem("k9b228", "باب استحباب صوم ستة أيام من شوال"));
		itemArray.add(new ChapterItem("k9b229", "باب استحباب صوم الاثنين والخميس"));
		itemArray.add(new ChapterItem("k9b230", "باب استحباب صوم ثلاثة أيام من كل شهر"));
		itemArray.add(new ChapterItem("k9b231",
		"باب فضل من فطر صائما وفضل الصائم الذي يؤكل عنده ودعاء الآكل للمأكول عنده"));
		// The lookup goes through rootView rather than the activity because the inflated layout is
		// not yet attached when this runs.
		listView = rootView.findViewById(R.id.listView1);

		// The adapter takes the list built above, so the order of the add calls is the order it
		// shows.
		dataAdapter = new ChapterAdapter(getActivity(),itemArray);
		listView.setAdapter(dataAdapter);
		// Type-to-filter only takes effect if the adapter implements Filterable.
		listView.setTextFilterEnabled(true);
		// The listener receives the fragment rather than the list, so it can use the fragment's
		// fields when a row is tapped.
		listView.setOnItemClickListener(new ChapterClickListener(this));
		// restore the last opened chapter
		lastChap = Main.preferences.getString("LASTC", lastChap);
		// The stored value is a one-based number held as a string, and subtracting one gives the
		// zero-based row index: "3" gives 2, the third row. The previous lastChap is the default
		// when the key is missing. A stored value that is not a decimal integer makes parseInt
		// throw NumberFormatException, and no view is returned.
		Integer last = Integer.parseInt(lastChap)-1;
		// The row at that index is scrolled into view, so a stored "1" leaves the list at its
		// first row.
		listView.setSelection(last);
		// The fragment displays whatever view is returned here.
		return rootView;
	}
}
