/*
 * Sends the result of a coupon check back to its view model. One class serves as both the success
 * and the error callback, and the index fixed at construction picks which static handler gets the
 * argument.
 */
package app.coupon.callback;

import com.ixmero.domain.component.coupon.entity.BaseCouponEntity;

import kotlin.jvm.functions.Function1;

public final class CouponResultCallback implements Function1 {
    public final int index;
    public final CouponCheckViewModel owner;

    public CouponResultCallback(CouponCheckViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        CouponCheckViewModel couponCheckViewModel = this.owner;
        // Index 0 casts the argument to BaseCouponEntity, and any other index casts it to
        // Throwable. The caller must pair the index with the matching argument, or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                return CouponCheckViewModel.onCheckCouponSuccess(couponCheckViewModel, (BaseCouponEntity) obj);
            default:
                return CouponCheckViewModel.onCheckCouponError(couponCheckViewModel, (Throwable) obj);
        }
    }
}
