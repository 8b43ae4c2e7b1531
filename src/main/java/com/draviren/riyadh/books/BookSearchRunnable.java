/*
 * run looks up the fragment's activity and inputSearch at call time, so the fragment must be
 * attached and the field already assigned. SHOW_IMPLICIT requests the keyboard without forcing it.
 */
package com.draviren.riyadh.books;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/* Shows the soft keyboard for the book's search field. */
final class BookSearchRunnable implements Runnable {
	final BookFragment book;

	BookSearchRunnable (BookFragment book) {
		this.book = book;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) book.getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(book.inputSearch, InputMethodManager.SHOW_IMPLICIT);
	}
}
