/*
 * Branches on the error type only; a non-HTTP error with no message gets an empty one.
 */
package app.logging2

import retrofit2.HttpException

/**
 * The failure a view model posts for this error, in the extension form the view models call
 * (`e.toFailure()`): an HttpFailure with the server's error body and status for an HTTP error,
 * otherwise a MessageApiError with the error's message (as CommonUtils' toFailure(e)).
 */
fun Throwable.toFailure(): ApiError =
    if (this is HttpException)
        /**
         * Without a response, the message is empty and the code is null.
         */
        HttpFailure(message = response()?.errorBody()?.string() ?: "", code = response()?.raw()?.code)
    else MessageApiError(message ?: "")
