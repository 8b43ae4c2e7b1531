/*
 * Base for the book list fragments: subclasses fill listView, dataAdapter and lastChap in
 * onCreateView, and this class wires the filter action of the options menu to a search field.
 * onPrepareOptionsMenu must run before onOptionsItemSelected, because it is what finds the
 * inputSearch field that the handler focuses.
 */
package com.draviren.riyadh.books;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.draviren.riyadh.R;
import com.draviren.riyadh.adapters.ChapterAdapter;

public class BookFragment extends Fragment {
	ListView listView;

	ChapterAdapter dataAdapter = null;
	EditText inputSearch;
	/**
	 * A single watcher per fragment, so the same instance can be removed and re-added whenever the
	 * menu is prepared.
	 */
	final BookSearchTextWatcher searchWatcher = new BookSearchTextWatcher(this);

	/** Last chapter number, used to restore the list position; "0" (no chapter, as a book pick
	 * stores) until LASTC is saved */
	String lastChap = "0";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call, the menu callbacks below are not invoked for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_filter:
			Log.i("onOptionsItemSelected", "menu filter clicked");
			inputSearch.requestFocus();
			// A zero delay still queues the runnable on the view's message loop, so it runs after
			// the focus request has been handled.
			inputSearch.postDelayed(new BookSearchRunnable(this), 0L);

			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {

		MenuItem searchItem = menu.findItem(R.id.menu_filter);
		View actionView = MenuItemCompat.getActionView(searchItem);
		inputSearch = actionView.findViewById(R.id.collapsed_et);
		// Removing before adding keeps at most one registration of this watcher, even though
		// onPrepareOptionsMenu can run many times.
		inputSearch.removeTextChangedListener(searchWatcher);
		inputSearch.addTextChangedListener(searchWatcher);

		super.onPrepareOptionsMenu(menu);
	}
}
