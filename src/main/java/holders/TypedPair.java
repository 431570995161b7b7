/*
 * Holder pairing a PurchaseRecordRepository (first) with CouponMappers (second), both final and
 * set by the constructor.
 */
package holders;

import purchase.PurchaseRecordRepository;
import app.order.mapper.CouponMappers;

public final class TypedPair {
	public final PurchaseRecordRepository first;
	public final CouponMappers second;

	public TypedPair(PurchaseRecordRepository first, CouponMappers second) {
		this.first = first;
		this.second = second;
	}
}
