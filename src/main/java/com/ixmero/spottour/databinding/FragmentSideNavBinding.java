/*
 * Gives typed access to the side menu's RecyclerView. inflate builds the layout and passes it to
 * bind, which finds the list by its id. No root is stored: getRoot reads it back as the list's
 * parent, so it depends on the list staying a direct child of a RelativeLayout.
 */
package com.ixmero.spottour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.lanrador.spotstamprally.R;

/** View binding of the side menu's layout (fragment_side_nav): the menu list in a RelativeLayout. */
public final class FragmentSideNavBinding implements ViewBinding {
    public final RecyclerView recyclerDrawer;

    public FragmentSideNavBinding(RecyclerView recyclerDrawer) {
        this.recyclerDrawer = recyclerDrawer;
    }

    @Override
    public RelativeLayout getRoot() {
        // The root is derived, so a list moved under another parent type throws ClassCastException
        // here, and a detached list gives null.
        return (RelativeLayout) recyclerDrawer.getParent();
    }

    public static FragmentSideNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the view handed to bind is
        // always the layout root and never the parent.
        View root = inflater.inflate(R.layout.fragment_side_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSideNavBinding bind(View rootView) {
        RecyclerView recyclerDrawer = rootView.findViewById(R.id.recycler_drawer);
        if (recyclerDrawer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_drawer));
        }
        return new FragmentSideNavBinding(recyclerDrawer);
    }
}
