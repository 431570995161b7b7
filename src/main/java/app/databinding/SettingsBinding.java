/*
 * Abstract binding that stores a root RelativeLayout, a SwitchMaterial, a CommonToolbar and a
 * title text. It adds an inflate helper for activity_fit_setting and two names for the one switch.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends i_2 {
    public static final int layoutId = 0;
    public final RelativeLayout rootLayout;
    public final SwitchMaterial switchView;
    public final CommonToolbar toolbar;
    public final TextView titleText;

    public SettingsBinding(c_2 bindingComponent, View root, RelativeLayout rootLayout2, SwitchMaterial switchView2, CommonToolbar toolbar2, TextView titleText2) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout2;
        this.switchView = switchView2;
        this.toolbar = toolbar2;
        this.titleText = titleText2;
    }

    public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false to d0.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_fit_setting, null, false, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public SwitchMaterial getSwitchPermission() { return switchView; }
    /**
     * Both accessors return the same switchView object, so a listener or checked state set through
     * one name is the one seen through the other.
     */
    public SwitchMaterial getConnectSwitch() { return switchView; }
}
