/*
 * Builds the chapter list screen for one book. When the fragment's view is created, it inflates a
 * list layout and fills an in-memory list with 83 ChapterItem entries, each pairing a key with an
 * Arabic chapter title. It then binds that list to a ListView through a ChapterAdapter. The
 * adapter and list view are kept in fields declared in BookFragment, and a Book01ClickListener
 * built with this fragment handles row taps. The whole chapter table is written in code rather
 * than read from storage.
 */
package com.draviren.riyadh.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviren.riyadh.R;
import com.draviren.riyadh.adapters.ChapterAdapter;
import com.draviren.riyadh.adapters.ChapterItem;

import java.util.ArrayList;

/**
 * Declares no fields of its own; dataAdapter and listView are inherited from BookFragment and are
 * assigned here each time the view is created.
 */
public class Book01 extends BookFragment {

	/**
	 * The fragment framework calls this each time the view is created, so the list and adapter are
	 * rebuilt from scratch on every call. savedInstanceState is not read.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false leaves attaching to the container to the framework. Attaching here as well
		// would give the view a parent before the framework adds it, which Android rejects.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);

		// Rows appear on screen in insertion order. Each key is k1b followed by the one-based
		// chapter number, so the row at position p carries key k1b(p+1): position 0 holds k1b1 and
		// the last position, 82, holds k1b83.
		ArrayList<ChapterItem> list = new ArrayList<ChapterItem>();
		// The first argument is the chapter key and the second is the title shown. Titles are
		// string literals rather than string resources, so the resource system does not localize
		// them.
		list.add(new ChapterItem("k1b1" , "باب الإخلاص وإحضار النية في جميع الأعمال والأقوال البارزة والخفية"));
		list.add(new ChapterItem("k1b2" , "باب التوبة"));
		list.add(new ChapterItem("k1b3" , "باب الصبر"));
		list.add(new ChapterItem("k1b4" , "باب الصدق"));
		list.add(new ChapterItem("k1b5" , "باب المراقبة"));
		list.add(new ChapterItem("k1b6" , "باب التقوى"));
		list.add(new ChapterItem("k1b7" , "باب في اليقين والتوكل"));
		list.add(new ChapterItem("k1b8" , "باب الاستقامة"));
		list.add(new ChapterItem("k1b9" , "باب التفكر في عظيم مخلوقات الله تعالى، وفناء الدنيا وأهوال الآخرة وسائر أمورهما وتقصير النفس، وتهذيبها وحملها على الاستقامة"));
		list.add(new ChapterItem("k1b10" , "باب المبادرة إلى الخيرات، وحث من توجه لخير على الإقبال عليه بالجد من غير تردد"));
		list.add(new ChapterItem("k1b11" , "باب المجاهدة"));
		list.add(new ChapterItem("k1b12" , "باب الحث على الازدياد من الخير في أواخر العمر"));
		list.add(new ChapterItem("k1b13" , "باب في بيان كثرة طرق الخير"));
		list.add(new ChapterItem("k1b14" , "باب الاقتصاد في الطاعة"));
		list.add(new ChapterItem("k1b15" , "باب المحافظة على الأعمال"));
		list.add(new ChapterItem("k1b16" , "باب في الأمر بالمحافظة على السنة وآدابها"));
		list.add(new ChapterItem("k1b17" , "باب وجوب الانقياد لحكم الله تعالى وما يقوله من دعي إلى ذلك وأمر بمعروف أو نهي عن منكر."));
		list.add(new ChapterItem("k1b18" , "باب النهي عن البدع ومحدثات الأمور"));
		list.add(new ChapterItem("k1b19" , "باب فيمن سن سنة حسنة أو سيئة"));
		list.add(new ChapterItem("k1b20" , "باب في الدلالة على خير والدعاء إلى هدى أو ضلالة"));
		list.add(new ChapterItem("k1b21" , "باب التعاون على البر والتقوى"));
		list.add(new ChapterItem("k1b22" , "باب النصيحة"));
		list.add(new ChapterItem("k1b23" , "باب الأمر بالمعروف والنهي عن المنكر"));
		list.add(new ChapterItem("k1b24" , "باب تغليظ عقوبة من أمر بمعروف أو نهى عن منكر وخالف قوله فعله"));
		list.add(new ChapterItem("k1b25" , "باب الأمر بأداء الأمانة"));
		list.add(new ChapterItem("k1b26" , "باب تحريم الظلم والأمر برد المظالم"));
		list.add(new ChapterItem("k1b27" , "باب تعظيم حرمات المسلمين وبيان حقوقهم والشفقة عليهم ورحمتهم"));
		list.add(new ChapterItem("k1b28" , "باب ستر عورات المسلمين والنهي عن إشاعتها لغير ضرورة"));
		list.add(new ChapterItem("k1b29" , "باب قضاء حوائج المسلمين"));
		list.add(new ChapterItem("k1b30" , "باب الشفاعة"));
		list.add(new ChapterItem("k1b31" , "باب الإصلاح بين الناس"));
		list.add(new ChapterItem("k1b32" , "باب فضل ضعفة المسلمين والفقراء والخاملين"));
		list.add(new ChapterItem("k1b33" , "باب ملاطفة اليتيم والبنات وسائر الضعفة والمساكين والمنكسرين، والإحسان إليهم والشفقة عليهم، والتواضع معهم وخفض الجناح لهم"));
		list.add(new ChapterItem("k1b34" , "باب الوصية بالنساء"));
		list.add(new ChapterItem("k1b35" , "باب حق الزوج على المرأة"));
		list.add(new ChapterItem("k1b36" , "باب النفقة على العيال"));
		list.add(new ChapterItem("k1b37" , "باب الإنفاق مما يحب ومن الجيد"));
		list.add(new ChapterItem("k1b38" , "باب وجوب أمر أهله وأولاده المميزين وسائر من في رعيته بطاعة الله تعالى، ونهيهم عن المخالفة وتأديبهم، ومنعهم من ارتكاب منهي عنه"));
		list.add(new ChapterItem("k1b39" , "باب حق الجار والوصية به"));
		list.add(new ChapterItem("k1b40" , "باب بر الوالدين وصلة الأرحام"));
		list.add(new ChapterItem("k1b41" , "باب تحريم العقوق وقطيعة الرحم"));
		list.add(new ChapterItem("k1b42" , "باب فضل بر أصدقاء الأب والأم والأقارب والزوجة وسائر من يندب إكرامه"));
		list.add(new ChapterItem("k1b43" , "باب إكرام أهل بيت رسول الله صلى الله عليه وسلم وبيان فضلهم"));
		list.add(new ChapterItem("k1b44" , "باب توقير العلماء والكبار وأهل الفضل، وتقديمهم على غيرهم ورفع مجالسهم وإظهار مزيتهم"));
		list.add(new ChapterItem("k1b45" , "باب زيارة أهل الخير ومجالستهم وصحبتهم ومحبتهم، وطلب زيارتهم والدعاء منهم وزيارة المواضع الفاضلة"));
		list.add(new ChapterItem("k1b46" , "باب فضل الحب في الله والحث عليه وإعلام الرجل من يحبه، أنه يحبه، وماذا يقول له إذا أعلمه"));
		list.add(new ChapterItem("k1b47" , "باب علامات حب الله تعالى للعبد والحث على التخلق بها والسعي في تحصيلها"));
		list.add(new ChapterItem("k1b48" , "باب التحذير من إيذاء الصالحين والضعفة والمساكين"));
		list.add(new ChapterItem("k1b49" , "باب إجراء أحكام الناس على الظاهر وسرائرهم إلى الله تعالى"));
		list.add(new ChapterItem("k1b50" , "باب الخوف"));
		list.add(new ChapterItem("k1b51" , "باب الرجاء"));
		list.add(new ChapterItem("k1b52" , "باب فضل الرجاء"));
		list.add(new ChapterItem("k1b53" , "باب الجمع بين الخوف والرجاء"));
		list.add(new ChapterItem("k1b54" , "باب فضل البكاء من خشية الله تعالى وشوقا إليه"));
		list.add(new ChapterItem("k1b55" , "باب فضل الزهد في الدنيا والحث على التقلل منها، وفضل الفقر"));
		list.add(new ChapterItem("k1b56" , "باب فضل الجوع وخشونة العيش والاقتصار على القليل من المأكول والمشروب والملبوس وغيرها من حظوظ النفس وترك الشهوات"));
		list.add(new ChapterItem("k1b57" , "باب القناعة والعفاف والاقتصاد في المعيشة والإنفاق وذم السؤال من غير ضرورة"));
		list.add(new ChapterItem("k1b58" , "باب جواز الأخذ من غير مسألة ولا تطلع إليه"));
		list.add(new ChapterItem("k1b59" , "باب الحث على الأكل من عمل يده والتعفف به عن السؤال والتعرض للإعطاء"));
		list.add(new ChapterItem("k1b60" , "باب الكرم والجود والإنفاق في وجوه الخير ثقة بالله تعالى"));
		list.add(new ChapterItem("k1b61" , "باب النهي عن البخل والشح"));
		list.add(new ChapterItem("k1b62" , "باب الإيثار والمواساة"));
		list.add(new ChapterItem("k1b63" , "باب التنافس في أمور الآخرة والاستكثار مما يتبرك به"));
		list.add(new ChapterItem("k1b64" , "باب فضل الغني الشاكر، وهو من أخذ المال من وجهه وصرفه في وجوهه المأمورة بها"));
		list.add(new ChapterItem("k1b65" , "باب ذكر الموت وقصر الأمل"));
		list.add(new ChapterItem("k1b66" , "باب استحباب زيارة القبور للرجال وما يقوله الزائر"));
		list.add(new ChapterItem("k1b67" , "باب كراهة تمني الموت بسبب ضر نزل به ولا بأس به لخوف الفتنة في الدين"));
		list.add(new ChapterItem("k1b68" , "باب الورع وترك الشبهات"));
		list.add(new ChapterItem("k1b69" , "باب استحباب العزلة عند فساد الناس والزمان أو الخوف من فتنة في الدين ووقوع في حرام وشبهات ونحوها"));
		list.add(new ChapterItem("k1b70" , "باب فضل الاختلاط بالناس وحضور جمعهم وجماعاتهم، ومشاهد الخير، ومجالس الذكر معهم، وعيادة مريضهم، وحضور جنائزهم، ومواساة محتاجهم، وإرشاد جاهلهم، وغير ذلك من مصالحهم لمن قدر على الأمر بالمعروف والنهي عن المنكر، وقمع نفسه عن الإيذاء وصبر على الأذى."));
		list.add(new ChapterItem("k1b71" , "باب التواضع وخفض الجناح للمؤمنين"));
		list.add(new ChapterItem("k1b72" , "باب تحريم الكبر والإعجاب"));
		list.add(new ChapterItem("k1b73" , "باب حسن الخلق"));
		list.add(new ChapterItem("k1b74" , "باب الحلم والأناة والرفق"));
		list.add(new ChapterItem("k1b75" , "باب العفو والإعراض عن الجاهلين"));
		list.add(new ChapterItem("k1b76" , "باب احتمال الأذى"));
		list.add(new ChapterItem("k1b77" , "باب الغضب إذا انتهكت حرمات الشرع والانتصار لدين الله تعالى"));
		list.add(new ChapterItem("k1b78" , "باب أمر ولاة الأمور بالرفق برعاياهم ونصيحتهم والشفقة عليهم والنهي عن غشهم والتشديد عليهم وإهمال مصالحهم والغفلة عنهم وعن حوائجهم"));
		list.add(new ChapterItem("k1b79" , "باب الوالي العادل"));
		list.add(new ChapterItem("k1b80" , "باب وجوب طاعة ولاة الأمور في غير معصية وتحريم طاعتهم في المعصية"));
		list.add(new ChapterItem("k1b81" , "باب النهي عن سؤال الإمارة واختيار ترك الولايات إذا لم يتعين عليه أو تدع حاجة إليه"));
		list.add(new ChapterItem("k1b82" , "باب حث السلطان والقاضي وغيرهما من ولاة الأمور على اتخاذ وزير صالح وتحذيرهم من قرناء السوء والقبول منهم"));
		// Last entry; the list ends at 83 rows. Adding a chapter after it with key k1b84 keeps the
		// key-to-position pattern above intact.
		list.add(new ChapterItem("k1b83" , "باب النهي عن تولية الإمارة والقضاء وغيرهما من الولايات لمن سألها أو حرص عليها فعرض بها"));
		
		
		// getActivity() supplies the Context for the adapter. It is non-null here because
		// onCreateView runs only while the fragment is attached to an activity.
		dataAdapter = new ChapterAdapter(getActivity(), list);
		// Looked up in rootView rather than through the activity, because the inflated view is not
		// yet part of the activity's view hierarchy at this point.
		listView = rootView.findViewById(R.id.listView1);
		listView.setAdapter(dataAdapter);
		// Lets typed text narrow the visible rows. ListView applies such filtering only when its
		// adapter implements Filterable.
		listView.setTextFilterEnabled(true);
		
		
		// The listener is given this fragment rather than the ListView, so it can reach the
		// fragment and its inherited fields when a row is tapped. It is registered after the
		// adapter is set.
		listView.setOnItemClickListener(new Book01ClickListener(this));

		// The returned view becomes the fragment's view, and the framework attaches it to
		// container.
		return rootView;
		
		
	} 
	

}
