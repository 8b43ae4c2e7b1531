/*
 * Shows one book's chapters as a scrollable list and reopens it at a stored chapter. When the view
 * is created it inflates a list layout and fills an ArrayList with 116 ChapterItem entries, each
 * pairing a key with an Arabic title. It then binds them through ChapterAdapter to the ListView
 * and hands item clicks to a ChapterClickListener built around this fragment. The fields listView,
 * dataAdapter and lastChap are inherited and are assigned here. Last, it reads the one-based LASTC
 * value from Main.preferences and scrolls the list to that row.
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

/**
 * Declares no fields of its own, so the list, adapter and saved-chapter state it sets all live in
 * inherited fields, and all of its work happens in onCreateView.
 */
public class Book18 extends BookFragment {

	/**
	 * Runs each time the fragment's view is created, so the chapter list, adapter and click
	 * listener are rebuilt on every call rather than kept between calls. The steps depend on their
	 * order. The list is filled before the adapter is made, and the adapter is attached before
	 * setSelection, which only has rows to act on once an adapter is set. lastChap is read before
	 * it is parsed.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because a fragment returns its view for the framework to attach.
		// Attaching it here as well would give the view a parent before the framework adds it,
		// which fails. container is still passed so the root of list_layout gets layout parameters
		// suited to that parent.
		View view = inflater.inflate(R.layout.list_layout, container, false);

		// Rows appear in the order of the add calls below. A chapter's index in this list is
		// therefore the ListView position that setSelection uses at the end.
		ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();

		// Keys start at k18b254 and rise by one per row with no gaps, so a row's position equals
		// its key number minus 254. This first row is position 0, and a stored LASTC of "1"
		// selects it.
		chapters.add(new ChapterItem("k18b254", "باب تحريم الغيبة والأمر بحفظ اللسان"));
		chapters.add(new ChapterItem("k18b255", "باب تحريم سماع الغيبة، وأمر من سمع غيبة محرمة بردها والإنكار على قائلها"));
		chapters.add(new ChapterItem("k18b256", "باب ما يباح من الغيبة"));
		chapters.add(new ChapterItem("k18b257", "باب تحريم النميمة، وهو نقل الكلام بين الناس على جهة الإفساد"));
		chapters.add(new ChapterItem("k18b258", "باب النهي عن نقل الحديث وكلام الناس إلى ولاة الأمور إذا لم تدع إليه حاجة كخوف مفسدة ونحوها"));
		chapters.add(new ChapterItem("k18b259", "باب ذم ذي الوجهين"));
		chapters.add(new ChapterItem("k18b260", "باب تحريم الكذب"));
		chapters.add(new ChapterItem("k18b261", "باب بيان ما يجوز من الكذب"));
		chapters.add(new ChapterItem("k18b262", "باب الحث على التثبت فيما يقوله ويحكيه"));
		chapters.add(new ChapterItem("k18b263", "باب بيان غلظ تحريم شهادة الزور"));
		chapters.add(new ChapterItem("k18b264", "باب تحريم لعن إنسان بعينه أو دابة"));
		chapters.add(new ChapterItem("k18b265", "باب جواز لعن أصحاب المعاصي غير المعينين"));
		chapters.add(new ChapterItem("k18b266", "باب تحريم سب المسلم بغير حق"));
		chapters.add(new ChapterItem("k18b267", "باب تحريم سب الأموات بغير حق ومصلحة شرعية"));
		chapters.add(new ChapterItem("k18b268", "باب النهي عن الإيذاء"));
		chapters.add(new ChapterItem("k18b269", "باب النهي عن التباغض والتقاطع والتدابر"));
		chapters.add(new ChapterItem("k18b270", "باب تحريم الحسد"));
		chapters.add(new ChapterItem("k18b271", "باب النهي عن التجسس والتسمع لكلام من يكره استماعه"));
		chapters.add(new ChapterItem("k18b272", "باب النهي عن سوء الظن بالمسلمين من غير ضرورة"));
		chapters.add(new ChapterItem("k18b273", "باب تحريم احتقار المسلمين"));
		chapters.add(new ChapterItem("k18b274", "باب النهي عن إظهار الشماتة بالمسلم"));
		chapters.add(new ChapterItem("k18b275", "باب تحريم الطعن في الأنساب الثابتة في ظاهر الشرع"));
		chapters.add(new ChapterItem("k18b276", "باب النهي عن الغش والخداع"));
		chapters.add(new ChapterItem("k18b277", "باب تحريم الغدر"));
		chapters.add(new ChapterItem("k18b278", "باب النهي عن المن بالعطية ونحوها"));
		chapters.add(new ChapterItem("k18b279", "باب النهي عن الافتخار والبغي"));
		chapters.add(new ChapterItem("k18b280", "باب تحريم الهجران بين المسلمين فوق ثلاثة أيام إلا لبدعة في المهجور، أو تظاهر بفسق أو نحو ذلك"));
		chapters.add(new ChapterItem("k18b281", "باب النهي عن تناجي اثنين دون الثالث بغير إذنه إلا لحاجة وهو أن يتحدثا سرا"));
		chapters.add(new ChapterItem("k18b282", "باب النهي عن تعذيب العبد والدابة والمرأة والولد بغير سبب شرعي أو زائد على قدر الأدب"));
		chapters.add(new ChapterItem("k18b283", "باب تحريم التعذيب بالنار في كل حيوان حتى النملة ونحوها"));
		chapters.add(new ChapterItem("k18b284", "باب تحريم مطل الغني بحق طلبه صاحبه"));
		// Each title is passed whole to ChapterItem, however long. Nothing in this method shortens
		// or splits a title before it reaches the adapter.
		chapters.add(new ChapterItem("k18b285", "باب كراهة عود الإنسان في هبة لم يسلمها إلى الموهوب له، وفي هبة وهبها لولده وسلمها أو لم يسلمها، وكراهة شرائه شيئا تصدق به من الذي تصدق عليه، أو أخرجه عن زكاة أو كفارة ونحوها، ولا بأس بشرائه من شخص آخر قد انتقل إليه"));
		chapters.add(new ChapterItem("k18b286", "باب تأكيد تحريم مال اليتيم"));
		chapters.add(new ChapterItem("k18b287", "باب تغليظ تحريم الربا"));
		chapters.add(new ChapterItem("k18b288", "باب تحريم الرياء"));
		chapters.add(new ChapterItem("k18b289", "باب ما يتوهم أنه رياء وليس هو رياء"));
		chapters.add(new ChapterItem("k18b290", "باب تحريم النظر إلى المرأة الأجنبية والأمرد الحسن لغير حاجة شرعية"));
		chapters.add(new ChapterItem("k18b291", "باب تحريم الخلوة بالأجنبية"));
		chapters.add(new ChapterItem("k18b292", "باب تحريم تشبه الرجال بالنساء، وتشبه النساء بالرجال في لباس وحركة وغير ذلك"));
		chapters.add(new ChapterItem("k18b293", "باب النهي عن التشبه بالشيطان والكفار"));
		chapters.add(new ChapterItem("k18b294", "باب نهي الرجل والمرأة عن خضاب شعرهما بسواد"));
		chapters.add(new ChapterItem("k18b295", "باب النهي عن القزع، وهو حلق بعض الرأس دون بعض، وإباحة حلقه كله للرجل دون المرأة"));
		chapters.add(new ChapterItem("k18b296", "باب تحريم وصل الشعر والوشم، والوشر وهو تحديد الأسنان"));
		chapters.add(new ChapterItem("k18b297", "باب النهي عن نتف الشيب من اللحية، والرأس وغيرهما، وعن نتف الأمرد شعر لحيته عند أول طلوعه"));
		chapters.add(new ChapterItem("k18b298", "باب كراهية الاستنجاء باليمين، ومس الفرج باليمين عند الاستنجاء من غير عذر"));
		chapters.add(new ChapterItem("k18b299", "باب كراهة المشي في نعل واحدة أو خف واحد لغير عذر وكراهة لبس النعل والخف قائما لغير عذر"));
		// Worked example of the key rule: k18b300 sits at position 300 minus 254, which is 46, so
		// LASTC must hold "47" to open the list at this row.
		chapters.add(new ChapterItem("k18b300", "باب النهي عن ترك النار في البيت عند النوم ونحوه سواء كانت في سراج أو غيره"));
		chapters.add(new ChapterItem("k18b301", "باب النهي عن التكلف، وهو فعل وقول ما لا مصلحة فيه بمشقة"));
		chapters.add(new ChapterItem("k18b302", "باب تحريم النياحة على الميت ولطم الخد وشق الجيب، ونتف الشعر وحلقه والدعاء بالويل والثبور"));
		chapters.add(new ChapterItem("k18b303", "باب النهي عن إتيان الكهان، والمنجمين والعراف وأصحاب الرمل، والطوارق بالحصى وبالشعير ونحو ذلك"));
		chapters.add(new ChapterItem("k18b304", "باب النهي عن التطير"));
		chapters.add(new ChapterItem("k18b305", "باب تحريم تصوير الحيوان في بساط أو حجر أو ثوب أو درهم أو دينار أو مخدة أو وسادة وغير ذلك، وتحريم اتخاذ الصور في حائط وسقف وستر وعمامة وثوب ونحوها والأمر بإتلاف الصورة"));
		chapters.add(new ChapterItem("k18b306", "باب تحريم اتخاذ الكلب إلا لصيد أو ماشية أو زرع"));
		chapters.add(new ChapterItem("k18b307", "باب كراهية تعليق الجرس في البعير وغيره من الدواب، وكراهية استصحاب الكلب والجرس في السفر"));
		chapters.add(new ChapterItem("k18b308", "باب كراهة ركوب الجلالة، وهي البعير أو الناقة التي تأكل العذرة، فإن أكلت علفا طاهرا فطاب لحمها، زالت الكراهة"));
		chapters.add(new ChapterItem("k18b309", "باب النهي عن البصاق في المسجد، والأمر بإزالته منه إذا وجد فيه، والأمر بتنزيه المسجد عن الأقذار"));
		chapters.add(new ChapterItem("k18b310", "باب كراهة الخصومة في المسجد، ورفع الصوت فيه ونشد الضالة والبيع والشراء والإجارة ونحوها من المعاملات"));
		chapters.add(new ChapterItem("k18b311", "باب نهي من أكل ثوما أو بصلا، أو كراثا أو غيرها مما له رائحة كريهة عن دخول المسجد قبل زوال رائحته إلا لضرورة"));
		chapters.add(new ChapterItem("k18b312", "باب كراهة الاحتباء يوم الجمعة والإمام يخطب، لأنه يجلب النوم فيفوت استماع الخطبة، ويخاف انتقاض الوضوء"));
		chapters.add(new ChapterItem("k18b313", "باب نهي من دخل عليه عشر ذي الحجة وأراد أن يضحي عن أخذ شيء من شعره أو أظفاره حتى يضحي"));
		chapters.add(new ChapterItem("k18b314", "باب النهي عن الحلف بمخلوق كالنبي والكعبة والملائكة والسماء والآباء والحياة والروح والرأس وحياة السلطان ونعمة السلطان وتربة فلان والأمانة، وهي من أشدها نهيا"));
		chapters.add(new ChapterItem("k18b315", "باب تغليظ اليمين الكاذبة عمدا"));
		chapters.add(new ChapterItem("k18b316", "باب ندب من حلف على يمين فرأى غيرها خيرا منها أن يفعل ذلك المحلوف عليه"));
		chapters.add(new ChapterItem("k18b317", "باب العفو عن لغو اليمين وأنه لا كفارة فيه، وهو ما يجري على اللسان بغير قصد اليمين كقوله على العادة لا والله، وبلى والله، ونحو ذلك"));
		chapters.add(new ChapterItem("k18b318", "باب كراهة الحلف في البيع وإن كان صادقا"));
		chapters.add(new ChapterItem("k18b319", "باب كراهة أن يسأل الإنسان بوجه الله عز وجل غير الجنة، وكراهة منع من سأل بالله تعالى وتشفع به"));
		chapters.add(new ChapterItem("k18b320", "باب تحريم قول شاهان شاه للسلطان وغيره لأن معناه ملك الملوك ولا يوصف بذلك غير الله سبحانه وتعالى"));
		chapters.add(new ChapterItem("k18b321", "باب النهي عن مخاطبة الفاسق والمبتدع ونحوهما بسيد ونحوه"));
		chapters.add(new ChapterItem("k18b322", "باب كراهة سب الحمى"));
		chapters.add(new ChapterItem("k18b323", "باب النهي عن سب الريح، وبيان ما يقال عند هبوبها"));
		chapters.add(new ChapterItem("k18b324", "باب كراهة سب الديك"));
		chapters.add(new ChapterItem("k18b325", "باب النهي عن قول (الإنسان) مطرنا بنوء كذا"));
		chapters.add(new ChapterItem("k18b326", "باب تحريم قوله لمسلم يا كافر"));
		chapters.add(new ChapterItem("k18b327", "باب النهي عن الفحش وبذاء اللسان"));
		chapters.add(new ChapterItem("k18b328", "باب كراهة التقعير في الكلام، والتشدق فيه وتكلف الفصاحة واستعمال وحشي اللغة"));
		chapters.add(new ChapterItem("k18b329", "باب كراهة قوله خبثت نفسي"));
		chapters.add(new ChapterItem("k18b330", "باب كراهة تسمية العنب كرما"));
		chapters.add(new ChapterItem("k18b331", "باب النهي عن وصف محاسن المرأة لرجل إلا أن يحتاج إلى ذلك لغرض شرعي كنكاحها ونحوه"));
		chapters.add(new ChapterItem("k18b332", "باب كراهة قول الإنسان «اللهم اغفر لي إن شئت»، بل يجزم بالطلب"));
		chapters.add(new ChapterItem("k18b333", "باب كراهة قول ما شاء الله وشاء فلان"));
		chapters.add(new ChapterItem("k18b334", "باب كراهة الحديث بعد العشاء الآخرة"));
		chapters.add(new ChapterItem("k18b335", "باب تحريم امتناع المرأة من فراش زوجها إذا دعاها ولم يكن لها عذر شرعي"));
		chapters.add(new ChapterItem("k18b336", "باب تحريم صوم المرأة تطوعا وزوجها حاضر إلا بإذنه"));
		chapters.add(new ChapterItem("k18b337", "باب تحريم رفع المأموم رأسه من الركوع أو السجود قبل الإمام"));
		chapters.add(new ChapterItem("k18b338", "باب كراهة وضع اليد على الخاصرة في الصلاة"));
		chapters.add(new ChapterItem("k18b339", "باب كراهة الصلاة بحضرة الطعام، ونفسه تتوق إليه أو مع مدافعة الأخبثين وهما البول والغائط"));
		chapters.add(new ChapterItem("k18b340", "باب النهي عن رفع البصر إلى السماء في الصلاة"));
		chapters.add(new ChapterItem("k18b341", "باب كراهة الالتفات في الصلاة لغير عذر"));
		chapters.add(new ChapterItem("k18b342", "باب النهي عن الصلاة إلى القبور"));
		chapters.add(new ChapterItem("k18b343", "باب تحريم المرور بين يدي المصلي"));
		chapters.add(new ChapterItem("k18b344", "باب كراهة شروع المأموم في نافلة بعد شروع المؤذن في إقامة الصلاة سواء كانت النافلة سنة تلك الصلاة أو غيرها"));
		chapters.add(new ChapterItem("k18b345", "باب كراهة تخصيص يوم الجمعة بصيام أو ليلته بصلاة من بين الليالي"));
		chapters.add(new ChapterItem("k18b346", "باب تحريم الوصال في الصوم، وهو أن يصوم يومين أو أكثر ولا يأكل ولا يشرب بينهما"));
		chapters.add(new ChapterItem("k18b347", "باب تحريم الجلوس على قبر"));
		chapters.add(new ChapterItem("k18b348", "باب النهي عن تجصيص القبر والبناء عليه"));
		chapters.add(new ChapterItem("k18b349", "باب تغليظ تحريم إباق العبد من سيده"));
		chapters.add(new ChapterItem("k18b350", "باب تحريم الشفاعة في الحدود"));
		chapters.add(new ChapterItem("k18b351", "باب النهي عن التغوط في طريق الناس وظلهم وموارد الماء ونحوها"));
		chapters.add(new ChapterItem("k18b352", "باب النهي عن البول ونحوه في الماء الراكد"));
		chapters.add(new ChapterItem("k18b353", "باب كراهة تفضيل الوالد بعض أولاده على بعض في الهبة"));
		chapters.add(new ChapterItem("k18b354", "باب تحريم إحداد المرأة على ميت فوق ثلاثة أيام إلا على زوجها أربعة أشهر وعشرة أيام"));
		chapters.add(new ChapterItem("k18b355", "باب تحريم بيع الحاضر للبادي وتلقي الركبان والبيع على بيع أخيه والخطبة على خطبته إلا أن يأذن أو يرد"));
		chapters.add(new ChapterItem("k18b356", "باب النهي عن إضاعة المال في غير وجوهه التي أذن الشرع فيها"));
		chapters.add(new ChapterItem("k18b357", "باب النهي عن الإشارة إلى مسلم بسلاح ونحوه، سواء كان جادا أو مازحا، والنهي عن تعاطي السيف مسلولا"));
		chapters.add(new ChapterItem("k18b358", "باب كراهة الخروج من المسجد بعد الأذان إلا لعذر حتى يصلي المكتوبة"));
		chapters.add(new ChapterItem("k18b359", "باب كراهة رد الريحان لغير عذر"));
		chapters.add(new ChapterItem("k18b360", "باب كراهة المدح في الوجه لمن خيف عليه مفسدة من إعجاب ونحوه، وجوازه لمن أمن ذلك في حقه"));
		chapters.add(new ChapterItem("k18b361", "باب كراهة الخروج من بلد وقع فيها الوباء فرارا منه وكراهة القدوم عليه"));
		chapters.add(new ChapterItem("k18b362", "باب التغليظ في تحريم السحر"));
		chapters.add(new ChapterItem("k18b363", "باب النهي عن المسافرة بالمصحف إلى بلاد الكفار إذا خيف وقوعه بأيدي العدو"));
		chapters.add(new ChapterItem("k18b364", "باب تحريم استعمال إناء الذهب وإناء الفضة في الأكل والشرب والطهارة وسائر وجوه الاستعمال"));
		chapters.add(new ChapterItem("k18b365", "باب تحريم لبس الرجل ثوبا مزعفرا"));
		chapters.add(new ChapterItem("k18b366", "باب النهي عن صمت يوم إلى الليل"));
		chapters.add(new ChapterItem("k18b367", "باب تحريم انتساب الإنسان إلى غير أبيه وتوليه إلى غير مواليه"));
		chapters.add(new ChapterItem("k18b368", "باب التحذير من ارتكاب ما نهى الله عز وجل أو رسوله صلى الله عليه وسلم عنه"));
		// Last of the 116 rows, covering keys 254 through 369, at position 115. A LASTC of "116"
		// is the highest stored value that maps onto a row of this list.
		chapters.add(new ChapterItem("k18b369", "باب ما يقوله ويفعله من ارتكب منهيا عنه"));

		// list_layout must contain a view with id listView1. If findViewById returns null, the
		// setAdapter call below throws NullPointerException. The result goes into the inherited
		// field rather than a local.
		listView = view.findViewById(R.id.listView1);

		// getActivity() supplies the adapter's context and is set while the fragment is attached,
		// which holds during onCreateView. The adapter is stored in the inherited dataAdapter
		// field, and the chapters list is handed to it rather than kept anywhere else in this
		// class.
		dataAdapter = new ChapterAdapter(getActivity(), chapters);
		listView.setAdapter(dataAdapter);
		// Typing while the list has focus filters rows only if the adapter implements Filterable.
		// Whether ChapterAdapter does is decided by that class, not here.
		listView.setTextFilterEnabled(true);
		// A new listener is created on every view creation and given this fragment, so each
		// listener is tied to the fragment instance that built the list.
		listView.setOnItemClickListener(new ChapterClickListener(this));
		
		// The current lastChap is passed as the default, so it is kept when no LASTC entry exists.
		lastChap = Main.preferences.getString("LASTC", lastChap);
		// The saved value counts from 1, while ListView positions count from 0. For example, a
		// stored "3" gives position 2, the third row. Integer.parseInt throws
		// NumberFormatException for any text that is not a plain integer, so whatever
		// writes LASTC has to store digits only.
		Integer position = Integer.parseInt(lastChap) - 1; 
		// position is unboxed to int for this call. setSelection moves the list so that row is
		// positioned at the top where possible. In touch mode it positions the row without
		// highlighting it.
		listView.setSelection(position);
		// The returned view is the inflated layout, still unattached, which the framework then
		// adds to container as the fragment's content.
		return view;
	}

	
}
