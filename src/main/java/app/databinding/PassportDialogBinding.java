/*
 * Binds the pp_dialog_new_badge layout with fixed sizes and three texts. The constructor takes 7
 * views, keeps each one in a field, clears their tags and ends with e0, which sets the dirty flags
 * to 1. When Y later sees bit 0, it applies margins, paddings, heights and text sizes through
 * ViewBindings. It also passes each of three TextViews, with its own string id and the
 * json_passport resource string, to c2.q. c0 reports whether any flag is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.ScaleImageView;

import jp.lanrador.spotstamprally.R;

public final class PassportDialogBinding extends i_2 {
    public static final int sdkLevel = 0;
    public final TextView closeButton;
    public final TextView actionButton;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final ScaleImageView imageView;
    public final LinearLayout mboundView4;
    public long mDirtyFlags;
    public final TextView textContent;

    public PassportDialogBinding(final View view) {
        // No id map is passed, unlike the bindings that have sViewsWithIds; each of the 7 slots, 0
        // to 6, is read below.
        this(view, i_2.g0(view, 7, null, null));
    }

    private PassportDialogBinding(final View view, final Object[] views) {
        super(0, view, (c_2) null);
        // Index 6 becomes closeButton and index 5 becomes actionButton, the reverse of their
        // names' order.
        this.closeButton = (TextView) views[6];
        this.actionButton = (TextView) views[5];
        // -1 sets every bit, and e0 at the end of the constructor overwrites it with 1.
        this.mDirtyFlags = -1L;
        this.closeButton.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.contentLayout = (LinearLayout) views[0];
        this.contentLayout.setTag((Object) null);
        this.textContent = (TextView) views[1];
        this.textContent.setTag((Object) null);
        this.imageView = (ScaleImageView) views[2];
        this.imageView.setTag((Object) null);
        (this.cardView = (CardView) views[3]).setTag((Object) null);
        (this.mboundView4 = (LinearLayout) views[4]).setTag((Object) null);
        this.i0(view);
        this.e0();
    }

    public static PassportDialogBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.pp_dialog_new_badge, null, false, null);
    }

    /**
     * Copies and clears the flags under the lock, then applies everything only when bit 0 was set.
     * After e0 the copy is 1, so the first pass runs every call, and later passes with flags 0 do
     * nothing.
     */
    @Override
    public final void Y() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.setMarginsFromString(this.closeButton, "0, 20");
            ViewBindings.setTextSizeScaled(this.closeButton, 28.0f);
            ViewBindings.setHeightScaled(this.closeButton, 90.0f);
            final TextView closeButton = this.closeButton;
            // The json_passport string is read from the view's resources just before each c2.q
            // call, so it is fetched three times, once per text view.
            final String string = closeButton.getResources().getString(R.string.json_passport);
            // closeButton gets the string id json_passport_dialog_btn_02, actionButton below gets
            // btn_03, and textContent gets text_04.
            androidx.fragment.app.c2.q(this.closeButton, R.string.json_passport_dialog_btn_02, closeButton, string);
            ViewBindings.setTextSizeScaled(this.actionButton, 28.0f);
            final TextView actionButton = this.actionButton;
            final String string2 = actionButton.getResources().getString(R.string.json_passport);
            androidx.fragment.app.c2.q(this.actionButton, R.string.json_passport_dialog_btn_03, actionButton, string2);
            ViewBindings.setPaddingFromString(this.contentLayout, "20, 20, 20, 20");
            ViewBindings.setPaddingFromString(this.textContent, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.textContent, 28.0f);
            final TextView textContent = this.textContent;
            final String string3 = textContent.getResources().getString(R.string.json_passport);
            androidx.fragment.app.c2.q(this.textContent, R.string.json_passport_dialog_text_04, textContent, string3);
            ViewBindings.setMarginsFromString(this.imageView, "0, 0, 0, 20");
            ViewBindings.setHeightScaled(this.imageView, 240.0f);
            ViewBindings.setHeightScaled(this.cardView, 90.0f);
            ViewBindings.setHeightScaled(this.mboundView4, 90.0f);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.h0();
    }
}
