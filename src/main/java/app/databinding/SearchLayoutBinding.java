/*
 * Scales a header layout's images, Lottie animation, divider and text, plus the root of an
 * included search-input layout, when bindings run. It also forwards pending-state checks and
 * invalidation to the included binding. invalidateAll sets bit 0x2, invalidates includedLayout and
 * then requests a rebind, so both bindings become dirty together. hasPendingBindings is true if
 * either has pending work. executeBindings applies this layout's sizes only when bit 0x2 was set,
 * but calls includedLayout.Z() afterwards whatever the flags were.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;
import layouts.IncludedLayouts;

import jp.lanrador.spotstamprally.R;

public final class SearchLayoutBinding extends LottieStampBinding {

    // Includes and ViewId
    // ---------------------------------------------------------------------------------------------

    public static final IncludedLayouts sIncludes = new IncludedLayouts(15);

    public static final SparseIntArray sViewIdIndices;

    public long mDirtyFlags;

    static {
        // Registers view_search_layout as an include under index 1 with slot 12. sIncludes was
        // created with 15, and the id map below uses slots 13 and 14.
        sIncludes.setIncludes(1, new int[]{12},
                new int[]{R.layout.view_search_layout},
                new String[]{"view_search_layout"});
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(R.id.btn_left, 13);
        sViewIdIndices.put(R.id.layout_text_title, 14);
    }

    // End includes and ViewId
    // ---------------------------------------------------------------------------------------------

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the bit invalidateAll sets; flags without it skip every size below.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setHeightScaled(this.imageOne, 44f);
            ViewBindings.setWidthScaled(this.imageOne, 180f);
            ViewBindings.setHeightScaled(this.imageTwo, 45f);
            ViewBindings.setWidthScaled(this.imageTwo, 45f);
            ViewBindings.setPaddingFromString(this.imageThree, "5 , 0, 20, 0");
            ViewBindings.setHeightScaled(this.imageThree, 70f);
            ViewBindings.setWidthScaled(this.imageThree, 70f);
            ViewBindings.setPaddingFromString(this.imageFour, "5 , 0, 20, 0");
            ViewBindings.setHeightScaled(this.imageFour, 70f);
            ViewBindings.setWidthScaled(this.imageFour, 70f);
            ViewBindings.setHeightScaled(this.imageFive, 44f);
            ViewBindings.setWidthScaled(this.imageFive, 44f);
            ViewBindings.setMarginsFromString(this.imageSix, "10,10,10,10");
            ViewBindings.setHeightScaled(this.imageSix, 30f);
            ViewBindings.setWidthScaled(this.imageSix, 30f);
            ViewBindings.setHeightScaled(this.lottieView, 80f);
            ViewBindings.setWidthScaled(this.lottieView, 80f);
            ViewBindings.setMarginsFromString(this.imageView, "0 , 0, 20, 0");
            ViewBindings.setHeightScaled(this.imageView, 70f);
            ViewBindings.setWidthScaled(this.imageView, 70f);
            ViewBindings.setMarginsFromString(this.dividerView, "0, 0, 15, 15");
            ViewBindings.setHeightScaled(this.dividerView, 15f);
            ViewBindings.setWidthScaled(this.dividerView, 15f);
            // The included layout's root gets a single-value margin string, "20", where the other
            // calls pass four numbers.
            ViewBindings.setMarginsFromString(this.includedLayout.root, "20");
            ViewBindings.setMarginsFromString(this.textView, "0, 0, 10, 0");
            ViewBindings.setTextSizeScaled(this.textView, 26f);
        }
        // run the included layout's bindings
        this.includedLayout.Z();
    }
    // constructor
    public SearchLayoutBinding(DataBindingComponent dataBindingComponent, View root, android.widget.LinearLayout layoutHeader, android.widget.FrameLayout frameLayout, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour, android.widget.ImageView imageFive, android.widget.ImageView imageSix, LottieAnimationView lottieView, android.widget.ImageView imageView, android.view.View dividerView, EditInputBinding includedLayout, android.widget.TextView textView) {
        // Forwards the component, root and thirteen views unchanged to LottieStampBinding. Unlike
        // CameraBinding's and DialogBinding's View constructors, it calls neither setRootTag nor
        // invalidateAll.
        super(dataBindingComponent, root, layoutHeader, frameLayout, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, lottieView, imageView, dividerView, includedLayout, textView);
    }

    // End Data Binding
    // ---------------------------------------------------------------------------------------------


    // override start
    // ---------------------------------------------------------------------------------------------
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A true result from the included binding is enough on its own, so this can report pending
        // work while this binding's own flags are 0.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The included binding is made dirty before requestRebind, so it is already invalidated
        // when this binding's rebind reaches includedLayout.Z().
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    // End override
    // ---------------------------------------------------------------------------------------------
}
