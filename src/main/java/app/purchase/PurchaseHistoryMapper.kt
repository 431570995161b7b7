/*
 * Converts purchase history from domain entities to presentation models. toData maps the wrapper
 * and hands each purchase to toModel.
 */
package app.purchase

import com.ixmero.domain.component.purchase.entity.BasePurchaseHistoryEntity
import com.ixmero.domain.component.purchase.entity.PurchaseHistoryEntity
import com.ixmero.presentation.component.purchase.model.BasePurchaseHistoryModel
import com.ixmero.presentation.component.purchase.model.PurchaseHistoryModel
import resolver.ParameterResolver

/**
 * Presentation mapper of the purchase history (get_purchase_history): turns the domain result and
 * each of its purchases into the models the history screens show, field for field.
 */
class PurchaseHistoryMapper : ParameterResolver {

    /**
     * The result is copied as it is. A null data list stays null, while an empty list maps to an
     * empty list and the purchases keep their order.
     */
    fun toData(entity: BasePurchaseHistoryEntity): BasePurchaseHistoryModel =
        BasePurchaseHistoryModel(entity.result, entity.data?.map { toModel(it) })

    fun toModel(entity: PurchaseHistoryEntity): PurchaseHistoryModel = with(entity) {
        // The arguments are positional, so their order must match PurchaseHistoryModel's
        // constructor; if two neighbouring fields of the same type are swapped, the code still
        // compiles.
        PurchaseHistoryModel(
            stampRallyId, checkCd, totalPrice, purchaseDt, title, imageUrl, type, tourAddress,
            couponLabel, shippingCost, optionValue, taxValue, price, tax, quantity, period,
            userNm1, userNm2, userKn1, userKn2, userAddress, postCd, telephone, orderId,
            insuranceUrl, informationId
        )
    }
}
