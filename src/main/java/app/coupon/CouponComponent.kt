/*
 * Constructor-wired pieces of the coupon check: the source decodes the loosely typed data of the
 * server's answer into coupon data with Moshi, and the component maps that to the domain entity
 * through the mapper's lambda. A missing coupon stays null all the way, so the entity still
 * carries the result and the timestamp.
 */
package app.coupon

import com.ixmero.data.component.coupon.entity.BaseCouponData
import com.ixmero.data.component.coupon.entity.CouponData
import com.ixmero.domain.component.coupon.entity.BaseCouponEntity
import com.ixmero.domain.component.coupon.entity.CouponEntity
import com.ixmero.network.service.API
import com.ixmero.remote.component.coupon.response.BaseCouponResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The coupon check (check_coupon_code): the server side ([couponDataSource]) and the mapping of its
 * result to the domain form ([mapper], [toEntity]).
 */
class CouponComponent(val couponDataSource: CouponCheckSource, val mapper: CouponEntityMapper) {

    fun toEntity(data: BaseCouponData): BaseCouponEntity =
        BaseCouponEntity(data.result, mapper.couponMapper.invoke(data.data), data.nowDt)
}

/** The server side of the coupon check: the app's API and the reading of its answer. */
class CouponCheckSource(val remote: CouponRemote) {

    /**
     * Built once per source; KotlinJsonAdapterFactory lets Moshi construct Kotlin classes by
     * reflection.
     */
    private val couponAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(CouponData::class.java)

    /** The checked coupon of the answer; an answer without a coupon object (an unknown code) gives no coupon. */
    fun mapResultCheckCoupon(response: BaseCouponResponse): BaseCouponData {
        val coupon = try {
            // fromJsonValue reads an already parsed map; a value that is not a map, or a map whose
            // fields do not fit, gives null instead of failing the whole answer.
            if (response.data is Map<*, *>) couponAdapter.fromJsonValue(response.data) else null
        } catch (e: Exception) {
            null
        }
        return BaseCouponData(response.result, coupon, response.nowDt)
    }
}

/** The app's API as the coupon check calls it. */
class CouponRemote(val api: API)

/** Maps a checked coupon from the data form to the domain form. */
class CouponEntityMapper {
    val couponMapper: (CouponData?) -> CouponEntity? = { data ->
        data?.let { CouponEntity(it.couponType, it.valueType, it.value, it.label, it.limitPrice) }
    }
}
