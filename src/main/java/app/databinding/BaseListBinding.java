/*
 * Abstract binding for a list screen that keeps header and footer layouts, a toolbar, two recycler
 * lists and a title text, each assigned once in the constructor. inflate builds it from the
 * album-list layout, and getLayoutAlbumList returns the footer layout under another name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class BaseListBinding extends i_2 {
    public static final int noFlags;
    public final RelativeLayout headerLayout;
    public final CommonToolbar toolbar;
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    public final TextView titleText;
    public final RelativeLayout footerLayout;
    
    static {
        noFlags = 0;
    }
    
    /**
     * The views are stored in the order they are passed, so a caller that swaps the two
     * RecyclerView arguments gets topList and bottomList the other way round with no error.
     */
    public BaseListBinding(final c_2 bindingComponent, final View bindingRoot, final RelativeLayout headerLayout, final CommonToolbar toolbar, final RecyclerView topList, final RecyclerView bottomList, final TextView titleText, final RelativeLayout footerLayout) {
        super(0, bindingRoot, bindingComponent);
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.topList = topList;
        this.bottomList = bottomList;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }

    public static BaseListBinding inflate(android.view.LayoutInflater inflater) {
        // Calls i_2.d0 with no parent, false for attachToParent and null as the last argument, and
        // returns the result as a BaseListBinding without checking it.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_album_list, null, false, null);
    }

    /** R.id.layout_album_list (footerLayout) under the layout's own name. */
    public RelativeLayout getLayoutAlbumList() {
        return footerLayout;
    }
}
