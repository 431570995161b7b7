/*
 * Extends NoteContentBinding. Once e0 sets bit 0x1, Y gives the note image a fixed 544 by 290 size
 * and sets the text size of six text views. c0 reports pending work while any bit is set, and
 * because Y takes and clears the bits together, several e0 calls made before one Y are applied
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class NoteBinding extends NoteContentBinding {

    /**
     * Maps the close image id to slot 7 and the note text id to slot 8.
     */
    public static final SparseIntArray idViews;
    static {
        idViews = new SparseIntArray();
        idViews.put(R.id.img_close, 7);
        idViews.put(R.id.tv_note, 8);
    }

    public long dirtyFlags;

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
            // The local copy drives the check below, so bits set after this point wait for the
            // next Y.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Height 290 and width 544 are set separately on the same image view.
            ViewBindings.setHeightScaled(this.noteImage, 290.0f);
            ViewBindings.setWidthScaled(this.noteImage, 544.0f);
            ViewBindings.setTextSizeScaled(this.titleText, 56.0f);
            // Sizes run from 56 for titleText down to 18 for bodyText, and footerText and noteText
            // share 22.
            ViewBindings.setTextSizeScaled(this.bodyText, 18.0f);
            ViewBindings.setTextSizeScaled(this.subtitleText, 28.0f);
            ViewBindings.setTextSizeScaled(this.footerText, 22.0f);
            ViewBindings.setTextSizeScaled(this.noteText, 22.0f);
        }
    }

    public NoteBinding(c_2 bindingComponent, View root, ImageView imageOne, ImageView imageTwo,
            TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
            TextView textFive, TextView textSix) {
        super(bindingComponent, root, imageOne, imageTwo, textOne, textTwo, textThree, textFour, textFive, textSix);
    }
}
