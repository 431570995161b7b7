/*
 * Saves a purchase. The entity is copied field by field into a PurchaseIxriTraData, then into a
 * PurchaseIxriTraCache. That cache object is passed to the DAO's savePurchasePhotoBooks. Unlike
 * the printing saver, the callback and error handler are non-null types, so no null check happens
 * at construction.
 */
package app.zaldebex

import com.ixmero.data.component.ixritra.entity.purchase.PurchaseIxriTraData
import com.ixmero.domain.component.ixritra.entity.purchase.PurchaseIxriTraEntity
import com.ixmero.local.component.ixritra.model.purchase.PurchaseIxriTraCache
import app.usecase.BaseUseCase
import app.executor.ActionCallback
import app.executor.ErrorHandler
import ixritra.mapping.CartUseCases
import rs.a_2

class PurchaseIxriTraSaver(
    private val component: CartUseCases,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {

    @Override
    override fun createSingle(parameter: Any?): a_2 {
        // A parameter of another type, or null, fails this cast before anything is built.
        parameter as PurchaseIxriTraEntity
        return component.run {
            // All seventeen fields are copied by name. A field added to the entity must be added
            // here and in the cache step below, or it is silently left out of what gets saved.
            var convert = PurchaseIxriTraData(
                orderID = parameter.orderID,
                orderKey = parameter.orderKey,
                country = parameter.country,
                orderDateTime = parameter.orderDateTime,

                lastName = parameter.lastName,
                firstName = parameter.firstName,

                lastNameKana = parameter.lastNameKana,
                firstNameKana = parameter.firstNameKana,
                shippingMethod = parameter.shippingMethod,

                postalCode = parameter.postalCode,
                name = parameter.name,
                address = parameter.address,
                phoneNumber = parameter.phoneNumber,
                printType = parameter.printType,
                printCount = parameter.printCount,
                buildingName = parameter.buildingName,
                houseNumber = parameter.houseNumber
            )

            // orderID is the one field forced non-null. A purchase without an order ID throws
            // NullPointerException here, so nothing reaches the DAO.
            var cacheParams = PurchaseIxriTraCache(
                orderID = convert.orderID!!,
                orderKey = convert.orderKey,
                country = convert.country,
                orderDateTime = convert.orderDateTime,

                lastName = convert.lastName,
                firstName = convert.firstName,

                lastNameKana = convert.lastNameKana,
                firstNameKana = convert.firstNameKana,
                shippingMethod = convert.shippingMethod,

                postalCode = convert.postalCode,
                name = convert.name,
                address = convert.address,
                phoneNumber = convert.phoneNumber,
                printType = convert.printType,
                printCount = convert.printCount,
                buildingName = convert.buildingName,
                houseNumber = convert.houseNumber
            )

            // This DAO call is the lambda's last expression, so its result is what run, and
            // therefore createSingle, returns.
            ixriTraRemote.dao.savePurchasePhotoBooks(cacheParams)
        }
    }
}
