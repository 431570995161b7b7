/*
 * Plain holders that pass mapper functions to a list-mapping dispatcher; each keeps no state
 * beyond the mapper it is given.
 */
package app.local.mapper

import app.tour.ElementMapper

/** Holder of the stored tours' element mapper (SingleMapperFunction 11 maps a list with [mapper].mode). */
open class TourMappersHolder(val mapper: ElementMapper)

/** Holder of a photo mapper set (SingleMapperFunction 12 maps a list with [mapper].photoMapper). */
class PhotoMapperHolder(val mapper: PhotoMapper) {
    class PhotoMapper(val photoMapper: (Any?) -> Any?)
}

/** The purchase history's local mapper holder (SingleMapperFunction 13 only checks the target's type). */
class PurchaseHistoryMapperHolder
