/*
 * Converts between InsuranceSubscriber and InsuranceModel in both directions, and also builds a
 * partial model that carries only identity and address fields. toModel and toPartialModel copy
 * fields one to one. toSubscriber also parses the model's accompany JSON string into a list of
 * subscribers with Moshi. No state is kept between calls, and each toSubscriber call builds its
 * own Moshi instance.
 */
package insurance

import com.ixmero.presentation.component.insurance.model.InsuranceModel
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import json.DateAdapter
import app.mapping.Mapper

class InsuranceMapper : Mapper {

    /**
     * The subscriber's accompanies value goes into the model's accompany. insured and policyNumber
     * are not passed, so they take InsuranceModel's defaults, and a round trip through
     * toSubscriber does not carry their original values back.
     */
    fun toModel(subscriber : InsuranceSubscriber) : InsuranceModel {
        return InsuranceModel(
                accompany = subscriber.accompanies,
                address1 = subscriber.address1,
                address2 = subscriber.address2,
                birthday = subscriber.birthday,
                city = subscriber.city,
                destination = subscriber.destination,
                endDt = subscriber.end_dt,
                gender = subscriber.gender,
                informationId = subscriber.informationId.toString(),
                price = subscriber.price,
                purpose = subscriber.purpose,
                quantity = subscriber.quantity,
                returnDt = subscriber.return_dt,
                startDt = subscriber.start_dt,
                state = subscriber.state,
                tax = subscriber.tax,
                tel = subscriber.tel,
                type = subscriber.type,
                userKn1 = subscriber.user_kn1,
                userKn2 = subscriber.user_kn2,
                userNm1 = subscriber.user_nm1,
                userNm2 = subscriber.user_nm2,
                totalPrice = subscriber.total_price,
                postCd = subscriber.post_cd,
                orderId = subscriber.order_id,
                paymentStatus = subscriber.paymentStatus,
                insuranceId = subscriber.insuranceID,
                withtour = subscriber.withtour
        )
    }

    fun toSubscriber(model : InsuranceModel) : InsuranceSubscriber {
        val accompany = model.accompany
        // DateAdapter is added before the reflective Kotlin factory, and Moshi asks adapters in
        // the order they were added, so the types DateAdapter handles are read by it rather than
        // by reflection.
        val moshi = Moshi.Builder().apply {
            add(DateAdapter())
            add(KotlinJsonAdapterFactory())
        }.build()
        // accompanying persons are stored as a JSON array of subscribers
        val accompanyJson = moshi.adapter<List<InsuranceSubscriber>>(
                Types.newParameterizedType(List::class.java, InsuranceSubscriber::class.java)).run {
            // A null or empty accompany string yields an empty mutable list. Any other text must
            // be a JSON array of subscribers, and malformed text makes fromJson throw.
            if(accompany != null && accompany != "") {
                this.fromJson(accompany)
            } else {
                emptyArray<InsuranceSubscriber>().toMutableList()
            }
        } as MutableList<InsuranceSubscriber>
        // accompany receives the parsed list, not the model's string, and informationId is turned
        // into text with toString.
        return InsuranceSubscriber(
                user_nm1 = model.userNm1,
                user_nm2 = model.userNm2,
                user_kn1 = model.userKn1,
                user_kn2 = model.userKn2,
                gender = model.gender,
                birthday = model.birthday,
                post_cd = model.postCd,
                state = model.state,
                city = model.city,
                address1 = model.address1,
                address2 = model.address2,
                tel = model.tel,
                destination = model.destination,
                purpose = model.purpose,
                insured = model.insured,
                return_dt = model.returnDt,
                type = model.type,
                price = model.price,
                tax = model.tax,
                quantity = model.quantity,
                total_price = model.totalPrice,
                start_dt = model.startDt,
                end_dt = model.endDt,
                accompany = accompanyJson,
                informationId = model.informationId.toString(),
                order_id = model.orderId,
                paymentStatus = model.paymentStatus,
                insuranceID = model.insuranceId,
                policyNumber = model.policyNumber,
                withtour = model.withtour
        )
    }

    /**
     * Only the names, gender, birthday and the two address lines are copied. Every other field
     * keeps InsuranceModel's default, so postCd, city and state are not carried even though
     * toModel copies them.
     */
    fun toPartialModel(subscriber : InsuranceSubscriber) : InsuranceModel {
        return InsuranceModel(
                userNm1 = subscriber.user_nm1,
                userNm2 = subscriber.user_nm2,
                userKn1 = subscriber.user_kn1,
                userKn2 = subscriber.user_kn2,
                gender = subscriber.gender,
                birthday = subscriber. birthday,
                address1 = subscriber.address1,
                address2 = subscriber.address2
        )
    }

}
