/*
 * Sets layout values on a card bound by ConstraintCardBinding. Y copies and clears mDirtyFlags
 * under the instance lock. When bit 0x1 was set, Y gives cardRelative scaled margins and a scaled
 * height of 260, and gives cardSubtitle scaled margins. e0 sets that bit and calls h0, and c0
 * reports whether any bit is still set.
 */
package app.databinding;

import android.view.View;

public final class IxriTraCardBinding extends app.databinding.ConstraintCardBinding {

	public IxriTraCardBinding(androidx.databinding.c_2 bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout cardConstraint, android.widget.ImageView cardImage, android.widget.RelativeLayout cardRelative, android.widget.TextView cardTitle, android.widget.TextView cardSubtitle) {
		super(bindingComponent, root, cardConstraint, cardImage, cardRelative, cardTitle, cardSubtitle);
	}

	@Override
	public final void Y() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Scaled sizes and margins are applied only on a full invalidation.
		if ((dirtyFlags & 0x1L) != 0) {
			app.binding.ViewBindings.setMarginsFromString(this.cardRelative, "0, 32, 0, 50");
			app.binding.ViewBindings.setHeightScaled(this.cardRelative, 260f);
			app.binding.ViewBindings.setMarginsFromString(this.cardSubtitle, "60, 38, 60, 0");
		}
	}

	/**
	 * Defaults to 0 and the constructor does not call e0, so c0 stays false and Y applies nothing
	 * until e0 runs.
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
	 * Maps text_ixriTra_type to slot 3 and img_card to slot 4.
	 */
	public static final android.util.SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.text_ixriTra_type, 3);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.img_card, 4);
	}
}
