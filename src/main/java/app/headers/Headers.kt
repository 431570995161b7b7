/*
 * Built once from a map of names to values, so every later call answers from the same LazyHeaders.
 */
package app.headers

import com.bumptech.glide.load.model.LazyHeaderFactory
import com.bumptech.glide.load.model.LazyHeaders

/**
 * The image loader's request headers (app/di3/DefinitionFactory2 18): hands the collected values on
 * to Glide's LazyHeaders (its constructor is package-private, so through its Builder, which also
 * adds Glide's default User-Agent). Factories are evaluated lazily by Glide, per request.
 */
class Headers(headers: Map<String, List<Any>>) : com.bumptech.glide.load.model.Headers {
    private val lazyHeaders: LazyHeaders = LazyHeaders.Builder().apply {
        for ((key, values) in headers) {
            for (value in values) {
                // Each value is added on its own; LazyHeaders joins several values under one name
                // with commas.
                if (value is LazyHeaderFactory) addHeader(key, value) else addHeader(key, value.toString())
            }
        }
    }.build()

    override fun getHeaders(): Map<String, String> = lazyHeaders.headers

    /**
     * Equality and hash follow the built LazyHeaders, so two instances built from the same values
     * are equal, as Glide's URL cache keys need.
     */
    override fun equals(other: Any?): Boolean = other is Headers && other.lazyHeaders == lazyHeaders

    override fun hashCode(): Int = lazyHeaders.hashCode()
}
