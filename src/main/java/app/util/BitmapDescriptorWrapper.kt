/*
 * Implements many unrelated callback interfaces in one class; the constructor's type code and the
 * object stored in target decide what each call does. Each method casts target to the one type it
 * expects, so a call that does not match the stored object fails with ClassCastException. The
 * secondary constructors fix the type for a list, a BitmapDescriptor or a boolean flag, and the
 * type-only constructor lets initialTarget create a default target. The callbacks cover insurance
 * screens, field focus, JSON encoding, HTTP results posted to a TourViewModel, measurement logging
 * and listener registration, and a current-location request. A static helper walks a LayoutNode
 * tree and clears its positioned-dispatch flags.
 */
package app.util

import analytics.AnalyticsEventReceiver
import android.app.ProgressDialog
import android.content.Intent
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.os.WorkSource
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.ViewGroup
import app.inject.lazy.ActionListener
import app.insurance.ui.InsurancePaymentFragment
import app.logging2.DefaultApiError
import app.logging2.HttpFailure
import app.mapper2.CompositeAdapter
import app.ralrerix.FlagsListener
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.ixmero.spottour.ui.insurance.fragment.PeopleView
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import dispatch.ListenerRegistration
import eventlistener.MeasurementEventListener
import events.EventConnectorImpl
import fab.SizeSpec
import gmsapi.RemoteOperation
import gmsapi.ResultHandler
import gmscommon.CancelToken
import checks.Checks
import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.Response as TourDetailResponse
import jsonencode.JsonEncodeContext
import jsonencode.JsonEncoderConfig
import location.LocationFeature
import location.LocationRequestBuilder
import maps.BitmapDescriptor
import measurement.AppMeasurement
import measurement.EventInterceptor
import measurement.EventLogger
import measurement.EventSink
import popup.DismissListener
import promise.Promises
import reactive.Callback
import reactive.TripleFunction
import tasks.ResultFilter as Filter
import tasks.TaskResult
import tasks.TaskSource
import uicollection.NodeVector
import uimodifier.ModifierNode
import uinode.BackwardsCompatNode
import uinode.LayoutNode
import uinode.NodeCoordinators
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

// Shared implementation of several callbacks; `type` selects what `target` is and how it is used.
class BitmapDescriptorWrapper(var target: Any?, val type: Int) : RemoteOperation, ResultHandler, HttpCallback,
    DismissListener, SizeSpec, ActionListener, EventSink, EventInterceptor, FlagsListener, AnalyticsEventReceiver,
    Callback, Filter {

    /**
     * Each secondary constructor sets the type: a list becomes type 24, a BitmapDescriptor becomes
     * type 9 after a non-null check, and a Boolean becomes type 13, wrapped in a new
     * AtomicBoolean.
     */
    constructor(list: List<*>) : this(list, 24)

    /** Constructor.  */
    constructor(descriptor: BitmapDescriptor) : this(descriptor.also { Checks.checkNotNull(it) }, 9)

    constructor(flag: Boolean) : this(AtomicBoolean(flag), 13)

    /**
     * initialTarget runs before the primary constructor, so the default target depends only on
     * type.
     */
    constructor(type: Int) : this(initialTarget(type), type)

    /**
     * Type 11 treats target as a PaymentSelectionActivity and any other type as an
     * InsurancePaymentFragment. In the fragment case the progress dialog is created, stored on the
     * fragment and shown only while the fragment has an activity, but the insurance load starts
     * either way.
     */
    override fun onLoadInsurances() {
        if (type == 11) {
            val activity = target as PaymentSelectionActivity
            activity.binding.infoView.showLoading(true)
            activity.getInsurances()
        } else {
            val fragments = target as InsurancePaymentFragment
            val activity = fragments.getActivity()
            if (activity != null) {
                ProgressDialog(activity).also { fragments.progressDialog = it }.show()
            }
            fragments.getInsurances()
        }
    }

    /**
     * Valid only when target is a FitSettingActivity.
     */
    override fun onDismiss() {
        (target as FitSettingActivity).onFitDialogDismissed()
    }

    /**
     * Only type 11 acts: it starts UpdateInfoActivity for request code 1002 with the subscriber
     * under the PLAN extra, then sets RESULT_OK (-1) and finishes the hosting activity right away.
     * Other types do nothing.
     */
    override fun openUpdateInfo() {
        if (type == 11) {
            val activity = target as PaymentSelectionActivity
            val intent = Intent(activity.getActivity(), UpdateInfoActivity::class.java)
            intent.putExtra("PLAN", activity.insuranceSubscriber)
            activity.startActivityForResult(intent, 1002)
            activity.getActivity().setResult(-1)
            activity.getActivity().finish()
        } else {
        }
    }

    /**
     * Sets RESULT_OK and finishes the host. In the fragment case the safe calls turn a detached
     * fragment into a no-op.
     */
    override fun finishWithResult() {
        if (type == 11) {
            val activity = target as PaymentSelectionActivity
            activity.getActivity().setResult(-1)
            activity.getActivity().finish()
        } else {
            val fragments = target as InsurancePaymentFragment
            fragments.getActivity()?.setResult(-1)
            fragments.getActivity()?.finish()
        }
    }

    /**
     * Target must be a PeopleView. The last focused id is stored as the container's tag before it
     * is overwritten further down. When start is false, only resetFocus runs.
     */
    override fun onFlagsChanged(start: Boolean, last: Boolean) {

        val peopleView = target as PeopleView
        peopleView.binding.fieldContainer.setTag(peopleView.getLastFocusID())
        if (start) {
            // A focus id of 0 or the first field's id means the first field was focused: a valid
            // value is submitted, a non-blank invalid one shows an error, and a blank one does nothing.
            if (peopleView.getLastFocusID() == 0 || peopleView.getLastFocusID() == peopleView.binding.firstField.id) {
                when {
                    peopleView.binding.firstField.isValid() -> peopleView.submitFirstField()
                    !peopleView.binding.firstField.isBlank() -> peopleView.showFirstFieldError()
                }
            } else if (peopleView.getLastFocusID() == peopleView.binding.secondField.id) {
                // The second field's blur is handled by PeopleView itself; any other previous id
                // skips validation entirely.
                PeopleView.handleSecondFieldBlur(peopleView)
            }
            // After any start event the first field becomes the remembered focus, whatever was
            // focused before.
            peopleView.setLastFocusID(peopleView.binding.firstField.id)
            PeopleView.refreshFocus(peopleView)
        } else {
            PeopleView.resetFocus(peopleView)
        }
    }

    /**
     * Expects an array of exactly three items, which are passed in order to the TripleFunction in
     * target. A non-array throws ClassCastException, and a wrong size throws
     * IllegalArgumentException; a 2-item array, for example, gives the message ending "but got 2".
     */
    override fun apply(whereArgs: Any?): Any? {
        val args = whereArgs as Array<*>
        if (args.size != 3) throw IllegalArgumentException("Array of size 3 expected but got ${args.size}")
        val (cls, pkg, actions) = args
        return (target as TripleFunction).combine(cls, pkg, actions)
    }

    /**
     * All four size getters report the button's collapsed metrics, so the size is a collapsedSize
     * square and the start and end padding are equal.
     */
    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    /**
     * Returns fresh params on each call, with collapsedSize for both width and height.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(button.collapsedSize, button.collapsedSize)
    }

    /**
     * Passes the failure details unchanged to the AppMeasurement target.
     */
    override fun onRequestFailed(name: String?, status: Int, error: IOException?,
                                 body: ByteArray?, headers: Map<String?, MutableList<String?>?>?) {
        (target as AppMeasurement).logHitAndroidFailed(name, status, error, body, headers)
    }

    /**
     * Resolves with a new list holding the target list's current items, so later changes to the
     * target do not reach the receiver.
     */
    override fun copyList(filterResults: TaskResult): Any? {
        val lst = ArrayList<Any>()
        lst.addAll(target as List<Any>)
        return Promises.resolve(lst)
    }

    /**
     * Accepts only calls with an empty origin and records them as an internal error event stamped
     * with the current time; any non-empty origin throws IllegalStateException.
     */
    override fun logEvent(origin: String, name: String, params: Bundle) {
        val empty = TextUtils.isEmpty(origin)
        val logger = target as EventLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        } else {
            logger.logInternal("auto", "_err", params, true, true, System.currentTimeMillis())
        }
    }

    /**
     * Runs the listener held by the SaveInsuranceDateUseCase target, whatever feature is reported.
     */
    override fun onLocationAvailability(feature: LocationFeature) {
        (target as SaveInsuranceDateUseCase).listener.run()
    }

    /**
     * postValue allows posting from the network callback thread; a null exception message becomes
     * the literal text null through toString.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        (target as TourViewModel)._spotImageLive.postValue(
            HttpFailure(
                null,
                e.message.toString(),
            )
        )
    }

    /**
     * Forwards params to the EventConnectorImpl target under a fixed origin and event name.
     */
    override fun logAppEvent(params: Bundle) {
        (target as EventConnectorImpl).logEvent("clx", "_ae", params)
    }

    /**
     * A 2xx response is posted wrapped in DefaultApiError together with the whole response; any
     * other status posts an HttpFailure that carries only the HTTP status message.
     */
    override fun onResponse(call: HttpCall, response: TourDetailResponse) {
        if (response.isSuccessful) {
            (target as TourViewModel)._spotImageLive.postValue(
                DefaultApiError(response)
            )
        } else {
            (target as TourViewModel)._spotImageLive.postValue(
                HttpFailure(
                    null,
                    response.message,
                )
            )
        }
    }

    /**
     * Encodes value with the encoders and null policy from the JsonEncoderConfig target. close
     * runs before the writer is flushed. An IOException stops encoding without an error, and the
     * text written up to that point is returned.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val context = JsonEncodeContext(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            context.add(value)
            context.close()
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // whatever was written before the failure is returned
        }
        return writer.toString()
    }

    /**
     * target must be a CurrentLocationRequest, client a LocationClient and taskSource the
     * TaskSource that receives the outcome. When the client reports the currentLocation feature,
     * one binder transaction carries the request. Otherwise a location-updates request limited to
     * one update is built from the same fields.
     */
    override fun runRemoteCall(client: Any?, taskSource: Any?) {
        var throttleArg = 2
        var throttleValid = false
        val request = target as CurrentLocationRequest
        val locationClient = client as LocationClient
        val completion = taskSource as TaskSource
        if (locationClient.hasFeature(LocationFeature.currentLocation)) {
            // Service supports a one-shot current location request over binder
            val service: e0_2 = locationClient.getService() as LocationServiceProxy
            val statusCallback = CurrentLocationStatusCallback(1, completion)
            val data = service.K()
            ParcelWriter.writeParcelable(data, request)
            ParcelWriter.writeBinder(data, statusCallback)
            val reply = Parcel.obtain()
            // readException rethrows an exception reported by the service. On a RuntimeException
            // the reply is recycled here before the rethrow, and finally recycles data in every
            // case. On success the reply stays open so its binder can still be read.
            try {
                service.f.transact(87, data, reply, 0)
                reply.readException()
            } catch (e: RuntimeException) {
                reply.recycle()
                throw e
            } finally {
                data.recycle()
            }
            val binder: IBinder? = reply.readStrongBinder()
            if (binder != null) {
                val localInterface: IInterface? =
                    binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                if (localInterface is CancelToken) {
                    val cancelToken: CancelToken = localInterface
                }
            }
            // The reply is recycled only after its binder has been read, and the return keeps the
            // fallback path from running as well.
            reply.recycle()
            return
        }
        // Fallback: a single-update location request built from the current-location request
        val locationListener = CurrentLocationListener(locationClient, completion)
        val listenerHolder = androidx.emoji2.text.e_2(locationListener)
        val registration = ListenerRegistration(14, listenerHolder, completion, false)
        val resultSource = TaskSource()
        val priority = request.c
        val builder = LocationRequestBuilder(priority, 0L)
        Checks.checkArgument(
            "minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL",
            0L == -1L || 0L >= 0L
        )
        builder.minUpdateIntervalMillis = 0L
        val durationMillis = request.d
        // A zero or negative duration throws IllegalArgumentException.
        Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L)
        builder.durationMillis = durationMillis
        val granularity = request.b
        val granularityArg: Int
        val granularityValid: Boolean
        // Only granularity values 0, 1 and 2 pass; 3, for example, fails with that value in the
        // message.
        if (granularity != 0 && granularity != 1) {
            if (granularity != 2) {
                granularityArg = granularity
                granularityValid = false
            } else {
                granularityArg = 2
                granularityValid = true
            }
        } else {
            granularityArg = granularity
            granularityValid = true
        }
        Checks.checkArgumentFormatted(
            granularityValid,
            "granularity %d must be a Granularity.GRANULARITY_* constant",
            granularityArg
        )
        builder.granularity = granularity
        // maxUpdateAgeMillis may be -1 or any non-negative value; -2 fails.
        val maxUpdateAgeMillis = request.a
        Checks.checkArgument(
            "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
            maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L
        )
        builder.maxUpdateAgeMillis = maxUpdateAgeMillis
        builder.bypass = request.e
        var throttleBehavior = request.f
        // Same 0 to 2 rule as for granularity. throttleArg starts at 2 and is overwritten for
        // every value except 2, so a failure message always shows the rejected value.
        if (throttleBehavior != 0 && throttleBehavior != 1) {
            if (throttleBehavior != 2) {
                throttleArg = throttleBehavior
            } else {
                throttleBehavior = 2
                throttleValid = true
            }
        } else {
            throttleArg = throttleBehavior
            throttleValid = true
        }
        Checks.checkArgumentFormatted(
            throttleValid,
            "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant",
            throttleArg
        )
        builder.throttleBehavior = throttleBehavior
        // Always waits for an accurate fix, whatever the incoming request says.
        builder.waitForAccurateLocation = true
        val moduleId = request.g
        // The module id is copied only below API 30; from API 30 on the builder's own value is
        // kept.
        if (Build.VERSION.SDK_INT < 30) {
            builder.moduleId = moduleId
        }
        builder.workSource = request.h
        val intervalMillis = builder.intervalMillis
        val minUpdateIntervalMillis = builder.minUpdateIntervalMillis
        val builtPriority = builder.priority
        // -1 means the interval itself is used. For a priority other than 105 the smaller of the
        // two values is taken, so a minimum of 0 with an interval of 5000 gives 0. For priority
        // 105 the minimum is used as it is.
        val minInterval = if (minUpdateIntervalMillis == -1L) {
            intervalMillis
        } else if (builtPriority != 105) {
            Math.min(minUpdateIntervalMillis, intervalMillis)
        } else {
            minUpdateIntervalMillis
        }
        // The maximum update delay is never below the interval: a delay of 0 with an interval of
        // 5000 gives 5000.
        val maxUpdateDelay = Math.max(builder.maxUpdateDelayMillis, builder.intervalMillis)
        val builtDuration = builder.durationMillis
        val minDistance = builder.minUpdateDistanceMeters
        val waitForAccurate = builder.waitForAccurateLocation
        val builtMaxAge = builder.maxUpdateAgeMillis
        // An implicit maximum age of -1 falls back to the interval.
        val maxAge = if (builtMaxAge == -1L) builder.intervalMillis else builtMaxAge
        val builtGranularity = builder.granularity
        val builtThrottle = builder.throttleBehavior
        val builtModuleId = builder.moduleId
        val builtBypass = builder.bypass
        // The WorkSource copy constructor gives the request its own instance.
        val workSource = WorkSource(builder.workSource)
        val impersonation = builder.impersonation
        // maxUpdates of 1 makes this a single-fix request.
        val maxUpdates = 1
        locationClient.requestLocationUpdates(
            registration,
            LocationRequest(
                builtPriority, intervalMillis, minInterval, maxUpdateDelay, Long.MAX_VALUE, builtDuration,
                maxUpdates, minDistance, waitForAccurate, maxAge, builtGranularity, builtThrottle, builtModuleId,
                builtBypass, workSource, impersonation
            ),
            resultSource
        )
        // The registration reports on resultSource, whose task gets a CurrentLocationCompletion
        // built around the caller's completion.
        resultSource.task.addCompletionListener(CurrentLocationCompletion(completion))
    }

    // Boxes primitive arrays; any other unsupported value type is rejected
    fun putAll(values: HashMap<*, *>) {
        // Copies each entry into the target HashMap. Null, boxed Boolean, Byte, Int, Long, Float
        // and Double values, String, and object arrays of these types are stored unchanged.
        // Primitive arrays are boxed element by element, so IntArray [1, 2] becomes an Array<Int?>
        // holding 1 and 2. Short, Char or any other type throws IllegalArgumentException naming
        // the key, and entries copied before it stay written. A non-String key throws
        // ClassCastException.
        for (entry in values.entries) {
            val key = entry.key as String
            val value = entry.value
            @Suppress("UNCHECKED_CAST")
            val map = target as HashMap<String, Any?>
            if (value == null) {
                map[key] = null
                continue
            }
            val valueClass: Class<*> = value.javaClass
            if (valueClass != Boolean::class.javaObjectType && valueClass != Byte::class.javaObjectType
                && valueClass != Int::class.javaObjectType && valueClass != Long::class.javaObjectType
                && valueClass != Float::class.javaObjectType && valueClass != Double::class.javaObjectType
                && valueClass != String::class.java && valueClass != Array<Boolean>::class.java
                && valueClass != Array<Byte>::class.java && valueClass != Array<Int>::class.java
                && valueClass != Array<Long>::class.java && valueClass != Array<Float>::class.java
                && valueClass != Array<Double>::class.java && valueClass != Array<String>::class.java
            ) {
                if (valueClass == BooleanArray::class.java) {
                    val booleans = value as BooleanArray
                    val boxed = arrayOfNulls<Boolean>(booleans.size)
                    for (index in booleans.indices) {
                        boxed[index] = booleans[index]
                    }
                    map[key] = boxed
                    continue
                }
                if (valueClass == ByteArray::class.java) {
                    val bytes = value as ByteArray
                    val boxed = arrayOfNulls<Byte>(bytes.size)
                    for (index in bytes.indices) {
                        boxed[index] = bytes[index]
                    }
                    map[key] = boxed
                    continue
                }
                if (valueClass == IntArray::class.java) {
                    val ints = value as IntArray
                    val boxed = arrayOfNulls<Int>(ints.size)
                    for (index in ints.indices) {
                        boxed[index] = ints[index]
                    }
                    map[key] = boxed
                    continue
                }
                if (valueClass == LongArray::class.java) {
                    val longs = value as LongArray
                    val boxed = arrayOfNulls<Long>(longs.size)
                    for (index in longs.indices) {
                        boxed[index] = longs[index]
                    }
                    map[key] = boxed
                    continue
                }
                if (valueClass == FloatArray::class.java) {
                    val floats = value as FloatArray
                    val boxed = arrayOfNulls<Float>(floats.size)
                    for (index in floats.indices) {
                        boxed[index] = floats[index]
                    }
                    map[key] = boxed
                    continue
                }
                // Double arrays are the last accepted case, so any other type that reaches this
                // point is rejected.
                if (valueClass != DoubleArray::class.java) {
                    throw IllegalArgumentException("Key $key has invalid type $valueClass")
                }
                val doubles = value as DoubleArray
                val boxed = arrayOfNulls<Double>(doubles.size)
                for (index in doubles.indices) {
                    boxed[index] = doubles[index]
                }
                map[key] = boxed
                continue
            }
            map[key] = value
        }
    }

    /**
     * Registration is keyed on listener equality. A listener already present only logs a warning
     * and returns. Otherwise it is wrapped once, the pair is recorded, and registration is tried
     * directly through sdk.h when that is set. Any of the listed exceptions logs a warning and,
     * like a null sdk.h, leads to the final call with an h1_2 built from sdk and the wrapper.
     */
    fun registerEventListener(listener: MeasurementEventListener) {
        val sdk = target as g1_2
        // The duplicate check and the add run under one lock, so two threads cannot both add the
        // same listener through this method.
        val wrapper = synchronized(sdk.e) {
            for (i in 0 until sdk.e.size) {
                if (listener == (sdk.e[i] as Pair<*, *>).first) {
                    Log.w(sdk.a, "OnEventListener already registered.")
                    return
                }
            }
            val created = e1_2(listener)
            sdk.e.add(Pair(listener, created))
            created
        }
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper)
                // Success returns early, so the final call is skipped.
                return
            } catch (e: RemoteException) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        sdk.e(h1_2(sdk, wrapper, 3))
    }

    private fun noop() {}
    /**
     * Type 25 builds a cache summary while holding the adapter's monitor; because the hit and miss
     * total is 0, the rate branch always prints 0. Every other type uses the default Object text.
     */
    override fun toString(): String {
        return when (type) {
            25 -> {
                synchronized(target as CompositeAdapter) {
                    val total = 0 + 0
                    "LruCache[maxSize=16,hits=0,misses=0,hitRate=" + (if (total != 0) 0 * 100 / total else 0) + "%]"
                }
            }
            else -> {
                super.toString()
            }
        }
    }

    companion object {
        /**
         * Default targets: 8 gives an empty ArrayList, 25 a CompositeAdapter(5), 6 an asynchronous
         * Handler on the main looper, 10 an empty NodeVector with 16 slots, 27 null, and any other
         * type an empty HashMap, which is the shape putAll casts to.
         */
        private fun initialTarget(type: Int): Any? {
            when (type) {
                8 -> {
                    return ArrayList<Any>()
                }
                25 -> {
                    val adapter = CompositeAdapter(
                        5
                    )
                    HashMap<Any, Any>(0, 0.75f)
                    LinkedHashSet<Any>()
                    return adapter
                }
                6 -> {
                    return Handler.createAsync(
                        Looper.getMainLooper()
                    )
                }
                10 -> {
                    val vector = NodeVector()
                    vector.content = arrayOfNulls<LayoutNode>(16)
                    vector.size = 0
                    return vector
                }
                27 -> {
                    return null
                }
                else -> return HashMap<Any, Any>()
            }
        }

        /**
         * Clears needsOnPositionedDispatch on child and then, depth first, on every descendant, so
         * the recursion depth equals the tree depth. Before that, a placed node in state 5 with no
         * layout or measure pending has its modifier chain scanned for nodes whose kind bits
         * include 0x100.
         */
        @JvmStatic
        fun resetPlacedRecursively(child: LayoutNode) {
            val layoutState = child.layoutDelegate
            if (layoutState.state == 5 && !layoutState.layoutPending && !layoutState.measurePending && child.isPlaced()) {
                val head = child.nodes.head as ModifierNode
                if ((head.aggregateChildKindSet and 0x100) != 0) {
                    var backwardsCompatNode: ModifierNode? = head
                    // Follows child links and stops as soon as no node further down has bit 0x100
                    // in its aggregate set.
                    while (backwardsCompatNode != null) {
                        if ((backwardsCompatNode.kindSet and 0x100) != 0) {
                            var current: ModifierNode? = backwardsCompatNode
                            while (current != null) {
                                if (current is BackwardsCompatNode) {
                                    NodeCoordinators.requireCoordinator(current, 256)
                                    if (current.element == null) {
                                        throw NullPointerException(
                                            "null cannot be cast to non-null type androidx.compose.ui.layout.OnGloballyPositionedModifier"
                                        )
                                    }
                                    throw ClassCastException()
                                }
                                current = null
                            }
                        }
                        if ((backwardsCompatNode.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        backwardsCompatNode = backwardsCompatNode.child
                    }
                }
            }

            var i = 0
            child.needsOnPositionedDispatch = false
            val children = child.children()
            val size = children.size
            // The do-while is guarded by size > 0, so a node with no children reads no content.
            if (size > 0) {
                val content = children.content

                do {
                    resetPlacedRecursively(content[i] as LayoutNode)
                    i++
                } while (i < size)
            }
        }
    }

}
