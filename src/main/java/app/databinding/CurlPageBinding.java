/*
 * Declares the sixteen views of a page-curl detail screen as final fields that subclasses fill
 * through the constructor; among them are a CurlView, image views, an InfoView, a toolbar and a
 * progress bar. It keeps no dirty flags and no sizing logic. Getters expose some of those fields
 * under the screen's own view names, and inflate obtains the binding for the detail layout through
 * d0.
 */
package app.databinding;

public abstract class CurlPageBinding extends androidx.databinding.i_2 {

    public CurlPageBinding(androidx.databinding.c_2 bindingComponent, android.view.View root_view
        , android.widget.RelativeLayout root, android.widget.FrameLayout contentFrame, android.widget.Button actionButton, com.ixmero.spottour.view.curl.CurlView curlView, android.widget.ImageView pageImageView
        , android.widget.ImageView backImageView, com.ixmero.spottour.view.InfoView infoView, com.ixmero.spottour.view.CommonToolbar toolbar, android.widget.LinearLayout optionChild, android.widget.ProgressBar progressBar, android.widget.FrameLayout optionChild2
        , android.widget.LinearLayout footerLayout, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText, android.widget.TextView fourthText
    ) {
        // Passes 0 as the first argument, as the other view-only bindings here do; InfoListBinding
        // passes 1.
        super(0, root_view , bindingComponent);
        // Parameter names do not match field names: root goes to rootLayout, optionChild to
        // bottomLayout and optionChild2 to overlayFrame, so callers must pass views in the
        // declared order.
        this.rootLayout = root;
        this.contentFrame = contentFrame;
        this.actionButton = actionButton;
        this.curlView = curlView;
        this.pageImageView = pageImageView;
        this.backImageView = backImageView;
        this.infoView = infoView;
        this.toolbar = toolbar;
        this.bottomLayout = optionChild;
        this.progressBar = progressBar;
        this.overlayFrame = optionChild2;
        this.footerLayout = footerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    //views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.Button actionButton;
    public final com.ixmero.spottour.view.curl.CurlView curlView;
    public final android.widget.ImageView pageImageView;
    public final android.widget.ImageView backImageView;
    public final com.ixmero.spottour.view.InfoView infoView;
    public final com.ixmero.spottour.view.CommonToolbar toolbar;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.FrameLayout overlayFrame;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;

    public static final int layoutVersion = 0;

    // The detail screen's names for these views (by the ids activity_photo_book_detail gives them:
    // blockProgressBar, btn_purchase, switch_photo_book_container, tv_note; the others by their
    // place in the binding's name order).
    public android.widget.RelativeLayout getBlockProgressBar() { return rootLayout; }
    /**
     * Only seven fields have aliases; curlView, backImageView, infoView, toolbar, progressBar,
     * overlayFrame and secondText through fourthText are reached only through their fields.
     */
    public android.widget.FrameLayout getBottomButtonLayout() { return contentFrame; }
    public android.widget.Button getBtnPurchase() { return actionButton; }
    public android.widget.ImageView getImgPortraitLock() { return pageImageView; }
    public android.widget.LinearLayout getPhotoRequiredInfoContainer() { return bottomLayout; }
    public android.widget.LinearLayout getSwitchIxriTraContainer() { return footerLayout; }
    public android.widget.TextView getTvNote() { return firstText; }

    public static CurlPageBinding inflate(android.view.LayoutInflater inflater) {
        // Passes null and false where IconHeaderBinding.inflate forwards its parent and attach
        // flag, and returns d0's result typed as CurlPageBinding by inference.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_photo_book_detail, null, false, null);
    }
}
