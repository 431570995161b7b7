package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixmero.spottour.view.InfoView;

import app.viewbinding.BindingContract;

/**
 * Holder for an info view, a list and its swipe-refresh container. All three are final.
 */
public final class NoticeListBinding implements BindingContract {
    public final InfoView infoView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public NoticeListBinding(InfoView infoView, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.infoView = infoView;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
