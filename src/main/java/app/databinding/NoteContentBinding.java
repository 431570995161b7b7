/*
 * Holds the eight views of the photo-required layout as public final fields and exposes six of
 * them under the dialog's names. Static inflate passes layout_photo_required_info to i_2.d0, and a
 * subclass constructor supplies the views in parameter order. All fields are assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout layout_photo_required_info, handed in by NoteBinding, which applies the scaled sizes and texts.
 */
public abstract class NoteContentBinding extends i_2 {

    public final android.widget.ImageView noteImage;
    public final android.widget.ImageView imageTwo;
    public final android.widget.TextView titleText;
    public final android.widget.TextView bodyText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView textSix;

    /**
     * Two ImageViews come first and six TextViews follow; the caller must keep this order, since
     * any two TextView arguments can be swapped without a compile error.
     */
    protected NoteContentBinding(Object bindingComponent, View root, android.widget.ImageView noteImage, android.widget.ImageView imageTwo, android.widget.TextView titleText, android.widget.TextView bodyText, android.widget.TextView subtitleText, android.widget.TextView footerText, android.widget.TextView noteText, android.widget.TextView textSix) {
        super(bindingComponent, root, 0);
        this.noteImage = noteImage;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.textSix = textSix;
    }

    /*
     * The photo-required dialog's names for the views (layout_photo_required_info): slot 7 is
     * img_close (DataBinderMapperImpl case 138); the text slots follow NoteBinding's scaled sizes
     * (title 56, message 18, second message 28, count 22, sheets 22, comment unscaled): approximate.
     */
    public android.widget.ImageView getImgClose() { return noteImage; }
    /**
     * imageTwo and titleText have no named getter here, so callers reach them only through the
     * public fields; the close image is noteImage, the first ImageView slot.
     */
    public android.widget.TextView getMessageFirst() { return bodyText; }
    public android.widget.TextView getMessageSecond() { return subtitleText; }
    public android.widget.TextView getPhotoCountText() { return footerText; }
    public android.widget.TextView getSheetsText() { return noteText; }
    public android.widget.TextView getCommentText() { return textSix; }

    /**
     * With no parent the binding is returned unattached.
     */
    public static NoteContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The last argument is null; the layout id alone selects the inflated layout.
     */
    public static NoteContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, R.layout.layout_photo_required_info, parent, attachToParent, null);
    }
}
