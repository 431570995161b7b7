/*
 * Holds two generic ModelMapper instances picked by an integer kind, 10 for entity to model and 11
 * for model to entity; both are built once per mapper object.
 */
package app.purchase.mapper

import app.data.mapper.ModelMapper

/**
 * The purchase records' mapping between the domain and presentation forms: [entityMapper] turns a
 * PurchaseRecordEntity into a PurchaseRecordModel, [modelMapper] the other way.
 */
class PurchaseRecordMapper {
    val entityMapper = ModelMapper(10)

    val modelMapper = ModelMapper(11)
}
