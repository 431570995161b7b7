/*
 * Holds the app's styleable attribute arrays as static constants that custom views pass when
 * reading their XML attributes; it cannot be instantiated.
 */
package styleable;

import jp.lanrador.spotstamprally.R;

/**
 * The attribute arrays the custom views read, as the app's R declares them.
 */
public final class StyleableAttrs {

    /** circleMax, circleMin, circleStrokeWidth, circleProgress, circleColor (indices 0 to 4). */
    public static final int[] CircleProgressBar = R.styleable.CircleProgressBar;

    private StyleableAttrs() {
    }
}
