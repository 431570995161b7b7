/*
 * a always returns the same e_2 instance, created once at class load from RxAndroid's main-thread
 * scheduler.
 */
package ss;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * RxAndroid 3's AndroidSchedulers: {@code a()} is the main-thread scheduler.
 */
public final class b {
    private static final e_2 MAIN = new e_2(AndroidSchedulers.mainThread());

    private b() {
    }

    public static e_2 a() {
        return MAIN;
    }
}
