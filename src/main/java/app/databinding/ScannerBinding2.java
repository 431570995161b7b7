/*
 * Binds a scanner screen. The one-argument constructor gets a 12-slot view array from g0, hands
 * ten slots to ScannerBinding, keeps slot 2 as scannerLayout and clears the bound views' tags,
 * then runs i0 and e0. Once the dirty bit is set, Y applies fixed sizes, margins and padding to
 * the icon, the card, two images, the layout and four texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.lanrador.spotstamprally.R;

public final class ScannerBinding2 extends ScannerBinding
{
    // Ids of views without binding expressions, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout scannerLayout;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.dummy_overlay, 10);
        ScannerBinding2.sViewsWithIds.put(R.id.zxing_barcode_scanner, 11);
    }
    
    public ScannerBinding2(final View view) {
        // 12 slots hold indices 0 to 11, which matches the highest binding index in sViewsWithIds.
        this(view, i_2.g0(view, 12, null, ScannerBinding2.sViewsWithIds));
    }
    
    private ScannerBinding2(final View view, final Object[] array) {
        // Slot 11 must be a DecoratedBarcodeView and slot 1 a CardView, or the cast throws
        // ClassCastException during construction.
        super(null, view, (ImageView)array[9], (CardView)array[1], (View)array[10], (ImageView)array[7], (ImageView)array[3], (TextView)array[8], (TextView)array[5], (TextView)array[4], (TextView)array[6], (DecoratedBarcodeView)array[11]);
        this.mDirtyFlags = -1L;
        this.icon.setTag((Object)null);
        this.card.setTag((Object)null);
        this.imageStart.setTag((Object)null);
        this.imageEnd.setTag((Object)null);
        ((RelativeLayout)array[0]).setTag((Object)null);
        this.scannerLayout = (RelativeLayout)array[2];
        this.scannerLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.noteText.setTag((Object)null);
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
        // Worked case: construction leaves the flag at 1, so this block runs on the next Y and
        // does not run again until e0.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setHeightScaled(this.icon, 100.0f);
            ViewBindings.setWidthScaled(this.icon, 100.0f);
            ViewBindings.setMarginsFromString(this.card, "0, 0, 0, 62");
            ViewBindings.setWidthScaled(this.card, 518.0f);
            // Margin strings here carry either two values, such as "20, 36" and "0, 36", or four;
            // how the shorter lists fill the margins is decided by
            // ViewBindings.setMarginsFromString.
            ViewBindings.setMarginsFromString(this.imageStart, "20, 36");
            ViewBindings.setHeightScaled(this.imageStart, 45.0f);
            ViewBindings.setWidthScaled(this.imageStart, 45.0f);
            ViewBindings.setMarginsFromString(this.imageEnd, "0, 0, 12, 0");
            ViewBindings.setHeightScaled(this.imageEnd, 40.0f);
            ViewBindings.setWidthScaled(this.imageEnd, 40.0f);
            ViewBindings.setPaddingFromString(this.scannerLayout, "16, 16, 16, 16");
            ViewBindings.setMarginsFromString(this.titleText, "0, 36");
            ViewBindings.setTextSizeScaled(this.titleText, 32.0f);
            ViewBindings.setMarginsFromString(this.subtitleText, "0, 0, 0, 8");
            ViewBindings.setTextSizeScaled(this.subtitleText, 22.0f);
            ViewBindings.setMarginsFromString(this.valueText, "0, 4, 0, 16");
            ViewBindings.setTextSizeScaled(this.valueText, 24.0f);
            ViewBindings.setTextSizeScaled(this.noteText, 22.0f);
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
}
