/*
 * Gives typed access to the notification list layout's views, found once so callers need no
 * findViewById of their own. bind looks up the refresh layout, the list and the info view under
 * the given root. It fails at once when any of them is missing, and it keeps the root as the
 * FrameLayout that getRoot returns.
 */
package com.ixmero.spottour.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixmero.spottour.view.InfoView;

import jp.lanrador.spotstamprally.R;

/** View binding of the notification list's layout (fragment_notification): pull-to-refresh list and info view. */
public final class FragmentNotificationBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final InfoView infoView;

    private FragmentNotificationBinding(FrameLayout rootView, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView, InfoView infoView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.infoView = infoView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationBinding bind(View rootView) {
        SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_notification);
        InfoView infoView = rootView.findViewById(R.id.info_view);
        // All three views are required, so a layout without one of them throws here and no binding
        // is built with a null field that would fail later.
        if (refreshLayout == null || recyclerView == null || infoView == null) {
            throw new NullPointerException("Missing required view in fragment_notification");
        }
        // The cast needs the layout's root to be a FrameLayout; a root of any other type throws
        // ClassCastException at bind time.
        return new FragmentNotificationBinding((FrameLayout) rootView, refreshLayout, recyclerView, infoView);
    }
}
