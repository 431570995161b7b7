/*
 * Declares the abstract binding for the ins_activity_basic_information layout and holds its tab
 * layout, toolbar, divider, bottom layout and view pager as final fields set once through the
 * constructor. It has no dirty-flag handling of its own, and inflate supplies the layout with a
 * null parent and the attach flag false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.insurance.views.CustomTabLayout;
import com.ixmero.spottour.ui.insurance.views.NonSwipeableViewPager;
import com.ixmero.spottour.view.CommonToolbar;

public abstract class TabToolbarBinding extends i_2 {

    public static final int bindingId;

    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final CustomTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final CommonToolbar toolbar;
    @androidx.annotation.NonNull
    public final NonSwipeableViewPager viewPager;

    static {
        bindingId = 0;
    }

    /**
     * The parameter order differs from the field declaration order: tabLayout, toolbar, divider,
     * bottomLayout, viewPager. Callers must pass views in this order.
     */
    public TabToolbarBinding(DataBindingComponent bindingComponent,
            View root,
            CustomTabLayout tabLayout,
            CommonToolbar toolbar,
            View divider,
            LinearLayout bottomLayout,
            NonSwipeableViewPager viewPager) {
        super(0, root, bindingComponent);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.viewPager = viewPager;
    }

    public static TabToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_activity_basic_information, null, false, null);
    }
}
