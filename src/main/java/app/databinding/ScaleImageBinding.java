/*
 * Binds a nine-view screen on top of TourBindingBase (two ScaleImageViews, five texts, a close
 * image and a padded container) and sizes it once per dirty mark. The public constructor gets a
 * nine-slot array from g0 with indexByViewId. The private one casts eight slots into the base
 * constructor and keeps slot 0 as optionChild. After clearing tags it calls i0 and e0, and Y
 * applies fixed margins, padding and text sizes when bit 0 is set.
 */
package app.databinding;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class ScaleImageBinding extends TourBindingBase {

    public static final android.util.SparseIntArray indexByViewId = new android.util.SparseIntArray();
    static {
        // The close image is found by its id and placed in slot 8, one past the positional slots 0
        // to 7.
        indexByViewId.put(R.id.img_close, 8);
    }
    // views
    public final android.widget.LinearLayout optionChild;

    public ScaleImageBinding(android.view.View root) {
        this(root, androidx.databinding.i_2.g0(root, 9, null, indexByViewId));
    }

    private ScaleImageBinding(android.view.View root, Object[] rawBindings) {
        // The base constructor takes the views by position, and its first argument is slot 8, the
        // ImageView found through indexByViewId.
        super(null, root
            , (android.widget.ImageView) rawBindings[8]
            , (com.ixmero.spottour.view.ScaleImageView) rawBindings[6]
            , (com.ixmero.spottour.view.ScaleImageView) rawBindings[3]
            , (android.widget.TextView) rawBindings[7]
            , (android.widget.TextView) rawBindings[1]
            , (android.widget.TextView) rawBindings[5]
            , (android.widget.TextView) rawBindings[2]
            , (android.widget.TextView) rawBindings[4]
            );
        this.scaleImageLeft.setTag(null);
        this.scaleImageRight.setTag(null);
        this.optionChild = (android.widget.LinearLayout) rawBindings[0];
        this.optionChild.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        i0(root);
        e0();
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0b1L;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Margin and padding strings here are written without spaces, as "0,20,0,0", while
                // the other bindings write "0, 20, 0, 0"; both forms go to the same ViewBindings
                // helpers.
                ViewBindings.setMarginsFromString(this.scaleImageLeft, "0,20,0,0");
                ViewBindings.setMarginsFromString(this.scaleImageRight, "0,20,0,0");
                ViewBindings.setPaddingFromString(this.optionChild, "20,20,20,20");
                ViewBindings.setMarginsFromString(this.textFirst, "0,20,0,60");
                ViewBindings.setTextSizeScaled(this.textFirst, 24.0F);
                ViewBindings.setTextSizeScaled(this.textSecond, 28.0F);
                ViewBindings.setMarginsFromString(this.textThird, "0,60,0,0");
                ViewBindings.setTextSizeScaled(this.textThird, 28.0F);
                ViewBindings.setMarginsFromString(this.textFourth, "0,20,0,0");
                ViewBindings.setTextSizeScaled(this.textFourth, 28.0F);
                ViewBindings.setMarginsFromString(this.textFifth, "0,20,0,0");
                ViewBindings.setTextSizeScaled(this.textFifth, 24.0F);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
