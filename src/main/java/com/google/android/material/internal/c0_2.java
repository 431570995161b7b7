/*
 * Converts dp to pixels by the context's screen density; 16 dp at density 2.0 gives 32.0.
 */
package com.google.android.material.internal;

import android.content.Context;

/** The shrinker's name for Material's view helpers; {@link #g} is ViewUtils.dpToPx. */
public final class c0_2 {
    private c0_2() {
    }

    public static float g(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
