/*
 * Hands a whole list to owner.listMapper.mapList in a single call.
 */
package ixritra.mapping

class ListTransformer(
	val owner: BookUseCases,
	val id: Int
) : (List<Any>) -> List<Any> {
	override fun invoke(p1: List<Any>): List<Any> {
		// Both branches make the same call, so the result does not depend on id.
		return when (id) {
			0 -> owner.listMapper.mapList(p1)
			else -> owner.listMapper.mapList(p1)
		}
	}
}
