/*
 * Width and height are required. The start and end paddings default to 0, and the layout params
 * default to wrap-content in both directions.
 */
package fab;

import android.view.ViewGroup;

/** The size of a floating action button in one of its states. */
public interface SizeSpec {
    int getWidth();

    int getHeight();

    default int getPaddingStart() {
        return 0;
    }

    default int getPaddingEnd() {
        return 0;
    }

    /**
     * Returns a new LayoutParams on each call, so one caller's change does not reach another.
     */
    default ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
