package holders;

import purchases.PurchaseOrderRepository;
import repositories.ValueRepository;

/**
 * Immutable holder for a purchase order repository and a value repository.
 */
public final class KeyValuePair {
	public final PurchaseOrderRepository key;
	public final ValueRepository value;

	public KeyValuePair(PurchaseOrderRepository key, ValueRepository value) {
		this.key = key;
		this.value = value;
	}
}
