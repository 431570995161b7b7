package app.network

import app.logging2.ApiError

/** The API result the tour screens' observers receive (data and error type arguments), under the name the callbacks use. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias LogResult<T, E> = ApiError
