/*
 * Applies the HowToUse screen's layout values to views held by TabPagerBinding2. Y copies and
 * clears this class's mDirtyFlags under the instance lock. When the full-refresh bit 0x1 was set,
 * Y sets scaled margins, heights and text sizes and assigns each button text by a HowToUse group
 * and a key. e0 sets that bit and calls h0, and c0 reports whether any bit is pending.
 */
package app.databinding;

import android.view.View;

public final class HowToUseBinding extends TabPagerBinding2 {

	public HowToUseBinding(androidx.databinding.c_2 bindingComponent, View root, android.widget.RelativeLayout rootRelative, android.widget.TextView titleText, android.widget.LinearLayout tabStrip, android.widget.TextView firstTabText, android.widget.TextView endTabText, android.widget.LinearLayout bottomLayout2, androidx.viewpager.widget.ViewPager viewPager) {
		super(bindingComponent, root, rootRelative, titleText, tabStrip, firstTabText, endTabText, bottomLayout2, viewPager);
	}

	@Override
	public final void Y() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Scaled sizes, margins and keyed texts are applied only on a full invalidation.
		if ((dirtyFlags & 0x1L) != 0) {
			// The margin string here carries spaces after the commas, unlike the close dialog's
			// strings; ViewBindings receives it exactly as written.
			app.binding.ViewBindings.setMarginsFromString(this.rootRelative, "32, 0, 32, 20");
			app.binding.ViewBindings.setTextSizeScaled(this.titleText, 28f);
			app.binding.ViewBindings.setHeightScaled(this.titleText, 76f);
			// The title and both tab texts share one pattern: a scaled text size of 28, a scaled
			// height of 76, then a text looked up under the HowToUse group by its own key.
			app.binding.ViewBindings.setTextByKey(this.titleText, "HowToUse", "HowToExitButton");
			app.binding.ViewBindings.setMarginsFromString(this.tabStrip, "0, 36, 0, 36");
			app.binding.ViewBindings.setTextSizeScaled(this.firstTabText, 28f);
			app.binding.ViewBindings.setHeightScaled(this.firstTabText, 76f);
			app.binding.ViewBindings.setTextByKey(this.firstTabText, "HowToUse", "HowToNextButton");
			app.binding.ViewBindings.setTextSizeScaled(this.secondTabText, 28f);
			app.binding.ViewBindings.setHeightScaled(this.secondTabText, 76f);
			app.binding.ViewBindings.setTextByKey(this.secondTabText, "HowToUse", "HowToSkipButton");
		}
	}

	/**
	 * Has no initializer and the constructor does not call e0, so it is 0 at first. Until e0 runs,
	 * c0 returns false and Y applies nothing.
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
	 * Maps viewPager, bottomLayout and twoBtnLayout to slots 6, 7 and 8.
	 */
	public static final android.util.SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.viewPager, 6);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.bottomLayout, 7);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.twoBtnLayout, 8);
	}
}
