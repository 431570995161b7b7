/*
 * Holds one RecyclerView and, once e0 has raised the dirty flag, pads it through ViewBindings when
 * Y runs; c0 reports whether the flag is still up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

public final class RecyclerListBinding2 extends i_2 {
	/**
	 * Starts at 0 and the constructor does not call e0, so the padding is applied only after e0.
	 */
	public long
			mDirtyFlags;
	public final RecyclerView recyclerView;
	public RecyclerListBinding2(c_2 root, View view, RecyclerView recyclerView) {
		super(0, view, root);
		this.recyclerView = recyclerView;
	}
	public static final int indexedViewCount = 0;
	// Applies the pending bindings.
	@Override
	public final void Y() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if((dirtyFlags & 0x1L) != 0) {
			// All four sides use 32, written as one string that ViewBindings parses.
			ViewBindings.setPaddingFromString(this.recyclerView, "32, 32, 32, 32");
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
