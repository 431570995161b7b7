/*
 * Typed holder for the course_view layout: two layouts, a RecyclerView and two texts, stored once
 * by the constructor. inflate builds it through i_2.d0 with the caller's parent and attach flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends i_2 {
    public static final int sdkLevel = 0;
    public final RelativeLayout layoutRootCourse;
    public final RecyclerView listView;
    public final LinearLayout cardTitle;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The rootLayout argument is stored in cardTitle and headerLayout in layoutRootCourse, so
     * callers must match arguments by position, not by parameter name.
     */
    public ListContentBinding(final c_2 bindingComponent, final View view, final LinearLayout rootLayout, final RelativeLayout headerLayout, final RecyclerView listView, final TextView titleView, final TextView subtitleView) {
        super(0, view, bindingComponent);
        this.cardTitle = rootLayout;
        this.layoutRootCourse = headerLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ListContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.course_view, parent, attachToParent, null);
    }
}
