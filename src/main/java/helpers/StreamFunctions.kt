/*
 * Shared RxJava 3 callbacks plus a null check that returns its argument, so the check can sit
 * inline in an expression.
 */
package helpers

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * The app's names for RxJava 3's shared functions and its null check.
 */
object StreamFunctions {
    /** An action that does nothing (Functions.EMPTY_ACTION). */
    @JvmField
    val emptyAction: Action = Functions.EMPTY_ACTION

    /** The error handler used when a subscriber gives none: the error goes to RxJavaPlugins. */
    @JvmField
    val missingErrorHandler: Consumer<Throwable> = Functions.ON_ERROR_MISSING

    /** Throws a NullPointerException with [message] when [value] is null. */
    @JvmStatic
    fun <T> requireNonNull(message: String, value: T?): T {
        // The message comes first, the reverse of the argument order in Objects.requireNonNull.
        if (value == null) throw NullPointerException(message)
        // Returned unchanged and typed as non-null for Kotlin callers.
        return value
    }
}
