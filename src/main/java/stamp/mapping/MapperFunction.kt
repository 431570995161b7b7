package stamp.mapping

import com.ixmero.data.component.stamp.entity.SpotData
import com.ixmero.domain.component.stamp.entity.SpotEntity

/**
 * Spot mapping function of a [StampMapper]: [kind] 0 maps a list of spots,
 * any other kind maps a single spot.
 */
class MapperFunction(val owner: StampMapper, val kind: Int) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		// Kind 0 expects a List and any other kind a SpotData; the wrong input type throws
		// ClassCastException.
		when (kind) {
			0 -> {
				val list = value as List<*>
				val spotMapper = owner.spotMapper
				val spotDataMapper = spotMapper.spotDataMapper
				// Keeps the size and order of the input list.
				return list.map { spotDataMapper.invoke(it) }
			}
			else -> {
				val data = value as SpotData
				return owner.spotMapper.spotDataMapper.invoke(data) as SpotEntity
			}
		}
	}
}
