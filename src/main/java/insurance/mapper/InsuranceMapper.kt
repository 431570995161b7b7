/*
 * Converts insurance data between domain entities and presentation models. The wrapper conversions
 * copy the inner entity into its model when one is present and pass the status fields across
 * unchanged, with the insurance list handed to insuranceDataMapper. Single insurance records go
 * through the companion's static field-by-field copies. The instance methods forward to those
 * copies, so Java static callers and instance callers share one mapping.
 */
package insurance.mapper

import app.dialog2.DialogActionHandler
import app.mapping.Mapper
import com.ixmero.domain.component.insurance.entity.BaseAddressEntity
import com.ixmero.domain.component.insurance.entity.BaseInsuranceOrderEntity
import com.ixmero.domain.component.insurance.entity.BaseNoticeMattersEntity
import com.ixmero.presentation.component.insurance.model.AddressModel
import com.ixmero.presentation.component.insurance.model.BaseAddressModel
import com.ixmero.presentation.component.insurance.model.BaseInsuranceOrderModel
import com.ixmero.presentation.component.insurance.model.BaseNoticeMattersModel
import com.ixmero.presentation.component.insurance.model.NoticeMattersModel
import com.ixmero.presentation.component.insurance.model.OrderModel
import app.location.mapper.MapperFunction
import com.ixmero.domain.component.insurance.entity.BaseInsuranceEntity
import com.ixmero.domain.component.insurance.entity.InsuranceEntity
import com.ixmero.presentation.component.insurance.model.BaseInsuranceModel
import com.ixmero.presentation.component.insurance.model.InsuranceModel

class InsuranceMapper : Mapper {

    /**
     * Called as a function on the entity's insuranceData, and its result is cast to a List of
     * InsuranceModel. That cast is unchecked, so a wrong element type only shows up when an
     * element is read.
     */
    val insuranceDataMapper = DialogActionHandler(this, 6)
    val listMapper = MapperFunction(2)

    fun toBaseInsuranceModel(source: BaseInsuranceEntity): BaseInsuranceModel {
        // nowDt and result are carried over unchanged, and only the list is converted.
        return BaseInsuranceModel(insuranceDataMapper(source.insuranceData) as List<InsuranceModel>, source.nowDt, source.result)
    }

    @JvmName("toInsuranceModelOf")
    fun toInsuranceModel(type: InsuranceEntity): InsuranceModel = Companion.toInsuranceModel(type)

    /**
     * The same rename avoids the clash with the static toInsuranceEntity.
     */
    @JvmName("toInsuranceEntityOf")
    fun toInsuranceEntity(type: InsuranceModel): InsuranceEntity = Companion.toInsuranceEntity(type)

    /**
     * A null inner entity gives a BaseAddressModel with a null address, while nowDt and result are
     * still copied. Only state, city, address1 and address2 go into AddressModel.
     */
    fun toAddressModel(source: BaseAddressEntity): BaseAddressModel = BaseAddressModel(
        source.entity?.let { AddressModel(it.state, it.city, it.address1, it.address2) },
        source.nowDt,
        source.result
    )

    fun toNoticeMattersModel(source: BaseNoticeMattersEntity): BaseNoticeMattersModel = BaseNoticeMattersModel(
        source.entity?.let { NoticeMattersModel(it.approvalBtnText, it.message, it.title) },
        source.nowDt,
        source.result
    )

    /**
     * Unlike the address and notice wrappers, this one carries errMsg, not nowDt, next to result.
     */
    fun toOrderModel(source: BaseInsuranceOrderEntity): BaseInsuranceOrderModel = BaseInsuranceOrderModel(
        source.entity?.let { OrderModel(it.orderId, it.insuranceId, it.status) },
        source.errMsg,
        source.result
    )

    companion object {

        @JvmStatic
        fun toInsuranceModel(type: InsuranceEntity): InsuranceModel {
            // Every field copies under the same name except policyNo, which becomes policyNumber.
            // toInsuranceEntity reverses that rename, so the two methods must change together.
            return InsuranceModel(
                userNm1 = type.userNm1,
                userNm2 = type.userNm2,
                userKn1 = type.userKn1,
                userKn2 = type.userKn2,
                gender = type.gender,
                birthday = type.birthday,
                postCd = type.postCd,
                state = type.state,
                city = type.city,
                address1 = type.address1,
                address2 = type.address2,
                tel = type.tel,
                destination = type.destination,
                purpose = type.purpose,
                returnDt = type.returnDt,
                type = type.type,
                price = type.price,
                tax = type.tax,
                quantity = type.quantity,
                totalPrice = type.totalPrice,
                startDt = type.startDt,
                endDt = type.endDt,
                informationId = type.informationId,
                insured = type.insured,
                accompany = type.accompany,
                policyNumber = type.policyNo,
                orderId = type.orderId,
                paymentStatus = type.paymentStatus,
                insuranceId = type.insuranceId,
                withtour = type.withtour
            )
        }

        // Converting an entity to a model and back keeps every field named here, with policyNumber
        // mapped back into policyNo.
        @JvmStatic
        fun toInsuranceEntity(type: InsuranceModel): InsuranceEntity {
            // the first constructor parameter keeps its default value
            return InsuranceEntity(
                userNm1 = type.userNm1,
                userNm2 = type.userNm2,
                userKn1 = type.userKn1,
                userKn2 = type.userKn2,
                gender = type.gender,
                birthday = type.birthday,
                postCd = type.postCd,
                state = type.state,
                city = type.city,
                address1 = type.address1,
                address2 = type.address2,
                tel = type.tel,
                destination = type.destination,
                purpose = type.purpose,
                returnDt = type.returnDt,
                type = type.type,
                price = type.price,
                tax = type.tax,
                quantity = type.quantity,
                totalPrice = type.totalPrice,
                startDt = type.startDt,
                endDt = type.endDt,
                informationId = type.informationId,
                insured = type.insured,
                accompany = type.accompany,
                policyNo = type.policyNumber,
                orderId = type.orderId,
                paymentStatus = type.paymentStatus,
                insuranceId = type.insuranceId,
                withtour = type.withtour
            )
        }
    }
}
