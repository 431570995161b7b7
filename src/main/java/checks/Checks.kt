/*
 * Each check returns its value, or nothing, when the condition holds and throws when it does not.
 * Null values give NullPointerException, bad arguments IllegalArgumentException and bad state
 * IllegalStateException. JvmStatic lets Java call them as plain statics.
 */
package checks

/** Argument and state checks that throw at once when a caller's precondition does not hold. */
object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("Argument must not be null")

    @JvmStatic
    fun <T> checkNotNull(message: String, value: T?): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun <T> requireNonNull(message: String, value: T?): T = checkNotNull(message, value)

    /** A value handed out by a provider must not be null. */
    @JvmStatic
    fun <T> requireProvided(value: T?): T = checkNotNull("Cannot return null from a non-@Nullable @Provides method", value)

    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun checkArgumentFormatted(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) {
            // The message is formatted only on failure, so checks that pass never pay for
            // String.format.
            throw IllegalArgumentException(String.format(format, *args))
        }
    }

    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    @JvmStatic
    fun notEmpty(value: String?, message: String): String {
        // Both null and "" fail, while a blank string such as " " passes.
        if (value.isNullOrEmpty()) {
            throw IllegalArgumentException(message)
        }
        return value
    }
}
