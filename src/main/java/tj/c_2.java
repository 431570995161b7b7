/*
 * Abstract Glide target that routes CustomTarget's three callbacks to short methods. The overrides
 * are final, so subclasses implement h and j and may override d, which ignores failures by
 * default. The Transition argument is dropped, so j receives only the resource.
 */
package tj;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's CustomTarget with its callbacks under short names: j(resource) when the resource is ready,
 * h(placeholder) when the load is cleared, d(errorDrawable) when it fails.
 */
public abstract class c_2 extends CustomTarget<Object> {

    public abstract void h(Drawable drawable);

    public abstract void j(Object resource);

    public void d(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        j(resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        d(errorDrawable);
    }
}
