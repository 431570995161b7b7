/*
 * E returns whatever measureResult holds at the call, so assigning a new result changes what E
 * hands out.
 */
package s0

/**
 * Stand-in for a Compose UI node coordinator under its shrunk name (Compose is not part of this
 * build): [E] its current measure result, whose b() places the children.
 */
open class h_2(@JvmField var measureResult: MeasureResult) {
    fun E(): MeasureResult = measureResult
}
