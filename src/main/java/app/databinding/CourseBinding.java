/*
 * Binds the views of a course layout to MainScreenBaseBinding's fields and applies a fixed set of
 * sizes, margins, paddings and text sizes to them. The constructor pulls a 24-slot view array from
 * the root and passes slots to the superclass in its parameter order. It then keeps slot 1 as
 * coverImage, clears the views' tags and ends with e0, which sets bit 0x2 and asks topBar to do
 * the same. Y reads and clears dirtyFlags under the object lock, applies the fixed values when bit
 * 0x2 is set, and calls topBar.Z() on every pass. c0 reports pending work for this binding or for
 * topBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.OverlayView;

import layouts.IncludedLayouts;

public final class CourseBinding extends MainScreenBaseBinding {

    /**
     * Include table for 24 slots: slot 15 holds one include from layout_purchase_course, placed in
     * slot 16. The constructor passes slot 16 to the superclass as its ButtonLayoutBinding
     * argument.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps seven layout view ids to slots 17 to 23 of the bindings array, and each of those slots
     * is handed to the superclass. For example, course_toolbar at 17 becomes the CommonToolbar
     * argument.
     */
    public static final SparseIntArray viewIds;
    /**
     * Filled from slot 1, the only slot this subclass keeps in a field of its own.
     */
    public final ImageView coverImage;

    static {
        includes = new IncludedLayouts(24);
        includes.setIncludes(15, new int[]{16}, new int[]{jp.lanrador.spotstamprally.R.layout.layout_purchase_course}, new String[]{"layout_purchase_course"});
        viewIds = new SparseIntArray();
        viewIds.put(jp.lanrador.spotstamprally.R.id.course_toolbar, 17);
        viewIds.put(jp.lanrador.spotstamprally.R.id.layout_no_history, 18);
        viewIds.put(jp.lanrador.spotstamprally.R.id.layout_course, 19);
        viewIds.put(jp.lanrador.spotstamprally.R.id.layout_title, 20);
        viewIds.put(jp.lanrador.spotstamprally.R.id.button_reward, 21);
        viewIds.put(jp.lanrador.spotstamprally.R.id.background_overlay_view, 22);
        viewIds.put(jp.lanrador.spotstamprally.R.id.progress_course, 23);
    }

    /**
     * Starts with every bit set. The e0 call at the end of the constructor replaces that with 0x2,
     * the one bit Y tests. Y, c0 and e0 all read or write it under the object's lock.
     */
    public long dirtyFlags = -1L;

    public CourseBinding(View root) {
        // The array size of 24 covers slots 0 to 23, and 23 (progress_course) is the highest slot
        // the constructor reads, so a smaller size would fail with an index error.
        this(root, androidx.databinding.i_2.g0(root, 24, includes, viewIds));
    }

    private CourseBinding(View root, Object[] bindings) {
        // The casts must follow the superclass parameters in order. Each slot number decides which
        // view lands in which field, so moving a cast sends a view to a different field or fails
        // with ClassCastException.
        super(null, root,
                (OverlayView) bindings[22], (ImageView) bindings[11], (TextView) bindings[10], (TextView) bindings[14], (LinearLayout) bindings[8], (RelativeLayout) bindings[21], (LinearLayout) bindings[12], (LinearLayout) bindings[3], (CommonToolbar) bindings[17], (ImageView) bindings[13], (ImageView) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[19], (RelativeLayout) bindings[18], (ButtonLayoutBinding) bindings[16], (RelativeLayout) bindings[0], (FrameLayout) bindings[20], (ProgressBar) bindings[23], (RelativeLayout) bindings[15], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.backgroundImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.searchLayout.setTag(null);
        // Register this binding as the container of the included layout's binding.
        androidx.databinding.i_2 containedBinding = this.topBar;
        if (containedBinding != null) {
            containedBinding.h = this;
        }
        this.loadingLayout.setTag(null);
        // Set only after super returns, because a final field of this subclass cannot be assigned
        // before the superclass constructor.
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.listLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        i0(root);
        // Runs last, once every field is set. It leaves the flags at 0x2 so that the first Y pass
        // applies all the fixed values.
        e0();
    }

    @Override
    public final void Y() {
        long dirtyFlags;
        // Copying and zeroing inside one lock means an e0 running at the same time is either
        // picked up by this pass or left for the next one, never lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // e0 sets exactly this bit, so the first Y after an e0 applies all 24 values once. A
        // second Y with no e0 in between finds 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setMargin(this.backgroundImage, "0, 0, 20, 0");
            ViewBindings.setHeight(this.backgroundImage, 24F);
            ViewBindings.setWidth(this.backgroundImage, 24F);
            ViewBindings.setTextSize(this.titleText, 28);
            ViewBindings.setTextSize(this.subtitleText, 28);
            ViewBindings.setMargin(this.contentLayout, "0, 0, 20, 40");
            ViewBindings.setHeight(this.contentLayout, 76F);
            ViewBindings.setMargin(this.footerLayout, "0, 0, 0, 40");
            ViewBindings.setHeight(this.footerLayout, 76F);
            ViewBindings.setPadding(this.actionLayout, "20, 20, 20, 20");
            ViewBindings.setMargin(this.leftImage, "0, 0, 8, 0");
            ViewBindings.setHeight(this.leftImage, 38F);
            ViewBindings.setWidth(this.leftImage, 38F);
            ViewBindings.setMargin(this.rightImage, "0, 0, 8, 0");
            ViewBindings.setHeight(this.rightImage, 38F);
            ViewBindings.setWidth(this.rightImage, 38F);
            ViewBindings.setPadding(this.searchLayout, "30, 0, 30, 0");
            ViewBindings.setMargin(this.coverImage, "0, 0, 0, 30");
            ViewBindings.setHeight(this.coverImage, 266F);
            ViewBindings.setWidth(this.coverImage, 204F);
            ViewBindings.setPadding(this.recyclerView, "20, 0, 20, 120");
            ViewBindings.setTextSize(this.emptyText, 22);
            ViewBindings.setTextSize(this.hintText, 28);
            ViewBindings.setMargin(this.footerText, "0, 53, 0, 0");
            ViewBindings.setTextSize(this.footerText, 28);
        }
        // Called whether or not bit 0x2 was set, so the included binding gets its pass even when
        // this one has nothing to apply.
        this.topBar.Z();
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, and the lock is already released
        // before topBar is asked.
        if (topBar.c0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        topBar.e0();
        h0();
    }
}
