/*
 * Keeps one untyped mapping function; any argument that is not a PurchaseOrderData, null included,
 * fails at the cast before any conversion.
 */
package booking

import app.media.PurchaseOrderEntities
import com.ixmero.data.component.order.entity.PurchaseOrderData

/**
 * Third part of app.mapper9.ContextProvider (resolved from the Koin scope with it): the order list's
 * mapper; app.mapper9.OrderEntityMapper kind 0 maps every stored order's data to its domain entity
 * with [elementMapper].
 */
class BookingStore {
    val elementMapper: (Any?) -> Any? = { PurchaseOrderEntities.toEntity(it as PurchaseOrderData) }
}
