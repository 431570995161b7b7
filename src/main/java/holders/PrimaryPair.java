package holders;

import purchase.PurchaseHistoryRepository;
import repositories.SecondaryRepository;

/**
 * Immutable holder for a purchase history repository and its secondary repository.
 */
public final class PrimaryPair {
	public final PurchaseHistoryRepository primary;
	public final SecondaryRepository secondary;

	public PrimaryPair(PurchaseHistoryRepository primary, SecondaryRepository secondary) {
		this.primary = primary;
		this.secondary = secondary;
	}
}
