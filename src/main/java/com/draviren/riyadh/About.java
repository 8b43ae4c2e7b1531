/*
 * Builds its screen in code rather than from a layout: one TextView with equal padding on all
 * sides, holding the app name, the installed versionName, a blank line and about_text.
 */
package com.draviren.riyadh;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import b.b.k.m;

/** The app's name, version and what it holds. */
public class About extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView text = new TextView(this);
        int pad = b.t.w.a(this, 16);
        text.setPadding(pad, pad, pad, pad);
        text.setText(getString(R.string.app_name) + " " + version + "\n\n"
                + getString(R.string.about_text));
        setContentView(text);
    }
}
