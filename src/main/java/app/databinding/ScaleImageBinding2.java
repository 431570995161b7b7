/*
 * Binds a dialog layout with a close icon, a content row, a ScaleImageView and two texts, all
 * taken from six slots returned by g0. Slot 0, a LinearLayoutCompat, has its tag cleared but is
 * not stored in a field. e0, c0 and Y share mDirtyFlags under the object's lock: e0 sets it to 1,
 * and Y takes and clears it, then applies fixed scaled sizes, paddings, margins and text sizes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.ScaleImageView;

import app.binding.ViewBindings;

public final class ScaleImageBinding2 extends i_2 {
	public static final int NO_ID;

	public final ImageView iconImage;

	public final TextView titleText;

	public final TextView subtitleText;

	public long mDirtyFlags;

	public final LinearLayout contentLayout;

	public final ScaleImageView scaleImage;

	public ScaleImageBinding2(View root_) {
		this(root_, g0(root_, 6, null, null));
	}

	/**
	 * Slots map as follows: 1 is iconImage, 2 is contentLayout, 3 is titleText, 4 is subtitleText
	 * and 5 is scaleImage. A different view type at any slot ends in ClassCastException.
	 */
	private ScaleImageBinding2(View root_, Object[] bindings) {
		super(0, root_, null);
		this.iconImage = (ImageView) bindings[1];
		this.titleText = (TextView) bindings[3];
		this.subtitleText = (TextView) bindings[4];
		// -1 marks every bit until e0, at the end of construction, sets exactly 1.
		this.mDirtyFlags = -1;
		this.iconImage.setTag(null);
		((LinearLayoutCompat) bindings[0]).setTag(null);
		this.contentLayout = (LinearLayout) bindings[2];
		this.contentLayout.setTag(null);
		this.scaleImage = (ScaleImageView) bindings[5];
		this.scaleImage.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		i0(root_);
		e0();
	}

	@Override
	public final void e0() {
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		h0();
	}
	@Override
	public final boolean c0() {
		synchronized (this) {
			if (mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}
	@Override
	public final void Y() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// With flags 1 from e0, all eight setters run. A later Y with no new e0 sees 0 and returns
		// without touching the views.
		if ((dirtyFlags & 0x1L) != 0) {
			ViewBindings.setHeightScaled(this.iconImage, 40f);
			ViewBindings.setWidthScaled(this.iconImage, 40f);
			ViewBindings.setPaddingFromString(this.contentLayout, "20, 0, 20, 0");
			ViewBindings.setMarginsFromString(this.scaleImage, "20, 20, 20, 20");
			ViewBindings.setPaddingFromString(this.titleText, "20, 0, 20, 0");
			ViewBindings.setTextSizeScaled(this.titleText, 26f);
			ViewBindings.setPaddingFromString(this.subtitleText, "20, 20, 20, 20");
			ViewBindings.setTextSizeScaled(this.subtitleText, 20f);
		}
	}
	static {
		NO_ID = 0;
	}

    public static ScaleImageBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Forwards parent and attachToParent unchanged to i_2.d0 for the dialog_wifi layout.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_wifi, parent, attachToParent, null);
    }

	/** The dialog's close image (the icon at the top), under the name the Wi-Fi guide dialog uses. */
	public ImageView getImgClose() {
		return iconImage;
	}
}
