/*
 * Binds a close dialog's inflated views: the constructor reads nine view slots from the root,
 * hands seven of them to the CloseDialogBase constructor, keeps rootLayout itself, clears tags and
 * finally calls e0 so the binding starts dirty. c0 reports whether mDirtyFlags is nonzero and e0
 * sets it to the single bit 0x1 and then calls h0. Y copies and clears that flag under the
 * instance lock. When the bit was set, Y pushes fixed scaled margins, paddings, heights and text
 * sizes onto the views through ViewBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class CloseDialogBinding extends app.databinding.CloseDialogBase {

	/**
	 * Maps the img_close id to slot 8. That slot is read first in the private constructor and
	 * passed as the first ImageView. The 9 passed with this map is one past slot 8, the highest
	 * slot the constructor reads.
	 */
	public static final android.util.SparseIntArray VIEW_IDS;
	public final LinearLayoutCompat rootLayout;
	
	/**
	 * Starts at -1, so c0 reports pending work even before e0 runs. The constructor then replaces
	 * it with 0x1. Every read and write of it in this class happens inside synchronized(this).
	 */
	public long mDirtyFlags = -1;
	
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.img_close, 8);
	}

	public CloseDialogBinding(View view) {
		this(view, androidx.databinding.i_2.g0(view, 9, null, VIEW_IDS));
	}

	private CloseDialogBinding(View view, Object[] objects) {
		super(null, view, (android.widget.ImageView) objects[8]
			, (android.widget.ImageView) objects[6]
			, (android.widget.ImageView) objects[3]
			, (android.widget.TextView) objects[7]
			, (android.widget.TextView) objects[4]
			, (android.widget.TextView) objects[5]
			, (android.widget.TextView) objects[2]
			);
		this.topImage.setTag(null);
		this.bottomImage.setTag(null);
		((android.widget.LinearLayout) objects[0]).setTag(null);
		// rootLayout is declared in this class rather than the base, so it is assigned here, after
		// super returns, and before its tag is cleared.
		this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) objects[1];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.captionText.setTag(null);
		this.footerText.setTag(null);
		i0(view);

		// Called last so the full-refresh bit is set only after every field above has been
		// assigned and tagged.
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
			// Copying and clearing inside the lock means an e0 that arrives after this point sets
			// the bit again for a later pass instead of being lost between the read and the reset.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Scaled sizes, margins and paddings are applied only on a full invalidation.
		if ((dirtyFlags & 0x1L) != 0) {
			app.binding.ViewBindings.setMarginsFromString(this.topImage, "0,16,0,0");
			app.binding.ViewBindings.setHeightScaled(this.topImage, 280f);
			app.binding.ViewBindings.setMarginsFromString(this.bottomImage, "0,16,0,0");
			app.binding.ViewBindings.setHeightScaled(this.bottomImage, 280f);
			app.binding.ViewBindings.setPaddingFromString(this.rootLayout, "20,20,20,0");
			app.binding.ViewBindings.setMarginsFromString(this.titleText, "0,0,0,40");
			app.binding.ViewBindings.setPaddingFromString(this.titleText, "20,0,20,0");
			app.binding.ViewBindings.setTextSizeScaled(this.titleText, 24f);
			app.binding.ViewBindings.setMarginsFromString(this.subtitleText, "0,0,0,0");
			app.binding.ViewBindings.setPaddingFromString(this.subtitleText, "20,0,20,0");
			app.binding.ViewBindings.setTextSizeScaled(this.subtitleText, 24f);
			app.binding.ViewBindings.setMarginsFromString(this.captionText, "0,64,0,0");
			app.binding.ViewBindings.setPaddingFromString(this.captionText, "20,0,20,0");
			app.binding.ViewBindings.setTextSizeScaled(this.captionText, 28f);
			app.binding.ViewBindings.setTextSizeScaled(this.footerText, 28f);
		}
	}
}
