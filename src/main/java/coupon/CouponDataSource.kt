/*
 * Turns a decoded JSON answer into CouponData. The mapper's adapter, built once per mapper,
 * converts a Map value, and any other value yields null.
 */
package coupon

import com.ixmero.data.component.coupon.entity.CouponData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The coupon check's remote side as FunctionDispatcher 12 reads it: [couponMapper] reads the answer's coupon object. */
class CouponDataSource(val couponMapper: CouponDataMapper = CouponDataMapper())

class CouponDataMapper {
    /**
     * KotlinJsonAdapterFactory lets Moshi build Kotlin classes through reflection, honouring
     * constructor defaults and nullability.
     */
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(CouponData::class.java)

    /** The answer's coupon object as CouponData; no object (an unknown code) gives null. */
    val dataMapper: (Any?) -> CouponData? = { data -> if (data is Map<*, *>) adapter.fromJsonValue(data) else null }
}
