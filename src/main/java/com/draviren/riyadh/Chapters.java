/*
 * Builds one chapter screen from the extras its caller passes (Bookmarks sends both), records the
 * chapter's book for Main and keeps a bookmark checkbox in step with the bookmarks preference
 * file. Up navigation goes through upToMain, so pressing up restarts Main with the UP flag instead
 * of returning to the previous screen.
 */
package com.draviren.riyadh;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.TextView;

import b.b.k.m;

/**
 * Shows one chapter, named by POSITION_NAME, with its key POSITION_SKEY. The chapter texts are
 * not part of this project. Opening it stores LASTB, the book number in the key ("k7b150" is
 * book 7), which Main's UP launch reads.
 */
public class Chapters extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter);
        final String key = getIntent().getStringExtra("POSITION_SKEY");
        final String name = getIntent().getStringExtra("POSITION_NAME");
        setTitle(name);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.chapter_text)).setText(name + "\n\n" + key);

        // For "k12b3" indexOf('b') is 3, giving "12". A key without 'b' makes substring throw, and
        // the result must parse as an int, because Main's UP launch calls parseInt on it.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("LASTB", key.substring(1, key.indexOf('b'))).apply();

        final SharedPreferences bookmarks = getSharedPreferences(Bookmarks.PREFS, MODE_PRIVATE);
        CheckBox bookmark = findViewById(R.id.bookmark);
        // The box is set before the listener is attached, so restoring it writes nothing; later
        // toggles add the key with the chapter name or remove it.
        bookmark.setChecked(bookmarks.contains(key));
        bookmark.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                bookmarks.edit().putString(key, name).apply();
            } else {
                bookmarks.edit().remove(key).apply();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            upToMain(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Starts Main with UP (it opens book LASTB), clearing the activities above it. */
    static void upToMain(Activity activity) {
        Intent intent = new Intent(activity, Main.class);
        intent.putExtra("UP", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
