/*
 * Reads the notes list from the default preferences when the screen is created and shows it in a
 * plain list. After every change it writes the whole list back. The in-memory list is also the
 * adapter's backing data, so save both refreshes the view and replaces the stored JSON. The add
 * button and the long-press handler each change the list first and then call save.
 */
package com.draviren.riyadh.Notes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.draviren.riyadh.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import b.b.k.m;

/**
 * The user's notes, in the order added, kept as a JSON array under NOTES. The add button adds
 * the field's text; a long press deletes a note.
 */
public class NotesActivity extends m {
    SharedPreferences preferences;
    final ArrayList<String> notes = new ArrayList<String>();
    ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // A missing key parses as an empty array, so the first start shows no notes.
            JSONArray saved = new JSONArray(preferences.getString("NOTES", "[]"));
            for (int i = 0; i < saved.length(); i++) {
                notes.add(saved.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, notes);
        ListView listView = findViewById(R.id.notes_list);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // position comes from the same list the adapter shows, so it indexes notes directly.
            notes.remove(position);
            save();
            return true;
        });
        final EditText field = findViewById(R.id.note_field);
        findViewById(R.id.add_note).setOnClickListener(view -> {
            String note = field.getText().toString().trim();
            // Blank or whitespace-only input adds nothing and leaves the field's text in place.
            if (!note.isEmpty()) {
                notes.add(note);
                field.setText("");
                save();
            }
        });
    }

    void save() {
        adapter.notifyDataSetChanged();
        preferences.edit().putString("NOTES", new JSONArray(notes).toString()).apply();
    }
}
