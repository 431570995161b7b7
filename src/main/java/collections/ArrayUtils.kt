/*
 * A static membership test by equals that Java can call; a null element matches a null entry.
 */
package collections

object ArrayUtils {
    /** True when [element] equals one of the items of [array] (the permission check of the camera's result callback). */
    @JvmStatic
    fun isElementOf(element: Any?, array: Array<out Any?>): Boolean = array.contains(element)
}
