/*
 * Integer linear interpolation built on Material's AnimationUtils.
 */
package app.math;

import com.google.android.material.animation.AnimationUtils;

/** Interpolation helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value at {@code fraction} of the way from {@code start} to {@code end}. */
    public static int lerp(int start, float fraction, int end) {
        // The fraction is the second argument here but the third in AnimationUtils. For example,
        // lerp(0, 0.5f, 10) gives 5.
        return AnimationUtils.lerp(start, end, fraction);
    }
}
