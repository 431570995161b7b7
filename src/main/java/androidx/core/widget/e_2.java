/*
 * Static helper with no state and no instances; it passes the pull distance and touch position to
 * EdgeEffect.onPull.
 */
package androidx.core.widget;

import android.widget.EdgeEffect;

/** EdgeEffectCompat's pull helper under the app's name: a(effect, delta, displacement) onPull. */
public final class e_2 {
    private e_2() {
    }

    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
