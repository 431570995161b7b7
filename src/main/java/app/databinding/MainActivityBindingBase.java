/*
 * Holds thirteen views of the main activity layout as final fields, among them a drawer, a
 * toolbar, a GPS pause switch, navigation containers, two icons, two texts, two plain views and a
 * circular progress bar. The constructor sets each field once. inflate creates the layout with no
 * parent. Three getters return the switch, the toolbar and the progress bar under the names other
 * code reads, and they return the same objects as the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixmero.spottour.view.CircleProgressBar;
import com.ixmero.spottour.view.CommonToolbar;

public abstract class MainActivityBindingBase extends androidx.databinding.i_2 {

    public final ImageView leftIcon;

    public final DrawerLayout drawerLayout;

    public final View dummyViewLeft;

    public final TextView secondaryText;

    public final TextView primaryText;

    public final CommonToolbar mainToolbar;

    public final RelativeLayout sideNavContainer;

    public final View dummyView;

    public final Switch gpsPauseSwitch;

    public final RelativeLayout navHostContainer;

    public final ImageView rightIcon;

    public final RelativeLayout navView;

    public final CircleProgressBar progressBar;

    /**
     * The toolbar parameter is spelled mainToolBar but is stored in mainToolbar. Both plain View
     * parameters, dummyView and dummyViewLeft, share a type, so swapping them still compiles.
     */
    public MainActivityBindingBase(androidx.databinding.c_2 _bindingComponent, View _root, CircleProgressBar progressBar, DrawerLayout drawerLayout, View dummyView, View dummyViewLeft, ImageView leftIcon, ImageView rightIcon, RelativeLayout navHostContainer, RelativeLayout navView, CommonToolbar mainToolBar, Switch gpsPauseSwitch, TextView primaryText, TextView secondaryText, RelativeLayout sideNavContainer) {
        // The superclass receives 0, the root and the component before any view field is assigned.
        super(0, _root, _bindingComponent);
        this.progressBar = progressBar;
        this.drawerLayout = drawerLayout;
        this.dummyView = dummyView;
        this.dummyViewLeft = dummyViewLeft;
        this.leftIcon = leftIcon ;
        this.rightIcon = rightIcon ;
        this.navHostContainer = navHostContainer ;
        this.navView = navView ;
        this.mainToolbar = mainToolBar ;
        this.gpsPauseSwitch = gpsPauseSwitch ;
        this.primaryText = primaryText ;
        this.secondaryText = secondaryText ;
        this.sideNavContainer = sideNavContainer;
    }

    public static final int DEFAULT_ID = 0;

    public static MainActivityBindingBase inflate(android.view.LayoutInflater inflater) {
        // Passes null and false, as the other no-parent inflate methods here do.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_main, null, false, null);
    }

    /** sw_pause_gps (gpsPauseSwitch) under the name the main screen's callbacks use. */
    public Switch getGpsSwitch() {
        // Returns the field itself and not a copy, so a listener set through this getter is set on
        // the same Switch.
        return gpsPauseSwitch;
    }

    /** The toolbar that holds the passport animation (CommonToolbar.passportView). */
    public CommonToolbar getPassportContainer() {
        return mainToolbar;
    }

    /** The loading indicator shown while the status refreshes. */
    public CircleProgressBar getStatusView() {
        return progressBar;
    }
}
