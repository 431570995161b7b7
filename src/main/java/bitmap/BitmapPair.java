/*
 * Carries one page's two sides from the page source to the texture uploader; changed marks content
 * that is waiting for upload, and reset drops the references afterwards. createTextureBitmap pads
 * a bitmap into a power-of-two texture.
 */
package bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * The two sides of one page that TexturedQuadRenderer draws (primary: front, secondary: back), their
 * flat colours, and whether they changed since the last texture upload.
 */
public final class BitmapPair {
    public Object primaryBitmap;
    public Object secondaryBitmap;
    public int primaryColor;
    public int secondaryColor;
    public boolean changed;

    /** After an upload: the bitmaps are let go (the page provider keeps its own). */
    public void reset() {
        primaryBitmap = null;
        secondaryBitmap = null;
        changed = false;
    }

    /**
     * A copy of bitmap on a power-of-two texture; rect gets the part it fills (right and bottom as
     * fractions of the texture).
     */
    public static Bitmap createTextureBitmap(Bitmap bitmap, RectF rect) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rounds up to a power of two: width 300 gives highestOneBit(599) = 512, width 256 gives
        // highestOneBit(511) = 256, and width 0 is clamped to 1.
        int textureWidth = Integer.highestOneBit(Math.max(1, width * 2 - 1));
        int textureHeight = Integer.highestOneBit(Math.max(1, height * 2 - 1));
        Bitmap texture = Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);
        new Canvas(texture).drawBitmap(bitmap, 0f, 0f, null);
        // The bitmap sits at the top-left corner; for 300 in 512 the right edge is about 0.586.
        rect.set(0f, 0f, (float) width / textureWidth, (float) height / textureHeight);
        return texture;
    }
}
