/*
 * Builds a stamp list item from an eighteen-slot view array. Fourteen slots go to
 * CategoryCardsBinding, the stamp image stays in this class, and two slots are only cast. idViews
 * supplies slots 12 to 17. Construction clears the tags of the bound views and calls i0 and then
 * e0, leaving bit 0x1 pending. Y then applies fixed sizes, corner radii, margins, paddings and
 * text sizes to the cards, icons, labels and layouts.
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

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class StampBinding extends CategoryCardsBinding {

    public static final SparseIntArray idViews;
    static {
        // This table is passed to g0 and covers slots 12 to 17; R.id.image_stamp, for example, is
        // slot 16, which is the eighth view passed to the superclass.
        idViews = new SparseIntArray();
        idViews.put(R.id.layout_stamp, 12);
        idViews.put(R.id.image_flag, 13);
        idViews.put(R.id.image_ar_camera, 14);
        idViews.put(R.id.image_pause_stamp, 15);
        idViews.put(R.id.image_stamp, 16);
        idViews.put(R.id.padding_bottom, 17);
    }

    /**
     * -1 covers the time between the superclass constructor and e0, which sets it to 0x1 at the
     * end of construction.
     */
    public long dirtyFlags = -1;
    public final ImageView stampImage;

    public StampBinding(View view) {
        // 18 is one more than slot 17, the highest one read.
        this(view, g0(view,
                18,
                null,
                idViews));
    }

    // Receives the views mapped from the layout, indexed by binding slot.
    private StampBinding(View view, Object[] bindings) {
        // Arguments by slot: CardViews from slots 4, 2 and 5; ImageViews from 14, 11, 13, 6 and
        // 16; the LinearLayout from 9; the plain View from 17; the RelativeLayout from 1; and
        // TextViews from 3, 7 and 10.
        super(null, view,
                (CardView) bindings[4],
                (CardView) bindings[2],
                (CardView) bindings[5],
                (ImageView) bindings[14],
                (ImageView) bindings[11],
                (ImageView) bindings[13],
                (ImageView) bindings[6],
                (ImageView) bindings[16],
                (LinearLayout) bindings[9],
                (View) bindings[17],
                (RelativeLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[10]);
        // These views have no field; they are only type-checked.
        ImageView pauseStampImage = (ImageView) bindings[15];
        FrameLayout stampLayout = (FrameLayout) bindings[12];

        // Twelve views have their tags cleared here, including the slot-0 root and stampImage; the
        // two cast-only views are not touched.
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.iconTwo.setTag(null);
        this.iconFour.setTag(null);
        this.container.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Slot 8 is the one view kept in this class rather than passed up.
        this.stampImage = (ImageView) bindings[8];
        this.stampImage.setTag(null);
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        i0(view);
        // Comes last, after stampImage is assigned, leaving dirtyFlags at 0x1.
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
            dirtyFlags = 0x1L;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the field inside the lock means an e0 made during the long run of updates
            // below is applied on the next Y.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setHeightScaled(this.cardOne, 30.0f);
            // 15 is half of the 30 used for this card's height and width; the same three values
            // repeat for cardTwo and cardThree.
            ViewBindings.setCornerRadiusScaled(this.cardOne, 15.0f);
            ViewBindings.setWidthScaled(this.cardOne, 30.0f);
            ViewBindings.setHeightScaled(this.cardTwo, 30.0f);
            ViewBindings.setCornerRadiusScaled(this.cardTwo, 15.0f);
            ViewBindings.setWidthScaled(this.cardTwo, 30.0f);
            ViewBindings.setHeightScaled(this.cardThree, 30.0f);
            ViewBindings.setCornerRadiusScaled(this.cardThree, 15.0f);
            ViewBindings.setWidthScaled(this.cardThree, 30.0f);
            // iconTwo is 35 on each side, while iconFour and stampImage use 30.
            ViewBindings.setHeightScaled(this.iconTwo, 35.0f);
            ViewBindings.setWidthScaled(this.iconTwo, 35.0f);
            ViewBindings.setHeightScaled(this.iconFour, 30.0f);
            ViewBindings.setWidthScaled(this.iconFour, 30.0f);
            ViewBindings.setMarginsFromString(this.container, "26, 0, 48");
            ViewBindings.setHeightScaled(this.stampImage, 30.0f);
            ViewBindings.setWidthScaled(this.stampImage, 30.0f);
            ViewBindings.setMarginsFromString(this.rootLayout, "0, 0, 0, 20");
            ViewBindings.setTextSizeScaled(this.labelOne, 18.0f);
            // labelTwo gets a fixed height of 32 as well as its padding and 18 text size;
            // labelThree uses a 20 text size.
            ViewBindings.setPaddingFromString(this.labelTwo, "0, 0, 0, 6");
            ViewBindings.setTextSizeScaled(this.labelTwo, 18.0f);
            ViewBindings.setHeightScaled(this.labelTwo, 32.0f);
            ViewBindings.setPaddingFromString(this.labelThree, "0, 0, 0, 11");
            ViewBindings.setTextSizeScaled(this.labelThree, 20.0f);
        }
    }
}
