/*
 * Adds to SizeSpec the paddings around the icon and the label, plus a factory for layout params.
 */
package fab;

import android.view.ViewGroup;

/** A button size with the paddings around its icon and label. */
public interface PaddedSizeSpec extends SizeSpec {
    int getExtendedPadding();

    int getIconPadding();

    ViewGroup.LayoutParams createDefaultLayoutParams();
}
