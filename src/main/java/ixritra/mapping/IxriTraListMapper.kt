/*
 * Maps each element of a list one by one, so the output keeps the input's size and order, and an
 * empty list gives an empty list.
 */
package ixritra.mapping

class IxriTraListMapper(
	val owner: SpotUseCases,
	val id: Int
) : (List<Any>) -> List<Any> {

	override fun invoke(p1: List<Any>): List<Any> {
		return when (id) {
			// Id 0 uses entityMapper.mapEntity; every other id uses detailMapper.mapDetail.
			0 -> p1.map { owner.entityMapper.mapEntity(it) }
			else -> p1.map { owner.detailMapper.mapDetail(it) }
		}
	}

}
