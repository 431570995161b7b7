package gx;

/** A reactive source as the app's Rx helpers see it (an rs.e_2 at run time, or a Callable scalar). */
public interface a_2 {
}
