/*
 * Gives the title text of a payment web screen a fixed margin and a scaled text size. The root
 * layout, toolbar, web view, progress bar and title are held by WebViewBinding, and the
 * constructor passes them on unchanged. e0 sets bit 0 of dirtyFlags, and Y applies the two values
 * when that bit is set and clears all flags under the lock. c0 reports whether any flag is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.c_2;

import com.ixmero.spottour.view.CommonToolbar;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class PaymentWebBinding extends WebViewBinding {
  /**
   * Maps the toolbar, web view and progress bar ids to slots 2, 3 and 4. It is built once when the
   * class loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.payment_toolbar, 2);
    sViewsWithIds.put(R.id.payment_webview, 3);
    sViewsWithIds.put(R.id.progress_payment_option, 4);
  }

  public long dirtyFlags;

  @Override
  public final void Y() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindings.setMarginsFromString(this.titleText, "0, 25, 0, 0");
      ViewBindings.setTextSizeScaled(this.titleText, 22.0f);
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
   * The constructor leaves dirtyFlags at 0, so only an e0 call makes Y apply the title values.
   */
  public PaymentWebBinding(c_2 bindingComponent, @NonNull View root,
      @NonNull RelativeLayout rootLayout, @NonNull CommonToolbar paymentToolbar,
      @NonNull WebView paymentWebView, @NonNull ProgressBar progressPaymentOption,
      @NonNull TextView titleText) {
    super(bindingComponent, root, rootLayout, paymentToolbar, paymentWebView, progressPaymentOption, titleText);
  }
}
