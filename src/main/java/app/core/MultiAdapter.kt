/*
 * Implements many single-method callback interfaces in one class whose behaviour depends on the
 * object held in target. Each override casts target to the type it expects and forwards to it, so
 * an instance only works for the callbacks that match what its constructor stored. Constructors
 * choose the backing object: they take it directly, build it from a kind code, or assemble a list
 * of constraint checks from trackers. Some methods keep state in target across calls, such as the
 * reused four-byte buffer for digest updates or the map of pointer snapshots that produce reads
 * and rewrites on each batch. register replaces target, so onEvent forwards breadcrumbs only after
 * it has run.
 */
package app.core

import analytics.EventReceiver
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.work.impl.WorkDatabase
import apiclient.ApiSettings
import breadcrumbs.HandlerSource
import cache.SizedPool
import cachekeys.KeyUpdater
import closing.CloseListener
import com.ixmero.spottour.ui.insurance.fragment.PeopleView
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.internal.measurement.a4
import com.google.android.gms.internal.measurement.h4
import com.google.android.gms.location.LocationResult
import constraints.BasicConstraint
import constraints.ConstraintCheck
import constraints.NetworkStateCheck
import constraints.NetworkTypeCheck
import crashlog.BreadcrumbSink
import crashlog.CrashCore
import crashlog.LogWriteTask
import app.inject.lazy.ConfirmDialog
import dialog.DialogListener
import frames.FrameListener
import gmsapi.ExceptionMapper
import gmsapi.ListenerNotifier
import textinput.TitleListener
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import jp.lanrador.spotstamprally.R
import location.LocationResultListener
import app.mapper6.ModelMapper
import metrics.FrameMetricsState
import models.CoreHolder
import models.PointerBatch
import models.WorkItem
import network.RequestDispatcher
import network.ResponseListener
import org.json.JSONException
import org.json.JSONObject
import overlay.OverlayHost
import panel.PanelCallback
import pointer.PointerChange
import pointer.PointerKey
import pointer.PointerSnapshot
import pointer.RawPointerData
import checks.Checks
import reactive.Combiner as Action
import reactive.Callback
import scoped.ActionScope
import scoped.ScopeAction
import settings.AppSettings
import signin.SignInApis
import signinclient.AccountSignInClient
import signinintent.SignInIntents
import tasks.AsyncResult
import tasks.CompletionSource
import tasks.ResultContinuation
import tasks.SuccessCallback
import taskutil.AsyncResults
import trackers.BroadcastTracker
import trackers.StateTracker
import tracking.TileContext
import workconstraints.TrackerLog
import androidx.work.Logger as WorkLogger

open class MultiAdapter : CloseListener, KeyUpdater, ListenerNotifier, PanelCallback, ScopeAction, DialogListener,
    ResponseListener, TitleListener, EventReceiver, HandlerSource, Callback, ResultContinuation, SuccessCallback {
    /**
     * Every method casts this without checking, so calling a method whose expected type differs
     * from what was stored throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    // The kind selects which backing object this adapter wraps.
    constructor(kind: Int) {
        // Kind 3 gives the four-byte buffer that update rewrites, and kind 7 gives the mutable map
        // in which produce keeps pointer snapshots; any kind not listed falls through to
        // ModelMapper.
        target = when (kind) {
            3 -> ByteBuffer.allocate(4)
            7 -> LinkedHashMap<Any?, Any?>()
            9 -> ConcurrentHashMap<Any, Any>(16)
            11 -> SizedPool(3)
            16 -> FrameMetricsState(7)
            else -> ModelMapper(7)
        }
    }

    constructor(workDatabase: WorkDatabase) {
        target = workDatabase
    }

    constructor(function: (ActionScope) -> Any?) {
        target = function
    }

    /**
     * Stores the list of constraint checks that areConstraintsMet later filters.
     */
    constructor(trackers: TileContext) {
        target = buildConstraints(trackers)
    }

    /**
     * Leaves target null, so onEvent does nothing until register supplies a receiver.
     */
    constructor()

    override fun onDismissRequest() {
        (target as ConfirmDialog).close(false, false)
    }

    /**
     * Expects a two-element array and passes its entries, in order, as the two arguments of the
     * stored combiner; any other size fails the require with IllegalArgumentException.
     */
    override fun apply(t: Any?): Any? {
        (t as Array<*>).let {
            require(it.size == 2) { "Array of size 2 expected but got ${it.size}" }
            return (target as Action).combine(it[0], it[1])
        }
    }

    override fun execute(scope: ActionScope): Any? {
        @Suppress("UNCHECKED_CAST")
        return (target as (ActionScope) -> Any?)(scope)
    }

    /**
     * Feeds the key, then the Int value's four big-endian bytes, into the digest; for value 1 the
     * bytes are 00 00 00 01. A null value returns early and adds nothing, not even the key.
     */
    override fun update(key: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val number = value as Int? ?: return
        messageDigest.update(key)
        val buffer = target as ByteBuffer
        // The buffer is shared by every call on this instance, so the lock keeps one thread's
        // rewind and put from interleaving with another's before array() is read.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            messageDigest.update(buffer.putInt(number).array())
        }
    }

    override fun onClose() {
        (target as ConfirmDialog).close(false, false)
    }

    override fun onNegative() {
        (target as FitSettingActivity).skipFitSetting()
    }

    override fun onResponse(url: String?, statusCode: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (target as RequestDispatcher).handleResponse(url, statusCode, error, body, headers)
    }

    /**
     * Builds sign-in options from the activity's fitness scopes, creates a sign-in client bound to
     * the activity, and starts the matching sign-in intent so the result returns to the activity
     * with request code 1.
     */
    override fun onPositive() {
        val activity = target as FitSettingActivity
        val fitnessOptions = activity.fitnessOptions
        Checks.requireNonNull("Please provide a non-null GoogleSignInOptionsExtension", fitnessOptions)
        // Copying into a set collapses duplicate scopes before the options are built.
        val list = ArrayList<Scope>(fitnessOptions.scopes)
        val scopes = list.toTypedArray()
        Checks.requireNonNull("Please provide at least one scope", scopes)
        val set = HashSet<Scope>()
        if (scopes.isNotEmpty()) {
            set.add(scopes[0])
            set.addAll(scopes.asList())
        }
        // When zae is present, zad is dropped so that the two never reach the options together.
        if (set.contains(GoogleSignInOptions.zae)) {
            val scope = GoogleSignInOptions.zad
            if (set.contains(scope)) {
                set.remove(scope)
            }
        }
        val options = GoogleSignInOptions(3, ArrayList(set), null, false, false, false, null, null, HashMap(), null)
        val mapper = ExceptionMapper()
        val mainLooper = activity.mainLooper
        Checks.requireNonNull("Looper must not be null.", mainLooper)
        val settings = ApiSettings(mapper, mainLooper)
        val client = AccountSignInClient(activity, activity, SignInApis.signInApi, options, settings)
        val mode = client.signInMode()
        if (mode == 0) {
            throw NullPointerException()
        }
        val context = client.context
        val clientOptions = client.options as GoogleSignInOptions
        // Pick the sign-in intent that matches the client's mode.
        val intent: Intent
        // Shifted by one: mode 3 adds the APPAUTH action, mode 4 uses the plain intent, and any
        // other nonzero mode gets the NO_IMPL action.
        when (mode - 1) {
            2 -> {
                SignInIntents.logger.debug("getFallbackSignInIntent()")
                intent = SignInIntents.create(context, clientOptions)
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
            }
            3 -> intent = SignInIntents.create(context, clientOptions)
            else -> {
                SignInIntents.logger.debug("getNoImplementationSignInIntent()")
                intent = SignInIntents.create(context, clientOptions)
                intent.setAction("com.google.android.gms.auth.NO_IMPL")
            }
        }
        activity.startActivityForResult(intent, 1)
    }

    /**
     * Overwrites target, so this instance stops serving any role that relied on the previous
     * target.
     */
    override fun register(receiver: BreadcrumbSink) {
        target = receiver

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Serializes the event with buildEventJson, adds a fixed prefix, and queues a log write on the
     * disk worker stamped with the milliseconds since the controller's start time; with no
     * registered sink the event is dropped.
     */
    override fun onEvent(assoc: Bundle, eventName: String) {
        val receiver = target as BreadcrumbSink?
        if (receiver != null) {
            try {
                val assocAsJson = "\$A\$:" + buildEventJson(assoc, eventName)
                val controller = receiver.controller
                val elapsed = System.currentTimeMillis() - controller.startTime
                controller.workers.diskWorker.submit(LogWriteTask(controller, elapsed, assocAsJson, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun deliver(listener: LocationResultListener) {
        listener.onResult(target as LocationResult)
    }

    /**
     * A work item may run only if no check that applies to it finds its tracker's current state
     * blocking. Each blocking check's class name is logged, and an empty check list yields true.
     */
    fun areConstraintsMet(workItem: WorkItem): Boolean {
        val blocking = (target as List<*>).filter {
            val check = it as ConstraintCheck
            check.appliesTo(workItem) && check.isBlocked(check.tracker.readState())
        }
        if (blocking.isNotEmpty()) {
            WorkLogger.get().debug(
                TrackerLog.TAG,
                "Work " + workItem.id + " constrained by " +
                    blocking.joinToString(transform = { (it as ConstraintCheck).javaClass.simpleName })
            )
        }
        return blocking.isEmpty()
    }

    /**
     * Blank text resets the name input and reapplies the owner selection unless the tag holder's
     * tag already equals the owner option's id; non-blank text goes to onTextEntered. State is
     * refreshed in both cases.
     */
    override fun onTextChanged(text: String) {
        val blank = text.isBlank()
        val peopleView = target as PeopleView
        if (blank) {
            val tag = peopleView.binding.tagHolder.tag
            val binding = peopleView.binding
            if (tag != binding.ownerOption.id) {
                peopleView.applyOwnerSelection()
            }
            binding.nameInput.reset()
        } else {
            PeopleView.onTextEntered(peopleView)
        }
        peopleView.updateState()
    }

    /**
     * Hides the view only while it still has a parent, but resets the host's mode to 0 either way.
     */
    fun dismissView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as OverlayHost).setMode(0)
    }

    /**
     * Null settings skip sending cached reports; otherwise the core is prepared, queued reports
     * are sent on the common executor, and reportsHandled is completed. Both paths return a
     * completed result holding null, so a chained task continues either way.
     */
    override fun proceed(value: Any?): AsyncResult {
        if ((value as AppSettings?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return AsyncResults.ofValue(null)
        }
        val holder = target as CoreHolder
        CrashCore.prepare(holder.core as CrashCore)
        val core = holder.core as CrashCore
        core.reportManager.sendReports(null, core.executors.common)
        core.reportsHandled.complete(null)
        return AsyncResults.ofValue(null)
    }

    fun notifyPreviewFailed() {
        // The flag is read and the preview-failed message is posted while holding the lock object
        // taken from the state, so both happen under that one lock.
        synchronized((target as a4).b) {
            val state = target as a4
            if (state.a) {
                (state.e as Handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    /**
     * Two levels of target: this instance wraps another MultiAdapter, and that adapter's target is
     * the completion source being finished.
     */
    override fun onSuccess(result: Any?) {
        ((target as MultiAdapter).target as CompletionSource).result.finish()
    }

    /**
     * Pairs each raw pointer's current values with its previous ones, keyed by pointer id in batch
     * order. target holds the last snapshot of each pointer that was down; a pointer with no
     * snapshot reports its own current uptime and position as previous, and false as previous
     * down.
     */
    fun produce(batch: PointerBatch, view: AndroidComposeView): h4 {
        val changes = batch.changes as ArrayList<*>
        val map: MutableMap<PointerKey, PointerChange> = LinkedHashMap(changes.size)
        val count = changes.size
        for (i in 0 until count) {
            val data = changes[i] as RawPointerData
            @Suppress("UNCHECKED_CAST")
            val previous = target as LinkedHashMap<PointerKey, PointerSnapshot>
            val snapshot = previous[PointerKey(data.id)]
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (snapshot == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousPosition = view.v(snapshot.positionOnScreen)
                previousUptime = snapshot.uptime
                previousDown = snapshot.down
            }
            val id = data.id
            map[PointerKey(id)] = PointerChange(
                id, data.uptime, data.position, data.down, data.pressure,
                previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta
            )
            // Only pointers still down keep a snapshot. Example: a press at uptime 100 followed by
            // a release at 116 gives the release change a previous uptime of 100 and leaves no
            // entry, so a later press with the same id starts fresh.
            val down = data.down
            if (down) {
                previous[PointerKey(data.id)] = PointerSnapshot(data.uptime, data.positionOnScreen, down)
            } else {
                previous.remove(PointerKey(data.id))
            }
        }
        return h4(map, 16, batch)
    }

    /**
     * Removes the first weak reference to this activity and unregisters the frame-metrics listener
     * from its window; references whose activity has been collected stay in the list.
     */
    fun stopTracking(activity: Activity) {
        val state = target as FrameMetricsState
        @Suppress("UNCHECKED_CAST")
        val refs = state.activityRefs as ArrayList<Any?>
        val iter = refs.iterator()
        while (iter.hasNext()) {
            val reference = iter.next() as WeakReference<*>
            if (reference.get() === activity) {
                // The loop stops right after removal because the iterator would throw
                // ConcurrentModificationException on its next step.
                refs.remove(reference)
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(state.frameListener as FrameListener)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(assoc: Bundle, eventName: String): String {
            val parameterObj = JSONObject()
            for (key in assoc.keySet()) {
                parameterObj.put(key, assoc.get(key))
            }
            val encodedEventObj = JSONObject()
            encodedEventObj.put("name", eventName)
            encodedEventObj.put("parameters", parameterObj)

            return encodedEventObj.toString()
        }

        /**
         * Returns seven checks in a fixed order, and the network tracker backs five of them.
         */
        private fun buildConstraints(trackers: TileContext): List<ConstraintCheck> {
            val chargingTracker = trackers.chargingTracker as StateTracker
            val batteryLevelTracker = trackers.batteryLevelTracker as BroadcastTracker
            val storageTracker = trackers.storageTracker as StateTracker
            val networkTracker = trackers.networkTracker as StateTracker
            return listOf(
                BasicConstraint(chargingTracker, 0),
                BasicConstraint(batteryLevelTracker),
                BasicConstraint(storageTracker, 4),
                BasicConstraint(networkTracker, 2),
                BasicConstraint(networkTracker, 3),
                NetworkStateCheck(networkTracker),
                NetworkTypeCheck(networkTracker)
            )
        }
    }
}
