/*
 * Bottom sheet callback that ignores both slide offsets and state changes, so attaching it adds no
 * behaviour.
 */
package app.insurance.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

public final class SheetCallback extends BottomSheetCallback {
    @Override
    public final void onSlide(final View view, final float n) {
    }
    
    @Override
    public final void onStateChanged(final View view, final int n) {
    }
}
