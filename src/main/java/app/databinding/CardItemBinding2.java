/*
 * Abstract binding base that holds a card's frame, image and two text views. The constructor
 * stores each view unchanged in a final field and passes the view and the c_2 argument to i_2
 * along with 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class CardItemBinding2 extends i_2 {
	public final TextView descriptionView;
	public final FrameLayout frameLayout;
	public final ImageView imageView;
	public final TextView titleView;
	public CardItemBinding2(c_2 root, View view, FrameLayout frameLayout,
			ImageView imageView, TextView titleView, TextView descriptionView) {
		super(0, view, root);
		this.frameLayout = frameLayout;
		this.imageView = imageView;
		this.titleView = titleView;
		this.descriptionView = descriptionView;
	}
	public static final int indexedViewCount = 0;
}
