/*
 * Bridges SwipeRefreshLayout's refresh callback to one method: onRefresh runs b.
 */
package androidx.swiperefreshlayout.widget;

/**
 * The app's name for {@link SwipeRefreshLayout.OnRefreshListener}: {@code b()} is onRefresh.
 */
public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void b();

    @Override
    default void onRefresh() {
        b();
    }
}
