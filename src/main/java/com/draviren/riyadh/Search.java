/*
 * Rebuilds the result list after every edit of the search field by scanning the string resources
 * book_1 to book_20. The found list and the adapter are filled in step, so a row's position also
 * indexes its book number. The click handler relies on that: it stores the book number as a string
 * and then hands control to Chapters.upToMain.
 */
package com.draviren.riyadh;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import b.b.k.m;

/**
 * Lists the books whose name contains the typed text; a tap stores LASTB and opens that book
 * through Main's UP launch.
 */
public class Search extends m {
    final ArrayList<Integer> found = new ArrayList<Integer>();
    ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ListView listView = findViewById(R.id.search_results);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("LASTB", String.valueOf(found.get(position))).apply();
            Chapters.upToMain(this);
        });
        EditText field = findViewById(R.id.search_field);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                found.clear();
                adapter.clear();
                // An empty or whitespace-only query stops the loop at once, leaving both lists
                // cleared; for example, typing only a space shows no rows.
                for (int book = 1; book <= 20 && !text.isEmpty(); book++) {
                    String name = getString(getResources().getIdentifier("book_" + book,
                            "string", getPackageName()));
                    // contains is case-sensitive and matches anywhere in the name.
                    if (name.contains(text)) {
                        found.add(book);
                        adapter.add(name);
                    }
                }
            }
        });
    }
}
