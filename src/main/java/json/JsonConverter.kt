/*
 * Holds one Moshi with Kotlin reflection support and one Gson, built once when the object is first
 * used; every other member hands out that same Moshi or adapters from it.
 */
package json

import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The app's shared JSON converters: one Moshi with Kotlin support (the one the Koin module names
 * "bmoshi" is built the same way) and one Gson. The screens reach the Moshi under several names
 * ([parser], [shared], [instance], [factory]); those hand on to the same instance.
 */
object JsonConverter {
    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes through reflection.
     */
    @JvmField
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Gson instances are thread-safe, so one is shared.
     */
    @JvmField
    val gson: Gson = Gson()

    @JvmField
    val parser = Converter(moshi)

    @JvmField
    val shared = parser

    @JvmField
    val instance = parser

    @JvmField
    val factory = parser

    /** The shared Moshi; the argument (the caller's language manager) is not needed to build it. */
    @JvmStatic
    fun buildMoshi(owner: Any?): Moshi = moshi

    /** Adapters of the shared Moshi under the names the screens use. */
    class Converter(private val moshi: Moshi) {
        /**
         * adapter and getAdapter are the same call; adapterFor and readerFor wrap the result in
         * Adapter.
         */
        fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

        fun <T> getAdapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

        fun <T> adapterFor(type: Class<T>): Adapter<T> = Adapter(moshi.adapter(type))

        fun <T> readerFor(type: Class<T>): Adapter<T> = Adapter(moshi.adapter(type))
    }

    /** One type's adapter: reads with [parse] / [fromJson], writes with [toJson] / [toJsonString]. */
    class Adapter<T>(private val adapter: JsonAdapter<T>) {
        /**
         * toJson and toJsonString are the same call, as are fromJson and parse; for malformed text
         * Moshi throws instead of returning null.
         */
        fun toJson(value: T?): String = adapter.toJson(value)

        fun toJsonString(value: T?): String = adapter.toJson(value)

        fun fromJson(json: String): T? = adapter.fromJson(json)

        fun parse(json: String): T? = adapter.fromJson(json)
    }
}
