/*
 * Maps a list element by element, keeping order. SpotModel elements go through the EntityMapper
 * built with 28, and all other elements through the one built with 27.
 */
package app.mapping2

import app.solreza.EntityMapper
import listmapping.ListMapping

class TypeListMapper() : ListMapping {
    private val mapper = EntityMapper(27)
    private val reverseMapper = EntityMapper(28)

    override fun <P, D> mapList(type: List<D>): List<P> {
        val list = arrayListOf<P>()
        type.forEach {
            list.add((if (it is com.ixmero.presentation.component.stamp.model.SpotModel) reverseMapper else mapper)(it) as P)
        }
        return list
    }
}
