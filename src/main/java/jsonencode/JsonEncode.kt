/*
 * Writes values as JSON through android.util.JsonWriter. JsonEncodeContext.add chooses how to
 * write each value from its runtime type, and object encoders write their fields back through
 * add(name, value), so nested objects recurse through the same context.
 */
package jsonencode

import android.util.JsonWriter
import java.io.Writer

/** Writes the fields of one object type into the open JSON object of [context]. */
fun interface ObjectEncoder {
    fun encode(value: Any, context: JsonEncodeContext)
}

/** Writes a value of one type as a single JSON value. */
fun interface ValueEncoder {
    fun encode(value: Any, writer: JsonWriter)
}

/** The encoders a JSON encoding uses, by class, and whether null fields are left out. */
class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder>,
    @JvmField val valueEncoders: Map<Class<*>, ValueEncoder>,
    @JvmField val fallbackEncoder: ObjectEncoder,
    @JvmField val ignoreNullValues: Boolean
)

/** One JSON encoding into [writer]. */
class JsonEncodeContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, ValueEncoder>,
    private val fallbackEncoder: ObjectEncoder,
    private val ignoreNullValues: Boolean
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    /**
     * The checks run in order (null, text, booleans, numbers, collections and object arrays, maps,
     * then per-class encoders), and the first match wins.
     */
    fun add(value: Any?): JsonEncodeContext {
        when (value) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Collection<*> -> {
                jsonWriter.beginArray()
                // Null elements are written as JSON null even when nulls are ignored, since only
                // named fields skip them.
                value.forEach { add(it) }
                jsonWriter.endArray()
            }
            is Array<*> -> {
                jsonWriter.beginArray()
                value.forEach { add(it) }
                jsonWriter.endArray()
            }
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((key, item) in value) {
                    // Keys are written with toString, and entries with null values are dropped
                    // when nulls are ignored; for example, {a=1, b=null} gives {"a":1}.
                    add(key.toString(), item)
                }
                jsonWriter.endObject()
            }
            else -> {
                // Both maps are looked up by exact runtime class, so a subclass of a registered
                // class falls through to the fallback encoder.
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) {
                    valueEncoder.encode(value, jsonWriter)
                } else {
                    // The object is opened and closed around the encoder, so an encoder writes
                    // only name-value pairs through add(name, value).
                    jsonWriter.beginObject()
                    (objectEncoders[value.javaClass] ?: fallbackEncoder).encode(value, this)
                    jsonWriter.endObject()
                }
            }
        }
        return this
    }

    /** One named field of the open object; a null field is left out when nulls are ignored. */
    fun add(name: String, value: Any?): JsonEncodeContext {
        if (value == null && ignoreNullValues) {
            return this
        }
        jsonWriter.name(name)
        return add(value)
    }

    /**
     * Only flushes; the Writer given to the constructor stays open for its owner to close.
     */
    fun close() {
        jsonWriter.flush()
    }
}
