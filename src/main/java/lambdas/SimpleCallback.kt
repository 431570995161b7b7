/*
 * Any caller that expects a (Any?) -> Unit can take an instance of this class directly.
 */
package lambdas

import android.util.Log

/**
 * One-argument callback chosen by [tag]: 8 takes the scan stream's attempt count and keeps
 * nothing; 9 logs a failed spot load.
 */
class SimpleCallback(private val tag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (tag) {
            // as? turns a value that is not a Throwable into null, so the message is logged
            // without a stack trace instead of throwing.
            9 -> Log.e("TourService", "spot load failed", value as? Throwable)
            else -> Unit
        }
    }
}
