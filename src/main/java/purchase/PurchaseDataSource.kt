/*
 * Declares a data source that exposes one ListConverter through converter.
 */
package purchase

import listing.ListConverter

/**
 * A purchase data source whose [converter] maps its items one by one (ListMapper tag 3).
 */
interface PurchaseDataSource {
    val converter: ListConverter
}
