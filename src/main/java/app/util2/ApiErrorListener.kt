/*
 * One callback for a failed PDF load, given the thrown error.
 */
package app.util2

/** The PDF viewer's load failure, as the insurance screens name it. */
interface ApiErrorListener {
    fun onError(throwable: Throwable)
}
