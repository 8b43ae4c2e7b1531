/*
 * Hosts the book reader's main screen. onCreate reads the default preferences, applies the chosen
 * theme and an Arabic or English locale, then inflates the layout, loads the Arabic font and
 * configures drawerBuilder with an extras group, twenty books and three footer items. One id
 * switch handles every item click: it swaps a new BookNN fragment into fragment_container, starts
 * another screen or shows a text dialog. The click handler and the drawer callbacks share
 * showBookTitleOnClose and drawerOpened to choose the toolbar title fade. An UP launch reopens
 * book LASTB; any other launch shows book 1, counts toward the rating prompt and opens the drawer.
 */
package com.draviren.riyadh;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.m;
import b.b.k.v;

import c.e.c.j;
import c.e.c.w.g;
import c.e.c.w.h;
import c.e.c.w.i;

import app.reader.core.ToolbarTitleAnimationListener;
import com.draviren.riyadh.books.Book01;
import com.draviren.riyadh.books.Book02;
import com.draviren.riyadh.books.Book03;
import com.draviren.riyadh.books.Book04;
import com.draviren.riyadh.books.Book05;
import com.draviren.riyadh.books.Book06;
import com.draviren.riyadh.books.Book07;
import com.draviren.riyadh.books.Book08;
import com.draviren.riyadh.books.Book09;
import com.draviren.riyadh.books.Book10;
import com.draviren.riyadh.books.Book11;
import com.draviren.riyadh.books.Book12;
import com.draviren.riyadh.books.Book13;
import com.draviren.riyadh.books.Book14;
import com.draviren.riyadh.books.Book15;
import com.draviren.riyadh.books.Book16;
import com.draviren.riyadh.books.Book17;
import com.draviren.riyadh.books.Book18;
import com.draviren.riyadh.books.Book19;
import com.draviren.riyadh.books.Book20;
import app.reader.core.rating.RateLaterClickListener;
import app.reader.core.rating.RateNeverClickListener;
import app.reader.core.rating.RateNowClickListener;

import com.github.fabtransitionactivity.SheetLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draviren.riyadh.Notes.NotesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Implements SheetLayout.a_2 through f() below; onCreate registers this activity with bottomSheet
 * through setFabAnimationEndListener, and onActivityResult hands request 1 back to
 * bottomSheet.b().
 */
public class Main extends m implements SheetLayout.a_2 {
    /**
     * Null until onCreate assigns drawerBuilder.a(); the click handler, the drawer callbacks,
     * onCreateOptionsMenu and onSaveInstanceState all call it without a null check.
     */
    public c.e.c.a_2 drawerController = null;
    /**
     * Static and reassigned at the start of every onCreate; showTextDialog, onResume and the
     * drawer callbacks read it, so they depend on onCreate having run at least once.
     */
    public static SharedPreferences preferences;
    /**
     * Loaded in onCreate before any drawer item is built, because every item receives this value;
     * if the asset fails to load it keeps its earlier value, which is null on a first run.
     */
    public static Typeface arabicTypeface;
    /**
     * Set in onCreate together with locale: false only for the English choice, true for every
     * other language value.
     */
    public static boolean isArabic;
    /**
     * Read by fadeOutToolbarTitle and, through act.toolbar, by ToolbarTitleAnimationListener when
     * it sets the new title.
     */
    public Toolbar toolbar;
    public SheetLayout bottomSheet;
    public FloatingActionButton searchFab;
    /**
     * Either "en" or "ar" after onCreate; the same object is installed as the JVM default and into
     * the base context's resources.
     */
    public Locale locale;
    public Menu optionsMenu;
    /**
     * Starts true, so the drawer's a() callback fades to the book title until a book click clears
     * it.
     */
    public boolean showBookTitleOnClose = true;
    public boolean drawerOpened = false;

    /**
     * Link span that keeps URLSpan's colour and click target but draws no underline.
     */
    public class NoUnderlineUrlSpan extends URLSpan {
        public NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            // This must come after super.updateDrawState, which turns the underline on; otherwise
            // the underline would return.
            paint.setUnderlineText(false);
        }
    }

    /**
     * Fades out the first TextView child of the toolbar over 350 ms and gives the new title and
     * that view to ToolbarTitleAnimationListener. If the toolbar has no TextView child, nothing
     * happens.
     */
    public static void fadeOutToolbarTitle(Main act, final String title) {
        // Placeholder so the instanceof test below has a non-null view when the toolbar has no
        // children.
        View toolBarTextView = new View(act);
        // Scans children in index order and stops at the first TextView. With children but no
        // TextView, the variable ends on the last child, which fails the check below, so no
        // animation starts.
        for (int i = 0, len = act.toolbar.getChildCount(); i < len; i++) {
            toolBarTextView = act.toolbar.getChildAt(i);
            if (toolBarTextView instanceof TextView) {
                break;
            }
        }
        if (toolBarTextView instanceof TextView) {
            AlphaAnimation out = new AlphaAnimation(1.0f, 0.0f);
            out.setDuration(350);
            // The listener receives the view actually animated, so the fade-in targets the same
            // TextView; the new title stays pending until this fade-out ends.
            out.setAnimationListener(new ToolbarTitleAnimationListener(act, title, toolBarTextView));
            toolBarTextView.startAnimation(out);
        }
    }

    @Override
    public void onBackPressed() {
        // drawerController is only assigned near the end of onCreate, so it can still be null
        // here.
        if (drawerController == null || drawerController.b()) {
            super.onBackPressed();
        } else {
            // open the drawer
            j drawer = drawerController.a;
            DrawerLayout drawerLayout = drawer.q_2;
            // Both drawer fields are checked before opening; if either is null, back does nothing.
            if (drawerLayout != null && drawer.r_2 != null) {
                drawerLayout.g(drawer.x.intValue());
            }
        }
    }

    /**
     * The order matters. Preferences, theme and locale must all be set before super.onCreate and
     * setContentView, or the layout inflates with the manifest theme and the device language.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Get user preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Check for first launch
        if (preferences.getBoolean("FIRST_LAUNCH", true)) {
            // Runs once. It writes the defaults and clears FIRST_LAUNCH, so the tutorial starts
            // only on the very first launch. The theme read below already sees these defaults.
            SharedPreferences.Editor editor = preferences.edit();
            // defaults
            editor.putString("THEME_PREF", "BlueGrey");
            // These defaults match the fallbacks the later reads use, e.g. "Droid Naskh" in
            // showTextDialog and true for TASHKEL in the 2004 case, so a missing key and a fresh
            // install behave alike.
            editor.putString("TYPE_FACE", "Droid Naskh");
            editor.putString("TEXT_COLOR", "Black");
            editor.putString("FAB_SHOW", "Default");
            editor.putBoolean("TASHKEL", true);
            // FIRST_LAUNCH is cleared in the same apply as the defaults, so they are written
            // together exactly once.
            editor.putBoolean("FIRST_LAUNCH", false);
            editor.apply();
            // Tutorial is started while Main is still being created, so it opens above Main; Main
            // itself finishes setting up behind it.
            startActivity(new Intent(this, Tutorial.class));
        }
        // Apply user preferred theme
        String preferredTheme = preferences.getString("THEME_PREF", "BlueGrey");
        // A value with no matching case leaves the manifest theme in place.
        switch (preferredTheme) {
            case "Red":
                setTheme(R.style.RedaToolbarThemeAccentRed);
                break;
            case "Blue":
                setTheme(R.style.RedaToolbarThemeAccentBlue);
                break;
            case "Pink":
                setTheme(R.style.RedaToolbarThemeAccentPink);
                break;
            case "Teal":
                setTheme(R.style.RedaToolbarThemeAccentTeal);
                break;
            case "Green":
                setTheme(R.style.RedaToolbarThemeAccentGreen);
                break;
            case "Orange":
                setTheme(R.style.RedaToolbarThemeAccentOrange);
                break;
            case "Purple":
                setTheme(R.style.RedaToolbarThemeAccentPurple);
                break;
            case "Indigo":
                setTheme(R.style.RedaToolbarThemeAccentIndigo);
                break;
            case "Brown":
                setTheme(R.style.RedaToolbarThemeAccentBrown);
                break;
            case "Violet":
                setTheme(R.style.RedaToolbarThemeAccentViolet);
                break;
            case "Lime":
                setTheme(R.style.RedaToolbarThemeAccentLime);
                break;
            case "DeepPurple":
                setTheme(R.style.RedaToolbarThemeAccentDeepPurple);
                break;
            case "Dawn":
                setTheme(R.style.RedaToolbarThemeAccentDawn);
                break;
            case "BlueGrey":
                setTheme(R.style.RedaToolbarThemeAccentBlueGrey);
                break;
            case "Grey":
                setTheme(R.style.RedaToolbarThemeAccentGrey);
                break;
        }
        //set app language
        final String deviceLang = Resources.getSystem().getConfiguration().locale.toString().substring(0,2);
        String appSetLang = preferences.getString("APP_LANGUAGE", deviceLang);
        // English only when the preference is "en", or when it is "default" on an English device.
        // Any other value gives Arabic. With no stored preference the device code is used, so "en"
        // gives English and "fr" gives Arabic.
        if ((appSetLang.equals("default") && deviceLang.equals("en"))|| appSetLang.equals("en")) {
            // Show EN
            locale = new Locale("en");
            isArabic = false;
        } else {
            // Show AR
            locale = new Locale("ar");
            isArabic = true;
        }
        // Also sets the JVM default. The rating dialog below reads Locale.getDefault() to pick its
        // Arabic styling.
        Locale.setDefault(locale);
        // A fresh Configuration carrying only the locale is applied to the base context's
        // resources before setContentView, so the inflated layout and later getString calls return
        // strings for that locale.
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        //exit app
        if (getIntent().getBooleanExtra("EXIT", false)) finish();
        // launch ui
        super.onCreate(savedInstanceState);
        // Inflated only after theme, locale and super.onCreate, so the layout takes the chosen
        // style and language; toolbar, bottom_sheet and fab_search are looked up in it next, and a
        // missing id makes findViewById return null and the following call throw.
        setContentView(R.layout.main);
        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        bottomSheet = findViewById(R.id.bottom_sheet);
        searchFab = findViewById(R.id.fab_search);
        searchFab.setOnClickListener(view -> {
            bottomSheet.c();
        });
        // The fab and bottomSheet are linked both ways: a fab tap calls bottomSheet.c(), and this
        // activity is registered as the fab animation end listener, whose f() starts Search with
        // request code 1.
        bottomSheet.setFab(searchFab);
        bottomSheet.setFabAnimationEndListener(this);
        // load font
        try {
            // The font is loaded before any drawer item exists, since each item below takes
            // arabicTypeface in n_2; a failed load is only logged.
            arabicTypeface = Typeface
                    .createFromAsset(getAssets(), "DroidNaskh-Regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // navigation drawer
        j drawerBuilder = new j(this);
        Activity builderActivity = drawerBuilder.d;
        // drawerBuilder.d is checked before its first use; a null value throws and stops onCreate
        // before any drawer is built.
        if (builderActivity == null) {
            throw new RuntimeException("please pass an activity first to use this call");
        }
        drawerBuilder.f_3 = builderActivity.findViewById(R.id.drawer_container);
        drawerBuilder.h = false;
        drawerBuilder.k = toolbar;
        drawerBuilder.i = false;
        drawerBuilder.z = true;
        Activity widthActivity = drawerBuilder.d;
        if (widthActivity == null) {
            throw new RuntimeException("please pass an activity first to use this call");
        }
        drawerBuilder.w_2 = b.t.w.a(widthActivity, 260);
        // Slot 0 holds the extras group and slots 1–20 hold the books. Book N therefore sits at
        // adapter position N, which the LASTB scroll below relies on.
        c.e.c.w.j.b_2[] drawerItems = new c.e.c.w.j.b_2[21];
        //extras
        g extrasItem = new g();
        extrasItem.b(R.string.extras_short_ar);
        extrasItem.a(R.drawable.ic_import_contacts_black_24dp);
        extrasItem.m_2 = true;
        extrasItem.n_2 = arabicTypeface;
        // The ids 2000–2004 route the click switch to the intro dialogs. 2000 itself has no case,
        // and being at least 2000 it also skips the book handling.
        extrasItem.a = 2000L;
        extrasItem.d = false;
        // Four sub items, ids 2001 to 2004, each matching one intro dialog case in the click
        // switch; the ids and the ns_introN titles must stay in step.
        c.e.c.w.j.b_2[] extrasSubItems = new c.e.c.w.j.b_2[4];
        i intro1Item = new i();
        intro1Item.b(R.string.ns_intro1_ttl);
        intro1Item.p_3 = 2;
        intro1Item.n_2 = arabicTypeface;
        intro1Item.a = 2001L;
        intro1Item.d = false;
        extrasSubItems[0] = intro1Item;
        i intro2Item = new i();
        intro2Item.b(R.string.ns_intro2_ttl);
        intro2Item.p_3 = 2;
        intro2Item.n_2 = arabicTypeface;
        intro2Item.a = 2002L;
        intro2Item.d = false;
        extrasSubItems[1] = intro2Item;
        i intro3Item = new i();
        intro3Item.b(R.string.ns_intro3_ttl);
        intro3Item.p_3 = 2;
        intro3Item.n_2 = arabicTypeface;
        intro3Item.a = 2003L;
        intro3Item.d = false;
        extrasSubItems[2] = intro3Item;
        i intro4Item = new i();
        intro4Item.b(R.string.ns_intro4_ttl);
        intro4Item.p_3 = 2;
        intro4Item.n_2 = arabicTypeface;
        intro4Item.a = 2004L;
        intro4Item.d = false;
        extrasSubItems[3] = intro4Item;
        // The list must exist before addAll. Each sub item gets its parent before it is added.
        if (extrasItem.h == null) {
            extrasItem.h = new ArrayList<>();
        }
        // attach the sub items to their parent
        for (c.e.c.w.j.b_2 subItem : extrasSubItems) {
            ((c.e.c.w.b_2) subItem).a(extrasItem);
        }
        Collections.addAll(extrasItem.h, extrasSubItems);
        drawerItems[0] = extrasItem;
        //books
        h book1 = new h();
        book1.b(R.string.book_1);
        book1.a(R.drawable.ic_num_1);
        // Book ids 1–20 must match the click switch cases, the "book_N" string resources used for
        // the title, and the values stored in LASTB.
        book1.a = 1L;
        book1.n_2 = arabicTypeface;
        book1.m_2 = true;
        drawerItems[1] = book1;
        // Books 2 to 20 repeat book1's pattern; for each, the book_N string, ic_num_N icon, id N
        // and array slot N must use the same number, e.g. book 7 goes in drawerItems[7] with id 7.
        h book2 = new h();
        book2.b(R.string.book_2);
        book2.a(R.drawable.ic_num_2);
        book2.a = 2L;
        book2.n_2 = arabicTypeface;
        book2.m_2 = true;
        drawerItems[2] = book2;
        h book3 = new h();
        book3.b(R.string.book_3);
        book3.a(R.drawable.ic_num_3);
        book3.a = 3L;
        book3.n_2 = arabicTypeface;
        book3.m_2 = true;
        drawerItems[3] = book3;
        h book4 = new h();
        book4.b(R.string.book_4);
        book4.a(R.drawable.ic_num_4);
        book4.a = 4L;
        book4.n_2 = arabicTypeface;
        book4.m_2 = true;
        drawerItems[4] = book4;
        h book5 = new h();
        book5.b(R.string.book_5);
        book5.a(R.drawable.ic_num_5);
        book5.a = 5L;
        book5.n_2 = arabicTypeface;
        book5.m_2 = true;
        drawerItems[5] = book5;
        h book6 = new h();
        book6.b(R.string.book_6);
        book6.a(R.drawable.ic_num_6);
        book6.a = 6L;
        book6.n_2 = arabicTypeface;
        book6.m_2 = true;
        drawerItems[6] = book6;
        h book7 = new h();
        book7.b(R.string.book_7);
        book7.a(R.drawable.ic_num_7);
        book7.a = 7L;
        book7.n_2 = arabicTypeface;
        book7.m_2 = true;
        drawerItems[7] = book7;
        h book8 = new h();
        book8.b(R.string.book_8);
        book8.a(R.drawable.ic_num_8);
        book8.a = 8L;
        book8.n_2 = arabicTypeface;
        book8.m_2 = true;
        drawerItems[8] = book8;
        h book9 = new h();
        book9.b(R.string.book_9);
        book9.a(R.drawable.ic_num_9);
        book9.a = 9L;
        book9.n_2 = arabicTypeface;
        book9.m_2 = true;
        drawerItems[9] = book9;
        h book10 = new h();
        book10.b(R.string.book_10);
        book10.a(R.drawable.ic_num_10);
        book10.a = 10L;
        book10.n_2 = arabicTypeface;
        book10.m_2 = true;
        drawerItems[10] = book10;
        h book11 = new h();
        book11.b(R.string.book_11);
        book11.a(R.drawable.ic_num_11);
        book11.a = 11L;
        book11.n_2 = arabicTypeface;
        book11.m_2 = true;
        drawerItems[11] = book11;
        h book12 = new h();
        book12.b(R.string.book_12);
        book12.a(R.drawable.ic_num_12);
        book12.a = 12L;
        book12.n_2 = arabicTypeface;
        book12.m_2 = true;
        drawerItems[12] = book12;
        h book13 = new h();
        book13.b(R.string.book_13);
        book13.a(R.drawable.ic_num_13);
        book13.a = 13L;
        book13.n_2 = arabicTypeface;
        book13.m_2 = true;
        drawerItems[13] = book13;
        h book14 = new h();
        book14.b(R.string.book_14);
        book14.a(R.drawable.ic_num_14);
        book14.a = 14L;
        book14.n_2 = arabicTypeface;
        book14.m_2 = true;
        drawerItems[14] = book14;
        h book15 = new h();
        book15.b(R.string.book_15);
        book15.a(R.drawable.ic_num_15);
        book15.a = 15L;
        book15.n_2 = arabicTypeface;
        book15.m_2 = true;
        drawerItems[15] = book15;
        h book16 = new h();
        book16.b(R.string.book_16);
        book16.a(R.drawable.ic_num_16);
        book16.a = 16L;
        book16.n_2 = arabicTypeface;
        book16.m_2 = true;
        drawerItems[16] = book16;
        h book17 = new h();
        book17.b(R.string.book_17);
        book17.a(R.drawable.ic_num_17);
        book17.a = 17L;
        book17.n_2 = arabicTypeface;
        book17.m_2 = true;
        drawerItems[17] = book17;
        h book18 = new h();
        book18.b(R.string.book_18);
        book18.a(R.drawable.ic_num_18);
        book18.a = 18L;
        book18.n_2 = arabicTypeface;
        book18.m_2 = true;
        drawerItems[18] = book18;
        h book19 = new h();
        book19.b(R.string.book_19);
        book19.a(R.drawable.ic_num_19);
        book19.a = 19L;
        book19.n_2 = arabicTypeface;
        book19.m_2 = true;
        drawerItems[19] = book19;
        h book20 = new h();
        book20.b(R.string.book_20);
        book20.a(R.drawable.ic_num_20);
        book20.a = 20L;
        book20.n_2 = arabicTypeface;
        book20.m_2 = true;
        drawerItems[20] = book20;
        // The whole 21-slot array goes in one call, after every slot is filled; any slot left
        // unfilled would be null.
        drawerBuilder.X.a(drawerItems);
        // The footer ids 3002, 3005 and 3003 are the values the click switch turns into Bookmarks,
        // Notes and Settings intents.
        c.e.c.w.j.b_2[] footerItems = new c.e.c.w.j.b_2[3];
        //bookmarks
        i bookmarksItem = new i();
        bookmarksItem.b(R.string.fav_ar);
        bookmarksItem.a(R.drawable.ic_favorite_black_24dp);
        // Footer ids sit in the 3000 range, so they fail the id < 2000 test after the switch and
        // never retitle the toolbar.
        bookmarksItem.a = 3002L;
        bookmarksItem.n_2 = arabicTypeface;
        bookmarksItem.m_2 = true;
        bookmarksItem.d = false;
        footerItems[0] = bookmarksItem;
        //notes
        i notesItem = new i();
        notesItem.b(R.string.my_notes_ar);
        notesItem.a(R.drawable.ic_description_black_24dp);
        notesItem.a = 3005L;
        notesItem.n_2 = arabicTypeface;
        notesItem.m_2 = true;
        notesItem.d = false;
        footerItems[1] = notesItem;
        //settings
        i settingsItem = new i();
        settingsItem.b(R.string.settings_ar);
        settingsItem.a(R.drawable.ic_settings_black_24dp);
        settingsItem.a = 3003L;
        settingsItem.n_2 = arabicTypeface;
        settingsItem.m_2 = true;
        settingsItem.d = false;
        footerItems[2] = settingsItem;
        // c0 is created only if it is still null, so any entries already in it stay ahead of the
        // three footer items.
        if (drawerBuilder.c0 == null) {
            drawerBuilder.c0 = new ArrayList<>();
        }
        Collections.addAll(drawerBuilder.c0, footerItems);
        // Each click runs this switch on the item's id: 1 to 20 replace fragment_container with a
        // new BookNN, the 3000 ids prepare an Intent, and 2001 to 2004 show an intro dialog. Ids
        // with no case fall through with nothing done in the switch.
        drawerBuilder.h0 = (view, position, drawerItem) -> {
                    Intent intent = null;
                    c.e.c.w.b_2 clickedItem = (c.e.c.w.b_2) drawerItem;
                    // Every id used here fits in an int, so the narrowing cast loses nothing.
                    int id = (int) clickedItem.a;
                    switch (id) {
                        // Each click builds a new fragment instance, even when the chosen book is
                        // already showing.
                        case 1: i().a().a(R.id.fragment_container, new Book01()).a(); break;
                        case 2: i().a().a(R.id.fragment_container, new Book02()).a(); break;
                        case 3: i().a().a(R.id.fragment_container, new Book03()).a(); break;
                        case 4: i().a().a(R.id.fragment_container, new Book04()).a(); break;
                        case 5: i().a().a(R.id.fragment_container, new Book05()).a(); break;
                        case 6: i().a().a(R.id.fragment_container, new Book06()).a(); break;
                        case 7: i().a().a(R.id.fragment_container, new Book07()).a(); break;
                        case 8: i().a().a(R.id.fragment_container, new Book08()).a(); break;
                        case 9: i().a().a(R.id.fragment_container, new Book09()).a(); break;
                        case 10: i().a().a(R.id.fragment_container, new Book10()).a(); break;
                        case 11: i().a().a(R.id.fragment_container, new Book11()).a(); break;
                        case 12: i().a().a(R.id.fragment_container, new Book12()).a(); break;
                        case 13: i().a().a(R.id.fragment_container, new Book13()).a(); break;
                        case 14: i().a().a(R.id.fragment_container, new Book14()).a(); break;
                        case 15: i().a().a(R.id.fragment_container, new Book15()).a(); break;
                        case 16: i().a().a(R.id.fragment_container, new Book16()).a(); break;
                        case 17: i().a().a(R.id.fragment_container, new Book17()).a(); break;
                        case 18: i().a().a(R.id.fragment_container, new Book18()).a(); break;
                        case 19: i().a().a(R.id.fragment_container, new Book19()).a(); break;
                        case 20: i().a().a(R.id.fragment_container, new Book20()).a(); break;
                        case 3001: intent = new Intent(this, Search.class); break;
                        case 3002: intent = new Intent(this, Bookmarks.class);break;
                        case 3003: intent = new Intent(this, SettingsActivity.class);break;
                        case 3004: intent = new Intent(this, About.class);break;
                        case 3005: intent = new Intent(this, NotesActivity.class);break;
                        case 2001: showSpannedDialog(Main.this, Html.fromHtml(getString(R.string.ns_intro1)));
                            break;
                        case 2002: showSpannedDialog(Main.this, Html.fromHtml(getString(R.string.ns_intro2)));
                            break;
                        case 2003: showSpannedDialog(Main.this, Html.fromHtml(getString(R.string.ns_intro3)));
                            break;
                        // Uses ns_intro4 while TASHKEL is true (default true), and ns_intro4_wot
                        // otherwise.
                        case 2004: Spanned intro4Text;
                            if (preferences.getBoolean("TASHKEL", true)){
                                intro4Text = Html.fromHtml(getString(R.string.ns_intro4));}
                            else { intro4Text = Html.fromHtml(getString(R.string.ns_intro4_wot));
                            }  showSpannedDialog(Main.this, intro4Text);
                            break;
                    }
                    // One startActivity serves all screen cases; book and dialog cases leave
                    // intent null, so nothing starts for them.
                    if (intent != null){ startActivity(intent);}
                    // Only books (ids 1–20) retitle the toolbar, reset LASTC and close the drawer.
                    // Dialog and screen items leave the drawer as it is.
                    if (id < 2000) {
                        SharedPreferences.Editor editor = preferences.edit();
                        // Every book pick stores LASTC as "0", including picking the book already
                        // shown.
                        editor.putString("LASTC", "0");
                        editor.apply();

                        // The resource name is built from the number, e.g. 7 gives "book_7". A
                        // name with no string resource makes getIdentifier return 0, and getString
                        // then throws Resources.NotFoundException.
                        fadeOutToolbarTitle(Main.this,
                                getString(getResources().getIdentifier("book_" + drawerController.a(), "string", getPackageName())));

                        // Stops the listener's a() from fading the title a second time after this
                        // selection. a() sets it back to true.
                        showBookTitleOnClose = false;
                        // close the drawer
                        j drawer = drawerController.a;
                        DrawerLayout drawerLayout = drawer.q_2;
                        if (drawerLayout != null) {
                            drawerLayout.a(drawer.x.intValue());
                        }
                    }
                    // Returns true for every id, including ids that matched no case.
                    return true;
                };
        // Two callbacks share state with the click handler: a() may fade the toolbar to the
        // current book's title and always re-arms showBookTitleOnClose, while b() may fade to the
        // app name and always sets drawerOpened. Both then call a searchFab method and refresh
        // menu_filter from drawerController.b().
        drawerBuilder.g0 = new c.e.c.a_2.c_2() {
                    public void a(View drawerView) {
                        // Below 25 the value maps to a "book_N" title, subject to the same
                        // resource-name rule as above.
                        if (drawerController.a() < 25){
                            // E.g. a() returning 7 fades to book_7 unless a book was just clicked;
                            // a value of 2003 skips the fade because it is not below 25.
                            if (showBookTitleOnClose){
                                    fadeOutToolbarTitle(Main.this, getString(getResources().
                                            getIdentifier("book_" + drawerController.a(), "string", getPackageName())));
                            }
                        }
                        // optionsMenu stays null until onCreateOptionsMenu runs. Calls made before
                        // that are caught and logged instead of crashing.
                        try {
                            // searchFab.b() runs before the menu lookup, so it still takes effect
                            // when optionsMenu is null and only the visibility update is skipped.
                            searchFab.b();
                            optionsMenu.findItem(R.id.menu_filter).setVisible(!drawerController.b());
                        } catch (NullPointerException e) {
                            Log.e("Main.DrawerListner", e.toString());
                        }
                        // Reset whether or not the fade ran, so a book click suppresses the title
                        // fade for exactly one a() call.
                        showBookTitleOnClose = true;
                    }

                    public void b(View drawerView) {
                        // Values 2000 and above skip the fade to the app name; book values 1 to 20
                        // pass.
                        if (drawerController.a() < 2000) {
                            // drawerOpened starts false, so the first call here skips the fade to
                            // the app name. It is true from then on.
                            if (drawerOpened){
                                fadeOutToolbarTitle(Main.this, getString(R.string.app_name));
                            }
                        }
                        try {
                            // Same order as in a(): searchFab.f() runs even when the menu lookup
                            // that follows throws.
                            searchFab.f();
                            optionsMenu.findItem(R.id.menu_filter).setVisible(!drawerController.b());
                        } catch (NullPointerException e) {
                            Log.e("Main.DrawerListner", e.toString());
                        }
                        drawerOpened = true;
                    }
                };
        // The Bundle from onSaveInstanceState comes back here and is passed to the drawer builder.
        drawerBuilder.o0 = savedInstanceState;
        // Every drawerBuilder field must be set before this call; the click handler and callbacks
        // read drawerController, which exists only from this line on.
        drawerController = drawerBuilder.a();
        // load content
        if (getIntent().getBooleanExtra("UP", false)) {
            // Precondition: whoever sends UP must have stored LASTB as an integer string. The
            // default "" makes parseInt throw NumberFormatException.
            int lastBook = Integer.parseInt(preferences.getString("LASTB", ""));
            // E.g. LASTB "7" gives a(7, true) and a scroll to adapter position 7, which is book
            // 7's slot; this branch makes no fragment transaction of its own.
            drawerController.a(lastBook, true);
            RecyclerView drawerRecyclerView = findViewById(R.id.material_drawer_recycler_view);
            drawerRecyclerView.scrollToPosition(lastBook);
        } else {
            // A launch without UP always opens on book 1. Only these launches count toward the
            // rating prompt and open the drawer.
            i().a().a( R.id.fragment_container, new Book01()).a();
            drawerController.a(1, false);
            // reminder
            final SharedPreferences raterPrefs = getSharedPreferences("apprater", MODE_PRIVATE);
            final SharedPreferences.Editor editor = raterPrefs.edit();
            //Check whether or not the user would like to get asked to rate the app again
            if (!raterPrefs.getBoolean("dontshowagain", false)) {
                // Worked example: with no Later press the prompt can appear from the third counted
                // launch; Later sets the threshold to 10, and since launch_count is never reset, a
                // Later pressed on launch 5 allows the next prompt on launch 10, provided the time
                // test below also passes.
                int launch_threshold = 3;
                    if (raterPrefs.getBoolean("remindmelater", false)) {
                        launch_threshold = 10;
                    }
                long date_firstLaunch = raterPrefs.getLong("date_firstlaunch", 0);
                long launch_count = raterPrefs.getLong("launch_count", 0) + 1;
                // The incremented count is put before the threshold test, so the launch that
                // reaches the threshold can already show the prompt.
                editor.putLong("launch_count", launch_count);
                // A stored 0 means no first-launch time yet, so the current time is recorded once.
                if (date_firstLaunch == 0) {
                    date_firstLaunch = System.currentTimeMillis();
                    editor.putLong("date_firstlaunch", date_firstLaunch);
                }
                //dialog on condition
                if (launch_count >= launch_threshold) {
                    // date_firstLaunch is only written while it is 0, so Later does not restart
                    // the wait: a first launch at time T stores T, and every prompt needs
                    // currentTimeMillis to reach T + 2596320000, with both sides in milliseconds.
                    if (System.currentTimeMillis() >= date_firstLaunch + 2596320000L) {
                        final v dialog = new v(this, R.style.DialogTheme);
                        dialog.a(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_text_3btns);
                        // Cancelable, so closing the dialog without a button writes neither flag
                        // and the prompt returns on the next qualifying launch.
                        dialog.setCancelable(true);
                        TextView ttl = dialog.findViewById(R.id.textView);
                        ttl.setText(Html.fromHtml(getString(R.string.ns_rate)));
                        Button btnY = dialog.findViewById(R.id.buttonYes);
                        // All three listeners share this editor. Whatever they put is written only
                        // by an apply call.
                        btnY.setOnClickListener(new RateNowClickListener(this, editor, dialog));
                        Button btnL = dialog.findViewById(R.id.buttonLater);
                        btnL.setOnClickListener(new RateLaterClickListener(editor, dialog));
                        Button btnN = dialog.findViewById(R.id.buttonNo);
                        btnN.setOnClickListener(new RateNeverClickListener(editor, dialog));
                        // Locale.getDefault() was set earlier in onCreate to "ar" or "en", so this
                        // follows the same choice as isArabic.
                        if (Locale.getDefault().getLanguage().equals("ar")) {
                            // The Arabic branch loads the font again from assets rather than
                            // reusing arabicTypeface.
                            ttl.setTypeface(Typeface.createFromAsset(getAssets(), "DroidNaskh-Regular.ttf"));
                            btnY.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            btnL.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            btnN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        }
                        dialog.show();
                    }
                }
                // Writes launch_count, and date_firstlaunch when new, whether or not the dialog
                // was shown.
                editor.apply();
            }
            // open the drawer shortly after startup
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    j drawer = drawerController.a;
                    DrawerLayout drawerLayout = drawer.q_2;
                    if (drawerLayout != null && drawer.r_2 != null) {
                        drawerLayout.g(drawer.x.intValue());
                    }
                }
            }, 500);
        }
    }

    /**
     * Shows spannedString in a one-button dialog. The text is selectable, uses the saved FONT_SIZE
     * (default 20 sp) and the chosen TYPE_FACE, and its links are not underlined.
     */
    public final void showTextDialog(Spanned spannedString) {
        View view;
        b.b.k.l.a_2 builder;
        Button dis_btn;
        TextView source;
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(this);
        view = layoutInflater.inflate(R.layout.dialog_text_1btn, null);
        builder = new b.b.k.l.a_2(new b.b.p.c_2(this, R.style.DialogTheme));
        builder.a.r = true;
        builder.a(view);
        source = view.findViewById(R.id.textviewCh);
        source.setText(spannedString);
        // FONT_SIZE is read with getInt, so it must be stored as an int; a value stored as another
        // type makes getInt throw ClassCastException.
        source.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getInt("FONT_SIZE", 20));
        // Links keep their colour but are not followed on tap.
        source.setLinksClickable(false);
        source.setTextIsSelectable(true);

        // An unknown TYPE_FACE value keeps the layout's typeface. If an asset fails to load, the
        // typeface already on the view stays.
        switch (preferences.getString("TYPE_FACE", "Droid Naskh")) {
            case "Droid Naskh":
                try {
                    source.setTypeface(Typeface
                            .createFromAsset(getAssets(), "DroidNaskh-Regular.ttf"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Droid Kufi":
                try {
                    source.setTypeface(Typeface
                            .createFromAsset(getAssets(), "DroidKufi-Regular.ttf"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Samsung":
                try {
                    source.setTypeface(Typeface
                            .createFromAsset(getAssets(), "GS45_Arab_AndroidOS.ttf"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Lotus Linotype":
                try {
                    source.setTypeface(Typeface
                            .createFromAsset(getAssets(), "LOTUS.otf"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "DecoType Naskh":
                try {
                    source.setTypeface(Typeface
                            .createFromAsset(getAssets(), "DECOTYPENASKHSPECIAL.ttf"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Default":
                source.setTypeface(Typeface.DEFAULT);
                break;
        }

        // getSpans returns a snapshot array, so removing spans inside the loop is allowed. Each
        // replacement covers the same start and end.
        Spannable s = new SpannableString(source.getText());
        for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new NoUnderlineUrlSpan(span.getURL());
            // E.g. a link spanning characters 5 to 12 comes back as a NoUnderlineUrlSpan over 5 to
            // 12 with the same URL, so colour and position are kept while the underline goes.
            s.setSpan(span, start, end, 0);
        }
        // The rewritten copy must be set back, or the underlined spans stay on screen.
        source.setText(s);
        // The dialog is built only after its view is complete; the dismiss listener captures this
        // dialog, so it must be created first.
        final b.b.k.l dialog = builder.a();
        dis_btn = view.findViewById(R.id.buttonDis);
        dis_btn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Static form used by the drawer's intro cases; it only forwards to showTextDialog on the
     * given activity.
     */
    public static void showSpannedDialog(Main activity, Spanned text) {
        activity.showTextDialog(text);
    }

    // fab animation finished: open search
    @Override
    public void f() {
        Intent intent = new Intent(this, Search.class);
        // Request code 1 is the value onActivityResult checks before calling bottomSheet.b().
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode and data are ignored, so bottomSheet.b() runs whether Search finished
        // normally or was cancelled.
        if (requestCode == 1) {
            bottomSheet.b();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept in the field before inflation so the drawer callbacks can change menu_filter later;
        // until this runs they hit the null case.
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Relies on drawerController, which onCreate assigns.
        menu.findItem(R.id.menu_filter).setVisible(!drawerController.b());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = null;
        // Ids with no case here return the superclass result instead of starting anything.
        switch (item.getItemId()) {
            case R.id.menu_settings:
                intent = new Intent(this, SettingsActivity.class);
                break;
            case R.id.menu_about:
                intent = new Intent(this, About.class);
                break;
            case R.id.menu_help:
                intent = new Intent(this, Tutorial.class);
                break;
            case R.id.menu_exit:
                // Closes only this activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Reached only from the settings, about and help cases, so intent is never null here.
        startActivity(intent);
        return true;
    }

    @Override
    public void onResume() {
        // Checked on every resume, so a FULLSCREEN change made in settings takes effect on return.
        if (preferences.getBoolean("FULLSCREEN", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Drawer state goes into outState before super saves the rest. onCreate hands the same
        // Bundle back to the drawer builder.
        drawerController.a(outState);
        super.onSaveInstanceState(outState);
    }
}
