package holders;

import purchase.PurchaseRecordRepository;
import repositories.TypedRepository;

/**
 * Immutable holder for a purchase record repository and a typed repository.
 */
public final class TypedPair {
	public final PurchaseRecordRepository first;
	public final TypedRepository second;

	public TypedPair(PurchaseRecordRepository first, TypedRepository second) {
		this.first = first;
		this.second = second;
	}
}
