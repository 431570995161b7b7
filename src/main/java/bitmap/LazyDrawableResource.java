/*
 * Adapts a bitmap Resource into a drawable one. Size and recycling go straight to the wrapped
 * resource, while get wraps the current bitmap in a BitmapDrawable tied to the given Resources.
 */
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.Resource;

/** A bitmap resource handed out as a BitmapDrawable, built on each get(). */
public final class LazyDrawableResource implements Resource {
    private final Resources resources;
    private final Resource bitmapResource;

    public LazyDrawableResource(Resources resources, Resource bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Object get() {
        // Each call gives a distinct drawable, and all of them share the one wrapped bitmap.
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
