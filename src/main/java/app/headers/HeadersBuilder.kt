/*
 * A plain mutable holder: callers add to the map or replace it, then pass it to the Headers
 * constructor.
 */
package app.headers

/**
 * The image loader's request headers while they are put together (app/di3/DefinitionFactory2 18,
 * the "glide" definition): [headers] maps a header name to its values (Glide LazyHeaderFactory or
 * String), in the shape of Glide's LazyHeaders.Builder, whose own map is private. Glide's default
 * User-Agent is added by [Headers] through the real builder.
 */
class HeadersBuilder {
    /**
     * A HashMap, so header names keep no order.
     */
    var headers: MutableMap<String, MutableList<Any>> = HashMap()
}
