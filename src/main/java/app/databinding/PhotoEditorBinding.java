/*
 * Abstract holder for a camera and photo editing screen. It keeps a frame, four image buttons, a
 * PhotoEditorView, a ScaleImageView, an info view, a card, a ConstraintLayout, a CameraX
 * PreviewView and a text view. The constructor copies each argument into a final field by
 * position, and inflate builds the binding from the activity_camera layout through i_2.d0. The
 * getters below give the screen's own names, and several of them return the same field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.photoeditorx.photoeditor.PhotoEditorView;
import com.ixmero.spottour.view.InfoView;
import com.ixmero.spottour.view.ScaleImageView;

public abstract class PhotoEditorBinding extends i_2 {

    public static final int DEFAULT_VALUE;
    public final FrameLayout frame;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final PhotoEditorView photoEditor;
    public final ScaleImageView scaleImage;
    public final InfoView infoView;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final PreviewView previewView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PhotoEditorBinding(c_2 bindingComponent, View view,
            FrameLayout frameLayout, ImageView imageTwo,
            ImageView imageThree, ImageView imageFour,
            ImageView imageFive, PhotoEditorView photoEditor,
            ScaleImageView scaleImageView,
            InfoView infoView, CardView cardView,
            ConstraintLayout constraintLayout, PreviewView previewView,
            TextView textOne) {
        super(0, view, bindingComponent);
        this.frame = frameLayout;
        // Parameter names run one ahead of field names: imageTwo is stored as imageOne, imageThree
        // as imageTwo, and so on to imageFive as imageFour.
        this.imageOne = imageTwo;
        this.imageTwo = imageThree;
        this.imageThree = imageFour;
        this.imageFour = imageFive;
        this.photoEditor = photoEditor;
        this.scaleImage = scaleImageView;
        this.infoView = infoView;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.previewView = previewView;
        this.textView = textOne;
    }

    public static PhotoEditorBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_camera, null, false, null);
    }

    // The camera screen's names (CameraActivity and its callbacks), by the impl's view ids (btn_left, btn_take,
    // editor_view, image_view, layout_on_off, txt_copy_right, info_view) and the ids' alphabetical order for the three
    // other buttons (btn_off, btn_on, btn_share).
    public FrameLayout getBtnLeft() { return frame; }
    /**
     * getBtnOff and getBtnFrameOff both return imageOne, so either name reaches the one view.
     */
    public ImageView getBtnOff() { return imageOne; }
    public ImageView getBtnFrameOff() { return imageOne; }
    /**
     * Both "on" names return imageTwo.
     */
    public ImageView getBtnOn() { return imageTwo; }
    public ImageView getBtnFrameOn() { return imageTwo; }
    public ImageView getBtnShare() { return imageThree; }
    /**
     * getBtnTake, getBtnPhoto and getBtnShutter all return imageFour.
     */
    public ImageView getBtnTake() { return imageFour; }
    public ImageView getBtnPhoto() { return imageFour; }
    public ImageView getBtnShutter() { return imageFour; }
    /**
     * Two names for the single PhotoEditorView.
     */
    public PhotoEditorView getEditorView() { return photoEditor; }
    public PhotoEditorView getPhotoEditorView() { return photoEditor; }
    /**
     * Returns the ScaleImageView, not any of the ImageView fields.
     */
    public ScaleImageView getImageView() { return scaleImage; }
    /**
     * The on/off layout is the CardView field.
     */
    public CardView getLayoutOnOff() { return cardView; }
    /**
     * The progress view is infoView.
     */
    public InfoView getProgressView() { return infoView; }
    public TextView getTxtCopyRight() { return textView; }
}
