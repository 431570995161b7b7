/*
 * Holder pairing a PurchaseOrderRepository with PurchaseOrderMappers as final fields named key and
 * value.
 */
package holders;

import purchase.PurchaseOrderRepository;
import app.order.mapper.PurchaseOrderMappers;

public final class KeyValuePair {
	public final PurchaseOrderRepository key;
	public final PurchaseOrderMappers value;

	public KeyValuePair(PurchaseOrderRepository key, PurchaseOrderMappers value) {
		this.key = key;
		this.value = value;
	}
}
