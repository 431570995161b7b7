/*
 * Abstract holder for three TextViews of the cloud dialog layout. inflate forwards parent and
 * attachToParent to i_2.d0. getDialogCloudTvTitle returns thirdText, the last constructor
 * argument, under the dialog's name for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class ThreeTextBinding extends i_2 {
	public static final int NO_ID;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	/**
	 * Texts are taken by position, so the title getter is correct only while the title view is
	 * passed third.
	 */
	public ThreeTextBinding(c_2 dataBindingComponent, View root_, TextView firstText,
							   TextView secondText, TextView thirdText) {
		super(0, root_, dataBindingComponent);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	static {
		NO_ID = 0;
	}

    public static ThreeTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.layout_cloud_dialog, parent, attachToParent, null);
    }

	// CloudDialogFragment's name for the title (firstText is its OK label, secondText its message).
	public TextView getDialogCloudTvTitle() { return thirdText; }
}
