/*
 * Loads the preference screen from XML and keeps FONT_SIZE as an int, even though the list
 * preference itself works with strings.
 */
package com.draviren.riyadh;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

/**
 * The settings the app reads: THEME_PREF, TYPE_FACE, APP_LANGUAGE, FONT_SIZE, TASHKEL and
 * FULLSCREEN. FONT_SIZE is stored as an int, which the text dialogs read with getInt.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        ListPreference fontSize = (ListPreference) findPreference("FONT_SIZE");
        // The stored int, which defaults to 20, is turned into a string so the list marks the
        // current choice.
        fontSize.setValue(String.valueOf(PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("FONT_SIZE", 20)));
        fontSize.setOnPreferenceChangeListener((preference, value) -> {
            // The chosen entry string is parsed before it is stored, so "26" is saved as the int
            // 26.
            preference.getSharedPreferences().edit()
                    .putInt("FONT_SIZE", Integer.parseInt((String) value)).apply();
            return true;
        });
    }
}
