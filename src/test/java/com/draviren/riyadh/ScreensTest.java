/*
 * Robolectric tests that drive each secondary screen through its views and menu, then check what
 * it stores in preferences and which activity it starts next. The two helpers build a set-up
 * Chapters screen from a chapter key and name, and read the class of the next started activity.
 * Several tests build the same activity twice, so the second instance shows only what the first
 * one saved. Tests that go back to Main pass the captured up intent to start and then check the
 * drawer's selection and the chapter count.
 */
package com.draviren.riyadh;

import static com.draviren.riyadh.MainTest.chapters;
import static com.draviren.riyadh.MainTest.idle;
import static com.draviren.riyadh.MainTest.prefs;
import static com.draviren.riyadh.MainTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draviren.riyadh.Notes.NotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Passes the key and name as the POSITION_SKEY and POSITION_NAME extras and returns the
     * activity after setup(), so its views already exist when the caller looks them up.
     */
    static Chapters chapter(String key, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Chapters.class)
                .putExtra("POSITION_SKEY", key).putExtra("POSITION_NAME", name);
        return Robolectric.buildActivity(Chapters.class, intent).setup().get();
    }

    static String startedClass(Activity activity) {
        // getNextStartedActivity removes that intent from the shadow's queue, and the chain throws
        // NullPointerException when nothing was started, so call this only after an action that
        // starts a screen.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void chaptersShowsTheChapterAndItsUpReopensThatBookInMain() {
        Chapters chapter = chapter("k7b150", "باب تلقين المحتضر");
        assertEquals("باب تلقين المحتضر", chapter.getTitle());
        TextView text = chapter.findViewById(R.id.chapter_text);
        assertTrue(text.getText().toString().contains("k7b150"));
        // Opening a chapter on its own stores its book as LASTB, and Main reads that book back
        // after up (checked below).
        assertEquals("7", prefs().getString("LASTB", null));

        // Up is checked in three parts: the UP extra, FLAG_ACTIVITY_CLEAR_TOP so an existing Main
        // is brought forward instead of stacked, and Chapters finishing itself.
        shadowOf(chapter).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(chapter).getNextStartedActivity();
        assertTrue(up.getBooleanExtra("UP", false));
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(chapter.isFinishing());
        Main main = start(up);
        // The drawer's selection is the book number, and book 7 fills Main's chapter list with 22
        // rows.
        assertEquals(7, main.drawerController.a());
        assertEquals(22, chapters(main).getAdapter().getCount());
    }

    @Test
    public void aBookmarkedChapterIsListedInBookmarksAndOpensFromThere() {
        Bookmarks bookmarks = Robolectric.buildActivity(Bookmarks.class).setup().get();
        ListView list = bookmarks.findViewById(R.id.bookmarks_list);
        // The empty-state view shows before any bookmark, because Robolectric gives each test
        // fresh preferences.
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.bookmarks_empty).getVisibility());

        ((CheckBox) chapter("k9b200", "باب الأذان").findViewById(R.id.bookmark)).setChecked(true);
        ((CheckBox) chapter("k1b3", "باب الصبر").findViewById(R.id.bookmark)).setChecked(true);
        // Checking and then unchecking must remove the bookmark again, which is why only two of
        // the three chapters are listed below.
        CheckBox removed = chapter("k2b90", "باب الإصغاء").findViewById(R.id.bookmark);
        removed.setChecked(true);
        removed.setChecked(false);

        // A new instance is built rather than the first one reused, so the list shows what the
        // checkboxes saved.
        bookmarks = Robolectric.buildActivity(Bookmarks.class).setup().get();
        list = bookmarks.findViewById(R.id.bookmarks_list);
        assertEquals(2, list.getAdapter().getCount());
        // Position 0 holds the chapter that was bookmarked second, so the list is not in
        // bookmarking order.
        assertEquals("باب الصبر", list.getAdapter().getItem(0).toString());
        assertEquals(View.GONE, bookmarks.findViewById(R.id.bookmarks_empty).getVisibility());
        // Position 1 must open the other bookmark, with the same key and name extras that
        // chapter() builds.
        list.performItemClick(null, 1, 0);
        Intent open = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(Chapters.class.getName(), open.getComponent().getClassName());
        assertEquals("k9b200", open.getStringExtra("POSITION_SKEY"));
        assertEquals("باب الأذان", open.getStringExtra("POSITION_NAME"));
        // A fresh Chapters for a bookmarked chapter starts with its checkbox already ticked.
        assertTrue(((CheckBox) chapter("k9b200", "باب الأذان").findViewById(R.id.bookmark)).isChecked());
    }

    @Test
    public void notesAreAddedInOrderDeletedByLongPressAndKept() {
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
        EditText field = notes.findViewById(R.id.note_field);
        View add = notes.findViewById(R.id.add_note);
        ListView list = notes.findViewById(R.id.notes_list);
        // The whitespace-only entry must be rejected, so four clicks give three notes.
        for (String note : new String[] {"first", "  ", "second", "third"}) {
            field.setText(note);
            add.performClick();
        }
        assertEquals(3, list.getAdapter().getCount());
        // Calls the listener directly at position 1, deleting "second"; the rebuilt screen then
        // shows that the deletion was saved and that the order was kept.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);

        notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
        list = notes.findViewById(R.id.notes_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("first", list.getAdapter().getItem(0));
        assertEquals("third", list.getAdapter().getItem(1));
    }

    @Test
    public void searchListsBooksByNameAndATapOpensTheBookInMain() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        EditText field = search.findViewById(R.id.search_field);
        ListView results = search.findViewById(R.id.search_results);
        // Each setText filters at once, with no submit step; this text matches exactly one book.
        field.setText("السفر");
        assertEquals(1, results.getAdapter().getCount());
        field.setText("الاستغفار");
        // Results are the book-name strings themselves, so the match is compared with the book_20
        // resource.
        assertEquals(search.getString(R.string.book_20), results.getAdapter().getItem(0));
        field.setText("");
        // Empty text gives no results, not every book.
        assertEquals(0, results.getAdapter().getCount());
        field.setText("الاستغفار");

        // Tapping a result stores its book, 20, as LASTB and asks Main to come up, as the up
        // action in Chapters does.
        results.performItemClick(null, 0, 0);
        assertEquals("20", prefs().getString("LASTB", null));
        Intent up = shadowOf(search).getNextStartedActivity();
        assertTrue(up.getBooleanExtra("UP", false));
        Main main = start(up);
        assertEquals(20, main.drawerController.a());
        // Book 20 gives Main's chapter list two rows.
        assertEquals(2, chapters(main).getAdapter().getCount());
    }

    @Test
    public void settingsChangedInSettingsActivityAreWhatMainUses() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((CheckBoxPreference) settings.findPreference("TASHKEL")).setChecked(false);
        ListPreference fontSize = (ListPreference) settings.findPreference("FONT_SIZE");
        assertEquals("20", fontSize.getValue());
        // what the list dialog calls when 28 is picked
        assertTrue(fontSize.getOnPreferenceChangeListener().onPreferenceChange(fontSize, "28"));
        // The listener stores the pick as an int rather than the string the ListPreference holds,
        // so FONT_SIZE is read with getInt.
        assertEquals(28, prefs().getInt("FONT_SIZE", 0));
        // Only this instance's setup runs, with the new values already stored; the instance itself
        // is discarded.
        Robolectric.buildActivity(SettingsActivity.class).setup();

        Main main = start(null);
        // Selects drawer item 2004 and handles it as a tap; the latest dialog is read only after
        // idle(100).
        main.drawerController.a(2004, true);
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.textviewCh);
        assertEquals("اللهم انفعنا بما علمتنا، وعلمنا ما ينفعنا، وزدنا علما.",
                text.getText().toString().trim());
        // 28 sp converted with Main's own display metrics gives the expected text size in pixels,
        // within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
                main.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
    }

    @Test
    public void aboutAndTutorialShowTheirText() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        // The about text has no id, so it is found as the first child of the content frame.
        TextView text = (TextView) ((android.view.ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith(about.getString(R.string.app_name) + " 1.0"));
        assertTrue(text.getText().toString().contains(about.getString(R.string.about_text)));

        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class).setup().get();
        assertEquals(tutorial.getString(R.string.tutorial_text),
                ((TextView) tutorial.findViewById(R.id.tutorial_text)).getText().toString());
        // The close button finishes the tutorial instead of starting another screen.
        tutorial.findViewById(R.id.tutorial_close).performClick();
        assertTrue(tutorial.isFinishing());
    }
}
