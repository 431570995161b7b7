/*
 * Bundles unrelated behaviour in one class: the variant number picks which value a() reads and
 * returns, parse turns a settings JSON object into Settings with a fallback for each missing key
 * except features, and k and s hand out a new DefaultEntry or TreeSet. The companion holds
 * stateless helpers for building a ByteSequence from hex or UTF-8 text, a main-thread check, and
 * two scans of the app's APK files for native libraries under lib/<abi>/. Both scans take their
 * file list from sourceDirectories, base APK first. findApkWithLibrary returns its match with the
 * zip file still open inside the ApkEntry, and it closes each APK it opened that had no match.
 */
package app.config3

import android.content.Context
import android.os.Looper

import androidx.fragment.app.z0_2

import com.bumptech.glide.manager.h_2
import com.bumptech.glide.manager.l_2
import com.google.android.gms.internal.measurement.a9_2
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.r6_2
import com.google.android.gms.internal.measurement.s6_2
import com.google.android.gms.internal.measurement.t6_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.z8_2
import com.google.gson.internal.m_2

import app.apk.ApkEntry
import app.bytes.ByteSequence
import app.clock.Clock
import app.factories.InstanceFactory
import app.features.DefaultEntry
import app.features.FeatureFlags
import app.hex.HexDigits
import app.logging.LinkerLogger
import app.providers.Factory
import app.providers.Provider
import app.session.SessionSettings
import app.settings.Settings
import app.settings.SettingsParser

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.HashSet
import java.util.TreeSet
import java.util.regex.Pattern
import java.util.zip.ZipFile

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared implementation of several small interfaces, selected by [variant],
 * plus static helpers for byte sequences and for locating native libraries inside the APK.
 */
class ConfigHelper(val variant: Int) :
    l_2,
    m_2,
    Provider,
    SettingsParser,
    androidx.core.widget.l_2,
    InstanceFactory,
    Factory {

    /**
     * Both arguments are ignored and variant is fixed at 3, which no case in a() names, so such an
     * instance always takes the else branch there.
     */
    constructor(manager: h_2, fragmentPart: z0_2) : this(3)

    companion object {

        /** Closes [closeable] and ignores any [IOException]. */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument does nothing, and exceptions other than IOException are not caught
            // and still reach the caller.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        /** Decodes a string of hex digit pairs into a byte sequence. */
        @JvmStatic
        fun decodeHex(s: String): ByteSequence {
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }
            val size = s.length / 2
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                val charIndex = index * 2
                // The first character of each pair becomes the high four bits and the second is
                // added as the low four: if digitValue gives 10 and 3, the byte is (10 shl 4) + 3
                // = 163, which toByte stores as -93.
                val high = HexDigits.digitValue(s[charIndex]) shl 4
                bytes[index] = (HexDigits.digitValue(s[charIndex + 1]) + high).toByte()
            }
            return ByteSequence(bytes)
        }

        /** Encodes [text] as UTF-8 and keeps the original string on the result. */
        @JvmStatic
        fun encodeUtf8(text: String): ByteSequence {
            val bytes = text.toByteArray()
            val result = ByteSequence(bytes)
            result.utf8 = text
            return result
        }

        /**
         * Searches the APK files of the app for `lib/<abi>/<libraryName>` and returns
         * the first matching entry together with its open zip file, or null.
         */
        @JvmStatic
        fun findApkWithLibrary(
            context: Context,
            abis: Array<String>,
            libraryName: String,
            logger: LinkerLogger
        ): ApkEntry? {
            // The base APK is listed first and the method returns on the first hit, so a library
            // present in both the base and a split APK is taken from the base APK.
            for (sourceDir in sourceDirectories(context)) {
                var zipFile: ZipFile? = null
                // Opening the APK is retried up to five times.
                var openAttempt = 0
                // The post-increment tests the old count, so attempts 0 through 4 run; if all of
                // them fail, zipFile stays null and this APK is skipped without any search.
                while (openAttempt++ < 5) {
                    try {
                        zipFile = ZipFile(File(sourceDir), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                    }
                }
                if (zipFile != null) {
                    var searchAttempt = 0
                    while (searchAttempt++ < 5) {
                        // ABIs are tried in the order given, so within one APK the earliest listed
                        // ABI that has the library wins; an empty array finds nothing.
                        for (abi in abis) {
                            val entryPath = "lib" + File.separatorChar + abi + File.separatorChar + libraryName
                            LinkerLogger.log("Looking for %s in APK %s...", entryPath, sourceDir)
                            val entry = zipFile.getEntry(entryPath)
                            if (entry != null) {
                                // The zip file is not closed on this path; it goes to the caller
                                // inside the returned entry.
                                val result = ApkEntry(25, false)
                                result.zipFile = zipFile
                                result.entry = entry
                                return result
                            }
                        }
                    }
                    // Reached only when no ABI matched, so this APK is closed before the next
                    // source directory is opened.
                    try {
                        zipFile.close()
                    } catch (e: IOException) {
                    }
                }
            }
            return null
        }

        /** Returns the ABIs for which the APK files contain [libraryName]. */
        @JvmStatic
        fun getSupportedAbis(context: Context, libraryName: String): Array<String> {
            val separatorChar = File.separatorChar
            // The group captures one path segment without a separator, and matches() needs the
            // whole entry name to fit: lib/x86_64/libfoo.so with libraryName libfoo.so yields
            // x86_64, while lib/x86_64/sub/libfoo.so yields nothing.
            val pattern = Pattern.compile(
                "lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + libraryName
            )
            // Because this is a set, an ABI found in several APKs is listed once, and the order of
            // the returned array is not defined.
            val abis = HashSet<String>()
            for (sourceDir in sourceDirectories(context)) {
                val zipFile = try {
                    ZipFile(File(sourceDir), ZipFile.OPEN_READ)
                } catch (e: IOException) {
                    continue
                }
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val matcher = pattern.matcher(entries.nextElement().name)
                    if (matcher.matches()) {
                        abis.add(matcher.group(1))
                    }
                }
            }
            return abis.toTypedArray()
        }

        /** Returns the base APK path followed by any split APK paths. */
        @JvmStatic
        fun sourceDirectories(context: Context): Array<String> {
            val applicationInfo = context.applicationInfo
            val splitSourceDirs = applicationInfo.splitSourceDirs
            // splitSourceDirs is null for an app without split APKs; both null and empty fall
            // through to the single base path.
            if (splitSourceDirs != null && splitSourceDirs.isNotEmpty()) {
                return arrayOf(applicationInfo.sourceDir, *splitSourceDirs)
            }
            return arrayOf(applicationInfo.sourceDir)
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // myLooper() is null on a thread without a Looper, which compares unequal to the main
            // looper and so gives false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    /**
     * Every branch first calls get() on the b field of one holder and then returns the result of
     * a() on another field, cast to the type shown; a value of a different type makes the cast
     * throw ClassCastException, and variant 22 may return null.
     */
    override fun a(): Any? {
        when (variant) {
            14 -> {
                z8_2.b.get()
                return b9_2.a.a() as Boolean
            }
            15 -> {
                j7_2.b.get()
                return l7_2.a.a() as Boolean
            }
            16 -> {
                r6_2.b.get()
                return t6_2.a.a() as Boolean
            }
            17 -> {
                s6_2.b.get()
                // toInt keeps only the low 32 bits of the Long, so 4294967297 becomes 1; variant
                // 21 narrows the same way.
                return (u6_2.W.a() as Long).toInt()
            }
            18 -> {
                s6_2.b.get()
                return u6_2.B.a() as Long
            }
            19 -> {
                s6_2.b.get()
                return u6_2.b0.a() as Long
            }
            20 -> {
                t8_2.b.get()
                return v8_2.e.a() as Long
            }
            21 -> {
                s6_2.b.get()
                return (u6_2.s.a() as Long).toInt()
            }
            22 -> {
                s6_2.b.get()
                return u6_2.I.a() as String?
            }
            23 -> {
                s6_2.b.get()
                return u6_2.H.a() as Long
            }
            24 -> {
                o8_2.b.get()
                return q8_2.a.a() as Boolean
            }
            25 -> {
                a9_2.b.get()
                return c9_2.a.a() as Boolean
            }
            else -> {
                n8_2.b.get()
                return p8_2.a.a() as Boolean
            }
        }
    }

    /**
     * A missing features key makes getJSONObject throw JSONException; every other top-level key
     * may be absent and falls back to a default.
     */
    @Throws(JSONException::class)
    override fun parse(clock: Clock, json: JSONObject): Settings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // A missing session object also gives 8, the same result as a session object without
        // max_custom_exception_events.
        val session = if (json.has("session")) {
            SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8))
        } else {
            SessionSettings(JSONObject().optInt("max_custom_exception_events", 8))
        }
        val features = json.getJSONObject("features")
        val featureFlags = FeatureFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )
        // An explicit expires_at is used as given; otherwise expiry is now plus cache_duration
        // seconds, so the default 3600 adds 3,600,000 ms, and the 1000L factor keeps the product
        // in Long.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return Settings(expiresAt, session, featureFlags, uploadRatePerMinute, backoffBase, backoffStepSeconds)
    }

    override fun c(value: Any?) {}

    override fun k(): Any {
        return DefaultEntry()
    }

    /**
     * Without a comparator the set orders by natural order, so its elements must be Comparable.
     */
    override fun s(): Any {
        return TreeSet<Any>()
    }
}
