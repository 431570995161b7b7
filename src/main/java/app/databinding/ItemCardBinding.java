/*
 * Holds the views of an item card and gives them fixed scaled widths, heights, text sizes and one
 * margin when Y runs with bit 0 of dirtyFlags set. e0 sets that bit and then calls h0, and c0
 * reports whether any bit is set. Y takes and clears the flags under the object's lock before it
 * touches any view. The constructor only stores the views it is given and leaves dirtyFlags at its
 * default of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class ItemCardBinding extends i_2 {
  public static final int FLAGS_NONE = 0;

  /**
   * Guarded by this object's monitor in Y, c0 and e0. Only bit 0 decides whether Y does any work.
   */
  public long dirtyFlags;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  /**
   * The constructor neither sets dirtyFlags nor calls e0. Until e0 has been called at least once,
   * c0 returns false and Y changes nothing.
   */
  public ItemCardBinding(c_2 _bindingComponent, @NonNull View _root,
      @NonNull LinearLayout containerLayout, @NonNull CardView cardView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView imageView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView priceView,
      @NonNull LinearLayout footerLayout, @NonNull View dividerLeft,
      @NonNull View dividerRight) {
    super(0, _root, _bindingComponent);
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.footerLayout = footerLayout;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
  }

  @Override
  public final void Y() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after one e0 call dirtyFlags is 1, so 1 & 1 is nonzero and all thirteen setters
    // below run. The field is then 0, so a repeated Y skips them until e0 sets the bit again.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindings.setWidthScaled(this.containerLayout, 26.0f);
      ViewBindings.setHeightScaled(this.cardView, 26.0f);
      ViewBindings.setWidthScaled(this.cardView, 26.0f);
      ViewBindings.setMarginsFromString(this.imageView, "0, 0, 20");
      ViewBindings.setHeightScaled(this.imageView, 26.0f);
      ViewBindings.setWidthScaled(this.imageView, 26.0f);
      ViewBindings.setTextSizeScaled(this.titleView, 24.0f);
      ViewBindings.setTextSizeScaled(this.subtitleView, 24.0f);
      ViewBindings.setTextSizeScaled(this.priceView, 16.0f);
      ViewBindings.setHeightScaled(this.footerLayout, 15.0f);
      ViewBindings.setWidthScaled(this.footerLayout, 26.0f);
      ViewBindings.setWidthScaled(this.dividerLeft, 12.0f);
      ViewBindings.setWidthScaled(this.dividerRight, 12.0f);
    }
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

  @Override
  public final void e0() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    h0();
  }

    public static ItemCardBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
