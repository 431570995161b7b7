/*
 * Converts a purchase order between the presentation model and the domain entity, in either
 * direction. Both paths copy the same fields and turn a null input into an object with null
 * fields. Each path hands the coupon to the matching EntityConverter on the owning OrderMappers.
 */
package app.mapper.order;

import com.ixmero.domain.component.coupon.entity.CouponEntity;
import com.ixmero.domain.component.order.entity.PurchaseOrderEntity;
import com.ixmero.presentation.component.coupon.model.CouponModel;
import com.ixmero.presentation.component.order.model.PurchaseOrderModel;

import callback.ActionCallback;

public final class OrderModelMapper implements ActionCallback {
    /**
     * Fixed for each instance; OrderMappers builds one instance of kind 0 and one of kind 1.
     */
    public final int kind;
    /**
     * Owner whose coupon converters are read on each call, so they must be assigned before invoke
     * runs.
     */
    public final OrderMappers mappers;

    public OrderModelMapper(OrderMappers orderMappers, int i) {
        this.kind = i;
        this.mappers = orderMappers;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        OrderMappers orderMappers = this.mappers;
        switch (i) {
            case 0:
                // model -> entity
                PurchaseOrderModel purchaseOrderModel = (PurchaseOrderModel) obj;
                // String.valueOf never yields null. A null key or a null model gives the
                // four-character text "null", unlike every other field here.
                String valueOf = String.valueOf(purchaseOrderModel != null ? purchaseOrderModel.getOrderKey() : null);
                String stampRallyId = purchaseOrderModel != null ? purchaseOrderModel.getStampRallyId() : null;
                String price = purchaseOrderModel != null ? purchaseOrderModel.getPrice() : null;
                String type = purchaseOrderModel != null ? purchaseOrderModel.getType() : null;
                String tax = purchaseOrderModel != null ? purchaseOrderModel.getTax() : null;
                String quantity = purchaseOrderModel != null ? purchaseOrderModel.getQuantity() : null;
                String totalPrice = purchaseOrderModel != null ? purchaseOrderModel.getTotalPrice() : null;
                String paymentMethod = purchaseOrderModel != null ? purchaseOrderModel.getPaymentMethod() : null;
                String cardNumber = purchaseOrderModel != null ? purchaseOrderModel.getCardNumber() : null;
                String cardExpMonth = purchaseOrderModel != null ? purchaseOrderModel.getCardExpMonth() : null;
                String cardExpYear = purchaseOrderModel != null ? purchaseOrderModel.getCardExpYear() : null;
                // Boxed as Boolean, so a null model gives a null flag rather than false.
                Boolean isCourseOptionsChecked = purchaseOrderModel != null ? purchaseOrderModel.isCourseOptionsChecked() : null;
                CouponModel coupon = purchaseOrderModel != null ? purchaseOrderModel.getCoupon() : null;
                // The coupon is passed even when it is null, so the converter decides what a
                // missing coupon becomes.
                CouponEntity couponEntity = (CouponEntity) orderMappers.couponEntityMapper.invoke(coupon);
                // The constructor takes type before price, the reverse of the order in which they
                // were read; new fields must follow the constructor's order.
                return new PurchaseOrderEntity(valueOf, stampRallyId, type, price, tax, quantity, totalPrice, paymentMethod, cardNumber, cardExpMonth, cardExpYear, isCourseOptionsChecked, couponEntity);
            default:
                // entity -> model
                PurchaseOrderEntity purchaseOrderEntity = (PurchaseOrderEntity) obj;
                // Same rule as the model path: the key becomes a non-null string, and "null" when
                // it is absent.
                String valueOf2 = String.valueOf(purchaseOrderEntity != null ? purchaseOrderEntity.getOrderKey() : null);
                String stampRallyId2 = purchaseOrderEntity != null ? purchaseOrderEntity.getStampRallyId() : null;
                String price2 = purchaseOrderEntity != null ? purchaseOrderEntity.getPrice() : null;
                String type2 = purchaseOrderEntity != null ? purchaseOrderEntity.getType() : null;
                String tax2 = purchaseOrderEntity != null ? purchaseOrderEntity.getTax() : null;
                String quantity2 = purchaseOrderEntity != null ? purchaseOrderEntity.getQuantity() : null;
                String totalPrice2 = purchaseOrderEntity != null ? purchaseOrderEntity.getTotalPrice() : null;
                String paymentMethod2 = purchaseOrderEntity != null ? purchaseOrderEntity.getPaymentMethod() : null;
                String cardNumber2 = purchaseOrderEntity != null ? purchaseOrderEntity.getCardNumber() : null;
                String cardExpMonth2 = purchaseOrderEntity != null ? purchaseOrderEntity.getCardExpMonth() : null;
                String cardExpYear2 = purchaseOrderEntity != null ? purchaseOrderEntity.getCardExpYear() : null;
                Boolean isCourseOptionsChecked2 = purchaseOrderEntity != null ? purchaseOrderEntity.isCourseOptionsChecked() : null;
                CouponEntity coupon2 = purchaseOrderEntity != null ? purchaseOrderEntity.getCoupon() : null;
                // The reverse coupon converter; its result is cast to CouponModel, so it must
                // return that type or null.
                CouponModel couponModel = (CouponModel) orderMappers.couponModelMapper.invoke(coupon2);
                // The arguments follow the same constructor order as the entity path, with type
                // before price.
                return new PurchaseOrderModel(valueOf2, stampRallyId2, type2, price2, tax2, quantity2, totalPrice2, paymentMethod2, cardNumber2, cardExpMonth2, cardExpYear2, isCourseOptionsChecked2, couponModel);
        }
    }
}
