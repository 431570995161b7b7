/*
 * Scales a title bar bound by FrameBinding. Y copies and clears mDirtyFlags under the instance
 * lock. On the full-refresh bit 0x1, Y makes iconView 45 by 45 in scaled units and gives titleView
 * a scaled text size of 28. e0 sets the bit and calls h0, and c0 reports whether a bit is pending.
 */
package app.databinding;

import android.view.View;

public final class TitleBarBinding extends app.databinding.FrameBinding {

	public TitleBarBinding(androidx.databinding.c_2 bindingComponent, View root, android.widget.FrameLayout btnLeft, android.widget.ImageView imageIcon, android.widget.LinearLayout layoutTextTitle, android.widget.TextView textTitle) {
		// The c_2 argument is cast to DataBindingComponent before it reaches FrameBinding. A null
		// passes through unchanged, but a non-null object that is not a DataBindingComponent
		// throws ClassCastException.
		super((androidx.databinding.DataBindingComponent) bindingComponent, root, btnLeft, imageIcon, layoutTextTitle, textTitle);
	}

	@Override
	public final void Y() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Scaled sizes are applied only on a full invalidation.
		if ((dirtyFlags & 0x1L) != 0) {
			app.binding.ViewBindings.setHeightScaled(this.iconView, 45f);
			app.binding.ViewBindings.setWidthScaled(this.iconView, 45f);
			app.binding.ViewBindings.setTextSizeScaled(this.titleView, 28f);
		}
	}

	/**
	 * Defaults to 0 and the constructor does not call e0, so c0 returns false and Y does nothing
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
	 * Maps btn_left, layout_text_title, btn_right and image_right to slots 3, 4, 5 and 6.
	 */
	public static final android.util.SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.btn_left, 3);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.layout_text_title, 4);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.btn_right, 5);
		VIEW_IDS.put(jp.lanrador.spotstamprally.R.id.image_right, 6);
	}
}
