/*
 * Whether each newHelper call returns a fresh helper or a shared one is up to the implementation.
 */
package um

/** A session that hands out helpers (ValueUtils.openHelper). */
interface ServiceSession {
    fun newHelper(): ServiceHelper
}
