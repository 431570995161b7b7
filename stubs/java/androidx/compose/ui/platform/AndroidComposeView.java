/*
 * Subtracts only the view's on-screen offset, whereas Compose's screenToLocal also undoes the
 * view's scale and rotation.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

/**
 * A stand-in for Compose's AndroidComposeView (compose-ui is not a dependency of this build): the
 * view that hosts a composition. Only the screen-to-local conversion of pointer positions is here;
 * positions are (x, y) float pairs packed into a long, as Compose's Offset.
 */
public class AndroidComposeView extends View {
    private final int[] location = new int[2];

    public AndroidComposeView(Context context) {
        super(context);
    }

    /** Converts a position on the screen to a position in this view. */
    public long v(long positionOnScreen) {
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (positionOnScreen >>> 32)) - location[0];
        float y = Float.intBitsToFloat((int) positionOnScreen) - location[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
