package app.http

/** A downloaded response body (the API's ResponseBody streams hand it to the mappers). */
typealias HttpResponse = okhttp3.ResponseBody
