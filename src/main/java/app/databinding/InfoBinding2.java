/*
 * Holds sixteen views of the ins_dialog_after_joined layout as final fields, each assigned once in
 * the constructor after the i_2 base call. inflate hands that layout id, the parent and the attach
 * flag to i_2.d0. The get* accessors return these same fields under the names of the after-joined
 * dialog's controls, so both names lead to one view object. getMessageText alone reads a field
 * that is not declared here, through a cast to AfterJoiningBinding.
 */
package app.databinding;

import android.view.View;

public abstract class InfoBinding2 extends androidx.databinding.i_2 {
    public final android.widget.LinearLayout layoutTop;
    public final android.widget.TextView nameText;
    public final android.widget.TextView descriptionText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView timeText;
    public final android.widget.TextView locationText;
    public final com.ixmero.spottour.view.InfoView infoView;
    public final android.widget.LinearLayout layoutBottom;
    public final androidx.cardview.widget.CardView cardMain;
    public final androidx.cardview.widget.CardView cardSub;
    public final android.widget.TextView dateText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView tagText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView ratingText;
    public final android.widget.TextView reviewText;

    public static final int DIRTY_FLAG_NONE = 0;

    public InfoBinding2(androidx.databinding.c_2 _bindingComponent, View _root
        , android.widget.LinearLayout layoutTop
        , android.widget.TextView nameText
        , android.widget.TextView descriptionText
        , android.widget.ImageView iconImage
        , android.widget.TextView timeText
        , android.widget.TextView locationText
        , com.ixmero.spottour.view.InfoView infoView
        , android.widget.LinearLayout layoutBottom
        , androidx.cardview.widget.CardView cardMain
        , androidx.cardview.widget.CardView cardSub
        , android.widget.TextView dateText
        , android.widget.TextView priceText
        , android.widget.TextView tagText
        , android.widget.TextView noteText
        , android.widget.TextView ratingText
        , android.widget.TextView reviewText
    ) {
        // The views are stored only after this call returns. Nothing the base constructor runs can
        // therefore see these fields set; they are still null at that point.
        super(0, _root, _bindingComponent);
        this.layoutTop = layoutTop;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.locationText = locationText;
        this.infoView = infoView;
        this.layoutBottom = layoutBottom;
        this.cardMain = cardMain;
        this.cardSub = cardSub;
        this.dateText = dateText;
        this.priceText = priceText;
        this.tagText = tagText;
        this.noteText = noteText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
    }

    /**
     * Returns the result of i_2.d0 for the ins_dialog_after_joined layout. The caller's parent and
     * attach flag are passed through unchanged, and the trailing null is passed as is.
     */
    public static InfoBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_dialog_after_joined, parent, attachToParent, null);
    }

    // AfterJoinedDialog's names (btn_after_joining and info_view by the impl's ids, the rest by the ids' alphabetical
    // order and role: APPROXIMATE; messageText is held by the impl only).
    public android.widget.LinearLayout getBtnAfterJoining() { return layoutTop; }
    /**
     * Each accessor here returns a field without copying it. Changing a view through either name
     * changes the same widget.
     */
    public android.widget.TextView getBtnApplication() { return nameText; }
    public android.widget.TextView getBtnChange() { return descriptionText; }
    public android.widget.TextView getBtnEasyApplication() { return timeText; }
    public android.widget.TextView getBtnInput() { return locationText; }
    /**
     * Returns the same InfoView as the infoView field, under the loading-view name.
     */
    public com.ixmero.spottour.view.InfoView getLoadingView() { return infoView; }
    public android.widget.TextView getHumanCountText() { return dateText; }
    public android.widget.TextView getPlanText() { return priceText; }
    public android.widget.TextView getPolicyText() { return noteText; }
    /**
     * Works only when the runtime object is an AfterJoiningBinding. For any other runtime type,
     * the cast throws ClassCastException before the field is read.
     */
    public android.widget.TextView getMessageText() { return ((AfterJoiningBinding) this).messageText; }
}
