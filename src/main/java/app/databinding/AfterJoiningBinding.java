/*
 * Binds the after-joining screen's views. The constructor takes each view out of an indexed slot
 * array, passes sixteen of them to InfoBinding2 and keeps the rest as its own fields, then raises
 * the dirty flag. When Y runs and bit 0x1 is set, it clears the flag under the object lock, sets
 * scaled sizes, margins and paddings through ViewBindings, and passes several text views a pair of
 * string resources. c0 reports whether the flag is still up, and e0 raises it again after the
 * constructor or whenever every value must be reapplied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.InfoView;

public final class AfterJoiningBinding extends InfoBinding2 {
	/**
	 * Maps three view ids to slots 33, 34 and 35. The constructor passes this map with a slot
	 * count of 36, and the casts below read slots 0 through 35. An id added here needs a slot
	 * below that count, or the count must be raised.
	 */
	public static final SparseIntArray idIndexMap = new SparseIntArray();
	/**
	 * Y tests only bit 0x1. Starting at -1 sets every bit, so before e0 runs c0 already reports
	 * pending work and a Y call would apply all values. e0 then sets the flags to exactly 1.
	 */
	public long
			mDirtyFlags = -1;
	public final TextView headerText;
	public final LinearLayout joinLayout;
	public final CardView policyCard;
	public final TextView noticeText;
	public final CardView contactCard;
	public final LinearLayout mainLayout;
	public final CardView noticeCard;
	public final LinearLayout policyLayout;
	public final LinearLayout contactLayout;
	public final ImageView iconImage;
	public final TextView joinButtonText;
	public final TextView cautionText;
	public final CardView joinCard;
	public final LinearLayout footerLayout;
	public final TextView messageText;
	public final TextView titleText;
	public final TextView subtitleText;
	public final View layoutDivider;
	// This layout's names for the views the base holds.
	private final TextView button4Text;
	private final TextView button3Text;
	private final ImageView iconView;
	private final TextView button5Text;
	private final TextView personalHeaderText;
	private final TextView contentOne;
	private final TextView contentTwo;
	private final TextView contentThree;
	private final TextView contentFour;
	private final TextView contentFive;
	private final TextView headerTitleText;
	static {
		// These slot numbers must match the casts in the private constructor: slot 33 goes into a
		// local layout, slot 34 is the first view passed to the base, and slot 35 is the InfoView.
		idIndexMap.put(jp.lanrador.spotstamprally.R.id.btn_contact, 33);
		idIndexMap.put(jp.lanrador.spotstamprally.R.id.btn_after_joining, 34);
		idIndexMap.put(jp.lanrador.spotstamprally.R.id.info_view, 35);
	}
	public AfterJoiningBinding(View root) {
		// The slot array is built from the root with 36 slots and the id map, and the private
		// constructor then reads views out of it by fixed index.
		this(root, i_2.g0(root, 36, null, idIndexMap));
	}
	// Views are picked from the layout's indexed binding slots.
	private AfterJoiningBinding(View root, Object[] bindings) {
		// The sixteen views go to the base constructor in the base's parameter order, so each slot
		// index here is tied to one base field. Swapping two slots of the same type still compiles
		// but binds the wrong view. The leading null is passed on unchanged.
		super(null, root, (LinearLayout) bindings[34], (TextView) bindings[29],
				(TextView) bindings[17], (ImageView) bindings[4],
				(TextView) bindings[32], (TextView) bindings[20],
				(InfoView) bindings[35], (LinearLayout) bindings[23],
				(CardView) bindings[22], (CardView) bindings[30], (TextView) bindings[7],
				(TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[10],
				(TextView) bindings[8], (TextView) bindings[3]);
		// These aliases copy references, so a change made through either name affects the same
		// view. super.iconImage reads the base field, which this class hides with its own
		// iconImage taken from slot 2 further down, so the two names may hold different views.
		this.button4Text = super.nameText;
		this.button3Text = super.descriptionText;
		this.iconView = super.iconImage;
		this.button5Text = super.timeText;
		this.personalHeaderText = super.locationText;
		this.contentOne = super.dateText;
		this.contentTwo = super.priceText;
		this.contentThree = super.tagText;
		this.contentFour = super.noteText;
		this.contentFive = super.ratingText;
		this.headerTitleText = super.reviewText;
		LinearLayout contactButtonLayout = (LinearLayout) bindings[33];
		// Every bound view, including base-held ones such as layoutBottom, cardMain and cardSub,
		// has its tag set to null before the first bind.
		this.button4Text.setTag(null);
		this.button3Text.setTag(null);
		this.iconView.setTag(null);
		this.button5Text.setTag(null);
		this.personalHeaderText.setTag(null);
		this.layoutBottom.setTag(null);
		this.cardMain.setTag(null);
		this.cardSub.setTag(null);
		// Slot 0 holds the root FrameLayout; it is only tag-cleared here and is not kept as a
		// field.
		FrameLayout bottomLayout = (FrameLayout) bindings[0];
		bottomLayout.setTag(null);
		// The views this class owns are final fields, so each must be assigned exactly once in
		// this constructor. The slot index in each cast decides which layout view the field
		// receives.
		this.mainLayout = (LinearLayout) bindings[1];
		this.mainLayout.setTag(null);
		this.headerText = (TextView) bindings[11];
		this.headerText.setTag(null);
		this.noticeCard = (CardView) bindings[12];
		this.noticeCard.setTag(null);
		this.titleText = (TextView) bindings[13];
		this.titleText.setTag(null);
		this.subtitleText = (TextView) bindings[14];
		this.subtitleText.setTag(null);
		this.contactCard = (CardView) bindings[15];
		this.contactCard.setTag(null);
		this.contactLayout = (LinearLayout) bindings[16];
		this.contactLayout.setTag(null);
		this.joinCard = (CardView) bindings[18];
		this.joinCard.setTag(null);
		this.joinLayout = (LinearLayout) bindings[19];
		this.joinLayout.setTag(null);
		this.iconImage = (ImageView) bindings[2];
		this.iconImage.setTag(null);
		this.noticeText = (TextView) bindings[21];
		this.noticeText.setTag(null);
		this.joinButtonText = (TextView) bindings[24];
		this.joinButtonText.setTag(null);
		this.cautionText = (TextView) bindings[25];
		this.cautionText.setTag(null);
		this.layoutDivider = (View) bindings[26];
		this.layoutDivider.setTag(null);
		this.policyCard = (CardView) bindings[27];
		this.policyCard.setTag(null);
		this.policyLayout = (LinearLayout) bindings[28];
		this.policyLayout.setTag(null);
		this.footerLayout = (LinearLayout) bindings[31];
		this.footerLayout.setTag(null);
		this.messageText = (TextView) bindings[6];
		this.messageText.setTag(null);
		this.contentOne.setTag(null);
		this.contentTwo.setTag(null);
		this.contentThree.setTag(null);
		this.contentFour.setTag(null);
		this.contentFive.setTag(null);
		this.headerTitleText.setTag(null);
		// e0 comes last, so by the time the dirty flag is raised every field that Y touches has
		// already been assigned.
		i0(root);
		e0();
	}
	// Applies the pending bindings.
	@Override
	public final void Y() {
		// The flags are copied and zeroed inside the lock, and the views are updated outside it.
		// An e0 that arrives mid-update sets the flag again instead of being wiped, so the next Y
		// still runs.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
				// These are scratch locals: each holds a path string read only by the c2.q call
				// right after it. Reassigning textNotice20 and textNotice21 later therefore does
				// not affect views already handled.
				java.lang.String textNotice20, textNotice20Path, textNotice21, textNotice22, textNotice23, textNotice24, textNotice25, headerTitleNotUseCode, headerTitleNotUsePath;
		// After e0 the flags equal 1, and 1 & 0x1 is nonzero, so everything below runs. A second Y
		// with no e0 in between sees 0 and does nothing.
		if((dirtyFlags & 0x1L) != 0) {
			// Each text view first gets a scaled size. Then the path string from its own resources
			// is passed to c2.q together with the view (twice) and a second string id. Most views
			// use the AfterJoining path; personalHeaderText uses the personalInformation path and
			// headerText uses the NoticeCompleted path.
			ViewBindings.setTextSizeScaled(this.button4Text, 28.0f);
					textNotice20 = this.button4Text.getResources().getString(jp.lanrador.spotstamprally.R.string.json_AfterJoining_path);
			androidx.fragment.app.c2.q(this.button4Text, jp.lanrador.spotstamprally.R.string.json_AfterJoining_Button4, this.button4Text, textNotice20);
			ViewBindings.setTextSizeScaled(this.button3Text, 28.0f);
					textNotice21 = this.button3Text.getResources().getString(jp.lanrador.spotstamprally.R.string.json_AfterJoining_path);
			androidx.fragment.app.c2.q(this.button3Text, jp.lanrador.spotstamprally.R.string.json_AfterJoining_Button3, this.button3Text, textNotice21);
			ViewBindings.setHeightScaled(this.iconView, 45.000f);
			ViewBindings.setWidthScaled(this.iconView, 60.0f);
			ViewBindings.setTextSizeScaled(this.button5Text, 28.0f);
					textNotice22 = this.button5Text.getResources().getString(jp.lanrador.spotstamprally.R.string.json_AfterJoining_path);
			androidx.fragment.app.c2.q(this.button5Text, jp.lanrador.spotstamprally.R.string.json_AfterJoining_Button5, this.button5Text, textNotice22);
			ViewBindings.setTextSizeScaled(this.personalHeaderText, 28.0f);
					textNotice23 = this.personalHeaderText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_personalInformation_path);
			androidx.fragment.app.c2.q(this.personalHeaderText, jp.lanrador.spotstamprally.R.string.json_personalInformation_HeaderTitleNew, this.personalHeaderText, textNotice23);
			ViewBindings.setHeightScaled(this.layoutBottom, 76.000f);
			// Margins and paddings are given as comma-separated strings that ViewBindings parses.
			// Some hold fewer than four numbers, such as "0, 0, 20" on iconImage and "0, 20" on
			// contentThree, and how those are spread follows ViewBindings' own parsing.
			ViewBindings.setMarginsFromString(this.cardMain, "20, 0, 20, 20");
			ViewBindings.setHeightScaled(this.cardMain, 76.000f);
			ViewBindings.setMarginsFromString(this.cardSub, "20, 0, 20, 40");
			ViewBindings.setHeightScaled(this.cardSub, 76.000f);
			ViewBindings.setPaddingFromString(this.mainLayout, "20");
			ViewBindings.setHeightScaled(this.mainLayout, 76.000f);
			ViewBindings.setMarginsFromString(this.headerText, "0, 0, 0, 10");
			ViewBindings.setPaddingFromString(this.headerText, "20, 10, 20, 20");
			ViewBindings.setTextSizeScaled(this.headerText, 18.0f);
					textNotice24 = this.headerText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_NoticeCompleted_path);
			androidx.fragment.app.c2.q(this.headerText, jp.lanrador.spotstamprally.R.string.json_NoticeCompleted_Message6, this.headerText, textNotice24);
			ViewBindings.setMarginsFromString(this.noticeCard, "20, 0, 20, 20");
			ViewBindings.setHeightScaled(this.noticeCard, 76.000f);
			ViewBindings.setTextSizeScaled(this.titleText, 28.0f);
					textNotice25 = this.titleText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_AfterJoining_path);
			// titleText and joinButtonText both receive the Button1 string id with the
			// AfterJoining path.
			androidx.fragment.app.c2.q(this.titleText, jp.lanrador.spotstamprally.R.string.json_AfterJoining_Button1, this.titleText, textNotice25);
			ViewBindings.setTextSizeScaled(this.subtitleText, 13.0f);
					headerTitleNotUseCode = this.subtitleText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_AfterJoining_path);
			androidx.fragment.app.c2.q(this.subtitleText, jp.lanrador.spotstamprally.R.string.json_AfterJoining_Caution1, this.subtitleText, headerTitleNotUseCode);
			ViewBindings.setMarginsFromString(this.contactCard, "20, 0, 10, 0");
			ViewBindings.setHeightScaled(this.contactCard, 76.000f);
			ViewBindings.setHeightScaled(this.contactLayout, 76.000f);
			ViewBindings.setMarginsFromString(this.joinCard, "10, 0, 20, 0");
			ViewBindings.setHeightScaled(this.joinCard, 76.000f);
			ViewBindings.setHeightScaled(this.joinLayout, 76.000f);
			ViewBindings.setMarginsFromString(this.iconImage, "0, 0, 20");
			ViewBindings.setHeightScaled(this.iconImage, 45.000f);
			ViewBindings.setWidthScaled(this.iconImage, 45.000f);
			ViewBindings.setMarginsFromString(this.noticeText, "0, 20, 0, 20");
			ViewBindings.setPaddingFromString(this.noticeText, "20, 10, 20, 10");
			ViewBindings.setTextSizeScaled(this.noticeText, 18.0f);
					headerTitleNotUsePath = this.noticeText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_AfterJoining_path);
			androidx.fragment.app.c2.q(this.noticeText, jp.lanrador.spotstamprally.R.string.json_AfterJoining_PolicyNumberCautionNew, this.noticeText, headerTitleNotUsePath);
			ViewBindings.setTextSizeScaled(this.joinButtonText, 28.0f);
					textNotice20Path = this.joinButtonText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_AfterJoining_path);
			androidx.fragment.app.c2.q(this.joinButtonText, jp.lanrador.spotstamprally.R.string.json_AfterJoining_Button1, this.joinButtonText, textNotice20Path);
			// cautionText only gets a size here; unlike the other headline texts, no string id is
			// passed to c2.q for it.
			ViewBindings.setTextSizeScaled(this.cautionText, 20.0f);
			ViewBindings.setMarginsFromString(this.layoutDivider, "20, 20, 20, 20");
			ViewBindings.setMarginsFromString(this.policyCard, "20, 20, 20, 40");
			ViewBindings.setHeightScaled(this.policyCard, 76.000f);
			ViewBindings.setHeightScaled(this.policyLayout, 76.000f);
			ViewBindings.setHeightScaled(this.footerLayout, 76.000f);
			ViewBindings.setPaddingFromString(this.messageText, "10, 0, 10, 0");
			ViewBindings.setTextSizeScaled(this.messageText, 24.0f);
					textNotice20 = this.messageText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_AfterJoining_path);
			androidx.fragment.app.c2.q(this.messageText, jp.lanrador.spotstamprally.R.string.json_AfterJoining_Message1, this.messageText, textNotice20);
			// contentOne through contentFive get spacing and a size of 24 only; none of them is
			// passed to c2.q here.
			ViewBindings.setPaddingFromString(this.contentOne, "10, 0, 10, 0");
			ViewBindings.setTextSizeScaled(this.contentOne, 24.0f);
			ViewBindings.setMarginsFromString(this.contentTwo, "0, 0, 0, 0");
			ViewBindings.setPaddingFromString(this.contentTwo, "10, 0, 10, 0");
			ViewBindings.setTextSizeScaled(this.contentTwo, 24.0f);
			ViewBindings.setMarginsFromString(this.contentThree, "0, 20");
			ViewBindings.setPaddingFromString(this.contentThree, "10, 10, 10, 0");
			ViewBindings.setTextSizeScaled(this.contentThree, 24.0f);
			ViewBindings.setMarginsFromString(this.contentFour, "0, 0, 0, 20");
			ViewBindings.setPaddingFromString(this.contentFour, "10, 0, 10, 10");
			ViewBindings.setTextSizeScaled(this.contentFour, 24.0f);
			ViewBindings.setPaddingFromString(this.contentFive, "10, 0, 10, 0");
			ViewBindings.setTextSizeScaled(this.contentFive, 24.0f);
			ViewBindings.setTextSizeScaled(this.headerTitleText, 25.0f);
					textNotice21 = this.headerTitleText.getResources().getString(jp.lanrador.spotstamprally.R.string.json_AfterJoining_path);
			androidx.fragment.app.c2.q(this.headerTitleText, jp.lanrador.spotstamprally.R.string.json_AfterJoining_HeaderTitle, this.headerTitleText, textNotice21);
		}
	}
	// Whether any binding is still pending.
	@Override
	public final boolean c0() {
		// Reads the flags under the same lock that Y and e0 use. It therefore sees the value
		// either before or after their update, never a half-written long.
		synchronized(this) {
			if(mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	// Marks all bindings dirty and schedules a rebind.
	@Override
	public final void e0() {
		synchronized(this) {
			// Assigns the flag rather than ORing it in, which is enough while 0x1 is the only bit
			// Y checks.
			mDirtyFlags = 0x1L;
		}
		h0();
	}
}
