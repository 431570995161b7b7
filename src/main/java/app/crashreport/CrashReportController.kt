/*
 * Keeps one of two unrelated values in the single `metadata` field, chosen by the constructor: the
 * app's manifest metadata Bundle when built from a Context, or an ActionCallback controller.
 * isSessionsEnabled works only on the Bundle form, and handleUncaughtException works only on the
 * controller form; each casts `metadata` and throws ClassCastException on the other form. For a
 * crash, the controller logs it, wraps the crash data in a Callable2, and appends that work to the
 * settings task chain under its lock. It then blocks until that task finishes.
 */
package app.crashreport

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import crashlog.CrashController as ActionCallback
import settings.SettingsSource
import app.insurance.mapping.FunctionWrapper
import java.util.concurrent.TimeoutException

class CrashReportController {
    /**
     * Typed Any because it holds a Bundle or an ActionCallback depending on which constructor ran.
     */
    private val metadata : Any
    constructor(context: Context) {
        // metaData is null when the manifest declares no meta-data, so Bundle.EMPTY stands in and
        // later reads just find no keys.
        metadata = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData ?: Bundle.EMPTY
    }
    /**
     * Returns null when the key is absent, so "not set" stays distinct from an explicit false.
     */
    fun isSessionsEnabled(): Boolean? {
        return (metadata as Bundle).let { metadata ->
            if(metadata.containsKey("firebase_sessions_enabled")){
                metadata.getBoolean("firebase_sessions_enabled")
            }else{
                null
            }
        }
    }

    constructor(controllerWrapper: ActionCallback) {
        metadata = controllerWrapper
    }
    fun handleUncaughtException(
        settingsProvider: SettingsSource,
        thread: Thread,
        uncaughtException: Throwable
    ) {
        val controller = metadata as ActionCallback
        // Locking on the controller runs concurrent uncaught exceptions one at a time.
        synchronized(controller) {
            val message =
                "Handling uncaught exception \"" + uncaughtException + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // Taken before queuing, so the event records the crash time rather than when the
            // chained task finally runs.
            val timestampMillis = System.currentTimeMillis()

            val stackTraceEventMaker = Callable2(
                controller,
                timestampMillis,
                uncaughtException,
                thread,
                settingsProvider
            )
            val curSettings = controller.holder.settings
            val task = with(curSettings) {
                synchronized(lock) {
                    // Reassigning tail while holding the lock makes each new job start only after
                    // all earlier ones on the chain, keeping them in order.
                    tail = tail.continueWith(
                        executor,
                        FunctionWrapper(stackTraceEventMaker, 11)
                    )
                    tail
                }
            }
            try {
                // Blocks the crashing thread until the chained work ends; neither failure below is
                // rethrown, so the handler always returns normally.
                TaskUtils.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }
}
