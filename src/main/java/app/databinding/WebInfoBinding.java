/*
 * Abstract binding for a notification-detail screen that keeps two web views, a check box, several
 * texts and layouts, an info view and a toolbar, each assigned once in the constructor. inflate
 * builds it from the notification-detail layout. The getters at the end return some of these
 * fields under names that differ from the field names.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.CustomWebView;
import com.ixmero.spottour.view.InfoView;

public abstract class WebInfoBinding extends i_2 {
    public static final int noFlags;
    public final CustomWebView webView;
    public final TextView titleText;
    public final CheckBox agreeCheck;
    public final LinearLayout formLayout;
    public final TextView familyNameText;
    public final TextView firstNameText;
    public final RelativeLayout nameLayout;
    public final LinearLayout infoLayout;
    public final InfoView infoView;
    public final CommonToolbar toolbar;
    public final TextView captionText;
    public final TextView detailText;
    public final WebView contentWebView;
    
    static {
        noFlags = 0;
    }
    
    /**
     * Thirteen views are stored in the order they are passed. Swapping two arguments of the same
     * type, such as the TextViews or LinearLayouts, would compile and bind the wrong views.
     */
    public WebInfoBinding(final c_2 bindingComponent, final View bindingRoot, final CustomWebView webView, final TextView titleText, final CheckBox agreeCheck, final LinearLayout formLayout, final TextView familyNameText, final TextView firstNameText, final RelativeLayout nameLayout, final LinearLayout infoLayout, final InfoView infoView, final CommonToolbar toolbar, final TextView captionText, final TextView detailText, final WebView contentWebView) {
        super(0, bindingRoot, bindingComponent);
        this.webView = webView;
        this.titleText = titleText;
        this.agreeCheck = agreeCheck;
        this.formLayout = formLayout;
        this.familyNameText = familyNameText;
        this.firstNameText = firstNameText;
        this.nameLayout = nameLayout;
        this.infoLayout = infoLayout;
        this.infoView = infoView;
        this.toolbar = toolbar;
        this.captionText = captionText;
        this.detailText = detailText;
        this.contentWebView = contentWebView;
    }

    public static WebInfoBinding inflate(android.view.LayoutInflater inflater) {
        // Calls i_2.d0 with the notification-detail layout, no parent, false for attachToParent
        // and null, and takes the result's type from the return type.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_notification_detail, null, false, null);
    }

    // NotificationDetailActivity's names (ids custom_web_view, notification_detail and the untagged texts; the
    // screen's `webView` resolves to the field above, so the second web view is handed out here).
    public WebView getCustomWebView() { return contentWebView; }
    /**
     * Returns infoLayout, not formLayout. Both are LinearLayouts, so only this choice decides
     * which one a caller gets.
     */
    public LinearLayout getNotificationDetail() { return infoLayout; }
    public TextView getTourLink() { return detailText; }
    /**
     * Returns firstNameText, so a caller writing the message text writes into that field's view.
     */
    public TextView getInformationMessage() { return firstNameText; }
    /**
     * Returns infoView, so a caller that shows or hides loading acts on that view.
     */
    public InfoView getLoadingView() { return infoView; }
}
