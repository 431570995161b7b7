// Stands in for Google Play services' measurement service (not on the host), which Firebase Analytics hands the app's
// screen names and events to: it keeps them for the tests (screens, events) and answers nothing.
package com.google.android.gms.measurement.internal

import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import com.google.android.gms.internal.measurement.zzcc
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

class AppMeasurementDynamiteService : Binder() {
    /**
     * The descriptor is ignored here; Binder gives the attached interface only for its matching
     * descriptor, and null for any other.
     */
    override fun queryLocalInterface(descriptor: String): IInterface =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(zzcc::class.java)) { _, method, args ->
            when (method.name) {
                "setCurrentScreen" -> screens += args[1] as String
                "logEvent" -> events += (args[1] as String) to (args[2] as Bundle)
                "asBinder" -> return@newProxyInstance this
            }
            null
        } as IInterface

    companion object {
        /** The screen names handed on, in order. */
        val screens = CopyOnWriteArrayList<String>()

        /** The events handed on (name, parameters), in order. */
        val events = CopyOnWriteArrayList<Pair<String, Bundle>>()
    }
}
