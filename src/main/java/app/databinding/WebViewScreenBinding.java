/*
 * Binds a screen built around a WebView and keeps twenty references in final fields: nineteen
 * views and a nested ButtonLayoutBinding. It has no refresh logic, and seventeen getters give
 * screen-side names to all of these except the three dividers.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class WebViewScreenBinding extends i_2 {
    public final LinearLayout rootLayout;
    /**
     * This field holds a binding rather than a View, which sets it apart from the other nineteen
     * fields.
     */
    public final ButtonLayoutBinding toolbarInclude;
    public final View topDivider;
    public final View bottomDivider;
    public final FrameLayout webContainer;
    public final TextView loadingText;
    public final View overlay;
    public final RelativeLayout errorLayout;
    public final ImageView errorIcon;
    public final RelativeLayout retryLayout;
    public final WebView webView;
    public final FrameLayout fullscreenContainer;
    public final TextView retryText;
    public final LinearLayout actionLayout;
    public final View actionDivider;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ProgressBar progressBar;
    public final TextView footerText;
    public final TextView footerNote;
    public WebViewScreenBinding(c_2 bindingComponent, View root, LinearLayout rootLayout, ButtonLayoutBinding toolbarInclude, View topDivider, View bottomDivider, FrameLayout webContainer, TextView loadingText, View overlay, RelativeLayout errorLayout, ImageView errorIcon, RelativeLayout retryLayout, WebView webView, FrameLayout fullscreenContainer, TextView retryText, LinearLayout actionLayout, View actionDivider, TextView primaryText, TextView secondaryText, ProgressBar progressBar, TextView footerText, TextView footerNote) {
        // Passes 1 as the first argument where the other bindings here pass 0. This is also the
        // only one of them that holds another binding.
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.toolbarInclude = toolbarInclude;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.webContainer = webContainer;
        this.loadingText = loadingText;
        this.overlay = overlay;
        this.errorLayout = errorLayout;
        this.errorIcon = errorIcon;
        this.retryLayout = retryLayout;
        this.webView = webView;
        this.fullscreenContainer = fullscreenContainer;
        this.retryText = retryText;
        this.actionLayout = actionLayout;
        this.actionDivider = actionDivider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.footerNote = footerNote;
    }

    // The screens' names for the views above (same views, by constructor position).
    public ButtonLayoutBinding getLayoutPurchase() { return toolbarInclude; }
    /**
     * The getter names do not track the field names. For example, getLimitedContent returns
     * errorLayout, getLimitedGradient returns overlay and getLimitedImage returns errorIcon, so
     * check the field, not the name, before changing either.
     */
    public RelativeLayout getLimitedContent() { return errorLayout; }
    public View getLimitedGradient() { return overlay; }
    public FrameLayout getLimitedMovieContainer() { return webContainer; }
    public TextView getLimitedMovieNetworkError() { return loadingText; }
    public WebView getLimitedMovieWebView() { return webView; }
    public LinearLayout getLimitedNoticeContainer() { return actionLayout; }
    public TextView getLimitedNoticeMessage() { return primaryText; }
    public TextView getLimitedNoticeAnnotation() { return secondaryText; }
    public ProgressBar getLimitedProgress() { return progressBar; }
    /**
     * Returns rootLayout, the first view passed to the constructor.
     */
    public LinearLayout getLayoutLimitedInfoContent() { return rootLayout; }
    public RelativeLayout getLimitedImageRoot() { return retryLayout; }
    public ImageView getLimitedImage() { return errorIcon; }
    public FrameLayout getLimitedContainer() { return fullscreenContainer; }
    /**
     * The info label and title cross the field order: the label returns footerNote, the last
     * argument, and the title returns footerText, the one before it. getLimitedInfoText returns
     * retryText.
     */
    public TextView getLimitedInfoLabel() { return footerNote; }
    public TextView getLimitedInfoTitle() { return footerText; }
    public TextView getLimitedInfoText() { return retryText; }
}
