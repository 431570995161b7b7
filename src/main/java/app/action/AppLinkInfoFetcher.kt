/*
 * Looks up a deep-link name through the tour repository and passes the answer on, either through
 * the callback form or the Flowable form of ObservableAction.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.BaseAppLinkInfoEntity

/** Resolves a deep-link name on the server (get_applink_info). */
class AppLinkInfoFetcher(
    val repository: TourRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : ObservableAction<Map<String, String>, BaseAppLinkInfoEntity>(threadExecutor, postExecutionThread) {
    override fun createObservable(param: Any?): rs.e_2<*> {
        // The cast fails on a non-map argument; the key and value types are not checked at run
        // time.
        @Suppress("UNCHECKED_CAST")
        param as Map<String, String>
        return rs.e_2(repository.getAppLinkInfo(param))
    }
}
