/*
 * Base for bindings of the badge-style layout: it keeps eight views handed in by a subclass and
 * exposes three of them under the names the ad list uses. inflate passes the holder_ad layout,
 * parent, attachToParent and a null last argument to i_2.d0 and returns its result as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class BaseBadgeBinding extends i_2 {
	public static final int NO_ID;

	public final ImageView iconImage;

	public final TextView titleText;

	public final TextView subtitleText;

	public final LinearLayout contentLayout;

	public final ImageView badgeImage;

	public final RelativeLayout badgeLayout;

	public final TextView countText;

	public final RelativeLayout footerLayout;

	public BaseBadgeBinding(c_2 dataBindingComponent, View root_, ImageView iconImage,
							   TextView titleText, TextView subtitleText, LinearLayout contentLayout, ImageView badgeImage,
							   RelativeLayout badgeLayout, TextView countText, RelativeLayout footerLayout) {
		// The constructor passes 0 and the component unchanged to i_2; BadgeAreaBinding supplies
		// null for the component.
		super(0, root_, dataBindingComponent);
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.contentLayout = contentLayout;
		this.badgeImage = badgeImage;
		this.badgeLayout = badgeLayout;
		this.countText = countText;
		this.footerLayout = footerLayout;
	}

	static {
		NO_ID = 0;
	}

	/** Inflates holder_ad (the advertisement rows of TourListAdapter). */
	public static BaseBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		// parent and attachToParent are forwarded unchanged, so the caller decides whether the
		// root is attached.
		return i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_ad, parent, attachToParent, null);
	}

	// TourListAdapter's names (the ad image, the card and its close button; by role: APPROXIMATE).
	public ImageView getStampInfoImage() { return iconImage; }
	/**
	 * Each getter returns a field unchanged. getBtnClose gives badgeImage, so a listener set
	 * through it lands on that ImageView.
	 */
	public LinearLayout getLayout() { return contentLayout; }
	public ImageView getBtnClose() { return badgeImage; }
}
