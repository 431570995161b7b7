/*
 * u() toggles the popup: a showing list is dismissed, otherwise it is shown; with no field set,
 * the call does nothing. Call it on the main thread.
 */
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * The drop-down end icon of a text field (material's DropdownMenuEndIconDelegate, shrunk to h_2):
 * u() opens the field's drop-down list, or closes it when it is showing.
 */
public class h_2 {
    public AutoCompleteTextView field;

    public void u() {
        if (field == null) {
            return;
        }
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
