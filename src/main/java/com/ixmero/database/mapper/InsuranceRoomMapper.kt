/*
 * Converts insurance purchase rows to cache objects and back, and separately converts
 * accompanying-person rows to and from the same cache type. Purchase conversion copies every field
 * in both directions, except that a missing purchaseId is stored as 0. Accompany conversion
 * carries only the name, gender, birthday, address and phone fields, so a cache object sent
 * through toAccompanyRoom and back loses its purchase, payment and policy data. All four list
 * methods map element by element and keep order, and none of them accepts a null list or null
 * elements.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.insurance.AccompanyRoom
import com.ixmero.database.model.insurance.InsuranceRoom
import com.ixmero.local.component.insurance.model.InsuranceCache

class InsuranceRoomMapper : RoomMapper<List<InsuranceRoom>, List<InsuranceCache>> {

    /**
     * Function values let each list method pass its converter straight to map; insuranceRoom is
     * public and the others are private.
     */
    private val insuranceCache: (InsuranceRoom) -> InsuranceCache = { toInsuranceCache(it) }
    val insuranceRoom: (InsuranceCache) -> InsuranceRoom = { toInsuranceRoom(it) }
    private val accompanyRoom: (InsuranceCache) -> AccompanyRoom = { toAccompanyRoom(it) }
    private val accompaniesCache: (AccompanyRoom) -> InsuranceCache = { toAccompanyCache(it) }

    override fun mapFromDatabase(
        type: List<InsuranceRoom>
    ): List<InsuranceCache> {
        return type.map(insuranceCache)
    }

    override fun mapToDatabase(
        type: List<InsuranceCache>
    ): List<InsuranceRoom> {
        return type.map(insuranceRoom)
    }

    /**
     * Each accompany row becomes an InsuranceCache, reusing the purchase cache type to hold the
     * person data alone.
     */
    fun mapAccompaniesFromDatabase(
        type: List<AccompanyRoom>
    ): List<InsuranceCache> {
        return type.map(accompaniesCache)
    }

    fun mapAccompaniesToDatabase(
        type: List<InsuranceCache>
    ): List<AccompanyRoom> {
        return type.map(accompanyRoom)
    }

    companion object {

        /**
         * For example, a cache whose purchaseId is null produces a row whose purchaseId is 0,
         * while any other value is copied as it is.
         */
        @JvmStatic fun toInsuranceRoom(from: InsuranceCache): InsuranceRoom {
            return InsuranceRoom(
                purchaseId = from.purchaseId ?: 0,
                userNm1 = from.userNm1,
                userNm2 = from.userNm2,
                userKn1 = from.userKn1,
                userKn2 = from.userKn2,
                gender = from.gender,
                birthday = from.birthday,
                postCd = from.postCd,
                state = from.state,
                city = from.city,
                address1 = from.address1,
                address2 = from.address2,
                tel = from.tel,
                destination = from.destination,
                purpose = from.purpose,
                returnDt = from.returnDt,
                type = from.type,
                price = from.price,
                tax = from.tax,
                quantity = from.quantity,
                totalPrice = from.totalPrice,
                startDt = from.startDt,
                endDt = from.endDt,
                informationId = from.informationId,
                policyNo = from.policyNo,
                insured = from.insured,
                accompany = from.accompany,
                orderId = from.orderId,
                paymentStatus = from.paymentStatus,
                insuranceId = from.insuranceId,
                withtour = from.withtour
            )
        }

        /**
         * A direct field copy with no defaults: purchaseId is taken as stored, so a row written
         * from a null id reads back as 0, not null.
         */
        @JvmStatic fun toInsuranceCache(from: InsuranceRoom): InsuranceCache {
            return InsuranceCache(
                purchaseId = from.purchaseId,
                userNm1 = from.userNm1,
                userNm2 = from.userNm2,
                userKn1 = from.userKn1,
                userKn2 = from.userKn2,
                gender = from.gender,
                birthday = from.birthday,
                postCd = from.postCd,
                state = from.state,
                city = from.city,
                address1 = from.address1,
                address2 = from.address2,
                tel = from.tel,
                destination = from.destination,
                purpose = from.purpose,
                returnDt = from.returnDt,
                type = from.type,
                price = from.price,
                tax = from.tax,
                quantity = from.quantity,
                totalPrice = from.totalPrice,
                startDt = from.startDt,
                endDt = from.endDt,
                informationId = from.informationId,
                policyNo = from.policyNo,
                insured = from.insured,
                accompany = from.accompany,
                orderId = from.orderId,
                paymentStatus = from.paymentStatus,
                insuranceId = from.insuranceId,
                withtour = from.withtour
            )
        }

        /**
         * Keeps only the twelve personal and address fields named here and drops every purchase
         * field; any AccompanyRoom fields not passed take their constructor defaults.
         */
        @JvmStatic fun toAccompanyRoom(from: InsuranceCache): AccompanyRoom {
            return AccompanyRoom(
                userNm1 = from.userNm1,
                userNm2 = from.userNm2,
                userKn1 = from.userKn1,
                userKn2 = from.userKn2,
                gender = from.gender,
                birthday = from.birthday,
                postCd = from.postCd,
                state = from.state,
                city = from.city,
                address1 = from.address1,
                address2 = from.address2,
                tel = from.tel
            )
        }

        /**
         * Fields not named here, such as purchaseId and price, are left to InsuranceCache's
         * constructor defaults, so the result holds person data only.
         */
        @JvmStatic fun toAccompanyCache(from: AccompanyRoom): InsuranceCache {
            return InsuranceCache(
                userNm1 = from.userNm1,
                userNm2 = from.userNm2,
                userKn1 = from.userKn1,
                userKn2 = from.userKn2,
                gender = from.gender,
                birthday = from.birthday,
                postCd = from.postCd,
                state = from.state,
                city = from.city,
                address1 = from.address1,
                address2 = from.address2,
                tel = from.tel
            )
        }
    }
}
