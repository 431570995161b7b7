/*
 * Extension getters and functions that let BitmapDescriptorWrapper use Play services location
 * types and the Material extended button through one set of names. Each getter only forwards to
 * the library's accessor, so nothing is cached. collapsedSize builds on collapsedPadding: with
 * paddingStart 16, paddingEnd 20 and a 24 px icon it gives 24 + 2 × 16 = 56. The LocationRequest
 * function builds a fresh request through the public builder, and addCompletionListener forwards
 * to addOnCompleteListener.
 */
package app.util

import android.os.WorkSource
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

// Library members BitmapDescriptorWrapper reads under their shrunk names, handed on to the public API.

/** The padding around the icon of the collapsed button. */
internal val ExtendedFloatingActionButton.collapsedPadding: Int
    get() = minOf(paddingStart, paddingEnd)

/** The side of the collapsed (icon only) button: the icon plus its padding on both sides. */
internal val ExtendedFloatingActionButton.collapsedSize: Int
    get() = iconSize + 2 * collapsedPadding

/** CurrentLocationRequest's fields: a max age, b granularity, c priority, d duration, e bypass, f throttle, h work source. */
internal val CurrentLocationRequest.a: Long get() = maxUpdateAgeMillis
/**
 * Plain forwards; each read reflects the request object as it is at that moment.
 */
internal val CurrentLocationRequest.b: Int get() = granularity
internal val CurrentLocationRequest.c: Int get() = priority
internal val CurrentLocationRequest.d: Long get() = durationMillis
/**
 * These three read accessors the library exposes only by these names. Their return types, Boolean,
 * Int and WorkSource, match the fields listed above.
 */
internal val CurrentLocationRequest.e: Boolean get() = zza()
internal val CurrentLocationRequest.f: Int get() = zzb()
internal val CurrentLocationRequest.h: WorkSource get() = zzc()

/** The module id of the request; this library version's requests carry none. */
internal val CurrentLocationRequest.g: String? get() = null

/** A location request in the form BitmapDescriptorWrapper builds it (the library's constructor is not public). */
internal fun LocationRequest(
    priority: Int,
    intervalMillis: Long,
    minUpdateIntervalMillis: Long,
    maxUpdateDelayMillis: Long,
    expirationTime: Long,
    durationMillis: Long,
    maxUpdates: Int,
    minUpdateDistanceMeters: Float,
    waitForAccurateLocation: Boolean,
    maxUpdateAgeMillis: Long,
    granularity: Int,
    throttleBehavior: Int,
    moduleId: String?,
    bypass: Boolean,
    workSource: WorkSource,
    impersonation: Any?
): LocationRequest {
    // Throttle behavior, bypass, work source and impersonation are set by Play services itself;
    // the public builder has no setter for them.
    val builder = LocationRequest.Builder(priority, intervalMillis)
        .setMinUpdateIntervalMillis(minUpdateIntervalMillis)
        .setMaxUpdateDelayMillis(maxUpdateDelayMillis)
        .setMaxUpdates(maxUpdates)
        .setMinUpdateDistanceMeters(minUpdateDistanceMeters)
        .setWaitForAccurateLocation(waitForAccurateLocation)
        .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
        .setGranularity(granularity)
    // Long.MAX_VALUE is taken to mean no duration, and in that case the builder's own default is
    // kept. Any other value is passed to setDurationMillis.
    if (durationMillis != Long.MAX_VALUE) {
        builder.setDurationMillis(durationMillis)
    }
    // A new request is built on every call; the builder is not kept or reused.
    return builder.build()
}

/** Task.addOnCompleteListener under the name BitmapDescriptorWrapper calls. */
internal fun <T> Task<T>.addCompletionListener(listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(listener)
