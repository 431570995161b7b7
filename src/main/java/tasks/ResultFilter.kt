/*
 * The input is non-null, but the result of copyList may be null.
 */
package tasks

/** The value a task continuation receives. */
typealias TaskResult = Any

/** Continues a task with a result of its own (a copy of what the continuation holds). */
interface ResultFilter {
    fun copyList(filterResults: TaskResult): Any?
}
