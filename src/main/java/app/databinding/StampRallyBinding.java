/*
 * Binds the stamp rally screen. The public constructor gets 23 view slots from g0 with
 * sViewsWithIds. The private one passes twenty of them to StampRallyBindingBase and keeps three
 * layout views of its own, so every slot is used once. Y then applies fixed scaled sizes, margins,
 * paddings and text sizes to the views. e0, c0 and Y share mDirtyFlags under the object's lock: e0
 * sets it to 1, c0 reports any nonzero value, and Y takes and clears it before touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

import app.binding.ViewBindings;

public final class StampRallyBinding extends StampRallyBindingBase {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts with all bits set; e0 at the end of construction sets it to exactly 1.
	 */
	public long mDirtyFlags = -1;

	public final RelativeLayout innerLayout;

	public final View infoDivider;

	public final FrameLayout infoFrame;

	public StampRallyBinding(View root) {
		this(root, g0(root, 23, null, sViewsWithIds));
	}

	private StampRallyBinding(View root, Object[] bindings) {
		// The base class takes slots in a fixed, non-sequential order: slot 9 first and slot 5
		// last. Slots 3, 11 and 14 are kept here instead. Slots 19 to 22, mapped through
		// sViewsWithIds, all go to the base class.
		super(null, root, (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[20],
				(ImageView) bindings[13], (ImageView) bindings[10], (InfoView) bindings[22],
				(FrameLayout) bindings[8], (LinearLayout) bindings[17], (LinearLayout) bindings[1],
				(LinearLayout) bindings[21], (LinearLayout) bindings[0], (RecyclerView) bindings[15],
				(RecyclerView) bindings[4], (CommonToolbar) bindings[19], (TextView) bindings[18],
				(TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[7],
				(TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[5]);
		this.loadingAnimation.setTag(null);
		this.thumbnailImage.setTag(null);
		this.iconImage.setTag(null);
		this.frameContainer.setTag(null);
		this.footerContainer.setTag(null);
		this.topContainer.setTag(null);
		this.middleContainer.setTag(null);
		this.innerLayout = (RelativeLayout) bindings[11];
		this.innerLayout.setTag(null);
		this.infoDivider = (View) bindings[14];
		this.infoDivider.setTag(null);
		this.infoFrame = (FrameLayout) bindings[3];
		this.infoFrame.setTag(null);
		this.primaryRecycler.setTag(null);
		this.secondaryRecycler.setTag(null);
		this.label1.setTag(null);
		this.label2.setTag(null);
		this.label3.setTag(null);
		this.label4.setTag(null);
		this.label5.setTag(null);
		this.label6.setTag(null);
		this.label7.setTag(null);
		// e0 runs only after every field is assigned and every tag listed above is cleared.
		i0(root);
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
		// Copying and zeroing in one locked step means an e0 arriving after this point leaves 1
		// for the next Y rather than being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			ViewBindings.setWidthScaled(this.loadingAnimation, 100f);
			ViewBindings.setMarginsFromString(this.thumbnailImage, "10,0,0,16");
			ViewBindings.setPaddingFromString(this.iconImage, "10,10,10,10");
			ViewBindings.setHeightScaled(this.iconImage, 80f);
			ViewBindings.setWidthScaled(this.iconImage, 80f);
			ViewBindings.setHeightScaled(this.frameContainer, 100f);
			ViewBindings.setMarginsFromString(this.footerContainer, "40,20,40,20");
			ViewBindings.setHeightScaled(this.footerContainer, 140f);
			ViewBindings.setPaddingFromString(this.topContainer, "0,20,0,20");
			// innerLayout and infoFrame both get -30 as their second entry, the only negative
			// values in this block.
			ViewBindings.setMarginsFromString(this.innerLayout, "0,-30,0,40");
			ViewBindings.setMarginsFromString(this.infoDivider, "40,0,40,0");
			ViewBindings.setHeightScaled(this.infoDivider, 1f);
			ViewBindings.setMarginsFromString(this.infoFrame, "0,-30,0,0");
			ViewBindings.setHeightScaled(this.infoFrame, 320f);
			ViewBindings.setMarginsFromString(this.primaryRecycler, "40,0,40,0");
			ViewBindings.setHeightScaled(this.secondaryRecycler, 280f);
			ViewBindings.setPaddingFromString(this.label1, "10,0,10,0");
			ViewBindings.setTextSizeScaled(this.label1, 21f);
			ViewBindings.setPaddingFromString(this.label2, "40,0,40,0");
			ViewBindings.setTextSizeScaled(this.label2, 24f);
			ViewBindings.setMarginsFromString(this.label3, "0,40,0,40");
			// label4 and label5 share the largest text size set here, 100, against 68 for label6
			// and 36 for label7.
			ViewBindings.setTextSizeScaled(this.label4, 100f);
			ViewBindings.setTextSizeScaled(this.label5, 100f);
			ViewBindings.setTextSizeScaled(this.label6, 68f);
			ViewBindings.setTextSizeScaled(this.label7, 36f);
		}
	}

	static {
		// Maps the toolbar, congratulation, stay-time and info ids to slots 19 to 22, the four
		// highest of the 23-slot array.
		sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.tool_bar, 19);
		sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.congratulation_view, 20);
		sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.layout_stay_time, 21);
		sViewsWithIds.put(jp.lanrador.spotstamprally.R.id.info_view, 22);
	}
}
