/*
 * Bundles many unrelated callback and helper implementations in one class: each instance carries
 * an integer kind and a target object, and every method casts target to the type it needs, so a
 * method called on an instance whose target has a different type fails with a ClassCastException.
 * The Int constructor creates a fresh target for some kinds (a connection pool, collections, a
 * consent map, or a view-state flow for any other kind). The other constructors take a
 * caller-supplied target or copy a consent map. The byte-reading, heap, consent, state-flow and
 * logging helpers each work only on their own target and share no other state.
 */
package app.adapter

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout

import com.ixmero.spottour.ui.insurance.activity.ConfirmActivity
import com.ixmero.spottour.ui.insurance.activity.SelectPeriodActivity
import com.ixmero.spottour.ui.insurance.fragment.PeopleView
import com.ixmero.spottour.ui.tour.activity.MapActivity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataType
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import accessibility.ViewCommand

import bitmap.ByteReader
import bitmap.EndOfFileException
import bitmap.LazyDrawableResource

import callback.Callback

import checks.Checks

import compat.ObjectEquality

import completion.TaskSource

import concurrent.TaskScheduler

import connection.ConnectionPoolImpl

import delivery.DefaultTransportSource

import app.ui.click.DialogCallback

import encode.SessionEventTransform

import engine.Resource

import fab.PaddedSizeSpec
import fab.SizeSpec

import holder.InstanceHolder

import inject.ValueProvider

import insets.InsetsListener
import insets.ViewInsets
import insets.WindowInsetsData

import java.io.InputStream
import java.util.EnumMap
import java.util.LinkedList
import java.util.TreeMap

import kotlinx.coroutines.flow.MutableStateFlow

import lifecycle.DeferredHelper
import lifecycle.DelegateHandle
import lifecycle.PendingAction

import listener.ConfirmListener
import app.inject.lazy.GetInsuranceUseCase

import location.LocationProvider

import measurement.ConsentMapper
import measurement.ConsentStatus
import measurement.ConsentStore
import measurement.ConsentType
import measurement.EventSink
import measurement.MeasurementComponent
import measurement.ServiceHelper
import measurement.ServiceLogger

import migration.SchemaMigration

import options.LoadOptions

import permission.LocationPermissionHelper

import providers.DeferredProvider

import recognition.ParcelHelper
import recognition.RecognitionClient
import recognition.RecognitionService
import recognition.StatusCallback

import runtime.EnumOrdinals
import runtime.RuntimeChecks

import sessions.SessionEvent

import state.ViewState
import state.ViewStateError
import state.ViewStateIdle
import state.ViewStateLoading
import state.ViewStateSingular

import strings.StringPredicates

import task.RemoteOperation

import text.TextListener

import transcode.ResourceTransformer

import transport.EventPriority
import transport.PayloadEncoding
import transport.TransportEvent
import transport.TransportSource

import work.LogEventTask

import zoom.ZoomAttacher

/**
 * Shared implementation of several callbacks and helpers: [type] selects the role of an
 * instance and [target] holds the object that role works on.
 */
class ObjectWrapper : ByteReader, ResourceTransformer, ValueProvider, ViewCommand,
    ConfirmListener, DialogCallback, Callback, InsetsListener, SizeSpec, PaddedSizeSpec, EventSink,
    TextListener, RemoteOperation, GetInsuranceUseCase {

    /**
     * Kind chosen at construction; outside the constructors only toString reads it, and there only
     * kind 17 changes the result.
     */
    val type: Int

    /**
     * The object every method works on, cast again on each use; it stays null when the instance is
     * built through the (type, flag) constructor.
     */
    var target: Any? = null

    /**
     * Ignores flag and leaves target null, so only members that never touch target, such as
     * createDefaultLayoutParams, work on such an instance.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Copies the entries into a new EnumMap, so later setConsentStatus or putConsent calls do not
     * change the caller's map; kind 17 makes toString print the consent string.
     */
    constructor(map: EnumMap<ConsentType, ConsentStatus>) {
        type = 17
        target = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java).apply {
            putAll(map)
        }
    }

    constructor(type: Int) {
        this.type = type
        // Kinds not listed here, including 0, get a state flow starting at ViewStateIdle, which
        // getStateValue and updateState read and write.
        target = when (type) {
            10 -> ConnectionPoolImpl(TaskScheduler.shared)
            16 -> ArrayList<Any>()
            17 -> EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
            21 -> LinkedHashSet<Any>()
            24 -> HashSet<Any>()
            26 -> LinkedHashMap<Any, Any>()
            else -> MutableStateFlow<ViewState>(ViewStateIdle)
        }
    }

    override fun onInitialized() {
    }

    /**
     * Returns the number of bytes actually skipped. InputStream.skip may return 0 before the end,
     * so one byte is then read to tell a stall from end of stream: -1 stops the loop, otherwise
     * that byte counts as skipped. Example: n = 10, skip gives 4, then 0 with a byte read, then 5:
     * remaining goes 6, 5, 0 and 10 is returned. An n of zero or less returns 0.
     */
    override fun skipBytes(n: Long): Long {
        var remaining = n
        while (remaining > 0) {
            val skipped = (target as InputStream).skip(remaining)
            when {
                skipped > 0L -> remaining -= skipped
                else -> {
                    if ((target as InputStream).read() == -1) break
                    remaining--
                }
            }
        }
        return n - remaining
    }

    /**
     * Closes the drawer with animation and returns true only when it is open and its lock mode is
     * not 2; otherwise nothing changes and false is returned.
     */
    override fun toggleDrawer(view: View): Boolean {
        val drawerLayout = target as DrawerLayout
        return if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true)
            true
        } else false
    }

    /**
     * Writes the start-date text with every slash removed into start_dt, end_dt and return_dt,
     * sends the subscriber as the "plan" extra to ConfirmActivity and starts it for a result with
     * request code 1002.
     */
    override fun submitSubscriber() {
        val activity = target as SelectPeriodActivity

        activity.insuranceSubscriber.apply {
            start_dt = activity.txtStartDate.text.toString().replace("/", "")
            end_dt = activity.txtStartDate.text.toString().replace("/", "")
            return_dt = activity.txtStartDate.text.toString().replace("/", "")
        }

        val intent = Intent(activity, ConfirmActivity::class.java).apply {
            putExtra("plan", activity.insuranceSubscriber)
        }
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, 1002)
        // Zero for both animation resources turns the transition animation off.
        activity.overridePendingTransition(0, 0)
    }

    override fun onCancel() {
    }

    /** The SelectPeriodActivity confirm dialog (kind 13): its yes label (0) submits the subscriber. */
    override fun buttonClick(type: Int) {
        if (type == 0) submitSubscriber()
    }

    /**
     * All work is skipped when the insets equal those already stored on the layout, so repeated
     * dispatches of the same insets cause no new layout pass.
     */
    override fun onApplyWindowInsets(
        view: View?,
        n: WindowInsetsData
    ): WindowInsetsData {
        val coordinatorLayout = target as CoordinatorLayout
        var insets = n
        if (!ObjectEquality.areEqual(coordinatorLayout.n, n)) {
            coordinatorLayout.n = n
            val isInsetTopDrawn = n.getSystemWindowInsetTop() > 0
            coordinatorLayout.o = isInsetTopDrawn
            // The layout draws only when there is a top system inset or a background; otherwise
            // setWillNotDraw(true) lets the framework skip its drawing.
            coordinatorLayout.setWillNotDraw(!isInsetTopDrawn && (coordinatorLayout.background == null))

            val impl = n.impl
            // Children receive the insets in index order, each behavior seeing what earlier
            // behaviors left, and the loop stops once the insets are consumed; children without
            // fitsSystemWindows or without a behavior are skipped.
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val childAt = coordinatorLayout.getChildAt(i)
                    if (ViewInsets.getFitsSystemWindows(childAt)) {
                        val behavior = (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior
                        if (behavior != null) {
                            insets = WindowInsetsData(behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets.impl.insets))
                            if (insets.impl.isConsumed()) {
                                break
                            }
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        // Returns the insets as changed by the behaviors, or the input unchanged when it matched
        // the stored value.
        return insets
    }

    /**
     * With location permission, a client is obtained, stored on the activity and used to request a
     * location; without it only the permission dialog is shown, so requestLocation is reached only
     * with permission.
     */
    override fun onConfirm() {
        val activity = (target as MapActivity)
        if (LocationPermissionHelper.hasLocationPermission(activity)) {
            val fusedLocationProviderClient = LocationProvider.getClient(activity)
            activity.locationClient = fusedLocationProviderClient
            activity.requestLocation(fusedLocationProviderClient, true)
        } else LocationPermissionHelper.showPermissionDialog(
            activity.activity,
            activity.languageManager
        )
    }

    /**
     * Supplies the package name of the Context held by the InstanceHolder; the exception is thrown
     * only when packageName is null.
     */
    override fun get(): Any {
        val context = (target as InstanceHolder).instance as Context
        return context.packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getWidth(): Int {
        val extendedFab = target as ExtendedFloatingActionButton
        // Example: measured width 200 and collapsedPadding 16 leave 168, to which M and N are
        // added.
        val width = extendedFab.measuredWidth - extendedFab.collapsedPadding * 2
        return width + extendedFab.M + extendedFab.N
    }

    override fun getExtendedPadding(): Int {
        return (target as ExtendedFloatingActionButton).N
    }

    /**
     * A null or empty origin is not posted: if the component has a helper, the event name goes to
     * its error log, and otherwise nothing happens. A non-empty origin posts a LogEventTask
     * carrying this wrapper and the arguments to the component scheduler.
     */
    override fun logEvent(origin: String?, name: String?, params: Bundle?) {
        val component = target as MeasurementComponent

        if (TextUtils.isEmpty(origin)) {
            val helper = component.helper
            if (helper != null) {
                val logger = helper.logger
                ServiceHelper.checkInitialized(logger)
                logger.errorLog.logWithArg("AppId not known when logging event", name)
            }

        } else component.scheduler().post(LogEventTask(this, origin, name, params, 6))
    }

    /**
     * Reads one byte, 0 to 255, as a Short; end of stream becomes EndOfFileException instead of
     * -1, so combined values are never built from a negative byte.
     */
    override fun readShort(): Short {
        val read = (target as InputStream).read()
        if (read == -1) throw EndOfFileException()
        return read.toShort()
    }

    override fun getIconPadding(): Int {
        return (target as ExtendedFloatingActionButton).M
    }

    /**
     * When StringPredicates.check accepts the title, a selection other than the default option is
     * cleared and the input emptied; otherwise PeopleView.onTextEntered handles the text. refresh
     * runs in both cases.
     */
    override fun onTitleChanged(title: String) {
        val hasName = StringPredicates.check(title)
        val view = target as PeopleView
        if (hasName) {
            if (view.binding.selectedOption.tag != view.binding.defaultOption.id) {
                view.clearSelection()
            }
            view.binding.inputView.clear()
        } else {
            PeopleView.onTextEntered(view)
        }
        view.refresh()
    }

    override fun readUnsignedShort(): Int {
        // Big-endian: the first byte read becomes the high byte, so 0x12 then 0x34 give 0x1234 =
        // 4660. Either read throws at end of stream, so a half-read value is never returned.
        return (readShort().toInt() shl 8) or readShort().toInt()
    }

    override fun transform(
        resource: Resource?,
        options: LoadOptions
    ): Resource? {
        // A null resource passes through as null; any other is wrapped in a LazyDrawableResource
        // built from the target Resources, and options are ignored.
        if (resource == null) {
            return null
        }

        return LazyDrawableResource(target as Resources, resource)
    }

    /**
     * Loops because one read may return fewer bytes than asked. The returned count is below len
     * only when the stream ended early, and EndOfFileException is thrown only when the first read
     * already hit the end. Example: len 8, reads returning 5 then -1 give 5; len 0 returns 0
     * without reading.
     */
    override fun readFully(len: Int, buf: ByteArray): Int {
        var position = 0
        var lastRead = 0

        while (position < len) {
            lastRead = (target as InputStream).read(buf, position, len - position)
            if (lastRead == -1) {
                break
            }
            position += lastRead
        }

        if (position == 0 && lastRead == -1) {
            throw EndOfFileException()
        }
        return position
    }

    override fun createDefaultLayoutParams(): ViewGroup.LayoutParams {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun registerPendingIntent(
        request: Any,
        listener: Any
    ) {
        val sActivityRecognition = request as RecognitionClient
        val status = listener as TaskSource

        val pendingIntent = target as PendingIntent
        Checks.checkNotNull("PendingIntent must be specified.", pendingIntent)

        val service = sActivityRecognition.getRemoteService() as RecognitionService
        val callback = StatusCallback(0, status)
        val packageName = sActivityRecognition.context.packageName

        // The parcel from service.K() receives the pending intent, a StatusCallback wrapping the
        // task source, and the client's package name in this order, then goes to service.N with 2;
        // the receiving side reads the fields in the same order.
        val data = service.K()
        ParcelHelper.writeParcelable(data, pendingIntent)
        ParcelHelper.writeBinder(data, callback)
        data.writeString(packageName)
        service.N(data, 2)
    }

    fun addScope(dataType: DataType) {
        // A Scope is added only when dataType.c is non-null.
        dataType.c?.let { (target as HashSet<Scope>).add(Scope(it)) }
    }

    /**
     * Indexes migrations by start version, then by end version in a TreeMap that keeps end
     * versions sorted. A later migration with the same start and end replaces the earlier one
     * after a warning. Example: 1 to 2 and 1 to 3 both land under key 1 as {2, 3}.
     */
    fun addMigrations(vararg migrations: SchemaMigration) {
        for (migration in migrations) {
            val start = migration.startVersion
            val end = migration.endVersion
            val targetVersions = (target as LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>).getOrPut(start) {
                TreeMap<Int, SchemaMigration>()
            }
            if (targetVersions.containsKey(end)) {
                Log.w("ROOM", "Overriding migration ${targetVersions[end]} with $migration")
            }
            targetVersions[end] = migration
        }
    }

    override fun toString(): String {
        // For kind 17 builds "1" followed by one status code per ConsentType in declaration order,
        // using UNSET's code for types without an entry; other kinds use the default Object
        // string.
        return when (type) {
            17 -> {
                val sb = StringBuilder("1")
                for (consentType in ConsentType.values()) {
                    val status = (target as EnumMap<ConsentType, ConsentStatus>)[consentType] ?: ConsentStatus.UNSET
                    sb.append(status.code)
                }
                sb.toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    fun getStateValue(): ViewState = ((target as MutableStateFlow<*>).value as ViewState)

    fun setConsentStatus(type: ConsentType, priority: Int) {
        // Priority -30 gives TCF, -20 and 0 give API, -10 MANIFEST, 30 INITIALIZATION and any
        // other value UNSET; the result replaces any earlier entry for the type.
        val consentStatus = when (priority) {
            -30 -> ConsentStatus.TCF
            -20 -> ConsentStatus.API
            -10 -> ConsentStatus.MANIFEST
            0 -> ConsentStatus.API
            30 -> ConsentStatus.INITIALIZATION
            else -> ConsentStatus.UNSET
        }
        (target as EnumMap<ConsentType, ConsentStatus>)[type] = consentStatus
    }

    fun putConsent(consentType: ConsentType, consentStatus: ConsentStatus) {
        (target as EnumMap<ConsentType, ConsentStatus>)[consentType] = consentStatus
    }

    // Adds a value to the list kept as a max-heap, skipping it when it equals the first or last entry.
    fun heapInsert(v: Int) {
        val set = target as MutableList<Int>
        val end = set.size
        if (end > 0 && (set[0] == v || set[end - 1] == v)) return
        set.add(v)
        // Sifts up by moving smaller parents down into the hole and writing v once at the end.
        // Example: [9, 5, 7] plus 8: hole 3, parent 5 moves down, hole 1, parent 9 stops it,
        // giving [9, 8, 7, 5].
        var holeIndex = end
        while (holeIndex > 0) {
            // Equals (i - 1) / 2 for i above 0: index 4 gives 5 ushr 1 = 2, minus 1 = 1.
            val parentIndex = ((holeIndex + 1) ushr 1) - 1
            val p = set[parentIndex]
            if (v <= p) break
            set[holeIndex] = p
            holeIndex = parentIndex
        }
        set[holeIndex] = v
    }

    fun getLogger(): ServiceLogger {
        // Looks up the helper for the target Service and passes its logger through
        // checkInitialized before returning it.
        val logger = ServiceHelper.getInstance(target as Service, null, null).logger
        ServiceHelper.checkInitialized(logger)
        return logger
    }

    fun sendEvent(priority: Int, messageString: String, parameters: List<Any?>, charging: Boolean, background: Boolean) {
        // Level 1 selects the debug log, 2 an error log, 3 a warning log, 4 verbose and any other
        // level info; for 2 and 3, charging picks the service variant, then background the plain
        // one, else the internal one.
        val log = when (ConsentMapper.levelMapping[EnumOrdinals.ordinal(priority)]) {
            1 -> {
                (target as ConsentStore).logger().debugLog
            }
            2 -> {
                if (charging) {
                    (target as ConsentStore).logger().serviceErrorLog
                } else if (background) {
                    (target as ConsentStore).logger().errorLog
                } else {
                    (target as ConsentStore).logger().internalErrorLog
                }
            }
            3 -> {
                if (charging) {
                    (target as ConsentStore).logger().serviceWarningLog
                } else if (background) {
                    (target as ConsentStore).logger().warningLog
                } else {
                    (target as ConsentStore).logger().internalWarningLog
                }
            }
            4 -> {
                (target as ConsentStore).logger().verboseLog
            }
            else -> {
                (target as ConsentStore).logger().infoLog
            }
        }
        // One to three parameters are passed to the log as arguments; zero or more than three
        // parameters log only the message.
        when (parameters.size) {
            1 -> log.logWithArg(messageString, parameters[0])
            2 -> log.logWithTwoArgs(messageString, parameters[0], parameters[1])
            3 -> log.logWithThreeArgs(messageString, parameters[0], parameters[1], parameters[2])
            else -> log.logMessage(messageString)
        }
    }

    /**
     * Takes the transport source from the deferred provider, opens a JSON-encoded transport whose
     * payloads go through SessionEventTransform, and schedules the event at default priority; a
     * failed send only logs a warning.
     */
    fun sendSessionEvent(event: SessionEvent) {
        ((target as DeferredProvider<TransportSource?>).get() as DefaultTransportSource)
            .getTransport("FIREBASE_APPQUALITY_SESSION", PayloadEncoding("json"), SessionEventTransform(this, 14))
            .schedule(TransportEvent(event, EventPriority.DEFAULT, null), { e: Exception? -> if (e != null) android.util.Log.w("FirebaseSessions", "session event not sent", e) })
    }

    /**
     * The delegate is set before the queued actions run in insertion order, so they can use it;
     * the queue is then emptied and the saved state dropped.
     */
    fun resetCallbacks(delegate: DelegateHandle) {
        (target as DeferredHelper).also {
            it.delegate = delegate
            (it.pendingActions as LinkedList<PendingAction>).forEach { action -> action.execute() }
            (it.pendingActions as LinkedList<PendingAction>).clear()
            it.savedState = null
        }
    }

    fun zoomBy(scale: Float, pivotX: Float, pivotY: Float) {
        val matrixTarget = target as ZoomAttacher
        // Zooming in is applied only while the current scale is below maxScale, while a factor
        // below 1 always applies; postScale keeps the pivot point fixed on screen.
        if (matrixTarget.scale < matrixTarget.maxScale || scale < 1f) {
            matrixTarget.scaleMatrix.postScale(scale, scale, pivotX, pivotY)
            matrixTarget.applyMatrix()
        }
    }

    // Removes every copy of the largest value from the max-heap and returns that value.
    fun removeMin(): Int {
        val set = target as MutableList<Int>
        if (set.size <= 0) {
            RuntimeChecks.fail("Set is empty")
        }
        val rootValue = set[0]
        // Repeats while the root still equals the original maximum, so every duplicate goes; each
        // pass moves the last element to the root and sifts it down.
        while (set.isNotEmpty() && set[0] == rootValue) {
            set[0] = set.last()
            set.removeAt(set.size - 1)
            val end = set.size
            val halfLength = end ushr 1
            var holeIndex = 0
            // Only indices below size / 2 have a left child, so sifting stops there. Example: [3,
            // 8, 6]: left 8 beats right 6 and exceeds 3, so they swap, giving [8, 3, 6].
            while (holeIndex < halfLength) {
                val rootValue = set[holeIndex]
                val leftIndex = (holeIndex + 1) * 2 - 1
                val leftValue = set[leftIndex]
                val rightIndex = leftIndex + 1
                when {
                    // The larger child is chosen so the parent stays at least as large as both
                    // children; on a tie the left child is taken.
                    rightIndex < end && set[rightIndex] > leftValue -> {
                        val rightValue = set[rightIndex]
                        if (rightValue > rootValue) {
                            set[holeIndex] = rightValue
                            set[rightIndex] = rootValue
                        } else {
                            break
                        }
                        holeIndex = rightIndex
                    }
                    leftValue > rootValue -> {
                        set[holeIndex] = leftValue
                        set[leftIndex] = rootValue
                        holeIndex = leftIndex
                    }
                    else -> break
                }
            }
        }
        return rootValue
    }

    fun updateState(newState: ViewState) {
        val flow = target as MutableStateFlow<ViewState>
        // Retries compareAndSet until no other writer changed the value in between. Idle or
        // Loading is replaced; a Singular state yields only to a strictly higher version, so
        // version 3 ignores 3 and accepts 4; an Error state is kept by this method.
        while (true) {
            val oldValue = flow.value
            val newValue = when (oldValue) {
                is ViewStateLoading, ViewStateIdle -> newState
                is ViewStateSingular -> {
                    if (newState.version > oldValue.version) newState
                    else oldValue
                }
                is ViewStateError -> oldValue
            }
            if (flow.compareAndSet(oldValue, newValue)) break
        }
    }
}
