/*
 * Reads every entry of the bookmarks preference file, where Chapters stores each chapter's key
 * with its name, and lists them through ChapterAdapter. The list is rebuilt in onResume, so a
 * bookmark added or removed in Chapters shows on return. A tap sends the item's key and name back
 * to Chapters as POSITION_SKEY and POSITION_NAME.
 */
package com.draviren.riyadh;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.draviren.riyadh.adapters.ChapterAdapter;
import com.draviren.riyadh.adapters.ChapterItem;

import java.util.ArrayList;
import java.util.Map;

import b.b.k.m;

/**
 * Lists the chapters bookmarked in Chapters, in the books' order; a tap opens the chapter.
 */
public class Bookmarks extends m {
    /** Bookmarked chapters: key to name. */
    public static final String PREFS = "bookmarks";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmarks);
        ListView listView = findViewById(R.id.bookmarks_list);
        // With no bookmarks the adapter is empty and the bookmarks_empty view is shown in place of
        // the list.
        listView.setEmptyView(findViewById(R.id.bookmarks_empty));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ChapterItem chapter = (ChapterItem) parent.getItemAtPosition(position);
            Intent intent = new Intent(this, Chapters.class);
            intent.putExtra("POSITION_SKEY", chapter.key);
            intent.putExtra("POSITION_NAME", chapter.name);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<ChapterItem> chapters = new ArrayList<ChapterItem>();
        for (Map.Entry<String, ?> entry : getSharedPreferences(PREFS, MODE_PRIVATE).getAll().entrySet()) {
            // The cast holds because Chapters writes every bookmark value with putString.
            chapters.add(new ChapterItem(entry.getKey(), (String) entry.getValue()));
        }
        // "k7b150": the chapter number follows the 'b'
        chapters.sort((a, b) -> Integer.compare(number(a.key), number(b.key)));
        ListView listView = findViewById(R.id.bookmarks_list);
        listView.setAdapter(new ChapterAdapter(this, chapters));
    }

    static int number(String key) {
        // For "k7b150" indexOf('b') is 2, so parsing starts at index 3 and gives 150. Keys from
        // different books with the same number compare equal and keep the order getAll returned.
        return Integer.parseInt(key.substring(key.indexOf('b') + 1));
    }
}
