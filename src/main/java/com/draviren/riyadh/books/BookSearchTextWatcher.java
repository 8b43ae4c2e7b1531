/*
 * Each edit passes the whole current text to the dataAdapter's filter. That filter runs
 * asynchronously, so the list changes shortly after the keystroke. The before and after callbacks
 * do nothing.
 */
package com.draviren.riyadh.books;

import android.text.Editable;
import android.text.TextWatcher;

/* Filters the book's chapter list as the search text changes. */
final class BookSearchTextWatcher implements TextWatcher {
	final BookFragment book;

	BookSearchTextWatcher (BookFragment book) {
		this.book = book;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		book.dataAdapter.getFilter().filter(s);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
