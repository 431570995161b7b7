/*
 * Holds the views of a card layout as public final fields: a CardView, six images, three
 * containers and four titles. Subclasses pass every view in through the constructor, which hands
 * the root and component to i_2 with DEFAULT_INDEX as the first argument and then stores each
 * view. The fields are assigned once and can't be replaced, so any view a subclass wants here must
 * be supplied at construction. The static inflate is the way in from a LayoutInflater and always
 * yields a StampStoryBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class AbstractCardBinding extends i_2 {

    // value index
    public static final int DEFAULT_INDEX = 0;
    // ---------------------------------------------------------------------------------------------

    // Data Binding and Components
    // ---------------------------------------------------------------------------------------------
    public final androidx.cardview.widget.CardView cardView;
    /**
     * The six image fields follow the constructor's parameter order, so a subclass must pass its
     * views in that same order or the names point at the wrong views.
     */
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView thirdImage;
    public final android.widget.ImageView fourthImage;
    public final android.widget.ImageView fifthImage;
    public final android.widget.ImageView sixthImage;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.LinearLayout linearContainer;
    // Container
    public final android.widget.RelativeLayout relativeContainer;
    public final android.widget.TextView titleOne;
    public final android.widget.TextView titleTwo;
    public final android.widget.TextView titleThree;
    public final android.widget.TextView titleFour;

    // Constructor.
    public AbstractCardBinding(DataBindingComponent dataBindingComponent, View root, androidx.cardview.widget.CardView cardView, android.widget.ImageView firstImage, android.widget.ImageView secondImage, android.widget.ImageView thirdImage, android.widget.ImageView fourthImage, android.widget.ImageView fifthImage, android.widget.ImageView sixthImage, android.widget.FrameLayout frameContainer, android.widget.LinearLayout linearContainer, android.widget.RelativeLayout relativeContainer, android.widget.TextView titleOne, android.widget.TextView titleTwo, android.widget.TextView titleThree, android.widget.TextView titleFour) {
        // Each argument is stored as given, with no null checks, so a null view passes through
        // silently and only fails when a caller uses that field.
        super(DEFAULT_INDEX, root, dataBindingComponent);
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.relativeContainer = relativeContainer;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
    }

    // End Data Binding And Components
    // ---------------------------------------------------------------------------------------------


    /** Inflates holder_story, whose binding is StampStoryBinding. */
    public static AbstractCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The inflated view goes straight into StampStoryBinding's constructor. With
        // attachToParent true, LayoutInflater returns the parent rather than the new root, so in
        // that case the binding is built on the parent view.
        return new StampStoryBinding(inflater.inflate(jp.lanrador.spotstamprally.R.layout.holder_story, parent, attachToParent));
    }
}
