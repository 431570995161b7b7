/*
 * Applies spacing and text sizes to a photo editing screen whose views PhotoEditBinding holds. The
 * constructor passes the nine views on unchanged. e0 raises the dirty flag, Y clears it under the
 * object lock and applies the values, and c0 reports whether the flag is raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;
import com.github.chrisbanes.photoview.PhotoView;

import jp.lanrador.spotstamprally.R;

public final class PhotoEditBinding2 extends PhotoEditBinding {
	public static final SparseIntArray idIndexMap = new SparseIntArray();
	/**
	 * Starts at 0 and the constructor does not call e0, so a Y call does nothing until e0 has run.
	 */
	public long
			mDirtyFlags;
	static {
		// The toolbar, edit layout, photo, coordinator and course photo ids map to slots 5 through
		// 9.
		idIndexMap.put(R.id.photo_edit_toolbar, 5);
		idIndexMap.put(R.id.layout_edit_photo, 6);
		idIndexMap.put(R.id.photo_edit_photo, 7);
		idIndexMap.put(R.id.photo_edit_coordinator, 8);
		idIndexMap.put(R.id.course_photo, 9);
	}
	public PhotoEditBinding2(c_2 root, View view, PhotoView photoEditPhto,
			RelativeLayout topPanel, RelativeLayout bottomPanel, TextView titleText,
			TextView subText, PhotoView courseImage, EditText assignText,
			CommonToolbar toolbar, LinearLayout contentLayout) {
		super(root, view, photoEditPhto, topPanel, bottomPanel, titleText, subText, courseImage, assignText, toolbar, contentLayout);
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
			// bottomLayout, subtitleText and editTitle are base fields. The title and subtitle get
			// size 16 and editTitle gets 24, each passed as a float to ViewBindings.
			ViewBindings.setPaddingFromString(this.bottomLayout, "32, 10, 32, 0");
			ViewBindings.setMarginsFromString(this.titleText, "0, 6, 0, 0");
			ViewBindings.setTextSizeScaled(this.titleText, 16.0f);
			ViewBindings.setPaddingFromString(this.subtitleText, "32, 0, 32, 20");
			ViewBindings.setTextSizeScaled(this.subtitleText, 16.0f);
			ViewBindings.setTextSizeScaled(this.editTitle, 24.0f);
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
