/*
 * Handles taps in the Book02 chapter list by reading the tapped row's ChapterItem and starting
 * Chapters through the held fragment, with the row's key and name as string extras.
 */
package com.draviren.riyadh.books;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.draviren.riyadh.Chapters;
import com.draviren.riyadh.adapters.ChapterItem;

/* Opens the Chapters screen for the clicked list item, passing
 * its key and name. */
final class Book02ClickListener implements OnItemClickListener {
	/**
	 * The fragment that supplies the launch Context and starts the activity; it is fixed at
	 * construction.
	 */
	final Book02 book;

	Book02ClickListener (Book02 book) {
		this.book = book;
	}
	@Override
	public final void onItemClick (AdapterView <?> parent, View view,
				int position, long id) {

		// The cast needs the list's adapter to return ChapterItem rows; any other item type throws
		// ClassCastException here.
		ChapterItem option = (ChapterItem) parent.getItemAtPosition(position);
		String code = option.key;
		String desc = option.name;

		Intent intent = new Intent(book.getActivity(), Chapters.class);
		intent.putExtra("POSITION_SKEY", code);
		intent.putExtra("POSITION_NAME", desc);
		book.startActivity(intent);
	}
}
