/*
 * Pairs obtain with release so that a caller can reuse bitmaps of a requested size and config.
 */
package bitmaps;

import android.graphics.Bitmap;

/** Gives out bitmaps for decoding frames and takes them back when done. */
public interface BitmapProvider {
    Bitmap obtain(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);
}
