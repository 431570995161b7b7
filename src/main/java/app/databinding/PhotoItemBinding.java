/*
 * Binds a photo card item, with a frame, a photo and title and date-time texts, that has no view
 * values to apply. Y only clears the flag. dirtyFlags starts at 0 and the constructor never calls
 * e0, so c0 stays false until a caller runs e0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.lanrador.spotstamprally.R;

public final class PhotoItemBinding extends CardItemBinding2 {
  
    public long dirtyFlags;
    // View id to binding index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Also maps the text layout and drag button to slots 2 and 5, although the constructor
        // does not take either of them.
        viewIdMap.put(R.id.photo, 1);
        viewIdMap.put(R.id.text_layout, 2);
        viewIdMap.put(R.id.tv_photo_title, 3);
        viewIdMap.put(R.id.tv_photo_date_time, 4);
        viewIdMap.put(R.id.drag_btn, 5);
    }

    /**
     * The arguments go to CardItemBinding2 as card, photo, date-time and then title. Both texts
     * are TextViews, so swapping them still compiles.
     */
    public PhotoItemBinding(androidx.databinding.c_2 component, View view, FrameLayout cardItem, ImageView photo, TextView tvPhotoDateTime, TextView tvPhotoTitle) {
        super(component, view, cardItem, photo, tvPhotoDateTime, tvPhotoTitle);
    }

    @Override
    public final void Y() {
        // There is nothing to apply, so Y only resets the flag to 0.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 1;

        }
        h0();

    }

}
