/*
 * Binds a layout of three slots with a LinearLayout root, keeps its text view as a field and
 * styles that view once. The constructor gets the slots from i_2.g0 with sViewsWithIds and ends
 * with e0, which sets flag 1. The next Y pass reads and clears the flags under the lock, then
 * styles textConfirmInfo if bit 1 was set. c0 reports whether any flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;
import androidx.fragment.app.c2;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class InfoExpandBinding extends SingleContainerBinding {
   /**
    * Maps the image view's id to slot 2. The root and the text view are read from slots 0 and 1.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final TextView textConfirmInfo;

   static {
      SparseIntArray viewIds;
      (viewIds = new SparseIntArray()).put(R.id.img_show_info, 2);
      sViewsWithIds = viewIds;
   }

   public InfoExpandBinding(View view) {
      this(view, i_2.g0(view, 3, null, sViewsWithIds));
   }

   private InfoExpandBinding(View view, Object[] bindings) {
      super(null, view, (LinearLayout)bindings[0]);
      // Every bit starts set. The e0 call at the end of the constructor replaces this with 1.
      this.mDirtyFlags = -1L;
      // The image gets no field; it is only cast to check its type.
      ImageView imageShowInfo = (ImageView)bindings[2];
      this.containerLayout.setTag(null);
      this.textConfirmInfo = (TextView)bindings[1];
      this.textConfirmInfo.setTag(null);
      this.i0(view);
      this.e0();
   }

   @Override
   public final void Y() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing in one locked step keeps a flag set by a concurrent e0 for the
         // next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if((dirtyFlags & 1L) != 0L) {
         ViewBindings.setPaddingFromString(this.textConfirmInfo, "0, 20, 0, 20");
         ViewBindings.setTextSizeScaled(this.textConfirmInfo, 24.0F);
         TextView confirmInfoView = this.textConfirmInfo;
         String confirmInfoPath = confirmInfoView.getResources().getString(R.string.json_ApplyforInsurance);
         c2.q(this.textConfirmInfo, R.string.key_ConfirmInformation, confirmInfoView, confirmInfoPath);
      }
   }

   @Override
   public final boolean c0() {
      synchronized(this) {
         // Only the read is locked, so the answer may be stale once the lock is released.
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void e0() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.h0();
   }
}
