/*
 * Adapts one untyped `state` object to many unrelated callbacks: each method casts `state` to the
 * single type it needs, so a holder only works for the methods that match what it was built with,
 * and any other call fails with a ClassCastException. The methods cover several areas: PDF viewer
 * events sent to the UI thread, logging of profile install results, focus handling for kana input
 * fields, dispatching to and pruning of pointer nodes, window inset handling, in-place
 * Reed-Solomon error correction, pooled entry recycling, delivery of task and emitter results,
 * crash report sending, and measurement session start. The Int constructor picks the state through
 * createState.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.j0_2
import androidx.profileinstaller.ProfileInstallReceiver
import app.chars.CharTable
import app.crashreport.Callable2
import app.crashreport.ReportController
import app.disposable.Handle
import app.disposal.HandleState
import app.emitter.EmitterRef
import app.eventstore.EventStoreSchema
import app.failure.EmptyResultException
import app.inject.InstanceHolder
import app.insetview.InsetAwareView
import app.layout.Coordinates
import app.mapper6.ModelMapper
import app.measurement.ConsentParser
import app.measurement.ConsentStatus
import app.measurement.MeasurementComponent
import app.measurement.ServiceHelper
import app.observer.ResultObserver
import app.pdf.ActivityRunnable
import app.pdf.ApiErrorListener
import app.ralrerix.FlagsListener
import app.pointer.PointerNode
import app.pool.PooledEntry
import app.profile.InstallResultCallback
import app.promises.Promises
import app.reedsolomon.CorrectionException
import app.reedsolomon.GaloisField
import app.settings.AppSettings
import app.supply.ValueSupplier
import app.tasks.CompletionListener
import app.tasks.ResultCallback
import app.tasks.Task
import app.tasks.TaskContinuation
import app.vector.ObjectVector
import com.ixmero.spottour.ui.insurance.fragment.PeopleView
import com.google.android.gms.internal.measurement.h4
import com.google.android.material.internal.c0_2
import com.google.android.material.internal.e0_2
import com.google.android.material.internal.f0_2
import com.google.android.material.navigationrail.NavigationRailView
import com.rajat.pdfviewer.PdfViewerActivity
import view.traversal.InsetsListener
import view.traversal.PaddingCompat
import view.traversal.SystemWindowsCompat
import view.traversal.WindowInsetsState
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

// Wraps a single delegate object and implements several unrelated callbacks on its behalf.
open class DelegateHolder(@JvmField var state: Any?) : CompletionListener, ApiErrorListener, ValueSupplier, e0_2, FlagsListener, InstallResultCallback, InsetsListener, TaskContinuation {
    /**
     * Any null, empty or multi-character string gives ConsentStatus.UNINITIALIZED, so "ab" and ""
     * both map to it; only a single character is passed to ConsentParser.statusOf.
     */
    companion object {
        @JvmStatic
        fun ofFirstChar(s: String?) = DelegateHolder(
            if (TextUtils.isEmpty(s) || s!!.length > 1) ConsentStatus.UNINITIALIZED
            else ConsentParser.statusOf(s!![0])
        )
    }
    constructor() : this(null)
    /**
     * The Int goes through createState, so an unlisted value such as 0 yields an empty
     * ObjectVector state.
     */
    constructor(i: Int): this(createState(i))

    /**
     * The state must be a PdfViewerActivity; the work is posted with runOnUiThread so it runs on
     * the main thread whatever thread reports the file.
     */
    override fun onFileReady(message: String) {
        (state as PdfViewerActivity).runOnUiThread(j0_2(state as PdfViewerActivity, 24, message))
    }

    /**
     * Codes 1–8, 10 and 11 map to their result names; 9 and any unknown code log an empty message
     * but are still forwarded below.
     */
    override fun onResult(code: Int, serializable: Serializable?) {
        val str = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are the failures and are logged as errors with `serializable` as the
        // cause, so for them it must be a Throwable or null or the cast throws.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
        (state as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * On gaining focus, the first kana field is checked only when no field was focused before (id
     * 0). If the family kana field had focus, its value is saved first. The first kana field is
     * then recorded as last focused. On losing focus, the first kana value is saved.
     */
    override fun onFlagsChanged(hasFocus: Boolean, fromUser: Boolean) {
        val state = (state as PeopleView)
        if (hasFocus) {
            if (state.getLastFocusID() == 0) {
                if (state.binding.firstKanaInput.isInputEmpty()) {
                    state.hideNameError()
                } else if (!state.binding.firstKanaInput.isKanaValid()) {
                    state.showKanaError()
                }
            }
            else if (state.getLastFocusID() == state.binding.familyKanaInput.getId()) {
                PeopleView.saveFamilyKana(state)
            }
            state.setLastFocusID(state.binding.firstKanaInput.getId())
            PeopleView.resetActivityState(state)
        }
        else {
            PeopleView.saveFirstKana(state)
        }
    }

    override fun onStart() {
        (state as PdfViewerActivity).runOnUiThread(ActivityRunnable(state as PdfViewerActivity, 1))
    }

    fun dispatchToChildren(
        map: LinkedHashMap<Any?, Any?>,
        parentCoordinates: Coordinates,
        event: h4,
        isRoot: Boolean
    ): Boolean {
        val group = state as ObjectVector
        val count = group.size
        // An empty vector returns false without touching any child.
        if (count <= 0) {
            return false
        } else {
            var dispatchConsumed = false
            var i = 0
            do {
                val child = group.content[i] as PointerNode
                // buildCache is called before the `||` is checked, so every child is visited even
                // after one has reported true; the result is true if any child returned true.
                if (child.buildCache(map, parentCoordinates, event, isRoot) || dispatchConsumed) dispatchConsumed = true
                i += 1
            } while (i < count)
            return dispatchConsumed
        }
    }

    /**
     * Only the left, top and right insets are stored before relayout, and the same insets object
     * is returned so it is passed on unchanged.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val state = state as InsetAwareView
        state.leftInset = insets.getSystemWindowInsetLeft()
        state.topInset = insets.getSystemWindowInsetTop()
        state.rightInset = insets.getSystemWindowInsetRight()
        state.updateLayout()
        return insets
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Each call builds a new EventStoreSchema from the Context held by the InstanceHolder state.
     */
    override fun get(): Any? {
        val context = (state as InstanceHolder).instance as Context
        val d = EventStoreSchema.SCHEMA_VERSION
        return EventStoreSchema(d, context, "com.google.android.datatransport.events")
    }

    fun removeEmpty(event: h4) {
        val children = state as ObjectVector
        // The loop walks backwards so removeAt only shifts elements that have already been
        // checked.
        for (i in children.size - 1 downTo 0) {
            if ((children.content[i] as PointerNode).pointerIds.size == 0) {
                children.removeAt(i)
            }
        }
    }

    /**
     * Corrects `received` in place over the GaloisField held in `state`, using twoS syndromes. It
     * returns untouched when every syndrome is zero and throws CorrectionException when the error
     * locator cannot be built or its roots don't match its degree. Coefficient arrays are
     * highest-degree first.
     */
    @Throws(CorrectionException::class)
    fun decodeReedSolomon(received: IntArray, twoS: Int) {
        if (received.size == 0) {
            throw IllegalArgumentException()
        }
        // Strip leading 0's
        val rl: Int = received.size
        var r = received
        // For example, [0,0,7,1] becomes [7,1] and [0,0] becomes [0]; only the copy `r` is used
        // for syndromes, and `received` keeps its full length for the position arithmetic at the
        // end.
        if (rl > 1 && received[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            var firstNonZero = 1
            while (firstNonZero < rl && received[firstNonZero] == 0) {
                firstNonZero += 1
            }
            if (firstNonZero == rl) {
                r = intArrayOf(0)
            } else {
                r = IntArray(rl - firstNonZero)
                System.arraycopy(received, firstNonZero, r, 0, r.size)
            }
        }
        val syndromeCoefficients = IntArray(twoS)
        val f = state as GaloisField
        var noError = true
        for (i in 0 until twoS) {
            // Evaluate the received polynomial at a^(generatorBase + i)
            val x = f.expTable[f.generatorBase + i]
            var eval: Int
            // Evaluating at 0 leaves just the constant term, which is the last array element.
            if (x == 0) {
                eval = r[r.size - 1]
            } else if (x == 1) {
                eval = 0
                for (coefficient in r) {
                    eval = eval xor coefficient
                }
            } else {
                // Horner's rule: multiply the running value by x and add the next coefficient.
                eval = r[0]
                for (j in 1 until r.size) {
                    eval = f.multiply(x, eval) xor r[j]
                }
            }
            // Syndromes are stored in reverse, so the one for i = 0 lands in the last slot.
            syndromeCoefficients[twoS - 1 - i] = eval
            if (eval != 0) {
                noError = false
            }
        }
        if (noError) {
            return
        }
        val syndrome = h4(f, syndromeCoefficients)
        if (twoS < 0) {
            throw IllegalArgumentException()
        }
        // A single 1 followed by twoS zeros is x^twoS in the highest-first layout.
        val coeff = IntArray(twoS + 1)
        coeff[0] = 1
        // Extended Euclidean algorithm on x^twoS and the syndrome polynomial
        var r2 = h4(f, coeff)
        var rLast = syndrome
        // After the swap, rLast holds the operand with the larger t() value.
        if (r2.t() >= rLast.t()) {
            val tmp = r2
            r2 = rLast
            rLast = tmp
        }
        var tLast = f.zero
        var t = f.one
        // The loop ends once r2.t() falls below twoS / 2; for twoS = 4 it stops when the value is
        // below 2.
        while (r2.t() >= twoS / 2) {
            if (r2.y()) {
                // Oops, Euclidean algorithm already terminated?
                throw CorrectionException("r_{i-1} was zero")
            }
            val dltInverse = f.inverse(r2.s(r2.t()))
            var q = f.zero
            // Builds the quotient q term by term, subtracting from rLast a scaled and shifted copy
            // of r2 until rLast.t() drops below r2.t() or rLast.y() holds.
            while (rLast.t() >= r2.t() && !rLast.y()) {
                val degreeDiff = rLast.t() - r2.t()
                val scale = f.multiply(rLast.s(rLast.t()), dltInverse)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val term = if (scale == 0) {
                    f.zero
                } else {
                    // The array [scale, 0, …, 0] with degreeDiff zeros is scale·x^degreeDiff.
                    val monomial = IntArray(degreeDiff + 1)
                    monomial[0] = scale
                    h4(f, monomial)
                }
                q = q.i(term)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val divisorField = r2.b as GaloisField
                val shifted = if (scale == 0) {
                    divisorField.zero
                } else {
                    val coefficients = r2.c as IntArray
                    val numCoefficients = coefficients.size
                    // Copying the scaled coefficients into an array degreeDiff longer leaves
                    // trailing zeros, which multiplies by x^degreeDiff.
                    val product = IntArray(numCoefficients + degreeDiff)
                    for (k in 0 until numCoefficients) {
                        product[k] = divisorField.multiply(coefficients[k], scale)
                    }
                    h4(divisorField, product)
                }
                rLast = rLast.i(shifted)
            }
            val tField = t.b as GaloisField
            val qField = q.b as GaloisField
            if (qField != tField) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            // Plain convolution: product2[i2 + j] XOR-accumulates each pair product, so 2 and 3
            // coefficients give 4 slots. A y() operand gives the field's zero instead.
            val expr = if (!q.y() && !t.y()) {
                val qCoefficients = q.c as IntArray
                val k1 = qCoefficients.size
                val tCoefficients = t.c as IntArray
                val k2 = tCoefficients.size
                val product2 = IntArray(k1 + k2 - 1)
                for (i2 in 0 until k1) {
                    val a2: Int = qCoefficients[i2]
                    for (j in 0 until k2) {
                        product2[i2 + j] = product2[i2 + j] xor qField.multiply(a2, tCoefficients[j])
                    }
                }
                h4(qField, product2)
            } else {
                qField.zero
            }
            val temp4 = expr.i(tLast)
            // If division did not bring rLast below r2, the next round could not make progress, so
            // this stops the loop.
            if (rLast.t() >= r2.t()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            // The remainders and t values rotate one step, ready for the next round.
            val tmp = rLast
            rLast = r2
            r2 = tmp
            tLast = t
            t = temp4
        }
        // Both t and r2 are scaled by the inverse of t.s(0) to form sigma and omega; a zero there
        // has no inverse and is reported as uncorrectable.
        val sigmaTildeAtZero = t.s(0)
        if (sigmaTildeAtZero == 0) {
            throw CorrectionException("sigmaTilde(0) was zero")
        }
        val inverse = f.inverse(sigmaTildeAtZero)
        // sigma
        // omega
        val result: Array<h4> = arrayOf(t.B(inverse), r2.B(inverse))
        val sigma = result[0]
        val omega = result[1]
        val numErrors = sigma.t()
        val errorLocations: IntArray
        // With a single error, sigma.s(1) is used directly and the search loop is skipped.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.s(1))
        } else {
            errorLocations = IntArray(numErrors)
            var e = 0
            var i = 1
            // Every nonzero field element is tried until numErrors roots are found; each root's
            // inverse is stored as an error location.
            while (i < f.size && e < numErrors) {
                if (sigma.k(i) == 0) {
                    errorLocations[e] = f.inverse(i)
                    e++
                }
                i++
            }
            // Fewer roots than the degree means the errors cannot be located, so `received` is
            // left unchanged.
            if (e != numErrors) {
                throw CorrectionException("Error locator degree does not match number of roots")
            }
        }
        val outputSize = errorLocations.size
        val errorMagnitudes = IntArray(outputSize)
        // Forney-style magnitude: omega at xiInverse divided by the product of the (1 +
        // X_j·xiInverse) terms over all other locations.
        for (i in 0 until outputSize) {
            val xiInverse = f.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until outputSize) {
                if (i != j) {
                    // 1 + X_j * xiInverse only flips the lowest bit of the product
                    val term = f.multiply(errorLocations[j], xiInverse)
                    val termPlusOne = if ((term and 1) == 0) term or 1 else term and 1.inv()
                    denominator = f.multiply(denominator, termPlusOne)
                }
            }
            errorMagnitudes[i] = f.multiply(omega.k(xiInverse), f.inverse(denominator))
            // A nonzero generator base adds one more factor of xiInverse to each magnitude.
            if (f.generatorBase != 0) {
                errorMagnitudes[i] = f.multiply(errorMagnitudes[i], xiInverse)
            }
        }

        for (i in errorLocations.indices) {
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // The log of a location counts from the end of the array; for example, size 10 and log
            // 3 give index 6.
            val position = received.size - 1 - f.logTable[location]
            if (position < 0) {
                throw CorrectionException("Bad error location")
            }
            // Adding the magnitude with XOR restores the symbol in the caller's array.
            received[position] = received[position] xor errorMagnitudes[i]
        }
    }

    /**
     * Synchronized so concurrent recycles don't interleave on the deque; the key and value are
     * cleared so a pooled entry holds no references while idle.
     */
    @Synchronized
    fun recycle(entry: PooledEntry) {
        entry.key = null
        entry.value = null
        (state as ArrayDeque<PooledEntry>).offer(entry)
    }

    /**
     * Removes children whose modifier node is no longer attached and sends each a cancel. The
     * vector is reread every pass, and `i` only advances past kept children.
     */
    fun expireEntries() {
        var i = 0
        while (true) {
            val children = state as ObjectVector
            if (i >= children.size) {
                return
            }
            val child = children.content[i] as PointerNode
            if (!child.modifierNode.isAttached) {
                // Removing shifts the next child into slot i
                children.removeAt(i)
                child.dispatchCancel()
                continue
            }
            // Kept children then prune their own detached nodes.
            i++
            child.removeDetachedNodes()
        }
    }

    /**
     * Only failures are forwarded to the ResultCallback; a successful task leaves it untouched.
     */
    override fun onComplete(task: Task<*>) {
        if (!task.isSuccessful()) {
            val e = task.getException()!!
            (state as ResultCallback).setException(e)
        }
    }

    /**
     * Runs the Callable, then claims the emitter by swapping in DISPOSED, so a result is delivered
     * at most once. A null result becomes a NullPointerException sent to onError. The previous
     * handle is disposed after delivery, or before rethrowing if delivery throws.
     * EmptyResultException goes to emitter.onError, while other exceptions propagate.
     */
    @Throws(Exception::class)
    fun runSubscriber(emitter: EmitterRef) {
        try {
            val v = (state as Callable<*>).call()
            val disposed = HandleState.DISPOSED
            // This cheap read skips the atomic swap when the emitter was already disposed.
            if (emitter.get() !== disposed) {
                val d = emitter.getAndSet(disposed) as Handle?
                // Deliver only if nobody disposed the emitter in the meantime
                if (d !== disposed) {
                    val s = emitter.downstream as ResultObserver
                    try {
                        if (v == null) {
                            s.onError(
                                NullPointerException(
                                    "onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."
                                )
                            )
                        } else {
                            s.onSuccess(v)
                        }
                    } catch (e: Throwable) {
                        d?.dispose()
                        throw e
                    }
                    d?.dispose()
                }
            }
        } catch (failure: EmptyResultException) {
            emitter.onError(failure)
        }
    }

    /**
     * With null settings, the method logs a warning and returns an already-completed task with a
     * null result. Otherwise the returned task waits for both the pending-exception logging and
     * the report send on the controller's background executor.
     */
    override fun then(settings: Any?): Task<*> {
        if (settings as AppSettings? == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Promises.forResult(null)
        }

        val controller = (state as Callable2).controller
        return Promises.whenAll(Arrays.asList<Task<*>>(
            ReportController.logPendingAppExceptions(controller), controller.reportCoordinator.sendReports(null, controller.backgroundWorker.executor)
        ))
    }

    /**
     * Adds inset values to the current margins: top to b, bottom to d, and right or left (chosen
     * by c0_2.n(view)) to a. Each side is added only when cur.c, cur.d or cur.e is true, or when
     * it is null and the view fits system windows. The sums are applied as relative padding.
     */
    override fun o(view: View, insets: WindowInsetsState, margins: f0_2): WindowInsetsState {
        val i = insets.impl.getInsets(7)
        val cur = (state as NavigationRailView)
        if (cur.c.let { it ?: SystemWindowsCompat.getFitsSystemWindows(cur) }) {
            margins.b += i.top
        }
        if (cur.d.let { it ?: SystemWindowsCompat.getFitsSystemWindows(cur) }) {
            margins.d += i.bottom
        }

        if (cur.e.let { it ?: SystemWindowsCompat.getFitsSystemWindows(cur) }) {
            //noinspection SuspiciousNameCombination
            margins.a += if (c0_2.n(view)) {
                i.right
            } else {
                i.left
            }
        }
        PaddingCompat.setPaddingRelative(
            view, margins.a, margins.b, margins.c, margins.d)
        return insets
    }

    /**
     * Like onFileReady, the error is handed to the activity on its UI thread.
     */
    override fun onError(e: Throwable) {
        (state as PdfViewerActivity).runOnUiThread(j0_2(state as PdfViewerActivity, 23, e))
    }

    /**
     * The session is started at once only when it has expired and the process importance is 100,
     * which is the foreground value and matches the log line. Otherwise only the pending flag is
     * set, and beginSessionIfExpired acts on it later.
     */
    fun checkForegroundSession() {
        with((state as MeasurementComponent)) {
            checkOnWorkerThread()
            if (storage().isSessionExpired(System.currentTimeMillis())) {
                storage().newSessionPending.set(true)
                val appProcessInfo = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(appProcessInfo)
                if (appProcessInfo.importance == 100) {
                    logger().debug.log("Detected application was in foreground")
                    startSession(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * The last-active time is updated on every call. A pending flag, whether set here or earlier
     * by checkForegroundSession, starts a session at l1.
     */
    fun beginSessionIfExpired(l1: Long) {
        with((state as MeasurementComponent)) {
            checkOnWorkerThread()
            checkInitialized()
            if (storage().isSessionExpired(l1)) {
                storage().newSessionPending.set(true)
                (service as ServiceHelper).sessionComponent().onSessionExpired()
            }
            storage().lastActiveTimestamp.set(l1)
            if (storage().newSessionPending.get()) {
                startSession(l1)
            }
        }
    }

    /**
     * Does nothing unless the service is enabled. The session id is l1 in whole seconds, for
     * example 12345678 ms → 12345. Starting clears the pending flag. An extra event carries the
     * feature rollouts only when that stored value is non-empty.
     */
    fun startSession(l1: Long) {
        with((state as MeasurementComponent)) {
            checkOnWorkerThread()
            if ((service as ServiceHelper).isEnabled()) {
                storage().lastActiveTimestamp.set(l1)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                logger().debug.logValue("Session started, time", elapsedRealtime)
                val l12 = l1 / 1000L
                eventLogger().setUserProperty(l1, l12, "auto", "_sid")
                storage().sessionId.set(l12)
                storage().newSessionPending.set(false)
                val bundle = Bundle()
                bundle.putLong("_sid", l12)
                eventLogger().logEvent(l1, bundle, "auto", "_s")
                val o = storage().featureRollouts.get()
                if (!TextUtils.isEmpty(o)) {
                    val bundle2 = Bundle()
                    bundle2.putString("_ffr", o)
                    eventLogger().logEvent(l1, bundle2, "auto", "_ssr")
                }
            }
        }
    }
}

/**
 * Picks the initial state for the Int constructor. Any value not listed yields an empty
 * ObjectVector with room for 16 nodes. Value 19 nests a holder whose own state is a new Task.
 */
private fun createState(i: Int): Any? {
    return when (i) {
        7 -> ModelMapper(0)
        5 -> CharTable.chars.let { ArrayDeque<PooledEntry>(0) }
        9 -> AtomicBoolean(false)
        14 -> SparseArray<Any?>(10)
        19 -> DelegateHolder(20)
        20 -> Task<Any?>()
        else -> ObjectVector().apply {
            content = arrayOfNulls<PointerNode>(16)
            size = 0
        }
    }
}
