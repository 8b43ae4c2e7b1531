/*
 * Lists this book's four chapter titles in the shared list layout through a ChapterAdapter. It
 * attaches a Book05ClickListener bound to this fragment, then scrolls to the chapter saved under
 * the "LASTC" preference.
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

public class Book05 extends BookFragment
{
   	@Override
   	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
   	{
   		View rootView = inflater.inflate(R.layout.list_layout, container, false); 
   		
   		ArrayList<ChapterItem> chapsList = new ArrayList<ChapterItem>();
   		
   		chapsList.add( new ChapterItem("k5b127","باب آداب النوم والاضطجاع والقعود والمجلس والجليس والرؤية"));
		
		chapsList.add( new ChapterItem("k5b128","باب جواز الاستلقاء على القفا ووضع إحدى الرجلين على الأخرى إذا لم يخف انكشاف العورة وجواز القعود متربعا ومحتبيا"));
		
		chapsList.add( new ChapterItem("k5b129","باب آداب المجلس والجليس"));
		
		chapsList.add( new ChapterItem("k5b130","باب الرؤيا وما يتعلق بها"));
		
		listView = rootView.findViewById(R.id.listView1);
   			
		dataAdapter = new ChapterAdapter(getActivity(), chapsList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
   			
		listView.setOnItemClickListener(new Book05ClickListener(this));		
		// The saved preference wins over the current lastChap, which serves only as the fallback
		// when no "LASTC" entry exists; the result is written back into the inherited field.
		lastChap = Main.preferences.getString("LASTC",lastChap);
		// Subtracting one turns the stored one-based number into a zero-based row, so "1" selects
		// the first of the four chapters.
		Integer pos = Integer.parseInt(lastChap) - 1;
		listView.setSelection(pos);
		
   		return rootView;  
   	}
}
