/*
 * Converts insurance records between the domain InsuranceEntity and the data InsuranceData by
 * copying thirty-one fields by name, with no defaults or transformation. The entity-to-data
 * direction lives in a static companion function, and the entityToData property only wraps it. The
 * data-to-entity direction lives in the dataToEntity lambda. mapper, toEntity and toEntityList
 * each call that lambda, so a change there reaches every reverse path at once.
 */
package app.insurance

import com.ixmero.data.component.insurance.entity.InsuranceData
import com.ixmero.domain.component.insurance.entity.InsuranceEntity

/**
 * The instance holds only function-typed properties and no mutable state. The lambdas read
 * dataToEntity when they are called, which is after construction has finished.
 */
class InsuranceMapper {
    companion object {
        @JvmStatic
        fun toInsuranceData(entity: InsuranceEntity): InsuranceData {
            // Named arguments keep the copy independent of parameter order. A field added to
            // InsuranceData but not listed here gets its default, or the code fails to compile if
            // the field has no default.
            return InsuranceData(
                purchaseId = entity.purchaseId,
                userNm1 = entity.userNm1,
                userNm2 = entity.userNm2,
                userKn1 = entity.userKn1,
                userKn2 = entity.userKn2,
                gender = entity.gender,
                birthday = entity.birthday,
                postCd = entity.postCd,
                state = entity.state,
                city = entity.city,
                address1 = entity.address1,
                address2 = entity.address2,
                tel = entity.tel,
                destination = entity.destination,
                purpose = entity.purpose,
                returnDt = entity.returnDt,
                type = entity.type,
                price = entity.price,
                tax = entity.tax,
                quantity = entity.quantity,
                totalPrice = entity.totalPrice,
                startDt = entity.startDt,
                endDt = entity.endDt,
                informationId = entity.informationId,
                policyNo = entity.policyNo,
                insured = entity.insured,
                accompany = entity.accompany,
                orderId = entity.orderId,
                paymentStatus = entity.paymentStatus,
                insuranceId = entity.insuranceId,
                withtour = entity.withtour
            )
        }
    }

    // Entity -> data conversion, delegating to toInsuranceData
    val entityToData: (InsuranceEntity) -> InsuranceData = { entity -> toInsuranceData(entity) }

    // Data -> entity conversion
    val dataToEntity: (InsuranceData) -> InsuranceEntity = { source ->
        InsuranceEntity(
            purchaseId = source.purchaseId,
            userNm1 = source.userNm1,
            userNm2 = source.userNm2,
            userKn1 = source.userKn1,
            userKn2 = source.userKn2,
            gender = source.gender,
            birthday = source.birthday,
            postCd = source.postCd,
            state = source.state,
            city = source.city,
            address1 = source.address1,
            address2 = source.address2,
            tel = source.tel,
            destination = source.destination,
            purpose = source.purpose,
            returnDt = source.returnDt,
            type = source.type,
            price = source.price,
            tax = source.tax,
            quantity = source.quantity,
            totalPrice = source.totalPrice,
            startDt = source.startDt,
            endDt = source.endDt,
            informationId = source.informationId,
            policyNo = source.policyNo,
            insured = source.insured,
            accompany = source.accompany,
            orderId = source.orderId,
            paymentStatus = source.paymentStatus,
            insuranceId = source.insuranceId,
            withtour = source.withtour
        )
    }

    /** dataToEntity for an untyped list element (app.mapper2.SingleMapperFunction 24 maps a list with it). */
    val mapper: (Any?) -> InsuranceEntity = { source -> dataToEntity(source as InsuranceData) }

    /**
     * Gives callers a regular method, usable as a method reference, that runs the same
     * dataToEntity lambda.
     */
    fun toEntity(source: InsuranceData): InsuranceEntity = dataToEntity(source)

    /**
     * A null list is treated as empty, so the result is never null. For example, null gives an
     * empty list, and three items give three entities in the same order.
     */
    fun toEntityList(list: List<InsuranceData>?): List<InsuranceEntity> = list.orEmpty().map(dataToEntity)
}
