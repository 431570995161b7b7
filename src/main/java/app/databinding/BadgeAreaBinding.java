/*
 * Holds the views of a badge-area layout and gives them fixed scaled sizes, margins, paddings and
 * text sizes. The public constructor gets a 12-slot view array from g0 using sViewsWithIds. The
 * private constructor hands eight of those slots to BaseBadgeBinding and keeps slot 4 as
 * progressLayout. e0, c0 and Y share mDirtyFlags under the object's lock: e0 sets it to 1, c0
 * reports any nonzero value, and Y takes and clears it, then applies the sizes when bit 0x1 was
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class BadgeAreaBinding extends BaseBadgeBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts with every bit set (-1). The constructor's e0 call replaces this with 1 before
	 * construction ends.
	 */
	public long mDirtyFlags = -1;

	public final LinearLayout progressLayout;

	public BadgeAreaBinding(View root) {
		this(root, g0(root, 12, null, sViewsWithIds));
	}

	private BadgeAreaBinding(View root, Object[] bindings) {
		// Slot order differs from the super parameter order: slot 5 becomes iconImage and slot 0
		// becomes contentLayout. A different view type at any slot ends in ClassCastException.
		super(null, root, (ImageView) bindings[5], (TextView) bindings[8], (TextView) bindings[7],
				(LinearLayout) bindings[0], (ImageView) bindings[2], (RelativeLayout) bindings[1],
				(TextView) bindings[3], (RelativeLayout) bindings[6]);
		this.iconImage.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.contentLayout.setTag(null);
		// progressLayout exists only in this subclass, so it is taken from slot 4 here rather than
		// through the super constructor. It must be assigned before its own setTag call.
		this.progressLayout = (LinearLayout) bindings[4];
		this.progressLayout.setTag(null);
		this.badgeImage.setTag(null);
		this.badgeLayout.setTag(null);
		this.countText.setTag(null);
		this.footerLayout.setTag(null);
		i0(root);
		// e0 runs after every field is assigned, so the flags are exactly 1 once construction
		// ends.
		e0();
	}

	@Override
	public final void e0() {
		// Assigns 1 rather than OR-ing it in, so any other bit that was set is dropped. h0 is then
		// called outside the lock.
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		h0();
	}
	@Override
	public final boolean c0() {
		synchronized (this) {
			// Any nonzero value counts as pending, including the initial -1.
			if (mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}
	@Override
	public final void Y() {
		long dirtyFlags = 0;
		// Flags are copied and zeroed in one locked step, so an e0 that runs after this point
		// leaves 1 for the next Y. The view updates below run without holding the lock.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// With flags 1 from e0, every setter below runs once. A later Y with no new e0 sees 0 and
		// leaves the views untouched.
		if ((dirtyFlags & 0x1L) != 0) {
			ViewBindings.setHeightScaled(this.iconImage, 30f);
			ViewBindings.setWidthScaled(this.iconImage, 30f);
			ViewBindings.setTextSizeScaled(this.titleText, 20f);
			ViewBindings.setTextSizeScaled(this.subtitleText, 28f);
			ViewBindings.setMarginsFromString(this.contentLayout, "0, 0, 0, 40");
			ViewBindings.setPaddingFromString(this.contentLayout, "60, 0, 60");
			ViewBindings.setHeightScaled(this.progressLayout, 62f);
			ViewBindings.setWidthScaled(this.progressLayout, 62f);
			ViewBindings.setHeightScaled(this.badgeImage, 288f);
			ViewBindings.setWidthScaled(this.badgeImage, 520f);
			ViewBindings.setMarginsFromString(this.badgeLayout, "0, 0, 0, 0");
			ViewBindings.setHeightScaled(this.badgeLayout, 288f);
			ViewBindings.setWidthScaled(this.badgeLayout, 520f);
			ViewBindings.setPaddingFromString(this.countText, "16, 0, 16, 0");
			ViewBindings.setTextSizeScaled(this.countText, 20f);
			ViewBindings.setHeightScaled(this.countText, 30f);
			ViewBindings.setMarginsFromString(this.footerLayout, "0, 0, 0, 8");
		}
	}

	static {
		// Maps three layout ids to slots 9, 10 and 11 of the 12-slot array.
		sViewsWithIds.put(R.id.progress, 9);
		sViewsWithIds.put(R.id.main_layout, 10);
		sViewsWithIds.put(R.id.badge_area, 11);
	}
}
