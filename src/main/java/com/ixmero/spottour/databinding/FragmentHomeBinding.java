/*
 * Binds the tour list's layout, looking up the five required views in order. The first one that is
 * missing stops the binding with an error naming its resource id. The root must be a
 * RelativeLayout, and there is no inflate overload without a parent.
 */
package com.ixmero.spottour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixmero.spottour.view.InfoView;

import jp.lanrador.spotstamprally.R;

/**
 * View binding of the tour list's layout (fragment_home): the pull-to-refresh tour list, the insurance
 * banner animation and the info view shown when there is nothing to list.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout refreshStamp;
    public final RecyclerView recyclerStamp;
    public final ImageView bgInsuranceAnimation;
    public final InfoView homeInfoView;
    /** The recommend tags' tabs above the list. */
    public final RecyclerView recyclerTab;

    private FragmentHomeBinding(RelativeLayout rootView, SwipeRefreshLayout refreshStamp, RecyclerView recyclerStamp,
            ImageView bgInsuranceAnimation, InfoView homeInfoView, RecyclerView recyclerTab) {
        this.rootView = rootView;
        this.refreshStamp = refreshStamp;
        this.recyclerStamp = recyclerStamp;
        this.bgInsuranceAnimation = bgInsuranceAnimation;
        this.homeInfoView = homeInfoView;
        this.recyclerTab = recyclerTab;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated against the parent for its layout params and added only when
     * attachToParent is true, which then requires a non-null parent.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // id always holds the id last looked up, so when a lookup fails, the error names that
        // view. For example, if recycler_stamp is missing, id is R.id.recycler_stamp when the
        // throw runs.
        int id = R.id.refresh_stamp;
        SwipeRefreshLayout refreshStamp = rootView.findViewById(id);
        if (refreshStamp != null) {
            id = R.id.recycler_stamp;
            RecyclerView recyclerStamp = rootView.findViewById(id);
            if (recyclerStamp != null) {
                id = R.id.bg_insurance_animation;
                ImageView bgInsuranceAnimation = rootView.findViewById(id);
                if (bgInsuranceAnimation != null) {
                    id = R.id.home_info_view;
                    InfoView homeInfoView = rootView.findViewById(id);
                    if (homeInfoView != null) {
                        id = R.id.recycler_tab;
                        RecyclerView recyclerTab = rootView.findViewById(id);
                        if (recyclerTab != null) {
                            // This line is reached only when all five views were found. The cast
                            // fails if the layout's root is not a RelativeLayout.
                            return new FragmentHomeBinding((RelativeLayout) rootView, refreshStamp, recyclerStamp,
                                    bgInsuranceAnimation, homeInfoView, recyclerTab);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, so the message shows
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
