/*
 * Holds the nine views of the activity_photo_book_page_edit layout as final fields, each assigned
 * once in the constructor after the i_2 base call. inflate hands that layout id to i_2.d0 with no
 * parent and no attach. Two of the fields, photoMain and photoSub, are views from the PhotoView
 * library, and toolbar is the app's CommonToolbar. editTitle is the only editable text field here.
 */
package app.databinding;

import android.view.View;

public abstract class PhotoEditBinding extends androidx.databinding.i_2 {
    public final com.github.chrisbanes.photoview.PhotoView photoMain;
    public final android.widget.RelativeLayout topLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final com.github.chrisbanes.photoview.PhotoView photoSub;
    public final android.widget.EditText editTitle;
    public final com.ixmero.spottour.view.CommonToolbar toolbar;
    public final android.widget.LinearLayout contentLayout;

    public static final int DIRTY_FLAG_NONE = 0;

    /**
     * Passes a null parent and false for attach, so this overload offers the caller no way to name
     * a container. The trailing null is passed through as is.
     */
    public static PhotoEditBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_photo_book_page_edit, null, false, null);
    }

    public PhotoEditBinding(androidx.databinding.c_2 _bindingComponent, View _root
        , com.github.chrisbanes.photoview.PhotoView photoMain
        , android.widget.RelativeLayout topLayout
        , android.widget.RelativeLayout bottomLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , com.github.chrisbanes.photoview.PhotoView photoSub
        , android.widget.EditText editTitle
        , com.ixmero.spottour.view.CommonToolbar toolbar
        , android.widget.LinearLayout contentLayout
    ) {
        // The fields are assigned only after super returns, so code run by the base constructor
        // would still see them as null.
        super(0, _root, _bindingComponent);
        this.photoMain = photoMain;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.photoSub = photoSub;
        this.editTitle = editTitle;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }
}
