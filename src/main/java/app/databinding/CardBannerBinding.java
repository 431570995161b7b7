/*
 * Binds a banner made of a root RelativeLayout, an icon and two text lines, and gives them fixed
 * scaled sizes and margins once. The public constructor gets an array of views from i_2.g0, and
 * the private one casts slots 0 to 3 into the fields. It then calls e0, which sets bit 0 of
 * dirtyFlags. The next Y call takes and clears the flags under the lock and, with bit 0 set,
 * applies every size and margin. Until that happens, c0 reports the work as pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class CardBannerBinding extends i_2 {
  public static final int FLAGS_NONE = 0;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Pending-work bits guarded by this object's monitor. Only bit 0 (value 1) is tested, so any odd
   * value triggers a full pass in Y, while c0 counts any nonzero value as pending.
   */
  public long dirtyFlags;

  @NonNull
  public final RelativeLayout rootLayout;

  @Override
  public final void Y() {
    // Reading and zeroing the flags in one synchronized block means a flag set by e0 while the
    // views below are being changed stays in the field for the next pass. For example, after
    // construction the field is 1, so the first Y applies all seven setters and a second Y reads 0
    // and does nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindings.setWidthScaled(this.rootLayout, 624.0f);
      ViewBindings.setMarginsFromString(this.iconView, "22, 8, 8");
      ViewBindings.setHeightScaled(this.iconView, 24.0f);
      ViewBindings.setWidthScaled(this.iconView, 24.0f);
      ViewBindings.setMarginsFromString(this.titleView, "0, 0, 22, 8");
      ViewBindings.setTextSizeScaled(this.titleView, 22.0f);
      ViewBindings.setTextSizeScaled(this.subtitleView, 22.0f);
    }
  }

  @Override
  public final void e0() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    h0();
  }

  @Override
  public final boolean c0() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  public CardBannerBinding(@NonNull View root) {
    this(root, i_2.g0(root, 4, null, null));
  }

  // The child views are mapped before the base constructor runs.
  private CardBannerBinding(View root, Object[] bindings) {
    // The base constructor runs before any field is set. dirtyFlags is first set to -1 and then
    // replaced with 1 by the e0 call at the end, so c0 returns true until Y runs.
    super(0, root, null);
    this.iconView = (ImageView) bindings[1];
    this.subtitleView = (TextView) bindings[2];
    this.titleView = (TextView) bindings[3];
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    i0(root);
    e0();
  }

    /**
     * Passes the layout_notice_dialog layout id, together with the caller's parent and attach
     * flag, to i_2.d0 and returns its result.
     */
    public static CardBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.layout_notice_dialog, parent, attachToParent, null);
    }
}
