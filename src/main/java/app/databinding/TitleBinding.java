/*
 * Concrete TitleOnlyBinding that passes its component, root and title view to the base and keeps
 * mDirtyFlags under the object's lock. e0 sets the flags to 1 and c0 reports any nonzero value,
 * while Y only clears them and sets nothing on titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;

import jp.lanrador.spotstamprally.R;

public final class TitleBinding extends TitleOnlyBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts at 0, and the constructor never calls e0, so c0 is false until e0 runs.
	 */
	public long mDirtyFlags;

	public TitleBinding(c_2 component, View root, TextView titleText) {
		super(component, root, titleText);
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
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	static {
		sViewsWithIds.put(R.id.tv_title, 1);
	}
}
