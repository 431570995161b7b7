/*
 * Binds an insurance tour-set screen to DetailBinding2. The constructor reads twenty-eight view
 * slots from the root, passes eighteen to the base and keeps nine more in fields of its own. It
 * then clears tags on the bound views and calls e0 so the first Y pass has work. Y copies and
 * clears mDirtyFlags under the lock. Only when bit 0x1 was set does Y apply scaled text sizes,
 * heights and paddings and hand each keyed text view a string resource id plus a resolved string
 * to androidx.fragment.app.c2.q. c0 and e0 use the same flag under the same lock.
 */
package app.databinding;

import android.view.View;

public final class InsuranceBinding extends app.databinding.DetailBinding2 {

	/**
	 * Maps tool_bar to slot 26 and layout_button to slot 27. The 28 passed with this map is one
	 * past slot 27, the highest slot the constructor reads.
	 */
	public static final android.util.SparseIntArray VIEW_IDS;
	public final android.widget.TextView planTitleText;
	public final android.widget.TextView subtitleText;
	public final android.widget.TextView footerText;
	public final android.widget.LinearLayout layoutContent;
	public final androidx.cardview.widget.CardView cardTop;
	public final androidx.cardview.widget.CardView cardMiddle;
	public final androidx.cardview.widget.CardView cardLeft;
	public final androidx.cardview.widget.CardView cardRight;
	public final android.widget.LinearLayout layoutButtons;
	
	/**
	 * Starts at -1, so c0 reports pending work before e0 runs. The constructor's final e0 call
	 * then sets it to exactly 0x1.
	 */
	public long mDirtyFlags = -1;
	
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.tool_bar, 26);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.layout_button, 27);
	}

	public InsuranceBinding(View view) {
		this(view, androidx.databinding.i_2.g0(view, 28, null, VIEW_IDS));
	}

	private InsuranceBinding(View view, Object[] objects) {
		// Slots are listed in the order of DetailBinding2's parameters, not in slot order:
		// objects[25] comes first and the root slot objects[0] is eleventh. Swapping two entries
		// binds the wrong view, or throws ClassCastException if the types differ.
		super(null, view, (android.widget.TextView) objects[25]
			, (android.widget.TextView) objects[22]
			, (android.widget.LinearLayout) objects[21]
			, (android.widget.TextView) objects[19]
			, (android.widget.TextView) objects[15]
			, (android.widget.TextView) objects[8]
			, (android.widget.TextView) objects[18]
			, (android.widget.TextView) objects[7]
			, (android.widget.TextView) objects[6]
			, (android.widget.TextView) objects[5]
			, (android.widget.LinearLayout) objects[0]
			, (com.ixmero.spottour.view.CommonToolbar) objects[26]
			, (android.widget.TextView) objects[14]
			, (android.widget.TextView) objects[13]
			, (android.widget.TextView) objects[10]
			, (android.widget.TextView) objects[12]
			, (android.widget.TextView) objects[2]
			, (android.widget.TextView) objects[11]
			);
		android.widget.LinearLayout buttonLayout = (android.widget.LinearLayout) objects[27];
		// These fields are not declared in this class, so they come from DetailBinding2 or one of
		// its supertypes. Here they only have their tags cleared.
		this.nameText.setTag(null);
		this.descriptionText.setTag(null);
		this.infoLinear.setTag(null);
		this.dateText.setTag(null);
		this.timeTextView.setTag(null);
		this.locationText.setTag(null);
		this.priceText.setTag(null);
		this.ratingText.setTag(null);
		this.reviewText.setTag(null);
		this.categoryText.setTag(null);
		this.detailsLinear.setTag(null);
		// The nine views below are declared only in this subclass. They can be assigned only after
		// the base call, and each assignment has to come before its own setTag, or the setTag
		// would run on a null field.
		this.planTitleText = (android.widget.TextView) objects[1];
		this.planTitleText.setTag(null);
		this.subtitleText = (android.widget.TextView) objects[16];
		this.subtitleText.setTag(null);
		this.footerText = (android.widget.TextView) objects[17];
		this.footerText.setTag(null);
		this.cardTop = (androidx.cardview.widget.CardView) objects[20];
		this.cardTop.setTag(null);
		this.cardMiddle = (androidx.cardview.widget.CardView) objects[23];
		this.cardMiddle.setTag(null);
		this.layoutButtons = (android.widget.LinearLayout) objects[24];
		this.layoutButtons.setTag(null);
		this.layoutContent = (android.widget.LinearLayout) objects[3];
		this.layoutContent.setTag(null);
		this.cardLeft = (androidx.cardview.widget.CardView) objects[4];
		this.cardLeft.setTag(null);
		this.cardRight = (androidx.cardview.widget.CardView) objects[9];
		this.cardRight.setTag(null);
		this.addressText.setTag(null);
		this.phoneText.setTag(null);
		this.websiteText.setTag(null);
		this.emailText.setTag(null);
		this.tagText.setTag(null);
		this.noteText.setTag(null);
		i0(view);

		// Runs after every field is assigned, so the first Y pass can touch all the views.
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
			// Copying and clearing under the lock lets an e0 call that lands mid-pass leave the
			// bit set for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Scaled sizes, paddings and resource-keyed texts are applied only on a full invalidation.
		if ((dirtyFlags & 0x1L) != 0) {
			// nameText and descriptionText use the same size, 26, but different key ids. The btn2
			// key goes to nameText and the btn1 key goes to descriptionText.
			app.binding.ViewBindings.setTextSizeScaled(this.nameText, 26f);
			// Each keyed text view gets the same call shape: the view, a string resource id, the
			// view again, and a string read through that view's own Resources. The fourth argument
			// is looked up again on every full pass rather than cached in a field.
			androidx.fragment.app.c2.q(this.nameText, jp.lanrador.spotstamprally.R.string.key_CompensationContent_btn2, this.nameText,
				this.nameText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_InsuranceTourSet));
			app.binding.ViewBindings.setTextSizeScaled(this.descriptionText, 26f);
			androidx.fragment.app.c2.q(this.descriptionText, jp.lanrador.spotstamprally.R.string.key_CompensationContent_btn1, this.descriptionText,
				this.descriptionText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_InsuranceTourSet));
			// infoLinear only gets a scaled height of 76; it receives no text or padding here.
			app.binding.ViewBindings.setHeightScaled(this.infoLinear, 76f);
			app.binding.ViewBindings.setPaddingFromString(this.dateText, "30,30,30,30");
			app.binding.ViewBindings.setTextSizeScaled(this.dateText, 28f);
			androidx.fragment.app.c2.q(this.dateText, jp.lanrador.spotstamprally.R.string.key_personalInformation_Info3, this.dateText,
				this.dateText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_InsuranceTourSet));
			// timeTextView's padding keeps 30 on two sides and 0 on the others, while dateText
			// above uses 30 on all four.
			app.binding.ViewBindings.setPaddingFromString(this.timeTextView, "30,0,30,0");
			app.binding.ViewBindings.setTextSizeScaled(this.timeTextView, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.locationText, 20f);
			app.binding.ViewBindings.setPaddingFromString(this.priceText, "30,30,30,30");
			app.binding.ViewBindings.setTextSizeScaled(this.priceText, 28f);
			androidx.fragment.app.c2.q(this.priceText, jp.lanrador.spotstamprally.R.string.key_InsuranceTourSet_ImportantConfirmation, this.priceText,
				this.priceText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_InsuranceTourSet));
			app.binding.ViewBindings.setTextSizeScaled(this.ratingText, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.reviewText, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.categoryText, 20f);
			app.binding.ViewBindings.setPaddingFromString(this.planTitleText, "30, 30, 30, 20");
			app.binding.ViewBindings.setTextSizeScaled(this.planTitleText, 28f);
			// planTitleText is the one keyed view that uses json_SelectPlan_Title2 with
			// json_SelectPlan_path instead of a key_ id paired with json_InsuranceTourSet.
			androidx.fragment.app.c2.q(this.planTitleText, jp.lanrador.spotstamprally.R.string.json_SelectPlan_Title2, this.planTitleText,
				this.planTitleText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_SelectPlan_path));
			app.binding.ViewBindings.setPaddingFromString(this.subtitleText, "30,30,30,30");
			app.binding.ViewBindings.setTextSizeScaled(this.subtitleText, 28f);
			androidx.fragment.app.c2.q(this.subtitleText, jp.lanrador.spotstamprally.R.string.key_personalInformation_Info4, this.subtitleText,
				this.subtitleText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_InsuranceTourSet));
			app.binding.ViewBindings.setPaddingFromString(this.footerText, "30,0,30,0");
			app.binding.ViewBindings.setTextSizeScaled(this.footerText, 24f);
			androidx.fragment.app.c2.q(this.footerText, jp.lanrador.spotstamprally.R.string.key_personalInformation_Info2, this.footerText,
				this.footerText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_InsuranceTourSet));
			// cardTop and cardMiddle share a scaled height of 76 but differ in padding:
			// cardMiddle's string starts its list with 30,0 where cardTop's starts with 30,30.
			app.binding.ViewBindings.setPaddingFromString(this.cardTop, "30,30,30,30");
			app.binding.ViewBindings.setHeightScaled(this.cardTop, 76f);
			app.binding.ViewBindings.setPaddingFromString(this.cardMiddle, "30,0,30,30");
			app.binding.ViewBindings.setHeightScaled(this.cardMiddle, 76f);
			app.binding.ViewBindings.setHeightScaled(this.layoutButtons, 76f);
			app.binding.ViewBindings.setPaddingFromString(this.layoutContent, "30,30,30,30");
			// cardLeft and cardRight are both given 70, which is smaller than the 76 used for the
			// other cards and the button row.
			app.binding.ViewBindings.setHeightScaled(this.cardLeft, 70f);
			app.binding.ViewBindings.setHeightScaled(this.cardRight, 70f);
			// The remaining small-text views all get a scaled text size of 20 and no keyed text in
			// this pass.
			app.binding.ViewBindings.setTextSizeScaled(this.addressText, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.phoneText, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.websiteText, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.emailText, 20f);
			app.binding.ViewBindings.setPaddingFromString(this.tagText, "30, 0, 30, 0");
			app.binding.ViewBindings.setTextSizeScaled(this.tagText, 20f);
			app.binding.ViewBindings.setTextSizeScaled(this.noteText, 20f);
		}
	}
}
