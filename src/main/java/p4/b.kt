/*
 * Ignores its argument and returns the stored value on every call.
 */
package p4

/** A function that always gives [value] (an onErrorReturn fallback, e.g. an empty response); [kind] tags its role. */
class b(val value: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = value
}
