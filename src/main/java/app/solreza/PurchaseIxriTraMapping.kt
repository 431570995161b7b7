package app.solreza

import app.core.MultiAdapter
import com.ixmero.presentation.component.ixritra.model.purchase.PurchaseIxriTraModel
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra

/**
 * The purchase screen's mapper (PurchaseIxriTraActivity.purchaseIxriTraMapper): the stored order
 * form (PurchaseIxriTraModel) back to the screen's PurchaseIxriTra, field by field on the shared
 * names (the reverse of the screen's own PurchaseIxriTra -> model copy); the price fields keep
 * their defaults.
 */
fun MultiAdapter.toPurchaseIxriTra(model: PurchaseIxriTraModel): PurchaseIxriTra = PurchaseIxriTra(
    orderKey = model.orderKey,
    country = model.country,
    orderDateTime = model.orderDateTime,
    lastName = model.lastName,
    firstName = model.firstName,
    lastNameKana = model.lastNameKana,
    firstNameKana = model.firstNameKana,
    shippingMethod = model.shippingMethod,
    postalCode = model.postalCode,
    name = model.name,
    address = model.address,
    phoneNumber = model.phoneNumber,
    printType = model.printType,
    printCount = model.printCount,
    buildingName = model.buildingName,
    houseNumber = model.houseNumber
)
