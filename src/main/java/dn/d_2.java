package dn;

/**
 * The app's shrunk supertype of its pull-to-refresh listeners (TourRefreshListener): a marker the
 * refresh gesture's listener carries beside {@link androidx.swiperefreshlayout.widget.j_2}; it
 * declares nothing of its own (the gesture arrives through j_2's {@code b()}).
 */
public interface d_2 {
}
