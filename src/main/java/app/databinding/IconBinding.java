/*
 * Holds one ImageView and, when Y runs with bit 0x1 of mDirtyFlags set, gives it a scaled 24 by 24
 * size and margins from a string. The constructor only stores the view; e0, c0 and Y share
 * mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class IconBinding extends i_2 {
	public static final int NO_ID;

	/**
	 * Starts at 0, and the constructor never calls e0. Until e0 runs, c0 reports false and Y
	 * applies nothing.
	 */
	public long mDirtyFlags;

	public final ImageView iconImage;

	public IconBinding(c_2 component, View root, ImageView iconImage) {
		super(0, root, component);
		this.iconImage = iconImage;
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
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			ViewBindings.setMarginsFromString(this.iconImage, "30, 3, 0, 0");
			ViewBindings.setHeightScaled(this.iconImage, 24f);
			ViewBindings.setWidthScaled(this.iconImage, 24f);
		}
	}
	static {
		NO_ID = 0;
	}
}
