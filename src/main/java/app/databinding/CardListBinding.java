/*
 * Abstract holder for seven views of the photo-edit layout, each stored once by the constructor.
 * inflate passes activity_ixritra_photo_edit to i_2.d0 with a null parent and false.
 * getBtnAddImageFromGallery exposes cardView under the name the screen uses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class CardListBinding extends i_2 {
	public static final int NO_ID;

	public final RelativeLayout headerLayout;

	public final NestedScrollView scrollView;

	public final RecyclerView recyclerView;

	public final ImageView imageView;

	public final TextView titleText;

	public final CardView cardView;

	public final CommonToolbar toolbar;

	public CardListBinding(c_2 dataBindingComponent, View root_,
							  CardView cardView, ImageView imageView, TextView titleText,
							  RelativeLayout headerLayout, CommonToolbar toolbar,
							  RecyclerView recyclerView, NestedScrollView scrollView) {
		// Constructor parameter order differs from field order: callers pass cardView first and
		// scrollView last. Two arguments of the same type swapped would still compile.
		super(0, root_, dataBindingComponent);
		this.cardView = cardView;
		this.imageView = imageView;
		this.titleText = titleText;
		this.headerLayout = headerLayout;
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
	}

	static {
		NO_ID = 0;
	}

    public static CardListBinding inflate(android.view.LayoutInflater inflater) {
        // Unlike BaseBadgeBinding.inflate, this method has no parent or attach arguments and
        // always passes null and false.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_ixritra_photo_edit, null, false, null);
    }

	/** The "add from gallery" card (cardView) under the name IxriTraPhotoEditActivity reads. */
	public CardView getBtnAddImageFromGallery() {
		return cardView;
	}
}
