/*
 * P and D are chosen at each call, so one implementation serves any pair of types.
 */
package listmapping

/**
 * Maps a whole list, element by element, from one model type to another.
 */
interface ListMapping {
    fun <P, D> mapList(type: List<D>): List<P>
}
