/*
 * Lays out a detail screen under a toolbar: a title, a subtitle, date and insured rows, a card, a
 * footer with a small image, and amount, fee, note, price and caution texts. The public
 * constructor gets an indexed view array from i_2.g0. The private one casts its slots into the
 * ReceiptBinding fields plus four fields of its own, clears each view's tag and calls
 * invalidateAll. The first executeBindings then applies the padding, margin, text size and height
 * values through ViewBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class DetailBinding extends ReceiptBinding {
    public static final SparseIntArray viewIds;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    public final LinearLayout footerLayout;
    public final ImageView imageView;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The copy and reset happen inside the lock and the apply step outside it, so an
            // invalidateAll made in the meantime survives for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll(): apply the scaled layout values.
        if ((j & 1) != 0) {
            ViewBindings.setPaddingFromString(this.titleText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.titleText, 28.0f);
            ViewBindings.setTextSizeScaled(this.subtitleText, 26.0f);
            ViewBindings.setHeightScaled(this.dateRow, 76.0f);
            ViewBindings.setPaddingFromString(this.contentLayout, "0, 0, 0, 140");
            ViewBindings.setMarginsFromString(this.cardView, "20, 20, 20, 20");
            ViewBindings.setHeightScaled(this.cardView, 76.0f);
            ViewBindings.setPaddingFromString(this.footerLayout, "20, 20, 20, 20");
            ViewBindings.setHeightScaled(this.imageView, 40.0f);
            // Height and width both get 40, so the image receives a square scaled size.
            ViewBindings.setWidthScaled(this.imageView, 40.0f);
            ViewBindings.setMarginsFromString(this.amountText, "0, 10, 0, 10");
            ViewBindings.setPaddingFromString(this.amountText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.amountText, 28.0f);
            ViewBindings.setPaddingFromString(this.feeText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.feeText, 24.0f);
            ViewBindings.setPaddingFromString(this.noteText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.noteText, 24.0f);
            // A single value, unlike the four-value strings elsewhere; how it is spread over the
            // sides is up to setMarginsFromString.
            ViewBindings.setMarginsFromString(this.priceText, "10");
            ViewBindings.setTextSizeScaled(this.priceText, 24.0f);
            ViewBindings.setPaddingFromString(this.cautionText, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.cautionText, 24.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tool_bar, 13);
    }

    public DetailBinding(View view) {
        // The 14 is one above the highest slot read below, which is 13, the toolbar that viewIds
        // also lists.
        this(view, i_2.g0(view, 14, null, viewIds));
    }

    private DetailBinding(View view, Object[] mapBindings) {
        // The slots are not in argument order: for example, slot 0, the root LinearLayout, is the
        // fourth view argument, and slot 13, the toolbar, is the fifth.
        super((DataBindingComponent) null, view, (TextView) mapBindings[8], (TextView) mapBindings[12], (LinearLayout) mapBindings[11], (LinearLayout) mapBindings[0], (CommonToolbar) mapBindings[13], (TextView) mapBindings[2], (TextView) mapBindings[9], (TextView) mapBindings[3], (TextView) mapBindings[6], (TextView) mapBindings[7]);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.dateRow.setTag((Object) null);
        // insuredRow has its tag cleared here but gets no value in executeBindings.
        this.insuredRow.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[1];
        this.contentLayout = linearLayout2;
        linearLayout2.setTag((Object) null);
        CardView cardView2 = (CardView) mapBindings[10];
        this.cardView = cardView2;
        cardView2.setTag((Object) null);
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[4];
        this.footerLayout = linearLayout3;
        linearLayout3.setTag((Object) null);
        ImageView imageView2 = (ImageView) mapBindings[5];
        this.imageView = imageView2;
        imageView2.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.feeText.setTag((Object) null);
        this.noteText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.cautionText.setTag((Object) null);
        setRootTag(view);
        // Runs last, after all four of this class's own fields are assigned, so the pending layout
        // values have every view in place.
        invalidateAll();
    }
}
