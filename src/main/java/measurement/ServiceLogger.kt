/*
 * Routes the measurement code's logging and event posting. LogChannel writes messages to
 * android.util.Log under the FA tag at a fixed level, and ServiceLogger holds one channel per
 * level. ServiceHelper keeps one ServiceLogger for the whole process. MeasurementComponent owns a
 * single-thread executor and a synchronized event list.
 */
package measurement

import android.util.Log

/** One log channel of the measurement service, at one android.util.Log [level]. */
class LogChannel(private val level: Int) {
    fun logMessage(message: String?) {
        // orEmpty turns a null message into an empty line.
        Log.println(level, TAG, message.orEmpty())
    }

    /**
     * Example: logWithTwoArgs("upload", 3, null) logs "upload: 3, null"; a null argument is
     * printed as the text null.
     */
    fun logWithArg(message: String?, arg: Any?) = logMessage("$message: $arg")

    fun logWithTwoArgs(message: String?, arg1: Any?, arg2: Any?) = logMessage("$message: $arg1, $arg2")

    fun logWithThreeArgs(message: String?, arg1: Any?, arg2: Any?, arg3: Any?) =
        logMessage("$message: $arg1, $arg2, $arg3")

    companion object {
        const val TAG = "FA"
    }
}

/** The measurement service's logs by level; the service and internal variants log like the plain ones. */
class ServiceLogger {
    val debugLog = LogChannel(Log.DEBUG)
    val verboseLog = LogChannel(Log.VERBOSE)
    val infoLog = LogChannel(Log.INFO)
    val errorLog = LogChannel(Log.ERROR)
    val serviceErrorLog = LogChannel(Log.ERROR)
    val internalErrorLog = LogChannel(Log.ERROR)
    val warningLog = LogChannel(Log.WARN)
    val serviceWarningLog = LogChannel(Log.WARN)
    val internalWarningLog = LogChannel(Log.WARN)
    /**
     * Starts true, so checkInitialized passes for every new ServiceLogger unless something sets
     * this to false.
     */
    var initialized = true
}

/** The measurement service of one context: its logger, created once per process. */
class ServiceHelper private constructor(val context: android.content.Context) {
    val logger = ServiceLogger()

    companion object {
        @Volatile
        private var instance: ServiceHelper? = null

        @JvmStatic
        fun getInstance(context: android.content.Context, options: Any?, id: Any?): ServiceHelper =
            instance ?: synchronized(this) {
                // Keeping the application context means the process-wide helper holds no
                // shorter-lived activity.
                instance ?: ServiceHelper(context.applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun checkInitialized(logger: ServiceLogger?) {
            // The null check runs first; both calls throw IllegalStateException with these
            // messages.
            checkNotNull(logger) { "Component not created" }
            check(logger.initialized) { "Component not initialized" }
        }
    }
}

/** A component that has a logger (ObjectWrapper.sendEvent picks its channel by level). */
interface ConsentStore {
    fun logger(): ServiceLogger
}

/** The event-posting part of the measurement service: events are run on its [scheduler]. */
class MeasurementComponent(val helper: ServiceHelper?) {
    /**
     * A single thread runs the posted tasks one at a time, in the order they were posted.
     */
    private val executor = java.util.concurrent.Executors.newSingleThreadExecutor()
    val events = java.util.Collections.synchronizedList(ArrayList<android.os.Bundle>())

    /**
     * Each call wraps the same executor in a new Scheduler, so all of a component's schedulers
     * share its one thread.
     */
    fun scheduler(): Scheduler = Scheduler(executor)

    class Scheduler(private val executor: java.util.concurrent.Executor) {
        fun post(task: Runnable) = executor.execute(task)
    }
}
