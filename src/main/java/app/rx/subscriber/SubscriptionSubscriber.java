/*
 * Relays items and errors to a downstream subscriber. On the first completion it subscribes itself
 * to the follow-up source held in source instead of completing downstream. c stores the disposable
 * it receives and hands this to downstream. g gets the follow-up upstream and shares the requested
 * counter with e. cancel needs c to have run first, or subscription is still null and dispose
 * throws.
 */
package app.rx.subscriber;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import jt.f;

import rs.b;
import rs.e_2;
import rs.g_2;

public final class SubscriptionSubscriber extends AtomicReference implements g_2, b, gx.b {
    public final g_2 downstream;
    public bt.a_2 source;
    public final AtomicLong requested;
    public ts.b subscription;

    public SubscriptionSubscriber(g_2 downstream, bt.a_2 source) {
        this.downstream = downstream;
        this.source = source;
        this.requested = new AtomicLong();
    }

    @Override
    public final void a(Object value) {
        this.downstream.a(value);
    }

    // On completion, switches once to the follow-up source; completes downstream when none is left.
    @Override
    public final void b() {
        e_2 observableFactory = this.source;
        if (observableFactory == null) {
            this.downstream.b();
        } else {
            // Clearing source before subscribing makes the switch happen once: the follow-up's own
            // completion then finds null and completes downstream.
            this.source = null;
            observableFactory.l(this);
        }
    }

    @Override
    public final void c(ts.b disposable) {
        if (ws.b.f(this.subscription, disposable)) {
            this.subscription = disposable;
            this.downstream.g(this);
        }
    }

    @Override
    public final void cancel() {
        this.subscription.dispose();
        f.a(this);
    }

    @Override
    public final void e(long n) {
        f.b(this, this.requested, n);
    }

    // Forwards any amount requested before the upstream subscription arrived.
    @Override
    public final void g(gx.b upstream) {
        AtomicLong atomicLong = this.requested;
        if (f.c(this, upstream)) {
            // getAndSet(0) hands stored demand over once; for example, 5 requested earlier reaches
            // upstream as e(5) and leaves 0 behind.
            long andSet = atomicLong.getAndSet(0);
            if (andSet != 0) {
                upstream.e(andSet);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }
}
