/*
 * Binds the sound_activity_sound layout and keeps fifteen views in final fields: three row
 * containers, six icons, a toolbar and five labels. inflate builds it with no parent, and three
 * getters give the rows the names the screen uses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class MenuBinding extends i_2 {
    public static final int BINDING_INDEX = 0;
    public final LinearLayout menuTop;
    public final LinearLayout menuMiddle;
    public final LinearLayout menuBottom;
    public final ImageView homeIcon;
    public final ImageView searchIcon;
    public final ImageView profileIcon;
    public final ImageView shareIcon;
    public final ImageView settingsIcon;
    public final ImageView helpIcon;
    public final CommonToolbar menuToolbar;
    public final TextView homeLabel;
    public final TextView searchLabel;
    public final TextView profileLabel;
    public final TextView shareLabel;
    public final TextView settingsLabel;
    public MenuBinding(c_2 bindingComponent, View root, LinearLayout menuTop, LinearLayout menuMiddle, LinearLayout menuBottom, ImageView homeIcon, ImageView searchIcon, ImageView profileIcon, ImageView shareIcon, ImageView settingsIcon, ImageView helpIcon, CommonToolbar menuToolbar, TextView homeLabel, TextView searchLabel, TextView profileLabel, TextView shareLabel, TextView settingsLabel) {
        super(0, root, bindingComponent);
        this.menuTop = menuTop;
        this.menuMiddle = menuMiddle;
        this.menuBottom = menuBottom;
        this.homeIcon = homeIcon;
        this.searchIcon = searchIcon;
        this.profileIcon = profileIcon;
        this.shareIcon = shareIcon;
        this.settingsIcon = settingsIcon;
        this.helpIcon = helpIcon;
        this.menuToolbar = menuToolbar;
        this.homeLabel = homeLabel;
        this.searchLabel = searchLabel;
        this.profileLabel = profileLabel;
        this.shareLabel = shareLabel;
        this.settingsLabel = settingsLabel;
    }

    /**
     * Passes a null parent and false for attaching, so the inflated root is not placed in any view
     * group, and the caller must attach it, for example as an activity's content view.
     */
    public static MenuBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.sound_activity_sound, null, false, null);
    }

    // The screen's names for the three menu rows.
    public LinearLayout getBtnSound() {
        // The getter names do not follow the field order: getBtnSound returns the middle row,
        // getBtnMute the top row and getBtnVibrate the bottom row. Reordering the constructor
        // arguments therefore changes what each getter returns.
        return menuMiddle;
    }

    public LinearLayout getBtnMute() {
        return menuTop;
    }

    public LinearLayout getBtnVibrate() {
        return menuBottom;
    }
}
