/*
 * The constructor is private, so the companion's instance is the only FirebaseLogger. That
 * instance is built once from Logger.getLogger when the class is loaded.
 */
package logging

import com.google.firebase.crashlytics.internal.Logger

/**
 * Crashlytics' logger under the app's name; debug and warn hand on to the shared Crashlytics
 * logger (tag "FirebaseCrashlytics").
 */
class FirebaseLogger private constructor(private val logger: Logger) {

    fun debug(message: String) = logger.d(message)

    fun warn(message: String, throwable: Throwable?) = logger.w(message, throwable)

    companion object {
        @JvmStatic
        val instance = FirebaseLogger(Logger.getLogger())
    }
}
