/*
 * A static helper that returns a view's Z, its elevation plus translation Z, through ViewCompat.
 */
package view.traversal;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat helpers under the shrinker's names: m is getZ. */
public final class p0_2 {
    private p0_2() {
    }

    public static float m(View view) {
        return ViewCompat.getZ(view);
    }
}
