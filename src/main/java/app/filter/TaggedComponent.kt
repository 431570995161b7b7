package app.filter

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Choreographer
import android.view.View
import androidx.activity.d_2
import androidx.compose.ui.platform.y_2
import androidx.work.impl.WorkDatabase
import app.adapters.DataAdapter
import app.clock.Clock
import app.components.ComponentProvider
import app.config.ConfigRegistry
import app.config.RetryConfig
import app.config.RetryTask
import app.config.UpdateListener
import app.config.errors.UpdateException
import app.config.errors.UpdateParseException
import app.core.AppInstance
import app.crashreport.IdUtils
import app.deferred.LazyValue
import app.factories.ConfigManagerProvider
import app.guard.SyncGuard
import app.imaging.BitmapRecycler
import app.imaging.ContextProvider
import app.inject.Provider
import app.input.InputDefaults
import app.input.InputOptions
import app.input.InputState
import app.installations.Installations
import app.mapper2.PlatformHelper
import app.metadata.MetadataHolder
import app.multi.TileViews
import app.perf.PerfSettings
import app.perf.PerformanceMonitor
import app.persistence.EventStore
import app.persistence.MetricsStore
import app.pipeline.CacheFactory
import app.process.ProcessLookup
import app.remote.ApiService
import app.resolvers.SettingsProvider
import app.scheduling.Scheduler
import app.scheduling.UploadRunner
import app.session.ConverterRegistry
import app.session.FileStoreHolder
import app.session.KeyValues
import app.setup.Settings
import app.signin.SignInConfig
import app.state2.IncludedLayouts
import app.state2.RecordValues
import app.state2.StateHolder
import app.state2.TaskQueue
import app.state2.ViewTarget
import app.supply.ValueSupplier
import app.text.Span
import app.text.StyledText
import app.timing.ClockSource
import app.tracking.TaskTimeoutTracker
import app.types.RecordType
import app.util.Outlined
import app.util3.ProcessDetails
import app.work.TaskDispatcher
import app.work.TimeChecks
import app.worker.Workers
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import health.aggregate.AggregationResult
import health.aggregate.Metric
import health.records.HealthRecord
import health.records.SeriesRecord
import health.records.TimedMeasurement
import health.records.TimedReading
import health.records.TimedSample
import health.series.FallbackSeries
import health.series.RecordAggregator
import health.series.RunningTotal
import health.series.SeriesMetrics
import health.series.TimeFilter
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.time.Instant
import java.util.Collections
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

// Shared holder for several unrelated components; [kind] tells which one an instance is.
class TaggedComponent : Provider<Any?>, ValueSupplier<Any?>, RecordAggregator {
    /**
     * Set by each constructor: 0 file directories, 1 view input state, 2 metadata holders, 3
     * adapters and cache, 5 account and scopes, 7 fallback series aggregation, 8 work setup, 9
     * config update stream. The general constructor accepts any value, and it is the only way to
     * get kind 4 (read by get()) or 10 (read by toString()).
     */
    @JvmField val kind: Int
    /**
     * Its meaning depends on kind: for example the files dir for kind 0, the time filter for kind
     * 7, or the HTTP connection for kind 9.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField var third: Any? = null
    /**
     * Kind 7 keeps the running maximum here as a boxed Double, which stays null until the first
     * in-range sample.
     */
    @JvmField var fifth: Any? = null
    /**
     * Kind 7 keeps the set of origins of records that added at least one sample. Kind 9 keeps the
     * executor that runs retries.
     */
    @JvmField val sixth: Any?
    @JvmField var fourth: Any? = null
    /**
     * Kind 9 keeps the Random that sets retry delays. Kind 0 keeps the native-reports directory.
     */
    @JvmField var seventh: Any? = null

    /**
     * Stores all seven slots as given, except that the first three are rotated: parameter first
     * goes into field third, second into first, and third into second.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.third = first
        this.first = second
        this.second = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Builds a kind 5 record of an account, its granted scopes and the server client id and auth
     * code, with default sign-in options in sixth.
     */
    constructor(account: Account?, set: Set<*>?, serverClientId: String?, serverAuthCode: String?) {
        this.kind = 5
        val signInOptions = SignInConfig.DEFAULT
        this.first = account
        // Keeps a read-only view of the caller's set, or an empty set when none is given, so
        // second is never null.
        this.second = if (set == null) Collections.emptySet<Any?>() else Collections.unmodifiableSet(set)
        val map: Map<*, *> = Collections.emptyMap<Any?, Any?>()
        this.third = serverClientId
        this.fifth = serverAuthCode
        this.sixth = signInOptions
        // Copies the scopes into a separate HashSet, so fourth does not change if the caller later
        // changes the original set.
        val scopes = HashSet<Any?>(this.second as Collection<*>)
        val iterator = map.values.iterator()
        // The map is always empty, so this never throws.
        if (iterator.hasNext()) {
            throw Outlined.unexpectedEntry(iterator)
        }
        this.fourth = Collections.unmodifiableSet(scopes)
    }

    /**
     * Kind 9: the connection in first is read by fetchStream, and the listeners in third are read
     * by notifyListeners and parseConfigStream under this object's lock. The registry in second
     * supplies the stored template version.
     */
    constructor(
        exception: HttpURLConnection?,
        configRegistry: ConfigRegistry?,
        templateRetryClientConfig: RetryConfig?,
        listeners: LinkedHashSet<*>?,
        onFetchStreamError: UpdateListener?,
        startStream: ScheduledExecutorService?
    ) {
        this.kind = 9
        this.first = exception
        this.second = configRegistry
        this.fourth = templateRetryClientConfig
        this.third = listeners
        this.fifth = onFetchStreamError
        this.sixth = startStream
        // A new Random is made for each instance. It only sets the 0 to 3 second retry jitter in
        // scheduleRetry.
        this.seventh = Random()
    }

    /**
     * Lays out a directory tree under the app's files dir and creates every directory now, so the
     * getters can rely on them existing.
     */
    constructor(context: Context) {
        this.kind = 0
        var appIdRaw: String = (ProcessLookup.INSTANCE.details(context) as ProcessDetails).name
        this.third = appIdRaw
        this.first = context.filesDir
        // An empty process name uses a fixed directory. Any other name goes into a per-process
        // subdirectory under ".crashlytics.v3".
        if (appIdRaw.isEmpty()) {
            appIdRaw = ".com.google.firebase.crashlytics.files.v1"
        } else {
            val sb = StringBuilder(".crashlytics.v3")
            sb.append(File.separator)
            // Names over 40 characters are shortened by IdUtils. Shorter names keep letters,
            // digits and dots and turn everything else into '_', so "my.app:remote" becomes
            // "my.app_remote".
            if (appIdRaw.length > 40) {
                appIdRaw = IdUtils.shorten(appIdRaw)
            } else {
                appIdRaw = appIdRaw.replace(Regex("[^a-zA-Z0-9.]"), "_")
            }
            sb.append(appIdRaw)
            appIdRaw = sb.toString()
        }
        val f = File(this.first as File, appIdRaw)
        ensureDirectory(f)
        this.second = f
        // Every subdirectory hangs off the root set in second, so second has to be assigned before
        // these lines run.
        val openSessions = File(this.second as File, "open-sessions")
        ensureDirectory(openSessions)
        this.fourth = openSessions
        val reports = File(this.second as File, "reports")
        ensureDirectory(reports)
        this.fifth = reports
        val priorityReports = File(this.second as File, "priority-reports")
        ensureDirectory(priorityReports)
        this.sixth = priorityReports
        val nativeReports = File(this.second as File, "native-reports")
        ensureDirectory(nativeReports)
        this.seventh = nativeReports
    }

    /**
     * Kind 2: both MetadataHolders get this instance as their owner, and subscribe later reaches
     * the Workers in second through that owner.
     */
    constructor(label: String?, v3TracePipeline: TaggedComponent?, configResolver: Workers?) {
        this.kind = 2
        this.fourth = MetadataHolder(this, false)
        this.fifth = MetadataHolder(this, true)
        this.sixth = ConverterRegistry(0)
        // Starts with no reference and the mark cleared.
        this.seventh = AtomicMarkableReference<Any?>(null, false)
        this.third = label
        this.first = FileStoreHolder(v3TracePipeline)
        this.second = configResolver
    }

    /**
     * Kind 1 starts with empty styled text, the empty span as selection and the default input
     * options.
     */
    constructor(view: View) {
        this.kind = 1
        // Built only for their construction; the results are not kept.
        StateHolder(view)
        Choreographer.getInstance()
        this.third = view
        this.first = InputDefaults.primary
        this.second = InputDefaults.secondary
        val selection = Span.EMPTY
        val text = StyledText("", null, null, null)
        this.fourth = InputState(text, selection)
        this.fifth = InputOptions.DEFAULT
        this.sixth = ArrayList<Any?>()
        // LazyThreadSafetyMode.NONE adds no locking, so this value must only be read from one
        // thread.
        this.seventh = lazy(LazyThreadSafetyMode.NONE, y_2(this, 2))
    }

    /**
     * Kind 7 can only aggregate average, minimum and maximum, using the fallback series registered
     * for the record type.
     */
    constructor(recordType: RecordType, metrics: Set<Metric>, timeRangeFilter: TimeFilter?) {
        this.kind = 7
        this.third = metrics
        this.first = timeRangeFilter
        this.second = RunningTotal()
        this.sixth = LinkedHashSet<Any?>()
        // A record type with no fallback series fails right away with IllegalArgumentException.
        val seriesMetrics = (FallbackSeries.byRecordType as Map<*, *>)[recordType] as SeriesMetrics?
            ?: throw IllegalArgumentException("Non supported fallback series record $recordType")
        this.seventh = seriesMetrics
        // Each requested metric must be one of that series' average, minimum or maximum. An empty
        // metric set passes this check.
        if (!setOf(seriesMetrics.average, seriesMetrics.minimum, seriesMetrics.maximum).containsAll(metrics)) {
            throw IllegalStateException("Invalid set of metrics " + metrics.map { it.key() })
        }
    }

    constructor(
        dataRemoteAdapter: DataAdapter?,
        dataStorageAdapter: DataAdapter?,
        bodyApiAdapter: DataAdapter?,
        listenerAdapter: DataAdapter?,
        v1Api: ApiService?,
        v2Api: ApiService?
    ) {
        this.kind = 3
        // The cache of capacity 150 is built first and gets a reference to this object while its
        // other fields are still unset.
        this.seventh = CacheFactory.create(150, BitmapRecycler(this, 13))
        this.third = dataRemoteAdapter
        this.first = dataStorageAdapter
        this.second = bodyApiAdapter
        this.fourth = listenerAdapter
        this.fifth = v1Api
        this.sixth = v2Api
    }

    constructor(
        context: Context,
        presenter: Settings?,
        helper: TileViews?,
        dispatcher: TaskDispatcher?,
        workDatabase: WorkDatabase?,
        taskExecutor: TaskQueue?,
        eventListeners: ArrayList<*>?
    ) {
        // A ViewTarget is built and then dropped. Only the application context is kept, not the
        // caller's context.
        this.kind = 8
        ViewTarget(16)
        this.third = context.applicationContext
        this.second = helper
        this.first = dispatcher
        this.fourth = presenter
        this.fifth = workDatabase
        this.sixth = taskExecutor
        this.seventh = eventListeners
    }

    /**
     * Used by kind 7. It keeps only samples whose time passes the time filter, judged with the
     * record's offset, and folds their values into count, sum, minimum and maximum.
     */
    override fun recordPoints(log: HealthRecord) {
        val record = log as SeriesRecord
        val samples = record.samples() as Iterable<*>
        val inRange = ArrayList<Any?>()
        for (sample in samples) {
            // Each sample must be one of the three timed types. Any other type throws an error and
            // stops the whole record.
            val time: Instant = when (sample) {
                is TimedSample -> sample.time
                is TimedReading -> sample.time
                is TimedMeasurement -> sample.time
                else -> throw IllegalStateException("Unsupported type for time: $sample")
            }
            if (TimeChecks.isWithin(time, this.first as TimeFilter, record.offset())) {
                inRange.add(sample)
            }
        }
        // For example, in-range values 3.0 and 5.0 give count 2, sum 8.0, min 3.0 and max 5.0.
        // When a slot is still null, the sample's own value seeds it.
        for (sample in inRange) {
            val value = RecordValues.numericValue(sample)
            val entry = this.second as RunningTotal
            entry.count++
            entry.sum += value
            val min = this.fourth as Double?
            this.fourth = Math.min(min ?: RecordValues.numericValue(sample), RecordValues.numericValue(sample))
            val max = this.fifth as Double?
            this.fifth = Math.max(max ?: RecordValues.numericValue(sample), RecordValues.numericValue(sample))
        }
        // A record whose samples all fall outside the filter adds nothing, not even its origin.
        if (inRange.isNotEmpty()) {
            (this.sixth as LinkedHashSet<Any?>).add(record.metadata().origin)
        }
    }

    /**
     * Used by kind 9. When retryCount is 0, every listener is told of the error and nothing is
     * scheduled.
     */
    fun scheduleRetry(retryCount: Int, templateVersion: Long) {
        if (retryCount == 0) {
            UpdateException("Unable to fetch the latest version of the template.")
            this.notifyListeners()
            return
        }
        // nextInt(4) gives 0 to 3, so the retry runs 0 to 3 seconds later on the executor in
        // sixth, carrying the same count and version.
        val delay = (this.seventh as Random).nextInt(4)
        val task = RetryTask(this, retryCount, templateVersion)
        (this.sixth as ScheduledExecutorService).schedule(task, delay.toLong(), TimeUnit.SECONDS)
    }

    /**
     * Once any origin is recorded, count is at least 1 and min and max are non-null, so the
     * average and both casts are valid. The constructor check means the throwing branch is never
     * reached.
     */
    override fun buildResult(): AggregationResult {
        val origins = this.sixth as LinkedHashSet<*>
        // Values are produced only once at least one in-range sample has been seen. With no origins the
        // result has no values.
        val values: Map<String, Double> = if (origins.isEmpty()) {
            emptyMap()
        } else {
            (this.third as Set<Metric>).associateBy({ it.key() }) { metric ->
                val series = this.seventh as SeriesMetrics
                when (metric) {
                    series.average -> {
                        val total = this.second as RunningTotal
                        // With the example sums, 8.0 / 2 gives an average of 4.0.
                        total.sum / total.count
                    }
                    series.maximum -> this.fifth as Double
                    series.minimum -> this.fourth as Double
                    else -> throw IllegalStateException("Invalid fallback aggregation metric " + metric.key())
                }
            }
        }
        // Returns no values of the first kind, the computed metric values keyed by metric key, and
        // the origins in the order they were first seen.
        return AggregationResult(emptyMap(), values, origins)
    }

    /**
     * Resolves the name against the files dir in first, not the crash root, and logs only when a
     * delete that existed succeeds.
     */
    fun deleteLegacyFile(s: String?) {
        val file = File(this.first as File, s)
        if (file.exists() && deleteRecursively(file)) {
            val message = "Deleted previous Crashlytics file system: " + file.path
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
        }
    }

    /**
     * Creates the subdirectory of open-sessions if needed, but not the file itself.
     */
    fun getFile(s: String?, s2: String?): File {
        val directory = File(this.fourth as File, s)
        directory.mkdirs()
        return File(directory, s2)
    }

    /**
     * Reads the stream line by line and gathers text until a line contains '}'. It then cuts the
     * text to the span from the first '{' to the last '}' and parses that as JSON.
     */
    @Throws(IOException::class)
    fun parseConfigStream(inputStream: InputStream) {
        val bufferedReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
        var input = ""
        while (true) {
            val line = bufferedReader.readLine() ?: break
            input = Outlined.concatPair(input, line)
            if (!line.contains("}")) {
                continue
            }
            val index = input.indexOf('{')
            val last = input.lastIndexOf('}')
            // If no '{' comes before a '}', the gathered text is thrown away. For example, a stray
            // "}" line resets the buffer.
            input = if (index >= 0 && last >= 0 && index < last) {
                input.substring(index, last + 1)
            } else {
                ""
            }
            if (input.isEmpty()) {
                continue
            }
            try {
                val o = JSONObject(input)
                // A disabled-feature message tells only the single error listener in fifth, then
                // stops reading.
                if (o.has("featureDisabled") && o.getBoolean("featureDisabled")) {
                    val listener = this.fifth as UpdateListener
                    UpdateException("The server is temporarily unavailable. Try again in a few minutes.")
                    listener.onError()
                    break
                }
                val empty = synchronized(this) {
                    (this.third as LinkedHashSet<*>).isEmpty()
                }
                // Once there are no listeners left, reading stops. The check takes the same lock
                // as notifyListeners.
                if (empty) {
                    break
                }
                // A retry with 3 attempts is scheduled only when the server's version is higher
                // than the stored one. A missing stored version counts as 0.
                if (o.has("latestTemplateVersionNumber")) {
                    val long1 = (this.second as ConfigRegistry).metadata.prefs.getLong("last_template_version", 0L)
                    val long2 = o.getLong("latestTemplateVersionNumber")
                    if (long2 > long1) {
                        this.scheduleRetry(3, long2)
                    }
                }
            } catch (ex: JSONException) {
                UpdateParseException("Unable to parse config update message.", ex.cause)
                this.notifyListeners()
                Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", ex)
            }
            // The buffer is reset after each parsed object, whether or not it parsed.
            input = ""
        }
        bufferedReader.close()
        inputStream.close()
    }

    /**
     * An IOException is logged and ends the read. The finally block disconnects the connection in
     * both cases.
     */
    fun fetchStream() {
        val httpURLConnection = this.first as HttpURLConnection
        try {
            val inputStream = httpURLConnection.inputStream
            this.parseConfigStream(inputStream)
            inputStream.close()
        } catch (ex: IOException) {
            Log.d("FirebaseRemoteConfig", "Stream was cancelled due to an exception. Retrying the connection...", ex)
            return
        } finally {
            httpURLConnection.disconnect()
        }
    }

    /**
     * Kind 4 gets every dependency from its provider and builds a PerformanceMonitor. Every other
     * kind builds an UploadRunner from all seven slots, with fresh ClockSource and
     * TaskTimeoutTracker objects.
     */
    override fun get(): Any? {
        return when (this.kind) {
            4 -> {
                val app = (this.third as BitmapRecycler).get() as AppInstance
                val components = (this.first as ComponentProvider).get() as LazyValue
                val installations = (this.second as ContextProvider).get() as Installations
                val transport = (this.fourth as StateHolder).get() as LazyValue
                val manager = (this.fifth as ConfigManagerProvider).get() as RemoteConfigManager
                val settings = (this.sixth as SettingsProvider).get() as PerfSettings
                val sessionManager = (this.seventh as PlatformHelper).get() as SessionManager
                PerformanceMonitor(app, components, installations, transport, manager, settings, sessionManager)
            }
            else -> {
                val context = (this.third as ContextProvider).context as Context
                val clock = (this.first as Provider<*>).get() as Clock
                val eventStore = (this.second as Provider<*>).get() as EventStore
                val scheduler = (this.fourth as IncludedLayouts).get() as Scheduler
                val executor = (this.fifth as Provider<*>).get() as Executor
                val guard = (this.sixth as Provider<*>).get() as SyncGuard
                val clockSource = ClockSource(11)
                val tracker = TaskTimeoutTracker(11)
                val metricsStore = (this.seventh as Provider<*>).get() as MetricsStore
                UploadRunner(context, clock, eventStore, scheduler, executor, guard, clockSource, tracker, metricsStore)
            }
        }
    }

    /**
     * Holds this object's lock while it iterates, so listener changes made under the same lock
     * cannot happen during the loop.
     */
    @Synchronized
    fun notifyListeners() {
        val iterator = (this.third as LinkedHashSet<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as UpdateListener).onError()
        }
    }

    /**
     * Used by kind 2 on the holder in fifth. When update reports no change, it returns without
     * queuing anything.
     */
    fun subscribe(anObject: String?) {
        val holder = this.fifth as MetadataHolder
        synchronized(holder) {
            if (!((holder.map as AtomicMarkableReference<*>).reference as KeyValues).update(anObject)) {
                return
            }
            val map = holder.map as AtomicMarkableReference<Any?>
            // Keeps the same KeyValues but sets the mark, which records that there is a change not
            // yet written.
            map.set(map.reference as KeyValues, true)
        }
        val job = d_2(holder, 15)
        val pending = holder.pendingTask as AtomicReference<Any?>
        // A job is submitted only when it takes the empty pending slot, so at most one write waits
        // at a time. If another job already holds the slot, this one is dropped.
        do {
            if (pending.compareAndSet(null, job)) {
                ((holder.owner as TaggedComponent).second as Workers).queue.submit(job)
                return
            }
        } while (pending.get() == null)
    }

    /**
     * Only kind 10 has a custom text. A missing byte array shows as 0 bytes.
     */
    override fun toString(): String {
        when (this.kind) {
            10 -> {
                val bytes = this.second as ByteArray?
                val length = bytes?.size ?: 0
                return "Format: " + (this.first as String?) + "\nContents: " + (this.third as String?) +
                    "\nRaw bytes: (" + length + " bytes)\nOrientation: " + (this.fourth as Int?) +
                    "\nEC level: " + (this.fifth as String?) + "\nBarcode image: " + (this.sixth as String?) +
                    "\nOriginal intent: " + (this.seventh as Intent?) + "\n"
            }
            else -> return super.toString()
        }
    }

    /**
     * File helpers used by the kind 0 layout and by deleteLegacyFile.
     */
    companion object {
        /**
         * Synchronized on the companion, so parallel calls do not both try to create or replace
         * the same path. Failures are only logged and never thrown.
         */
        @JvmStatic
        @Synchronized
        fun ensureDirectory(obj: File) {
            if (!obj.exists()) {
                if (!obj.mkdirs()) {
                    Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: $obj", null)
                }
            } else if (!obj.isDirectory) {
                // A plain file that sits where a directory should be is deleted and replaced with
                // a directory.
                val message = "Unexpected non-directory file: $obj; deleting file and creating new directory."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                obj.delete()
                if (!obj.mkdirs()) {
                    Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: $obj", null)
                }
            }
        }

        /**
         * Deletes children first, because File.delete fails on a non-empty directory. Only the
         * result for the top path is returned.
         */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            // listFiles returns null for a plain file, so the loop is skipped and the file is
            // deleted directly.
            val listFiles = file.listFiles()
            if (listFiles != null) {
                for (child in listFiles) {
                    deleteRecursively(child)
                }
            }
            return file.delete()
        }

        /**
         * A null array gives an empty list. Otherwise the list is a fixed-size view backed by the
         * array itself.
         */
        @JvmStatic
        fun toListOrEmpty(a: Array<Any?>?): List<*> {
            if (a == null) {
                return Collections.emptyList<Any?>()
            }
            return a.asList()
        }
    }
}
