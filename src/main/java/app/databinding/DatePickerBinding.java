/*
 * Applies a text size of 28 through ViewBindings to the three text views held by
 * TextHolderBinding. A dirty flag controls this: e0 raises it, Y consumes it under the object
 * lock, and c0 reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class DatePickerBinding extends TextHolderBinding {
	public static final SparseIntArray idIndexMap = new SparseIntArray();
	/**
	 * Starts at 0 and the constructor does not raise it, so Y changes nothing until e0 has been
	 * called.
	 */
	public long
			mDirtyFlags;
	static {
		// The year, month and day picker ids map to slots 4, 5 and 6.
		idIndexMap.put(R.id.wheel_date_picker_year, 4);
		idIndexMap.put(R.id.wheel_date_picker_month, 5);
		idIndexMap.put(R.id.wheel_date_picker_day, 6);
	}
	public DatePickerBinding(c_2 root, View view, TextView textView0,
			TextView textView1, TextView textView2) {
		super(root, view, textView0, textView1, textView2);
	}
	// Applies the pending bindings.
	@Override
	public final void Y() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if((dirtyFlags & 0x1L) != 0) {
			ViewBindings.setTextSizeScaled(this.titleText, 28.0f);
			ViewBindings.setTextSizeScaled(this.subtitleText, 28.0f);
			ViewBindings.setTextSizeScaled(this.valueText, 28.0f);
		}
	}
	// Whether any binding is still pending.
	@Override
	public final boolean c0() {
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
			mDirtyFlags = 0x1L;
		}
		h0();
	}
}
