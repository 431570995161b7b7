/*
 * Binds a stamp story card layout with seventeen view slots. Fourteen go to AbstractCardBinding in
 * a fixed order, and the other three are kept here as mboundView1 to mboundView3. Tags are cleared
 * on exactly the views that executeBindings touches, before invalidateAll. executeBindings then
 * applies sizes, margins, a corner radius and text sizes once bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class StampStoryBinding extends AbstractCardBinding {
    /**
     * image_story, image_flag and image_down_arrow take the three highest slots, 14, 15 and 16,
     * and are passed seventh, fourth and third in the superclass call.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public final RelativeLayout mboundView1;

    public final LinearLayout mboundView2;

    public final LinearLayout mboundView3;

    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.image_story, 14);
        viewIdToIndex.put(R.id.image_flag, 15);
        viewIdToIndex.put(R.id.image_down_arrow, 16);
    }

    public StampStoryBinding(View view) {
        // 17 is one more than slot 16, the highest one read.
        this(view, i_2.g0(view, 17, null, viewIdToIndex));
    }

    private StampStoryBinding(View view, Object[] bindings) {
        // Slot order differs from argument order; for example, slot 0 is passed tenth as a
        // RelativeLayout and slot 1 eighth as a FrameLayout, so reordering these casts changes
        // which superclass field gets which view.
        super(null, view, (CardView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[16],
                (ImageView) bindings[15], (ImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[14],
                (FrameLayout) bindings[1], (LinearLayout) bindings[3], (RelativeLayout) bindings[0],
                (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[10]);

        this.cardView.setTag(null);
        this.firstImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.frameContainer.setTag(null);
        this.linearContainer.setTag(null);
        // The three views kept here are slots 6, 8 and 9, the only slots not passed to the
        // superclass.
        this.mboundView1 =  (RelativeLayout) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2 =  (LinearLayout) bindings[8];
        this.mboundView2.setTag(null);
        this.mboundView3 =  (LinearLayout) bindings[9];
        this.mboundView3.setTag(null);
        this.relativeContainer.setTag(null);
        this.titleOne.setTag(null);
        this.titleTwo.setTag(null);
        this.titleThree.setTag(null);
        this.titleFour.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setHeightScaled(this.cardView, 30.0f);

            // The radius of 15 is half of the 30 height and width given to the same card.
            ViewBindings.setCornerRadiusScaled(this.cardView, 15.0f);

            ViewBindings.setWidthScaled(this.cardView, 30.0f);

            ViewBindings.setMarginsFromString(this.firstImage, "0, 18");

            // firstImage gets a width of 2 and margins, but no height, in this binding.
            ViewBindings.setWidthScaled(this.firstImage, 2.0f);

            ViewBindings.setHeightScaled(this.fourthImage, 30.0f);

            ViewBindings.setWidthScaled(this.fourthImage, 30.0f);

            ViewBindings.setMarginsFromString(this.fifthImage, "0, 0, 10");

            ViewBindings.setHeightScaled(this.fifthImage, 20.0f);

            ViewBindings.setWidthScaled(this.fifthImage, 20.0f);

            ViewBindings.setMarginsFromString(this.frameContainer, "0, 5, 20");

            // frameContainer gets 120 for both height and width, and relativeContainer gets a
            // height of 140 below.
            ViewBindings.setHeightScaled(this.frameContainer, 120.0f);

            ViewBindings.setWidthScaled(this.frameContainer, 120.0f);

            ViewBindings.setMarginsFromString(this.linearContainer, "0, 5, 20");

            ViewBindings.setWidthScaled(this.mboundView1, 24.0f);

            ViewBindings.setMarginsFromString(this.mboundView2, "0, 0, 20");

            ViewBindings.setHeightScaled(this.mboundView3, 40.0f);

            ViewBindings.setHeightScaled(this.relativeContainer, 140.0f);

            ViewBindings.setTextSizeScaled(this.titleOne, 20.0f);

            ViewBindings.setTextSizeScaled(this.titleTwo, 20.0f);

            // titleThree gets 16, the smallest text size here; the other titles get 20 or 24.
            ViewBindings.setTextSizeScaled(this.titleThree, 16.0f);

            ViewBindings.setTextSizeScaled(this.titleFour, 24.0f);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }
}
