/*
 * Shows this book's ten chapter titles as a scrollable list, and is the screen created by
 * onCreateView. It fills a ChapterAdapter with ChapterItem entries in display order and attaches a
 * Book04ClickListener that receives this fragment. Last, it scrolls to the chapter saved under the
 * "LASTC" preference. The listView, dataAdapter and lastChap fields are inherited from
 * BookFragment and are assigned here rather than held in locals.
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

public class Book04 extends BookFragment
{
   	@Override
   	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
   	{
   		View rootView = inflater.inflate(R.layout.list_layout, container, false); 
   		
   		// The order of the adds fixes each row's position, and the saved selection index below
   		// counts on that order.
   		ArrayList<ChapterItem> chapsList = new ArrayList<ChapterItem>();
   		
   		chapsList.add( new ChapterItem("k4b117","باب استحباب الثوب الأبيض، وجواز الأحمر والأخضر والأصفر والأسود، وجوازه من قطن وشعر وصوف وغيرها إلا الحرير"));
		
		chapsList.add( new ChapterItem("k4b118","باب استحباب القميص"));
		
		chapsList.add( new ChapterItem("k4b119","باب صفة طول القميص والكم والإزار، وطرف العمامة، وتحريم إسبال شيء من ذلك على سبيل الخيلاء وكراهته من غير خيلاء"));
		
		chapsList.add( new ChapterItem("k4b120","باب استحباب ترك الترفع في اللباس تواضعا"));
		
		chapsList.add( new ChapterItem("k4b121","باب استحباب التوسط في اللباس، ولا يقتصر على ما يزري به لغير حاجة ولا مقصود شرعي"));
		
		chapsList.add( new ChapterItem("k4b122","باب تحريم لباس الحرير على الرجال، وتحريم جلوسهم عليه واستنادهم إليه، وجواز لبسه للنساء"));
		
		chapsList.add( new ChapterItem("k4b123","باب جواز لبس الحرير لمن به حكة"));
		
		chapsList.add( new ChapterItem("k4b124","باب النهي عن افتراش جلود النمور والركوب عليها"));
		
		chapsList.add( new ChapterItem("k4b125","باب ما يقول إذا لبس ثوبا جديدا أو نعلا أو نحوه"));
		
		chapsList.add( new ChapterItem("k4b126","باب استحباب الابتداء باليمين في اللباس"));
		listView = rootView.findViewById(R.id.listView1);
   			
		dataAdapter = new ChapterAdapter(getActivity(), chapsList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
   			
		listView.setOnItemClickListener(new Book04ClickListener(this));		
		// The stored "LASTC" value replaces lastChap, and the current lastChap is used only when
		// no such entry exists.
		lastChap = Main.preferences.getString("LASTC",lastChap);
		// "LASTC" holds a one-based number as text, so "3" becomes index 2, the third row; a value
		// that is not a plain integer makes parseInt throw NumberFormatException.
		Integer pos = Integer.parseInt(lastChap) - 1;
		listView.setSelection(pos);
		
   		return rootView;  
   	}
}
