/*
 * Holds eleven views of a list screen, handed in once through the constructor and kept in final
 * fields for callers to reach directly. It adds no refresh logic of its own, and because it is
 * abstract, instances come from a subclass that passes the views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixmero.spottour.view.InfoView;

public abstract class ListScreenBinding extends i_2 {
    public static final int BINDING_INDEX = 0;
    public final ImageView backButton;
    public final ImageView emptyIcon;
    public final InfoView infoView;
    public final ImageView refreshIcon;
    public final RelativeLayout contentLayout;
    public final LinearLayout footerLayout;
    /**
     * itemList and secondList are separate arguments of the same type, so swapping them at a call
     * site compiles and quietly swaps the two lists.
     */
    public final RecyclerView itemList;
    public final RecyclerView secondList;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Every view argument lands in the field of the same name, and nothing here checks for null.
     */
    public ListScreenBinding(c_2 bindingComponent, View root, ImageView backButton, ImageView emptyIcon, InfoView infoView, ImageView refreshIcon, RelativeLayout contentLayout, LinearLayout footerLayout, RecyclerView itemList, RecyclerView secondList, SwipeRefreshLayout swipeRefresh, TextView titleText, TextView subtitleText) {
        super(0, root, bindingComponent);
        this.backButton = backButton;
        this.emptyIcon = emptyIcon;
        this.infoView = infoView;
        this.refreshIcon = refreshIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.secondList = secondList;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
