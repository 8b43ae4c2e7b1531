/*
 * Drives Main under Robolectric and checks what a user sees from start-up through the drawer,
 * chapter list, rating prompt, menus and relaunch. Preferences are written before start so that
 * Main reads them. They persist across every launch within one test, so repeated launches and
 * shown-dialog counts build on each other. The main looper is paused, so idle must be called to
 * let delayed drawer work and posted callbacks run.
 */
package com.draviren.riyadh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    static void idle(long ms) {
        // Advances the paused main looper's clock and runs every message that falls due within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static SharedPreferences prefs() {
        // This is the default preferences file Main reads, so writes here are seen by the next
        // activity started.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts Main as the launcher does (after the first launch) and lets the drawer open. */
    static Main start(Intent intent) {
        // commit writes synchronously, so the flag is in place before setup runs onCreate and the
        // tutorial is skipped.
        prefs().edit().putBoolean("FIRST_LAUNCH", false).commit();
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        // One second is enough for the delayed drawer open, which the first test shows lands
        // between 100 and 600 ms.
        idle(1000);
        return main;
    }

    static ListView chapters(Activity activity) {
        return activity.findViewById(R.id.listView1);
    }

    static void tapDrawerRow(Main main, int position) {
        RecyclerView drawer = main.findViewById(R.id.material_drawer_recycler_view);
        // Builds the row's view through the adapter and clicks it. The one-second wait lets the
        // drawer close and the book's list appear before assertions.
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, 0);
        idle(1000);
    }

    static Dialog latestDialog() {
        // This may return a dialog that has already been dismissed, which is why tests check
        // isShowing.
        return ShadowDialog.getLatestDialog();
    }

    static Intent upIntent() {
        // The UP extra asks Main to reopen the book stored in LASTB, the same launch Search
        // triggers through Chapters.upToMain.
        return new Intent(RuntimeEnvironment.getApplication(), Main.class).putExtra("UP", true);
    }

    @Test
    public void firstStartWritesDefaultsShowsBookOneAndOpensTheDrawer() {
        // FIRST_LAUNCH is not preset here, so Main takes its first-launch path: it writes default
        // preferences and starts Tutorial.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        SharedPreferences prefs = prefs();
        assertEquals("BlueGrey", prefs.getString("THEME_PREF", null));
        assertEquals("Droid Naskh", prefs.getString("TYPE_FACE", null));
        assertEquals("Black", prefs.getString("TEXT_COLOR", null));
        assertTrue(prefs.getBoolean("TASHKEL", false));
        assertFalse(prefs.getBoolean("FIRST_LAUNCH", true));
        assertEquals(Tutorial.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        idle(100);
        // Book one's 83 chapters are listed before the drawer opens.
        assertEquals(83, chapters(main).getAdapter().getCount());
        assertEquals(main.getString(R.string.app_name), main.toolbar.getTitle());
        assertFalse(main.drawerController.b());
        // The checks before and after this wait pin the drawer as closed at 100 ms and open by 600
        // ms.
        idle(500);
        assertTrue(main.drawerController.b());
        assertEquals(1, main.drawerController.a());
        RecyclerView drawer = main.findViewById(R.id.material_drawer_recycler_view);
        // Expanding row 0 later raises this count to 25, as the extras test shows.
        assertEquals(21, drawer.getAdapter().getCount());
        // Child 0 of the footer is not counted; children 1 to 3 are the entries the footer test
        // clicks.
        assertEquals(3, ((android.view.ViewGroup) main.drawerController.a.r_2).getChildCount() - 1);
    }

    @Test
    public void pickingABookShowsItsChaptersAndTheDrawerSwapsFabFilterAndTitle() {
        Main main = start(null);
        assertEquals(View.VISIBLE, main.searchFab.getVisibility());
        assertFalse(main.optionsMenu.findItem(R.id.menu_filter).isVisible());
        assertEquals(main.getString(R.string.app_name), main.toolbar.getTitle());

        // Row 7 selects book 7, which has 22 chapters, resets LASTC to "0" and closes the drawer.
        tapDrawerRow(main, 7);
        assertEquals(22, chapters(main).getAdapter().getCount());
        assertEquals(7, main.drawerController.a());
        assertEquals(main.getString(R.string.book_7), main.toolbar.getTitle());
        assertEquals("0", prefs().getString("LASTC", null));
        assertFalse(main.drawerController.b());
        assertEquals(View.GONE, main.searchFab.getVisibility());
        assertTrue(main.optionsMenu.findItem(R.id.menu_filter).isVisible());

        // a later open fades the title to the app name; closing brings the book back
        main.onBackPressed();
        idle(1000);
        assertTrue(main.drawerController.b());
        assertEquals(main.getString(R.string.app_name), main.toolbar.getTitle());
        main.drawerController.a.q_2.a(main.drawerController.a.x);
        idle(1000);
        assertEquals(main.getString(R.string.book_7), main.toolbar.getTitle());
    }

    @Test
    public void aBookShownBeforeAnyChapterIsStoredListsItsChapters() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Book19 is put in the container directly, without a drawer tap, so no chapter position
        // has been stored; it must still list its one chapter.
        main.i().a().a(R.id.fragment_container, new com.draviren.riyadh.books.Book19()).a();
        idle(100);
        assertEquals(1, chapters(main).getAdapter().getCount());
    }

    @Test
    public void tappingAChapterOpensChaptersWithItsKeyAndName() {
        Main main = start(null);
        ListView list = chapters(main);
        // In book one, position 4 is the fifth row, whose key is k1b5.
        list.performItemClick(null, 4, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Chapters.class.getName(), started.getComponent().getClassName());
        assertEquals("k1b5", started.getStringExtra("POSITION_SKEY"));
        assertEquals("باب المراقبة", started.getStringExtra("POSITION_NAME"));
    }

    @Test
    public void theFilterFieldNarrowsTheChapterListAndShowsTheKeyboard() throws Exception {
        Main main = start(null);
        main.drawerController.a.q_2.a(main.drawerController.a.x);
        idle(100);
        // The filter item is only visible once the drawer is closed, hence the close just before.
        main.optionsMenu.performIdentifierAction(R.id.menu_filter, 0);
        idle(100);
        InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        EditText field = main.optionsMenu.findItem(R.id.menu_filter).getActionView()
                .findViewById(R.id.collapsed_et);
        field.setText("الرجاء");
        ListView list = chapters(main);
        // Filtering finishes off the main thread, so real sleeps alternate with looper idling
        // until the count leaves 83. The loop gives up after 100 rounds, about 2 s of sleeping.
        for (int i = 0; i < 100 && list.getAdapter().getCount() == 83; i++) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("باب فضل الرجاء", list.getAdapter().getItem(1).toString());
    }

    @Test
    public void theExtrasGroupOpensAndAnIntroShowsInTheTextDialog() {
        // FONT_SIZE is stored as an int, as SettingsActivity writes it. Below, 26 sp is converted
        // to pixels with the same display metrics the dialog uses.
        prefs().edit().putInt("FONT_SIZE", 26).putString("TYPE_FACE", "Droid Kufi").commit();
        Main main = start(null);
        // Row 0 expands its group, raising the row count from 21 to 25, and unlike a book row it
        // leaves the drawer open.
        tapDrawerRow(main, 0);
        RecyclerView drawer = main.findViewById(R.id.material_drawer_recycler_view);
        assertEquals(25, drawer.getAdapter().getCount());
        assertTrue(main.drawerController.b());
        // After expansion, row 1 opens the intro in the text dialog.
        tapDrawerRow(main, 1);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.textviewCh);
        assertTrue(text.getText().toString().contains("عشرين كتابا"));
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26,
                main.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
        // The intro carries exactly one link, and it must be the Main.NoUnderlineUrlSpan type.
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertTrue(links[0] instanceof Main.NoUnderlineUrlSpan);
        dialog.findViewById(R.id.buttonDis).performClick();
        assertFalse(dialog.isShowing());
        // selection and drawer stay as they were
        assertEquals(1, main.drawerController.a());
        assertTrue(main.drawerController.b());
    }

    static void launches(int count, Intent intent) {
        for (int i = 0; i < count; i++) {
            start(intent);
        }
    }

    static void firstLaunchAMonthAgo() {
        // Backdates the first-launch time by 31 days, which is 31 × 24 × 60 × 60 × 1000 =
        // 2,678,400,000 ms. The 31L keeps the product in long, since it exceeds the int range.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
                .putLong("date_firstlaunch", System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000).commit();
    }

    static int dialogs() {
        // Counts every dialog shown since the test began, so it only grows across launches.
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void theRatingPromptShowsAtLaunchThreeThenTenAfterLaterAndNeverAgain() {
        firstLaunchAMonthAgo();
        launches(2, null);
        prefs().edit().putString("LASTB", "3").commit();
        launches(2, upIntent());
        assertEquals(0, dialogs());
        launches(1, null);
        assertEquals(1, dialogs());
        latestDialog().findViewById(R.id.buttonLater).performClick();
        assertFalse(latestDialog().isShowing());
        launches(6, null);
        assertEquals(1, dialogs());
        launches(1, null);
        assertEquals(2, dialogs());
        latestDialog().findViewById(R.id.buttonNo).performClick();
        launches(3, null);
        assertEquals(2, dialogs());
    }

    @Test
    public void rateNowOpensTheStorePageAndStopsAsking() {
        // Two plain launches first, so the prompt shows on the third, the one kept as main.
        firstLaunchAMonthAgo();
        launches(2, null);
        Main main = start(null);
        latestDialog().findViewById(R.id.buttonYes).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.draviren.riyadh", store.getDataString());
        // Ten more launches leave the count at the single prompt already shown.
        launches(10, null);
        assertEquals(1, dialogs());
    }

    @Test
    public void searchFabExpandsTheSheetOpensSearchAndContractsOnReturn() {
        Main main = start(null);
        // The FAB shows the bottom sheet, hides itself and starts Search for a result with request
        // code 1.
        main.searchFab.performClick();
        idle(100);
        assertEquals(View.VISIBLE, main.bottomSheet.getVisibility());
        assertEquals(View.GONE, main.searchFab.getVisibility());
        org.robolectric.shadows.ShadowActivity.IntentForResult search =
                shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Search.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(1, search.requestCode);
        // Even a cancelled result with no data contracts the sheet to INVISIBLE and brings the FAB
        // back.
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.INVISIBLE, main.bottomSheet.getVisibility());
        assertEquals(View.VISIBLE, main.searchFab.getVisibility());
    }

    @Test
    public void theMenuOpensSettingsAboutHelpAndExitEndsMain() {
        Main main = start(null);
        // items and screens are parallel arrays, so index i pairs each menu item with the screen
        // it must start.
        int[] items = {R.id.menu_settings, R.id.menu_about, R.id.menu_help};
        Class<?>[] screens = {SettingsActivity.class, About.class, Tutorial.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(main).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(main.isFinishing());
        shadowOf(main).clickMenuItem(R.id.menu_exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theDrawerFooterOpensBookmarksNotesAndSettings() {
        Main main = start(null);
        android.view.ViewGroup slider = (android.view.ViewGroup) main.drawerController.a.r_2;
        Class<?>[] screens = {Bookmarks.class, com.draviren.riyadh.Notes.NotesActivity.class,
                SettingsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Child i + 1 is paired with screens[i], because child 0 of the footer is skipped.
            slider.getChildAt(i + 1).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Footer clicks leave the book selection and the open drawer unchanged.
        assertEquals(1, main.drawerController.a());
        assertTrue(main.drawerController.b());
    }

    @Test
    public void backOpensAClosedDrawerAndEndsMainWhenItIsOpen() {
        Main main = start(null);
        // The drawer is closed first, so the first back reopens it and only the second finishes
        // Main.
        main.drawerController.a.q_2.a(main.drawerController.a.x);
        main.onBackPressed();
        assertTrue(main.drawerController.b());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void fullscreenIsAppliedOnEveryResume() {
        prefs().edit().putBoolean("FIRST_LAUNCH", false).commit();
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        int flags = controller.get().getWindow().getAttributes().flags;
        // Without FULLSCREEN the flag starts clear.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs().edit().putBoolean("FULLSCREEN", true).commit();
        // The preference is set after creation, so the flag appearing after pause and resume shows
        // it is read again on every resume.
        controller.pause().resume();
        flags = controller.get().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void anUpLaunchReopensTheLastBookAndTheSelectionIsSaved() {
        // the UP launch follows a tap, so the window is in touch mode
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // LASTB is stored as a string; book 18 has 116 chapters.
        prefs().edit().putString("LASTB", "18").commit();
        Main main = start(upIntent());
        assertEquals(18, main.drawerController.a());
        assertEquals(116, chapters(main).getAdapter().getCount());
        assertEquals(main.getString(R.string.book_18), main.toolbar.getTitle());
        RecyclerView drawer = main.findViewById(R.id.material_drawer_recycler_view);
        main.onBackPressed();
        // Back opens the drawer, and the idle lets it scroll: first visible above 0 and last
        // visible at least 18 mean the selected row is in view away from the top.
        idle(100);
        assertTrue(drawer.getFirstVisiblePosition() > 0 && drawer.getLastVisiblePosition() >= 18);
        // This launch has no backdated first-launch date, so no rating dialog appears.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        Bundle state = new Bundle();
        // The Bundle from onSaveInstanceState is passed to setup; it must reach the drawer
        // unchanged and bring back book 18.
        main.onSaveInstanceState(state);
        ActivityController<Main> again = Robolectric.buildActivity(Main.class, upIntent())
                .setup(state);
        assertEquals(state, again.get().drawerController.a.o0);
        assertEquals(18, again.get().drawerController.a());
    }

    @Test
    public void theChosenThemeAndLanguageAreApplied() {
        // Both preferences are read when Main starts, so they are written before start.
        prefs().edit().putString("THEME_PREF", "Red").putString("APP_LANGUAGE", "ar").commit();
        Main main = start(null);
        TypedValue primary = new TypedValue();
        main.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        // The resolved primary color must equal the Red theme's ARGB value.
        assertEquals(0xFFF44336, primary.data);
        // With APP_LANGUAGE "ar", Main.isArabic is set and resources resolve to Arabic strings, so
        // the FAB label matches the search string.
        assertTrue(Main.isArabic);
        assertEquals("بحث", main.getString(R.string.search));
        assertEquals("بحث", main.searchFab.getText().toString());
    }
}
