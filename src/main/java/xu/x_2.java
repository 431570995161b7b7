/*
 * Lets Java code create, launch into, cancel and block on coroutine scopes, with each call
 * forwarding to kotlinx.coroutines and filling in Kotlin's default arguments.
 */
package xu;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines' scope builders under the app's name: a(context) CoroutineScope, c() SupervisorJob, e(scope, cause) cancel,
 * o(scope, context, block, mask) launch, t(block) runBlocking. */
public final class x_2 {
    private x_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        // CoroutineScope adds a Job when the context has none, so the scope can always be
        // cancelled later.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob c() {
        // A null parent makes a root job; as a supervisor, one child's failure does not cancel the
        // others.
        return SupervisorKt.SupervisorJob(null);
    }

    /** scope.cancel(cause): cancels the scope's job and its children (cause null: a plain CancellationException). */
    public static void e(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        // Throws IllegalStateException when the scope's context has no Job; scopes made by a
        // always have one.
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** scope.launch(context, block): mask bit 1 set means no context given (the scope's own). */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job o(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        // Example: mask 1 ignores the passed context; mask 0 adds it, such as a dispatcher, to the
        // scope's context.
        CoroutineContext launchContext = (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        return kotlinx.coroutines.BuildersKt.launch(scope, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** runBlocking(block): runs the suspend block on this thread until it completes. */
    public static <T> T t(kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block)
            throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }
}
