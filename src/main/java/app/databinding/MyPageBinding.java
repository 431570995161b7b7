/*
 * Binds a page of sixteen views and gives them fixed scaled sizes, margins and root padding. The
 * views are a root RelativeLayout, three sections, two rows, two images, five labels, a title, a
 * button and a divider. The public constructor requests sixteen slots from i_2.g0, and the private
 * one casts each slot into its field. Construction ends with e0, which sets bit 0 of dirtyFlags.
 * The first Y then applies every value and clears the flags, and until then c0 reports the work as
 * pending.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

public final class MyPageBinding extends i_2 {
  public static final int FLAGS_NONE = 0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  /**
   * Bit set guarded by this object's monitor. Y tests only bit 0, so values such as -1 or 1 both
   * lead to a full pass, and 0 leads to none.
   */
  public long dirtyFlags;

  @NonNull
  public final RelativeLayout rootLayout;

  @Override
  public final void Y() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindings.setTextSizeScaled(this.titleView, 28.0f);
      ViewBindings.setTextSizeScaled(this.actionButton, 28.0f);
      ViewBindings.setHeightScaled(this.actionButton, 76.0f);
      // The three sections all get the same 160 height. sectionThree also gets the same margin
      // string as dividerView.
      ViewBindings.setHeightScaled(this.sectionOne, 160.0f);
      ViewBindings.setHeightScaled(this.sectionTwo, 160.0f);
      ViewBindings.setMarginsFromString(this.sectionThree, "0, 0, 0, 40");
      ViewBindings.setHeightScaled(this.sectionThree, 160.0f);
      ViewBindings.setMarginsFromString(this.rowOne, "0, 0, 20");
      ViewBindings.setMarginsFromString(this.rowTwo, "0, 0, 30");
      // rootLayout is the only view here that gets padding rather than margins or sizes.
      ViewBindings.setPaddingFromString(this.rootLayout, "50, 30, 50, 30");
      ViewBindings.setMarginsFromString(this.imageOne, "60");
      ViewBindings.setHeightScaled(this.imageOne, 16.0f);
      ViewBindings.setWidthScaled(this.imageOne, 16.0f);
      ViewBindings.setMarginsFromString(this.imageTwo, "60");
      ViewBindings.setHeightScaled(this.imageTwo, 16.0f);
      ViewBindings.setWidthScaled(this.imageTwo, 16.0f);
      ViewBindings.setMarginsFromString(this.labelOne, "0, 0, 0, 20");
      ViewBindings.setTextSizeScaled(this.labelOne, 28.0f);
      ViewBindings.setTextSizeScaled(this.labelTwo, 24.0f);
      ViewBindings.setTextSizeScaled(this.labelThree, 24.0f);
      ViewBindings.setMarginsFromString(this.labelFour, "0, 0, 20");
      ViewBindings.setTextSizeScaled(this.labelFour, 24.0f);
      ViewBindings.setTextSizeScaled(this.labelFive, 22.0f);
      ViewBindings.setMarginsFromString(this.dividerView, "0, 0, 0, 40");
      ViewBindings.setHeightScaled(this.dividerView, 4.0f);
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

  /**
   * The private constructor reads slots 0 to 15, each exactly once, so the count passed here must
   * cover index 15.
   */
  public MyPageBinding(@NonNull View root) {
    this(root, i_2.g0(root, 16, null, null));
  }

  // The child views are mapped before the base constructor runs.
  private MyPageBinding(View root, Object[] bindings) {
    // The base constructor runs before any field is set. Then the views are cast from their slots,
    // dirtyFlags is set, and every view's tag object is cleared. i0 receives the root before the
    // final e0 call.
    super(0, root, null);
    this.actionButton = (Button) bindings[15];
    this.labelFive = (TextView) bindings[13];
    this.labelFour = (TextView) bindings[10];
    this.labelOne = (TextView) bindings[12];
    this.labelThree = (TextView) bindings[7];
    this.labelTwo = (TextView) bindings[3];
    this.imageOne = (ImageView) bindings[4];
    this.imageTwo = (ImageView) bindings[8];
    this.dividerView = (View) bindings[11];
    this.titleView = (TextView) bindings[14];
    this.sectionOne = (LinearLayout) bindings[1];
    this.sectionTwo = (LinearLayout) bindings[5];
    this.sectionThree = (LinearLayout) bindings[9];
    this.rowOne = (RelativeLayout) bindings[2];
    this.rowTwo = (RelativeLayout) bindings[6];
    // This -1 lasts only until the e0 call at the end of the constructor replaces it with 1.
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.titleView.setTag(null);
    this.actionButton.setTag(null);
    this.sectionOne.setTag(null);
    this.sectionTwo.setTag(null);
    this.sectionThree.setTag(null);
    this.rowOne.setTag(null);
    this.rowTwo.setTag(null);
    this.rootLayout.setTag(null);
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    this.labelFour.setTag(null);
    this.labelFive.setTag(null);
    this.dividerView.setTag(null);
    i0(root);
    e0();
  }
}
