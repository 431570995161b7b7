/*
 * Converts a purchase order between its cache form and its data form, with the direction picked by
 * switchingField. 0 builds PurchaseOrderData from PurchaseOrderCache, and any other value builds
 * the cache from the data. Each field is copied by getter, and the coupon goes through the owner's
 * couponListMapper or couponCacheMapper. A null input still yields an object whose copied fields
 * are null, apart from orderKey and whatever the coupon mapper makes of null.
 */
package app.order.mapper;

import com.ixmero.data.component.coupon.entity.CouponData;
import com.ixmero.data.component.order.entity.PurchaseOrderData;
import com.ixmero.local.component.ixritra.model.purchase.CouponCache;
import com.ixmero.local.component.purchase.model.PurchaseOrderCache;

import callback.ActionCallback;

public final class PurchaseOrderMapper implements ActionCallback {
    public final int switchingField;
    public final PurchaseOrderMappers mappers;

    public PurchaseOrderMapper(PurchaseOrderMappers mappers, int i) {
        this.switchingField = i;
        this.mappers = mappers;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                PurchaseOrderCache purchaseOrderCache = (PurchaseOrderCache) obj;
                // String.valueOf never returns null, so orderKey is always set, even for a null
                // cache.
                String orderKey = String.valueOf(purchaseOrderCache != null ? purchaseOrderCache.getOrderKey() : null);
                String stampRallyId = purchaseOrderCache != null ? purchaseOrderCache.getStampRallyId() : null;
                String price = purchaseOrderCache != null ? purchaseOrderCache.getPrice() : null;
                String type = purchaseOrderCache != null ? purchaseOrderCache.getType() : null;
                String tax = purchaseOrderCache != null ? purchaseOrderCache.getTax() : null;
                String quantity = purchaseOrderCache != null ? purchaseOrderCache.getQuantity() : null;
                String totalPrice = purchaseOrderCache != null ? purchaseOrderCache.getTotalPrice() : null;
                String paymentMethod = purchaseOrderCache != null ? purchaseOrderCache.getPaymentMethod() : null;
                String cardNumber = purchaseOrderCache != null ? purchaseOrderCache.getCardNumber() : null;
                String cardExpMonth = purchaseOrderCache != null ? purchaseOrderCache.getCardExpMonth() : null;
                String cardExpYear = purchaseOrderCache != null ? purchaseOrderCache.getCardExpYear() : null;
                // Held as Boolean so a null cache gives null rather than false.
                Boolean courseOptionsChecked = purchaseOrderCache != null ? purchaseOrderCache.isCourseOptionsChecked() : null;
                CouponData coupon = (CouponData) this.mappers.couponListMapper.invoke(purchaseOrderCache != null ? purchaseOrderCache.getCoupon() : null);
                // PurchaseOrderData takes type before price, so these arguments differ from the
                // getter order. The reverse mapping passes price before type to
                // PurchaseOrderCache, and each order must match its own constructor.
                return new PurchaseOrderData(orderKey, stampRallyId, type, price, tax, quantity, totalPrice, paymentMethod, cardNumber, cardExpMonth, cardExpYear, courseOptionsChecked, coupon);
            // Any switchingField other than 0 maps data back to cache.
            default:
                PurchaseOrderData purchaseOrderData = (PurchaseOrderData) obj;
                // Same null handling as case 0; the coupon mapper's result is cast to CouponCache.
                return new PurchaseOrderCache(String.valueOf(purchaseOrderData != null ? purchaseOrderData.getOrderKey() : null), purchaseOrderData != null ? purchaseOrderData.getStampRallyId() : null, purchaseOrderData != null ? purchaseOrderData.getPrice() : null, purchaseOrderData != null ? purchaseOrderData.getType() : null, purchaseOrderData != null ? purchaseOrderData.getTax() : null, purchaseOrderData != null ? purchaseOrderData.getQuantity() : null, purchaseOrderData != null ? purchaseOrderData.getTotalPrice() : null, purchaseOrderData != null ? purchaseOrderData.getPaymentMethod() : null, purchaseOrderData != null ? purchaseOrderData.getCardNumber() : null, purchaseOrderData != null ? purchaseOrderData.getCardExpMonth() : null, purchaseOrderData != null ? purchaseOrderData.getCardExpYear() : null, purchaseOrderData != null ? purchaseOrderData.isCourseOptionsChecked() : null, (CouponCache) this.mappers.couponCacheMapper.invoke(purchaseOrderData != null ? purchaseOrderData.getCoupon() : null));
        }
    }
}
