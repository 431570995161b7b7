/*
 * Groups several single-method implementations in one class, with type choosing which value
 * getValue reads. getValue dispatches on types 14 to 25 plus a default branch. Each branch first
 * calls get() on one holder, then reads and casts a value from another. The other overrides ignore
 * type: they trim stack traces, build collections, set media sources from a ParcelFileDescriptor
 * and add window insets to a view's padding. The companion builds a y_2 from a path.
 */
package util

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.view.View
import app.multi.TileViews
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.d8_2
import com.google.android.gms.internal.measurement.g9_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.i8_2
import com.google.android.gms.internal.measurement.i9_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.s6_2
import com.google.android.gms.internal.measurement.s7_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.z8_2
import com.google.android.material.internal.e0_2
import com.google.android.material.internal.f0_2
import com.google.gson.internal.m_2
import ew.g_2
import ew.y_2
import view.traversal.g2_2
import view.traversal.k0_2
import java.io.File
import java.io.IOException
import kj.c0_2
import ru.l0_2
import um.d_2
import um.t_2
import wt.Provider

class ValueProvider(val type: Int) : m_2, e0_2, Provider, ip.a_2, c0_2, d_2, t_2, xj.a_2{

    /**
     * The TileViews argument is ignored. Type 7 has no case in getValue, so that method takes the
     * default branch.
     */
    constructor(tileViews: TileViews) : this(7)

    override fun getValue(): Any? {
        when (this.type) {
            14 -> {
                z8_2.b.get()
                return b9_2.g.a() as Boolean
            }
            15 -> {
                h8_2.b.get()
                return j8_2.b.a() as Boolean
            }
            16 -> {
                b8_2.b.get()
                return d8_2.a.a() as Boolean
            }
            17 -> {
                s6_2.b.get()
                // toInt keeps only the low 32 bits of the Long, so values above Int.MAX_VALUE wrap
                // around.
                return (u6_2.p.a() as Long).toInt()
            }
            18 -> {
                s6_2.b.get()
                return u6_2.P.a() as Long
            }
            19 -> {
                s6_2.b.get()
                return u6_2.y.a() as Long
            }
            20 -> {
                t8_2.b.get()
                return v8_2.f.a() as String?
            }
            21 -> {
                s6_2.b.get()
                return u6_2.L.a() as Long
            }
            22 -> {
                s6_2.b.get()
                return u6_2.G.a() as String?
            }
            23 -> {
                s6_2.b.get()
                return u6_2.f.a() as String?
            }
            24 -> {
                q7_2.b.get()
                return s7_2.c.a() as Boolean
            }
            25 -> {
                g9_2.b.get()
                return i9_2.b.a() as Boolean
            }
            else -> {
                i8_2.b.get()
                return k8_2.b.a() as Boolean
            }

        }
    }

    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>? {
        val size = stackTrace.size
        // A trace of 1024 frames or fewer is returned as the same array instance.
        if (size <= 1024) {
            return stackTrace
        }
        val trimmedStackTrace = arrayOfNulls<StackTraceElement>(1024)
        // A longer trace keeps its first 512 and last 512 frames. For 2000 frames this copies
        // indices 0–511 and 1488–1999 and drops the 976 frames between them.
        System.arraycopy(stackTrace, 0, trimmedStackTrace, 0, 512)
        System.arraycopy(
            stackTrace,
            size - 512,
            trimmedStackTrace,
            512,
            512
        )
        return trimmedStackTrace as Array<StackTraceElement>
    }

    override fun resolveName(attrName: String?, id: String): String? {
        // Returns null for every name and id.
        return null
    }

    override fun get(): gq.a_2 {
        val container = gq.a_2.e()
        l0_2.o(container)
        return container
    }

    override fun createList(): MutableList<*>? {
        return ArrayList<Any?>()
    }

    override fun createSet(): MutableSet<*>? {
        // LinkedHashSet keeps insertion order when iterated.
        return LinkedHashSet<Any?>()
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        // source must be a ParcelFileDescriptor, and any other type throws ClassCastException.
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun o(view: View, insets: g2_2, initialPadding: f0_2): g2_2? {
        // initialPadding is changed in place, so each call adds insets on top of any amounts
        // already added to the same object.
        initialPadding.d += insets.a()

        // Apply updated padding. Support アラビア語 and other RTL languages.
        val paddingStart: Int = initialPadding.a
        val paddingEnd: Int = initialPadding.c
        val isRtl = k0_2.d(view) == View.LAYOUT_DIRECTION_RTL
        // Under RTL, the insets' c() goes to field a and b() to field c. With a=10, c=20, b()=4
        // and c()=6, RTL gives a=16 and c=24; otherwise a=14 and c=26.
        initialPadding.a = paddingStart + if (isRtl) insets.c() else insets.b()
        initialPadding.c = paddingEnd + if (isRtl) insets.b() else insets.c()
        k0_2.k(
            view,
            initialPadding.a,
            initialPadding.b,
            initialPadding.c,
            initialPadding.d
        )
        // Returns the incoming insets object unchanged.
        return insets
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor?, source: Any?) {
        // A null extractor throws NullPointerException here.
        extractor!!.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    companion object {
        @JvmStatic
        fun fromFile(file: File): y_2 {
            // Passes the file's path string with createIntermediates set to false.
            return fromPath(file.toString(), false)
        }

        @JvmStatic
        fun fromPath(path: String, createIntermediates: Boolean): y_2 {
            val builder: g_2 = g_2()
            builder.r0(path)
            return fw.c_2.d(builder, createIntermediates) as y_2
        }
    }

}
