/*
 * Abstract holder for thirty views of the map layout, each stored once by the constructor in the
 * order given. inflate passes activity_map to i_2.d0 with a null parent and false. The getters at
 * the end return six of these fields under the names the map screens use. For example,
 * getLayoutSpot returns the same RelativeLayout as sectionThree, so changing a constructor
 * position also changes what these names return.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.ScaleImageView;

public abstract class ContentLayoutBinding extends i_2 {
	public static final int NO_ID;

	public final ImageView backgroundImage;

	public final TextView headerText;

	public final ImageView logoImage;

	public final RelativeLayout headerLayout;

	public final LinearLayout bodyLayout;

	public final ImageView leftImage;

	public final ImageView rightImage;

	public final ScaleImageView scaleImage;

	public final ImageView overlayImage;

	public final LinearLayout sectionOne;

	public final LinearLayout sectionTwo;

	public final RelativeLayout sectionThree;

	public final LinearLayout sectionFour;

	public final LinearLayout sectionFive;

	public final TextView captionOne;

	public final TextView captionTwo;

	public final TextView captionThree;

	public final RelativeLayout footerLayout;

	public final ProgressBar progressBar;

	public final TextView valueOne;

	public final TextView valueTwo;

	public final CommonToolbar toolbar;

	public final TextView buttonOne;

	public final TextView buttonTwo;

	public final TextView labelOne;

	public final TextView labelTwo;

	public final TextView labelThree;

	public final TextView labelFour;

	public final TextView labelFive;

	public final View dividerView;

	/**
	 * All thirty view arguments are taken strictly by position. Swapping two of the same type,
	 * such as sectionOne and sectionTwo, compiles but binds each name to the other view.
	 */
	public ContentLayoutBinding(c_2 dataBindingComponent, View root_,
								   ImageView backgroundImage, TextView headerText, ImageView logoImage,
								   RelativeLayout headerLayout, LinearLayout bodyLayout, ImageView leftImage,
								   ImageView rightImage, ScaleImageView scaleImage, ImageView overlayImage,
								   LinearLayout sectionOne, LinearLayout sectionTwo,
								   RelativeLayout sectionThree, LinearLayout sectionFour,
								   LinearLayout sectionFive, TextView captionOne, TextView captionTwo,
								   TextView captionThree, RelativeLayout footerLayout,
								   ProgressBar progressBar, TextView valueOne, TextView valueTwo,
								   CommonToolbar toolbar, TextView buttonOne, TextView buttonTwo,
								   TextView labelOne, TextView labelTwo, TextView labelThree,
								   TextView labelFour, TextView labelFive, View dividerView) {
		// Passes 0 and the component unchanged to the i_2 constructor before any field is set.
		super(0, root_, dataBindingComponent);
		this.backgroundImage = backgroundImage;
		this.headerText = headerText;
		this.logoImage = logoImage;
		this.headerLayout = headerLayout;
		this.bodyLayout = bodyLayout;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.scaleImage = scaleImage;
		this.overlayImage = overlayImage;
		this.sectionOne = sectionOne;
		this.sectionTwo = sectionTwo;
		this.sectionThree = sectionThree;
		this.sectionFour = sectionFour;
		this.sectionFive = sectionFive;
		this.captionOne = captionOne;
		this.captionTwo = captionTwo;
		this.captionThree = captionThree;
		this.footerLayout = footerLayout;
		this.progressBar = progressBar;
		this.valueOne = valueOne;
		this.valueTwo = valueTwo;
		this.toolbar = toolbar;
		this.buttonOne = buttonOne;
		this.buttonTwo = buttonTwo;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.dividerView = dividerView;
	}

	static {
		NO_ID = 0;
	}

    public static ContentLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // Always passes a null parent and false, so this method cannot inflate straight into a
        // container.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_map, null, false, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public LinearLayout getLayoutSettings() { return sectionFour; }
    public LinearLayout getLayoutSteps() { return sectionFive; }
    /**
     * getLayoutButton returns sectionTwo, not sectionOne.
     */
    public LinearLayout getLayoutButton() { return sectionTwo; }
    /**
     * getBtnSettings returns headerText, the TextView at the second constructor position. Anything
     * set through this getter lands on that view.
     */
    public TextView getBtnSettings() { return headerText; }
    /** "Open in map app" for the spot the map was opened on (MapSpotClickListener). */
    public TextView getBtnOpenMapApp() { return buttonOne; }
    /** The card of that spot on the map: a tap opens its detail or the prize (MapSpotIntentFiller; APPROXIMATE slot). */
    public RelativeLayout getLayoutSpot() { return sectionThree; }
}
