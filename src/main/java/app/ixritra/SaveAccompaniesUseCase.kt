/*
 * Forwards each stream item to the wrapped mapper and returns the mapper's result; kind plays no
 * part in the call.
 */
package app.ixritra

/**
 * One item step of a stamp stream (StampsLoader's last map): each item goes through [target], a mapper function
 * ([kind] is the merged lambda's index and changes nothing here).
 */
class SaveAccompaniesUseCase(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (target as (Any?) -> Any?).invoke(p1)
}
