/*
 * Mirrors a text field's password visibility onto a checkable icon.
 */
package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The password-toggle end icon of a text field (material's PasswordToggleEndIconDelegate, shrunk
 * to r_2): the password field (f) and q(), which shows the icon checked while the password is
 * visible.
 */
public class r_2 {
    public EditText f;
    public android.widget.Checkable icon;

    public void q() {
        // q does nothing until both icon and f have been set.
        if (icon != null && f != null) {
            // Checked means the text is visible: a null or non-password transformation leaves the
            // icon checked.
            icon.setChecked(!(f.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod));
        }
    }
}
