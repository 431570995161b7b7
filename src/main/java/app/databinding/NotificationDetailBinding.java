/*
 * Gives fixed scaled margins, heights and text sizes to views of a notification detail screen,
 * which are held as fields by WebInfoBinding. Among them are a check box, name texts, a caption
 * and a detail text. The constructor only forwards its fifteen arguments, in order, to that
 * superclass. Y does the work once e0 has set bit 0 of dirtyFlags, taking and clearing the flags
 * under the lock first. c0 reports whether any flag is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.c_2;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.CustomWebView;
import com.ixmero.spottour.view.InfoView;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class NotificationDetailBinding extends WebInfoBinding {
  /**
   * Static table that maps the toolbar, detail, two web view and info view ids to slots 8 to 12.
   * It is filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.notification_detail_toolbar, 8);
    sViewsWithIds.put(R.id.notification_detail, 9);
    sViewsWithIds.put(R.id.custom_web_view, 10);
    sViewsWithIds.put(R.id.web_view, 11);
    sViewsWithIds.put(R.id.notification_detail_info_view, 12);
  }

  public long dirtyFlags;

  @Override
  public final void Y() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Seven inherited views are changed here. formLayout gets only a margin and familyNameText
    // only a text size, while agreeCheck gets a margin and a height. nameLayout, infoLayout and
    // the web and toolbar views keep their inflated sizes.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindings.setMarginsFromString(this.titleText, "28, 28, 28, 0");
      ViewBindings.setTextSizeScaled(this.titleText, 18.0f);
      ViewBindings.setMarginsFromString(this.agreeCheck, "0, 0, 12");
      ViewBindings.setHeightScaled(this.agreeCheck, 40.0f);
      ViewBindings.setMarginsFromString(this.formLayout, "28, 28, 0, 28");
      ViewBindings.setTextSizeScaled(this.familyNameText, 24.0f);
      ViewBindings.setMarginsFromString(this.firstNameText, "28, 28, 28, 0");
      ViewBindings.setTextSizeScaled(this.firstNameText, 24.0f);
      ViewBindings.setMarginsFromString(this.captionText, "28, 28, 28, 0");
      ViewBindings.setTextSizeScaled(this.captionText, 26.0f);
      ViewBindings.setMarginsFromString(this.detailText, "28, 28, 28, 28");
      ViewBindings.setTextSizeScaled(this.detailText, 24.0f);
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
   * No flag is set in the constructor, so dirtyFlags starts at 0 and Y changes nothing until e0
   * runs.
   */
  public NotificationDetailBinding(c_2 bindingComponent, @NonNull View root,
      @NonNull CustomWebView customWebView, @NonNull TextView titleText,
      @NonNull CheckBox agreeCheck, @NonNull LinearLayout formLayout,
      @NonNull TextView familyNameText, @NonNull TextView firstNameText,
      @NonNull RelativeLayout nameLayout, @NonNull LinearLayout infoLayout,
      @NonNull InfoView notificationInfoView, @NonNull CommonToolbar notificationToolbar,
      @NonNull TextView captionText, @NonNull TextView detailText, @NonNull WebView webView) {
    super(bindingComponent, root, customWebView, titleText, agreeCheck, formLayout, familyNameText, firstNameText, nameLayout, infoLayout, notificationInfoView, notificationToolbar, captionText, detailText, webView);
  }
}
