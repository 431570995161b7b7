package app.mapper3

import okhttp3.ResponseBody

/** The body of a downloaded response: the response is the body itself. */
internal val ResponseBody.body: ResponseBody
    get() = this

/** The whole body as text (consumes it). */
internal fun ResponseBody.bodyText(): String = string()
