/*
 * Stand-in for Material Components' FloatingActionButton; not the library. Its icon is missing
 * art, so it shows a word (the layout's text) instead.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** hide. */
    public void b() {
        // Hides at once, whereas Material's hide animates first.
        setVisibility(GONE);
    }

    /** show. */
    public void f() {
        setVisibility(VISIBLE);
    }
}
