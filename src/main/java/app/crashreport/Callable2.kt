/*
 * A Callable whose call appends one fatal-exception line to the controller's session log and
 * returns an already successful task, so whoever waits on it goes on at once.
 */
package app.crashreport

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import crashlog.CrashController
import settings.SettingsSource
import java.util.concurrent.Callable

/**
 * The fatal event of an uncaught [exception] on [thread] at [timestampMillis]: written to the session
 * log of [controller] as one line with the stack trace (queued by CrashReportController).
 */
class Callable2(
    val controller: CrashController,
    val timestampMillis: Long,
    val exception: Throwable,
    val thread: Thread,
    val settingsProvider: SettingsSource,
) : Callable<Task<Void?>> {
    override fun call(): Task<Void?> {
        // The logged time is relative to the controller's start time: a timestamp of 2,500 with a
        // start time of 1,000 writes 1,500.
        controller.writeToLog(
            timestampMillis - controller.startTime,
            "Fatal exception on thread " + thread.name + ": " + Log.getStackTraceString(exception)
        )
        return Tasks.forResult(null)
    }
}
