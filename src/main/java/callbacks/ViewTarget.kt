/*
 * Keeps the Disposable from onSubscribe and disposes it on either terminal event; kind, request,
 * owner and flag are only stored.
 */
package callbacks

import app.logging2.FileLogger
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Observer of a fire-and-forget send; [kind] names the send (21 = NotificationViewModel.sendPushToken
 * of [request] for [owner]; the only caller passes false as [flag]). Nothing waits on the result: a
 * finished send just releases its subscription, a failed one is logged instead of reaching RxJava's
 * undeliverable-error handler.
 */
class ViewTarget(val kind: Int, val request: Any?, val owner: Any?, val flag: Boolean) : CompletableObserver {
    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onComplete() {
        disposable?.dispose()
    }

    override fun onError(e: Throwable) {
        // Only the exception's string form is logged, without the stack trace.
        FileLogger.log(e.toString())
        disposable?.dispose()
    }
}
