/*
 * Converts join-tour status data into domain entities through a fixed set of mapper objects. Each
 * is either a JoinTourMapperFunction bound back to this instance with a kind number, or a
 * StatelessMapper built from a number. toEntity is the entry point: it copies result and nowDt and
 * sends data through statusDataMapper.
 */
package tour.join

import com.ixmero.data.component.detail.entity.BaseJoinTourStatusData
import com.ixmero.domain.component.detail.entity.BaseJoinTourStatusEntity
import com.ixmero.domain.component.detail.entity.JoinTourStatusEntity
import app.data.mapper.StatelessMapper

/**
 * Every field is built during construction, and the JoinTourMapperFunction fields receive this
 * before later fields are assigned.
 */
class JoinTourStatusMapper {

	val statusDataMapper = JoinTourMapperFunction(this, 0)
	val statusListMapper = StatelessMapper(13)
	val stampMapper = JoinTourMapperFunction(this, 3)
	val profileMapper = StatelessMapper(17)
	val statusMapper = StatelessMapper(18)
	val profileImageMapper = StatelessMapper(19)
	val joinTourDataMapper = StatelessMapper(20)
	val scheduleDataMapper = StatelessMapper(21)
	val stampDataMapper = StatelessMapper(22)
	val spotMapper = StatelessMapper(23)
	val spotDataMapper = JoinTourMapperFunction(this, 4)
	val categoryMapper = JoinTourMapperFunction(this, 5)
	val stampListMapper = JoinTourMapperFunction(this, 6)
	val profileImageListMapper = JoinTourMapperFunction(this, 7)
	val scheduleListMapper = JoinTourMapperFunction(this, 8)
	val categoryDataMapper = StatelessMapper(24)
	val spotListMapper = JoinTourMapperFunction(this, 9)
	val categoryListMapper = JoinTourMapperFunction(this, 10)
	val profileListMapper = JoinTourMapperFunction(this, 11)
	val joinTourMapper = JoinTourMapperFunction(this, 1)
	val subCategoryMapper = StatelessMapper(14)
	val joinTourListMapper = JoinTourMapperFunction(this, 2)
	val statusEntityMapper = StatelessMapper(15)
	val detailMapper = StatelessMapper(16)

	/** Maps every element of [type] with [statusMapper]. */
	fun toStatusEntities(type: List<*>): List<Any?> = type.map {
		// Elements pass through untyped, and the output keeps the input's size and order; an empty
		// list gives an empty list.
		statusMapper.invoke(it)
	}

	/**
	 * Throws ClassCastException if statusDataMapper returns anything other than a
	 * JoinTourStatusEntity.
	 */
	fun toEntity(type: BaseJoinTourStatusData): BaseJoinTourStatusEntity =
		BaseJoinTourStatusEntity(
			type.result,
			statusDataMapper.invoke(type.data) as JoinTourStatusEntity,
			type.nowDt,
		)
}
