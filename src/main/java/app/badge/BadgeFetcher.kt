/*
 * A use case that passes a badge download request to the passport service and streams the result.
 */
package app.badge

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.passport.sync.PassportService
import app.usecase.BaseObservableUseCase
import rs.e_2

/**
 * Use case: downloads the passport's badge zip; the input map carries badge_file_url and
 * badge_file_path, the result is the stored file's path.
 */
class BadgeFetcher(val source: PassportService, actionCallback: ActionCallback, errorHandler: ErrorHandler) :
    BaseObservableUseCase(actionCallback, errorHandler) {

    /**
     * Unchecked cast: a non-map argument throws, and a missing badge_file_url or badge_file_path
     * is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): e_2<*> = source.getBadgeFiles(param as Map<String, String>)
}
