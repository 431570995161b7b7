/*
 * Sends location field maps to the server through the API's setGPS call. buildRequest wraps a map
 * in a Request, and start subscribes that request on the io scheduler. start also adds the
 * subscription to the container shared by every Request of this monitor. dispose cancels every
 * subscription the container still holds.
 */
package location

import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.network.service.API
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Use case: sends a set_gps request (the request's field map) to the server. A built request runs
 * when started; [dispose] cancels every request still running.
 */
class ConnectivityMonitor(private val api: API) {
    /** The use-case form app/di3/ServiceFactory 18 builds; requests run on the io scheduler. */
    constructor(api: API, threadExecutor: ActionCallback, postExecutionThread: ErrorHandler) : this(api)

    private val disposables = CompositeDisposable()

    fun buildRequest(param: Map<String, String>): Request = Request(param)

    fun dispose() {
        // Using clear rather than dispose leaves the container usable, so a Request built or
        // started after this call still runs.
        disposables.clear()
    }

    inner class Request(private val param: Map<String, String>) {
        /** Sends the request on the io scheduler; its answer and errors are dropped. */
        fun start() {
            disposables.add(
                api.setGPS(param)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
            )
        }
    }
}
