/*
 * Maps any throwable to the app's ApiError type.
 */
package app.state

import app.logging2.ApiError
import app.logging2.HttpFailure
import app.logging2.MessageApiError
import retrofit2.HttpException

/**
 * The failure a view model posts for this error: an HttpFailure with the server's error body and
 * status for an HTTP error, otherwise a MessageApiError with the error's message.
 */
fun Throwable.toFailure(): ApiError {
    return if (this is HttpException)
        // A missing response or error body gives message "" and code null; non-HTTP errors always
        // get code 0 and an empty message when theirs is null.
        HttpFailure(message = response()?.errorBody()?.string() ?: "", code = response()?.raw()?.code)
    else MessageApiError(message ?: "", 0, null)
}
