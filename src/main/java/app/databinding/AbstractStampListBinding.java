package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.i_2;

import jp.lanrador.spotstamprally.R;

/**
 * Views of layout fragment_home, handed in by StampListBinding, which applies the scaled sizes and texts.
 */
public abstract class AbstractStampListBinding extends i_2 {

    public final android.widget.ImageView emptyIcon;
    public final android.widget.ImageView refreshIcon;
    public final com.ixmero.spottour.view.InfoView homeInfoView;
    public final android.widget.ImageView infoicon;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final androidx.recyclerview.widget.RecyclerView recyclerStamp;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshStamp;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    protected AbstractStampListBinding(Object bindingComponent, View root, android.widget.ImageView emptyIcon, android.widget.ImageView refreshIcon, com.ixmero.spottour.view.InfoView homeInfoView, android.widget.ImageView infoicon, android.widget.RelativeLayout contentLayout, android.widget.LinearLayout footerLayout, androidx.recyclerview.widget.RecyclerView secondList, androidx.recyclerview.widget.RecyclerView recyclerStamp, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshStamp, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.emptyIcon = emptyIcon;
        this.refreshIcon = refreshIcon;
        this.homeInfoView = homeInfoView;
        this.infoicon = infoicon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.secondList = secondList;
        this.recyclerStamp = recyclerStamp;
        this.refreshStamp = refreshStamp;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static AbstractStampListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbstractStampListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return i_2.d0(inflater, R.layout.fragment_home, parent, attachToParent, null);
    }
}
