/*
 * Holds a title TextView and a CommonToolbar as final fields for a toolbar screen. Subclasses such
 * as ToolbarTextBinding pass both views in, and the root goes to i_2 with DEFAULT_INDEX first.
 * inflate takes only an inflater and uses activity_oss_license_detail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class AbstractToolbarBinding extends i_2 {

    // value index
    public static final int DEFAULT_INDEX = 0;
    // ---------------------------------------------------------------------------------------------

    // Data Binding and Components
    // ---------------------------------------------------------------------------------------------
    public final android.widget.TextView titleText;
    // Toolbar
    public final com.ixmero.spottour.view.CommonToolbar toolbar;

    // Constructor.
    public AbstractToolbarBinding(DataBindingComponent dataBindingComponent, View root, android.widget.TextView titleText, com.ixmero.spottour.view.CommonToolbar toolbar) {
        super(DEFAULT_INDEX, root, dataBindingComponent);
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    // End Data Binding And Components
    // ---------------------------------------------------------------------------------------------

    public static AbstractToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // There is no parent here, so null and false go in for the parent and attach arguments;
        // the component is null too.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_oss_license_detail, null, false, null);
    }
}
