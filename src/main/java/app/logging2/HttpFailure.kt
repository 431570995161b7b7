/*
 * ApiError for HTTP failures; the status code defaults to 500.
 */
package app.logging2

class HttpFailure(body: Any? = null, message: String, code: Int? = 500) : ApiError(code, body, message)
