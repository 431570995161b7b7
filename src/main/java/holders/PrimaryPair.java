/*
 * Holder pairing a PurchaseHistoryRepository with StampRallyMappers as final fields named primary
 * and secondary, set once at construction.
 */
package holders;

import purchase.PurchaseHistoryRepository;
import app.order.mapper.StampRallyMappers;

public final class PrimaryPair {
	public final PurchaseHistoryRepository primary;
	public final StampRallyMappers secondary;

	public PrimaryPair(PurchaseHistoryRepository primary, StampRallyMappers secondary) {
		this.primary = primary;
		this.secondary = secondary;
	}
}
