/*
 * Abstract base that stores one title TextView and passes 0, the root and the component to the i_2
 * constructor; TitleBinding extends it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class TitleOnlyBinding extends i_2 {
	public static final int NO_ID;

	public final TextView titleText;

	public TitleOnlyBinding(c_2 dataBindingComponent, View root_, TextView titleText) {
		super(0, root_, dataBindingComponent);
		this.titleText = titleText;
	}

	static {
		NO_ID = 0;
	}
}
