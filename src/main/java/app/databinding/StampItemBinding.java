/*
 * Binds a small tab row. The constructor takes a 4-slot array from g0 with no id map, keeps all
 * four slots as fields, clears their tags, then calls i0 and e0. Y sizes the image to 22 by 22 and
 * the layout to a height of 70, and pads the title and the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class StampItemBinding extends i_2
{
    public static final int sNoId;
    public final ImageView stampImage;
    public final RelativeLayout rootLayout;
    public final TextView titleText3;
    public final FrameLayout frameContainer;
    public long mDirtyFlags;
    
    static {
        sNoId = 0;
    }
    
    public StampItemBinding(final View view) {
        // Slots 0 to 3 are each cast below, which fits the count of 4.
        this(view, i_2.g0(view, 4, null, null));
    }
    
    private StampItemBinding(final View view, final Object[] array) {
        super(0, view, null);
        // Overwritten by e0 at the end of construction, which leaves exactly bit 0 set.
        this.mDirtyFlags = -1L;
        this.stampImage = (ImageView)array[3];
        this.stampImage.setTag((Object)null);
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.titleText3 = (TextView)array[2];
        this.titleText3.setTag((Object)null);
        this.frameContainer = (FrameLayout)array[1];
        this.frameContainer.setTag((Object)null);
        this.i0(view);
        this.e0();
    }
    
    @Override
    public final void Y() {
        final long mDirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under one lock and the view work happens outside
            // it, so an e0 during that work sets the bit again for a later pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setHeightScaled(this.stampImage, 22.0f);
            ViewBindings.setWidthScaled(this.stampImage, 22.0f);
            ViewBindings.setHeightScaled(this.rootLayout, 70.0f);
            // Both padding strings carry three values; how they fill the four sides is decided by
            // ViewBindings.setPaddingFromString.
            ViewBindings.setPaddingFromString(this.titleText3, "10, 0, 10");
            ViewBindings.setTextSizeScaled(this.titleText3, 24.0f);
            ViewBindings.setPaddingFromString(this.frameContainer, "0, 0, 8");
        }
    }
    
    @Override
    public final boolean c0() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.h0();
    }

    public static StampItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates holder_tour_tab through d0 with a null component and forwards attachToParent
        // unchanged.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_tour_tab, parent, attachToParent, null);
    }

    /** HomeListAdapter's name for the tab row's image (holder_tour_tab). */
    public ImageView getIcon() { return stampImage; }
}
