/*
 * Holds the 51 views of the activity_detail layout as final fields, filled once by a constructor
 * that takes them in field-declaration order after the binding component and root view. inflate
 * returns the result of i_2.d0 for that layout as this type. A block of 46 getters returns 45 of
 * these fields under names mostly unrelated to the field names; for example, getImgSpot returns
 * iconFifth and getSpotWifiText returns feeText. The other six views are reached only through
 * their public fields. Renaming a field or reordering constructor parameters therefore changes
 * what a getter hands back.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

public abstract class InfoScreenBinding extends i_2 {

    /**
     * Blank final, so its single assignment in the static block below fixes it at 0.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Returned by getButtonCamera.
     */
    public final RelativeLayout containerLayout;

    /**
     * Returned by getButtonJoinTour.
     */
    public final Button actionButton;

    /**
     * Returned by getTxtTitle.
     */
    public final TextView titleText;

    /**
     * No getter returns this view; it is reached through the field.
     */
    public final FrameLayout frameContainer;

    /**
     * No getter returns the toolbar; it is reached through the field.
     */
    public final CommonToolbar toolbar;

    /**
     * Returned by getImageCamera.
     */
    public final ImageView iconFirst;

    /**
     * Returned by getImageCameraAnimation.
     */
    public final ImageView iconSecond;

    /**
     * Returned by getImageStampStatus.
     */
    public final ImageView iconThird;

    /**
     * No getter returns this one, unlike the other four icons.
     */
    public final ImageView iconFourth;

    /**
     * Returned by getImgSpot.
     */
    public final ImageView iconFifth;

    /**
     * Returned by getLayoutLink.
     */
    public final LinearLayout contentLayout;

    /**
     * No getter returns this view; it is reached through the field.
     */
    public final InfoView infoView;

    /**
     * Returned by getLayoutButton.
     */
    public final RelativeLayout cardLayout;

    /**
     * Nested binding rather than a view, returned by both getLayoutLimitedInfo and getLimited.
     */
    public final WebViewScreenBinding includedContent;

    /**
     * Returned by getLayoutOtherNotice.
     */
    public final LinearLayout bodyLayout;

    /**
     * Returned by getFullscreenContainer.
     */
    public final RelativeLayout footerLayout;

    /**
     * Returned by getLayoutQrGuidance.
     */
    public final LinearLayout paymentLayout;

    /**
     * No getter returns the scroll view; it is reached through the field.
     */
    public final ScrollView scrollView;

    /**
     * Returned by getLayoutSpotContact.
     */
    public final LinearLayout sectionLayout;

    /**
     * Returned by getTxtEventTerm.
     */
    public final TextView subtitleText;

    /**
     * Returned by getTxtSpotText.
     */
    public final TextView descriptionText;

    /**
     * Returned by getBtnMap.
     */
    public final ImageView logoImage;

    /**
     * Returned by getSpotDetailMapText.
     */
    public final TextView priceText;

    /**
     * Returned by getSpotMovieNetworkError.
     */
    public final TextView detailText;

    /**
     * Returned by getSpotMovieWebView.
     */
    public final WebView webView;

    /**
     * Returned by getSpotMovieContainer.
     */
    public final FrameLayout webContainer;

    /**
     * Returned by getTxtSpotDate.
     */
    public final TextView dateText;

    /**
     * Returned by getSpotWifiLayout.
     */
    public final LinearLayout statusLayout;

    /**
     * Returned by getTxtStampStatus.
     */
    public final TextView statusText;

    /**
     * Returned by getTxtTransportationTime.
     */
    public final TextView timeText;

    /**
     * Returned by getTxtEventPlace.
     */
    public final TextView placeText;

    /**
     * Returned by getSpotDistanceToCenterText.
     */
    public final TextView countText;

    /**
     * Returned by getTxtOpenApp.
     */
    public final TextView totalText;

    /**
     * Returned by getSpotWifiText.
     */
    public final TextView feeText;

    /**
     * Returned by getLayoutTourContact.
     */
    public final LinearLayout totalLayout;

    /**
     * Returned by getTextPhotoTaken.
     */
    public final TextView discountText;

    /**
     * Returned by getSpotDetailTvGpsNotice.
     */
    public final TextView couponText;

    /**
     * Returned by getTourWifiLayout.
     */
    public final LinearLayout buttonLayout;

    /**
     * Returned by getTxtQrGuidance.
     */
    public final TextView pointText;

    /**
     * No getter returns this view; it is reached through the field.
     */
    public final TextView totalAmountText;

    /**
     * Returned by getTransportationTimeLayout.
     */
    public final RelativeLayout listContainer;

    /**
     * Returned by getTxtContactTitle.
     */
    public final TextView cardText;

    /**
     * Returned by getTxtLinkUrl.
     */
    public final TextView cardNumberText;

    /**
     * Returned by getTxtLinkName.
     */
    public final TextView holderText;

    /**
     * Returned by getSpotContactText.
     */
    public final TextView expiryText;

    /**
     * Returned by getTxtTelephoneLabel.
     */
    public final TextView cvvText;

    /**
     * Returned by getTourContactText.
     */
    public final TextView methodText;

    /**
     * Returned by getTourContactAnnotation.
     */
    public final TextView taxText;

    /**
     * Returned by getTourWifiLicenseText.
     */
    public final TextView footnoteText;

    /**
     * Returned by getTourWifiText.
     */
    public final TextView noteText;

    /**
     * Returned by getSpotWifiLicenseText.
     */
    public final TextView amountText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument is stored unchanged in the field of the same position. TextView fills 26 of
     * the 51 slots, so swapping two neighbouring TextView arguments still compiles but makes the
     * getters return the wrong views.
     */
    public InfoScreenBinding(DataBindingComponent bindingCompo, View view, RelativeLayout containerLayout, Button actionButton,
                             TextView titleText, FrameLayout frameContainer, CommonToolbar toolbar, ImageView iconFirst,
                             ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth,
                             LinearLayout contentLayout, InfoView infoView, RelativeLayout cardLayout,
                             WebViewScreenBinding includedContent, LinearLayout bodyLayout, RelativeLayout footerLayout,
                             LinearLayout paymentLayout, ScrollView scrollView, LinearLayout sectionLayout,
                             TextView subtitleText, TextView descriptionText, ImageView logoImage, TextView priceText,
                             TextView detailText, WebView webView, FrameLayout webContainer, TextView dateText,
                             LinearLayout statusLayout, TextView statusText, TextView timeText, TextView placeText,
                             TextView countText, TextView totalText, TextView feeText, LinearLayout totalLayout,
                             TextView discountText, TextView couponText, LinearLayout buttonLayout, TextView pointText,
                             TextView totalAmountText, RelativeLayout listContainer, TextView cardText,
                             TextView cardNumberText, TextView holderText, TextView expiryText, TextView cvvText,
                             TextView methodText, TextView taxText, TextView footnoteText, TextView noteText,
                             TextView amountText) {
        super(1, view, bindingCompo);
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.contentLayout = contentLayout;
        this.infoView = infoView;
        this.cardLayout = cardLayout;
        this.includedContent = includedContent;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.paymentLayout = paymentLayout;
        this.scrollView = scrollView;
        this.sectionLayout = sectionLayout;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.logoImage = logoImage;
        this.priceText = priceText;
        this.detailText = detailText;
        this.webView = webView;
        this.webContainer = webContainer;
        this.dateText = dateText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.timeText = timeText;
        this.placeText = placeText;
        this.countText = countText;
        this.totalText = totalText;
        this.feeText = feeText;
        this.totalLayout = totalLayout;
        this.discountText = discountText;
        this.couponText = couponText;
        this.buttonLayout = buttonLayout;
        this.pointText = pointText;
        this.totalAmountText = totalAmountText;
        this.listContainer = listContainer;
        this.cardText = cardText;
        this.cardNumberText = cardNumberText;
        this.holderText = holderText;
        this.expiryText = expiryText;
        this.cvvText = cvvText;
        this.methodText = methodText;
        this.taxText = taxText;
        this.footnoteText = footnoteText;
        this.noteText = noteText;
        this.amountText = amountText;
    }

    /**
     * Passes i_2.d0 the inflater, the activity_detail layout id, null and false, and returns what
     * d0 yields. Callers get no other way to choose a parent here.
     */
    public static InfoScreenBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_detail, null, false, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public WebViewScreenBinding getLayoutLimitedInfo() { return includedContent; }
    /** The same included limited-info layout under the name DetailWebViewClient reads. */
    public WebViewScreenBinding getLimited() { return includedContent; }
    /**
     * From here on, most getter names share nothing with their field; check the field comment
     * above before swapping a view.
     */
    public ImageView getImgSpot() { return iconFifth; }
    public LinearLayout getLayoutTourContact() { return totalLayout; }
    public LinearLayout getLayoutSpotContact() { return sectionLayout; }
    public WebView getSpotMovieWebView() { return webView; }
    public RelativeLayout getFullscreenContainer() { return footerLayout; }
    public TextView getTxtTitle() { return titleText; }
    public TextView getTxtSpotText() { return descriptionText; }
    public TextView getTxtSpotDate() { return dateText; }
    public TextView getTxtEventTerm() { return subtitleText; }
    public TextView getTxtEventPlace() { return placeText; }
    public TextView getTxtTransportationTime() { return timeText; }
    public TextView getTxtStampStatus() { return statusText; }
    public TextView getSpotDistanceToCenterText() { return countText; }
    public TextView getSpotMovieNetworkError() { return detailText; }
    public TextView getSpotDetailMapText() { return priceText; }
    /** The MAP button: the tour's map (DetailActivityAction 10). */
    public ImageView getBtnMap() { return logoImage; }
    public TextView getTxtOpenApp() { return totalText; }
    public TextView getTxtContactTitle() { return cardText; }
    public TextView getTxtLinkUrl() { return cardNumberText; }
    public TextView getTxtLinkName() { return holderText; }
    public TextView getSpotContactText() { return expiryText; }
    public TextView getTxtTelephoneLabel() { return cvvText; }
    public TextView getTourContactText() { return methodText; }
    public TextView getTourContactAnnotation() { return taxText; }
    public TextView getTourWifiLicenseText() { return footnoteText; }
    public TextView getTourWifiText() { return noteText; }
    public TextView getSpotWifiLicenseText() { return amountText; }
    public TextView getSpotWifiText() { return feeText; }
    public TextView getTextPhotoTaken() { return discountText; }
    public TextView getSpotDetailTvGpsNotice() { return couponText; }
    public TextView getTxtQrGuidance() { return pointText; }
    public ImageView getImageCamera() { return iconFirst; }
    public ImageView getImageCameraAnimation() { return iconSecond; }
    public ImageView getImageStampStatus() { return iconThird; }
    public Button getButtonJoinTour() { return actionButton; }
    public RelativeLayout getButtonCamera() { return containerLayout; }
    public FrameLayout getSpotMovieContainer() { return webContainer; }
    public RelativeLayout getLayoutButton() { return cardLayout; }
    public LinearLayout getLayoutLink() { return contentLayout; }
    public LinearLayout getLayoutOtherNotice() { return bodyLayout; }
    public LinearLayout getLayoutQrGuidance() { return paymentLayout; }
    public LinearLayout getSpotWifiLayout() { return statusLayout; }
    public LinearLayout getTourWifiLayout() { return buttonLayout; }
    public RelativeLayout getTransportationTimeLayout() { return listContainer; }
}
