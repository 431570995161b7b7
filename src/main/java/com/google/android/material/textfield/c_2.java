/*
 * q() shows the icon when the text has any length, even a single space, and uses GONE otherwise so
 * the icon takes no layout space; with either view unset, q() does nothing.
 */
package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The clear-text end icon of a text field (material's ClearTextEndIconDelegate, shrunk to c_2):
 * the field it clears (i) and q(), which refreshes the icon after the text changed: the icon
 * shows only while the field has text.
 */
public class c_2 {
    public EditText i;
    public android.view.View icon;

    public void q() {
        if (icon != null && i != null) {
            icon.setVisibility(i.getText().length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
