/*
 * Copies a purchase between its presentation model and its domain entity in both directions, one
 * field at a time. mapToEntity builds the entity from the model, and mapToModel builds the model
 * from the entity. Both use the same sixteen named fields, so a round trip keeps each of those
 * fields.
 */
package app.mapper2

import com.ixmero.domain.component.ixritra.entity.purchase.PurchaseIxriTraEntity
import com.ixmero.presentation.component.ixritra.model.purchase.PurchaseIxriTraModel

/**
 * Presentation mapper of the ixritra purchase (IxriTraViewModel3's purchaseIxriTraPresentationMapper,
 * a Koin factory in app/mapper5/ModelMapper kind 23): the model carries the order/shipping fields of
 * the entity; the price fields stay at the entity's defaults.
 */
class EmptyAdapter {

    /**
     * Every argument is named, so any entity parameter not listed here takes its constructor
     * default and nothing from the model.
     */
    fun mapToEntity(model: PurchaseIxriTraModel): PurchaseIxriTraEntity = PurchaseIxriTraEntity(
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

    /**
     * Mirrors mapToEntity. A field added to one direction must also be added to the other, or it
     * is lost on a round trip.
     */
    fun mapToModel(entity: PurchaseIxriTraEntity): PurchaseIxriTraModel = PurchaseIxriTraModel(
        orderKey = entity.orderKey,
        country = entity.country,
        orderDateTime = entity.orderDateTime,
        lastName = entity.lastName,
        firstName = entity.firstName,
        lastNameKana = entity.lastNameKana,
        firstNameKana = entity.firstNameKana,
        shippingMethod = entity.shippingMethod,
        postalCode = entity.postalCode,
        name = entity.name,
        address = entity.address,
        phoneNumber = entity.phoneNumber,
        printType = entity.printType,
        printCount = entity.printCount,
        buildingName = entity.buildingName,
        houseNumber = entity.houseNumber
    )
}
