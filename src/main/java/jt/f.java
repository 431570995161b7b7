/*
 * Static wrappers that pass their arguments straight to SubscriptionHelper. a returns whether this
 * call did the cancelling. b requests n from a subscription already in field, or adds n to
 * requested until one arrives. c stores s only while field is empty and returns false otherwise.
 */
package jt;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** RxJava 3's SubscriptionHelper under the app's name: a cancel, b deferredRequest, c setOnce. */
public final class f {
    private f() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean a(AtomicReference field) {
        return SubscriptionHelper.cancel(field);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(AtomicReference field, AtomicLong requested, long n) {
        SubscriptionHelper.deferredRequest(field, requested, n);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean c(AtomicReference field, gx.b s) {
        return SubscriptionHelper.setOnce(field, s);
    }
}
