/*
 * Holds the picker's mode; l() flips it and then runs the optional callback, which sees the new
 * mode already set.
 */
package com.google.android.material.datepicker;

/**
 * A date picker's header toggle (shrunk to u_2): l() switches between the calendar and the text
 * input mode.
 */
public class u_2 {
    public boolean textInputMode;
    public Runnable onModeChanged;

    public static void l(u_2 picker) {
        picker.textInputMode = !picker.textInputMode;
        if (picker.onModeChanged != null) {
            picker.onModeChanged.run();
        }
    }
}
