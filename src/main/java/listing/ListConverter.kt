/*
 * One property holding an untyped mapping function, so callers cast what it returns.
 */
package listing

/**
 * Maps the items of a list one by one with [mapper] (ListMapper's default tag).
 */
interface ListConverter {
    val mapper: (Any?) -> Any?
}
