/*
 * Binds a nine-slot layout. The constructor takes the array from g0 without an id map, stores six
 * TextViews, a ScaleImageView and a LinearLayout, clears the tags of those views and of slot 0,
 * then runs i0 and e0. Once the dirty bit is set, Y applies "20, 20, 20, 20" padding, margins for
 * the image, and scaled text sizes. The three getters return existing fields under the dialog's
 * names, so the sizes from Y reach those buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.ScaleImageView;

public final class TourItemBinding extends i_2
{
    public static final int sNoId;
    public final TextView titleText2;
    public final TextView subtitleText2;
    public final ScaleImageView thumbnailImage;
    public final LinearLayout container;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView noteText2;
    public long mDirtyFlags;
    
    static {
        sNoId = 0;
    }
    
    public TourItemBinding(final View view) {
        // Slots 0 to 8 are each used below, which matches the count of 9.
        this(view, i_2.g0(view, 9, null, null));
    }
    
    private TourItemBinding(final View view, final Object[] array) {
        super(0, view, null);
        // Six text fields are assigned before the flag and the tag clears, and the image and
        // layout fields after them; all eight are set before i0 runs.
        this.titleText2 = (TextView)array[7];
        this.subtitleText2 = (TextView)array[8];
        this.priceText = (TextView)array[4];
        this.dateText = (TextView)array[5];
        this.countText = (TextView)array[3];
        this.noteText2 = (TextView)array[1];
        this.mDirtyFlags = -1L;
        this.titleText2.setTag((Object)null);
        this.subtitleText2.setTag((Object)null);
        ((LinearLayoutCompat)array[0]).setTag((Object)null);
        this.thumbnailImage = (ScaleImageView)array[2];
        this.thumbnailImage.setTag((Object)null);
        this.container = (LinearLayout)array[6];
        this.container.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.noteText2.setTag((Object)null);
        this.i0(view);
        this.e0();
    }
    
    @Override
    public final void Y() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Worked case: the link (dateText) gets size 22, connect (titleText2) gets 24 and close
        // (subtitleText2) gets 28, because the getters return these same objects.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setPaddingFromString(this.titleText2, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.titleText2, 24.0f);
            ViewBindings.setPaddingFromString(this.subtitleText2, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.subtitleText2, 28.0f);
            ViewBindings.setMarginsFromString(this.thumbnailImage, "20, 0, 20, 20");
            ViewBindings.setPaddingFromString(this.container, "20, 20, 20, 20");
            ViewBindings.setPaddingFromString(this.priceText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.priceText, 22.0f);
            ViewBindings.setPaddingFromString(this.dateText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.dateText, 22.0f);
            ViewBindings.setPaddingFromString(this.countText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.countText, 28.0f);
            ViewBindings.setPaddingFromString(this.noteText2, "20, 20, 20, 20");
            // noteText2 at 36 is the largest size here, and priceText and dateText at 22 are the
            // smallest.
            ViewBindings.setTextSizeScaled(this.noteText2, 36.0f);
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

    public static TourItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates dialog_get_stamp_wifi through d0 with a null component and forwards
        // attachToParent unchanged.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_get_stamp_wifi, parent, attachToParent, null);
    }

    /** WifiAcquisitionDialogFragment's names for dialog_get_stamp_wifi's slots 5 (link), 7 (connect) and 8 (close). */
    public final TextView getTxtLink() { return dateText; }

    public final TextView getBtnConnect() { return titleText2; }

    public final TextView getBtnClose() { return subtitleText2; }
}
