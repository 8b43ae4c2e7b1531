/*
 * Shows the tutorial layout; its close button only finishes the activity, which returns to the
 * screen that started it.
 */
package com.draviren.riyadh;

import android.os.Bundle;

import b.b.k.m;

/** A short how-to of the app, with a button that closes it. */
public class Tutorial extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial);
        findViewById(R.id.tutorial_close).setOnClickListener(view -> finish());
    }
}
