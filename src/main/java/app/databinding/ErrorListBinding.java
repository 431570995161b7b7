/*
 * Holds the info view, list and swipe-to-refresh container of an error list as final fields fixed
 * at construction, and exposes them through the BindingContract type.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixmero.spottour.view.InfoView;

import app.viewbinding.BindingContract;

public final class ErrorListBinding implements BindingContract {
    public final InfoView infoView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public ErrorListBinding(InfoView infoView, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
