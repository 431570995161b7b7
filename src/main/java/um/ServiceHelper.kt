/*
 * Both methods return nothing, so an implementation can report failure only by throwing.
 */
package um

/** A helper that is prepared, then activated, before use (ValueUtils.openHelper). */
interface ServiceHelper {
    fun prepare()
    fun activate()
}
