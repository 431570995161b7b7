/*
 * Keeps one rs.l_2 over RxJava's I/O scheduler, built once when the class loads.
 */
package nt;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's name for RxJava 3's {@code Schedulers} holder: {@code c} is the I/O scheduler.
 */
public final class f {
    public static final rs.l_2 c = new rs.l_2(Schedulers.io());

    private f() {
    }
}
