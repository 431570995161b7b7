/*
 * Binds the main tour screen to HomeBinding. The constructor reads thirty-seven view slots from
 * the root, passes thirty-two to the base and keeps tourEndLayout and bottomSpacer in fields of
 * its own. It then clears tags on the bound views and calls e0 last. Y sets mDirtyFlags to 0 under
 * the lock. Only on the full-refresh bit 0x1 does Y set scaled heights, widths, text sizes,
 * margins and paddings across the screen. c0 and e0 read and write that same flag under that same
 * lock.
 */
package app.databinding;

import android.view.View;

public final class TourMainBinding extends app.databinding.HomeBinding {

	/**
	 * Twelve ids are mapped, to slots 25 through 36. The 37 passed with this map is one past slot
	 * 36, the highest slot the constructor reads.
	 */
	public static final android.util.SparseIntArray VIEW_IDS;
	public final android.widget.RelativeLayout tourEndLayout;
	public final android.view.View bottomSpacer;
	
	/**
	 * Starts at -1, so c0 reports pending work before e0 runs. The constructor's final e0 call
	 * sets it to exactly 0x1.
	 */
	public long mDirtyFlags = -1;
	
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.tour_toolbar, 25);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.image_background, 26);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.refresh, 27);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.scroll_tour, 28);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.layout_stamp, 29);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.image_tour, 30);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.badge_left, 31);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.badge_right, 32);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.layout_pause_tour, 33);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.pager_stamp, 34);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.progress_loading, 35);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.bottom_tour, 36);
	}

	public TourMainBinding(View view) {
		this(view, androidx.databinding.i_2.g0(view, 37, null, VIEW_IDS));
	}

	private TourMainBinding(View view, Object[] objects) {
		// Arguments follow the order of HomeBinding's parameters, not slot numbers. For example,
		// the root slot objects[0] is the eighteenth argument and objects[36] is the third.
		// Swapping two entries binds the wrong view, or throws ClassCastException if the types
		// differ.
		super(null, view, (android.widget.LinearLayout) objects[4]
			, (android.widget.RelativeLayout) objects[3]
			, (com.ixmero.spottour.view.STBottomNavigationBar) objects[36]
			, (android.widget.RelativeLayout) objects[21]
			, (android.widget.Button) objects[20]
			, (android.widget.ImageView) objects[8]
			, (android.widget.TextView) objects[12]
			, (android.widget.TextView) objects[13]
			, (android.widget.TextView) objects[11]
			, (android.widget.ImageView) objects[6]
			, (android.widget.ImageView) objects[26]
			, (android.widget.ImageView) objects[22]
			, (android.widget.ImageView) objects[24]
			, (android.widget.ImageView) objects[16]
			, (android.widget.ImageView) objects[30]
			, (android.widget.RelativeLayout) objects[19]
			, (android.widget.LinearLayout) objects[33]
			, (android.widget.RelativeLayout) objects[0]
			, (android.widget.RelativeLayout) objects[2]
			, (androidx.viewpager2.widget.ViewPager2) objects[34]
			, (android.widget.ImageView) objects[7]
			, (android.widget.ProgressBar) objects[35]
			, (androidx.recyclerview.widget.RecyclerView) objects[15]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objects[27]
			, (androidx.core.widget.NestedScrollView) objects[28]
			, (android.widget.TextView) objects[5]
			, (android.widget.TextView) objects[17]
			, (android.widget.TextView) objects[23]
			, (android.widget.TextView) objects[9]
			, (android.widget.RelativeLayout) objects[1]
			, (android.widget.LinearLayout) objects[10]
			, (com.ixmero.spottour.view.CommonToolbar) objects[25]
			);
		android.widget.LinearLayout stampLinearLayout = (android.widget.LinearLayout) objects[29];
		// These fields are not declared in this class, so they come from HomeBinding or one of its
		// supertypes. This step only clears their tags.
		this.contentLinear.setTag(null);
		this.contentRelative.setTag(null);
		this.footerRelative.setTag(null);
		this.actionButton.setTag(null);
		this.iconImage.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.captionText.setTag(null);
		this.headerImage.setTag(null);
		this.thumbnailImage.setTag(null);
		this.avatarImage.setTag(null);
		this.badgeImage.setTag(null);
		this.searchRelative.setTag(null);
		this.emptyStateRelative.setTag(null);
		this.loadingRelative.setTag(null);
		// tourEndLayout and bottomSpacer exist only in this subclass. They are therefore assigned
		// here, after the base call and before their tags are cleared.
		this.tourEndLayout = (android.widget.RelativeLayout) objects[14];
		this.tourEndLayout.setTag(null);
		this.bottomSpacer = (android.view.View) objects[18];
		this.bottomSpacer.setTag(null);
		this.refreshIcon.setTag(null);
		this.recyclerList.setTag(null);
		this.headlineText.setTag(null);
		this.bodyText.setTag(null);
		this.footnoteText.setTag(null);
		this.timeText.setTag(null);
		this.bottomRelative.setTag(null);
		this.bottomLinear.setTag(null);
		i0(view);

		// Called after every field is set, so the first Y pass reaches all of them.
		e0();
	}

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

	@Override
	public final void Y() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and zeroing inside one synchronized block keeps an e0 arriving mid-pass from
			// being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Scaled sizes, margins and paddings are applied only on a full invalidation.
		if ((dirtyFlags & 0x1L) != 0) {
			// Several margin and padding strings here list fewer than four numbers: three in this
			// one, one for footerRelative and two for titleText. ViewBindings alone decides how a
			// shorter list is read.
			app.binding.ViewBindings.setMarginsFromString(this.contentLinear, "0, 0, 8");
			app.binding.ViewBindings.setPaddingFromString(this.contentRelative, "28, 0, 28");
			app.binding.ViewBindings.setMarginsFromString(this.footerRelative, "20");
			// footerRelative is made square at 125 by 125. The icon images below are also square,
			// at 32, 30 and 90.
			app.binding.ViewBindings.setHeightScaled(this.footerRelative, 125f);
			app.binding.ViewBindings.setWidthScaled(this.footerRelative, 125f);
			app.binding.ViewBindings.setTextSizeScaled(this.actionButton, 26f);
			app.binding.ViewBindings.setHeightScaled(this.actionButton, 76f);
			app.binding.ViewBindings.setHeightScaled(this.iconImage, 32f);
			app.binding.ViewBindings.setWidthScaled(this.iconImage, 32f);
			app.binding.ViewBindings.setMarginsFromString(this.titleText, "0, 4");
			app.binding.ViewBindings.setTextSizeScaled(this.titleText, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.subtitleText, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.captionText, 28f);
			app.binding.ViewBindings.setMarginsFromString(this.headerImage, "8, 0, 8");
			app.binding.ViewBindings.setHeightScaled(this.headerImage, 30f);
			app.binding.ViewBindings.setWidthScaled(this.headerImage, 30f);
			app.binding.ViewBindings.setHeightScaled(this.thumbnailImage, 90f);
			app.binding.ViewBindings.setWidthScaled(this.thumbnailImage, 90f);
			app.binding.ViewBindings.setHeightScaled(this.avatarImage, 90f);
			app.binding.ViewBindings.setWidthScaled(this.avatarImage, 90f);
			app.binding.ViewBindings.setMarginsFromString(this.badgeImage, "0, 0, 10");
			app.binding.ViewBindings.setHeightScaled(this.badgeImage, 32f);
			app.binding.ViewBindings.setWidthScaled(this.badgeImage, 32f);
			app.binding.ViewBindings.setPaddingFromString(this.searchRelative, "30, 0, 30, 40");
			app.binding.ViewBindings.setHeightScaled(this.loadingRelative, 150f);
			app.binding.ViewBindings.setPaddingFromString(this.tourEndLayout, "0,30");
			// bottomSpacer is a plain View and gets only a scaled height of 100, with no width.
			app.binding.ViewBindings.setHeightScaled(this.bottomSpacer, 100f);
			app.binding.ViewBindings.setHeightScaled(this.refreshIcon, 30f);
			app.binding.ViewBindings.setWidthScaled(this.refreshIcon, 30f);
			app.binding.ViewBindings.setMarginsFromString(this.recyclerList, "0, 0, 0, 40");
			app.binding.ViewBindings.setPaddingFromString(this.headlineText, "16, 0, 16");
			app.binding.ViewBindings.setTextSizeScaled(this.headlineText, 20f);
			app.binding.ViewBindings.setHeightScaled(this.headlineText, 30f);
			app.binding.ViewBindings.setMarginsFromString(this.bodyText, "0, 0, 30");
			app.binding.ViewBindings.setTextSizeScaled(this.bodyText, 24f);
			app.binding.ViewBindings.setMarginsFromString(this.footnoteText, "0, 0, 0, 25");
			app.binding.ViewBindings.setTextSizeScaled(this.footnoteText, 20f);
			// timeText's scaled text size of 32 is the largest text size set in this pass.
			app.binding.ViewBindings.setTextSizeScaled(this.timeText, 32f);
			// bottomRelative's 356 is the largest scaled height set here. bottomLinear, set next,
			// gets only padding.
			app.binding.ViewBindings.setHeightScaled(this.bottomRelative, 356f);
			app.binding.ViewBindings.setPaddingFromString(this.bottomLinear, "28, 0, 28, 10");
		}
	}
}
