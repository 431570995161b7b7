/*
 * Abstract holder for a notice screen's toolbar, info view, container and four text views. The
 * constructor stores each of them as a final field in parameter order. The notice field is mutable
 * and not set here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.home.model.language.NoticeMatters;
import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

public abstract class NoticeMattersBinding extends i_2 {

    /**
     * Public and non-final; stays null until assigned.
     */
    public NoticeMatters notice;
    public final InfoView infoView;
    public final LinearLayout container;
    public final CommonToolbar toolbar;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView actionText;

    public NoticeMattersBinding(c_2 bindingComponent, View view,
            InfoView infoView, LinearLayout linearLayout,
            CommonToolbar toolbar, TextView textOne,
            TextView textTwo, TextView textThree,
            TextView textFour) {
        super(0, view, bindingComponent);
        this.infoView = infoView;
        this.container = linearLayout;
        this.toolbar = toolbar;
        // textOne through textFour become titleText, bodyText, footerText and actionText, in that
        // order.
        this.titleText = textOne;
        this.bodyText = textTwo;
        this.footerText = textThree;
        this.actionText = textFour;
    }
}
