/*
 * Applies fixed scaled sizes to a popup bound by PopupBase. Y copies and clears mDirtyFlags under
 * the instance lock. When the full-refresh bit 0x1 was set, Y gives the left and right images
 * scaled bounds of 544 wide by 176 high. It also sets text size 20 on the title and footer and 28
 * on the message and both button texts. e0 sets that bit and calls h0, and c0 reports any pending
 * bit.
 */
package app.databinding;

import android.view.View;

public final class PopupBinding extends app.databinding.PopupBase {

	public PopupBinding(androidx.databinding.c_2 bindingComponent, View root, android.widget.ImageView mainImage, android.widget.ImageView leftImage, android.widget.ImageView rightImage, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.TextView buttonText, android.widget.TextView secondButtonText, android.widget.TextView footerText) {
		super(bindingComponent, root, mainImage, leftImage, rightImage, titleText, messageText, buttonText, secondButtonText, footerText);
	}

	@Override
	public final void Y() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The copy and reset happen together under the lock, so a concurrent e0 either lands
			// before this pass or sets the bit for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Scaled sizes are applied only on a full invalidation.
		if ((dirtyFlags & 0x1L) != 0) {
			// mainImage receives no size here; only the two side images are scaled.
			app.binding.ViewBindings.setHeightScaled(this.leftImage, 176f);
			app.binding.ViewBindings.setWidthScaled(this.leftImage, 544f);
			app.binding.ViewBindings.setHeightScaled(this.rightImage, 176f);
			app.binding.ViewBindings.setWidthScaled(this.rightImage, 544f);
			app.binding.ViewBindings.setTextSizeScaled(this.titleText, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.messageText, 28f);
			app.binding.ViewBindings.setTextSizeScaled(this.buttonText, 28f);
			app.binding.ViewBindings.setTextSizeScaled(this.secondButtonText, 28f);
			app.binding.ViewBindings.setTextSizeScaled(this.footerText, 20f);
		}
	}

	/**
	 * Starts at 0 because neither an initializer nor a constructor call sets it. Until e0 runs, c0
	 * returns false and Y changes nothing.
	 */
	public long mDirtyFlags;

	@Override
	public final boolean c0() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void e0() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		h0();
	}

	/**
	 * Maps img_close to slot 8.
	 */
	public static final android.util.SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.img_close, 8);
	}
}
