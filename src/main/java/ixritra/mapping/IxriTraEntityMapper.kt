/*
 * Maps a data object to a domain entity, using mappers held by owner. Id 0 builds a
 * BaseUserIxriTraEntity from the mapped photo books. Any other id builds a BaseIxriTraStatusEntity
 * from status data. CallbackDispatcher reaches this class through apply_2 with ids 5 and 6.
 */
package ixritra.mapping

import com.ixmero.data.component.ixritra.entity.photobookstatus.BaseIxriTraStatusData
import com.ixmero.data.component.ixritra.entity.user.BaseUserIxriTraData
import com.ixmero.domain.component.ixritra.entity.photobookstatus.BaseIxriTraStatusEntity
import com.ixmero.domain.component.ixritra.entity.user.BaseUserIxriTraEntity

class IxriTraEntityMapper(
	val owner: ConfigProvider,
	val id: Int
) : (Any) -> Any {
	override fun invoke(p1: Any): Any {
		// id 0 expects BaseUserIxriTraData; any other id expects BaseIxriTraStatusData, and a
		// mismatch throws ClassCastException.
		return when (id) {
			0 -> {
				val p1Data = p1 as BaseUserIxriTraData
				// Only data.data goes through owner.userIxriTraMapper.mapPhotoBooks; the entity
				// wraps that mapped result.
				val p1 = BaseUserIxriTraEntity(owner.userIxriTraMapper.mapPhotoBooks(p1Data.data))
				p1
			}
			else -> {
				val p1Data = p1 as BaseIxriTraStatusData
				// result, nowDateTime, errorCode and errorMessage are copied unchanged;
				// ixritraStatus goes through statusMapper.mapStatus only when it is non-null,
				// otherwise the entity gets null.
				val p1 = BaseIxriTraStatusEntity(
					p1Data.result,
					p1Data.ixritraStatus?.let(owner.statusMapper.mapStatus::invoke),
					p1Data.nowDateTime,
					p1Data.errorCode,
					p1Data.errorMessage
				)
				p1
			}
		}
	}
}
