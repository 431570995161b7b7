/*
 * Records a crash-reporting session and sends stored reports. CrashController appends timestamped
 * lines to the session log file. LogWriteTask carries one such write onto whichever executor runs
 * it. The controller's queue chains crash handling onto the disk worker, so log writes and crash
 * handling run in the order they were submitted there. CrashCore.prepare creates the reports
 * directory, and ReportManager.sendReports sends each file found there as its own executor task.
 */
package crashlog

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/** The crash reporter's workers: disk writes run one at a time on [diskWorker], other work on [common]. */
class CrashWorkers(@JvmField val diskWorker: ExecutorService, @JvmField val common: Executor)

/**
 * A serial queue of gms Tasks: each piece of work is chained after [tail] under [lock], so the pieces
 * run one after another on [executor].
 */
class TaskQueue(@JvmField val executor: Executor) {
    /**
     * Guards tail, so that two callers cannot both chain onto the same old tail and drop one link.
     */
    @JvmField
    val lock = Any()

    /**
     * Starts as a task that has already completed with a null result, so the first piece of work
     * chained onto it can run at once.
     */
    @JvmField
    var tail: Task<Any?> = Tasks.forResult(null)
}

/** The controller's work queue; [settings] is the one its crash handling runs on (CrashReportController). */
class QueueHolder(@JvmField val settings: TaskQueue)

/** The crash reporter's session controller: the session's start time and its log file. */
class CrashController(@JvmField val startTime: Long, @JvmField val workers: CrashWorkers, @JvmField val logFile: File) {
    /** Crash handling is queued on the disk worker, so it runs after the log writes before it. */
    @JvmField
    val holder = QueueHolder(TaskQueue(workers.diskWorker))

    /** Appends one log line, stamped with milliseconds since the session started. */
    fun writeToLog(timestamp: Long, message: String) {
        // The safe call skips directory creation when the file has no parent, such as a bare
        // relative name. mkdirs does nothing if the directories already exist.
        logFile.parentFile?.mkdirs()
        // appendText creates a missing file and opens it again for each call. The trailing newline
        // keeps one entry per line: timestamp 1500 with "boot" writes "1500 boot".
        logFile.appendText("$timestamp $message\n")
    }
}

/** Where breadcrumbs go: the session log of [controller]. */
class BreadcrumbSink(@JvmField val controller: CrashController)

/** Writes one log line of [controller] (run on the disk worker). */
class LogWriteTask(
    private val controller: CrashController,
    private val timestamp: Long,
    private val message: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Any exception from the file write escapes run and reaches the executor that runs this
        // task.
        controller.writeToLog(timestamp, message)
    }
}

/** The stored crash reports: each file in [reportsDir] is one report; a report sent by [sender] is deleted. */
class ReportManager(private val reportsDir: File, private val sender: (File) -> Boolean) {
    fun prepare() {
        // An existing directory is left as it is, so repeated calls do no harm.
        reportsDir.mkdirs()
    }

    fun sendReports(token: Any?, executor: Executor) {
        // listFiles gives null when the directory is missing or cannot be read, and then nothing
        // is sent.
        val reports = reportsDir.listFiles() ?: return
        for (report in reports) {
            // Each report gets its own task, so a slow or failing send does not hold back the
            // others. The order of sends depends on the executor.
            executor.execute {
                // Only a send that returns true deletes the file. After a false, the file stays
                // and a later sendReports lists it again.
                if (sender(report)) {
                    report.delete()
                }
            }
        }
    }
}

/** The crash reporter's core: its reports, workers, and the signal that cached reports were handled. */
class CrashCore(@JvmField val reportManager: ReportManager, @JvmField val executors: CrashWorkers) {
    /**
     * Starts incomplete, so anything waiting on it blocks until complete is called.
     */
    @JvmField
    val reportsHandled = CompletableFuture<Void?>()

    companion object {
        /** Makes the report store ready before cached reports are sent. */
        @JvmStatic
        fun prepare(core: CrashCore) {
            // Only creates the directory; it sends nothing.
            core.reportManager.prepare()
        }
    }
}
