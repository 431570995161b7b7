package app.ixritra.mapper;

import app.converter.EntityMapper;
import com.ixmero.domain.component.coupon.entity.CouponEntity;
import com.ixmero.domain.component.ixritra.entity.purchase.PurchaseIxriTraEntity;
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra;

/**
 * Holds every photo book mapper; the numbers given to each mapper pick its conversion.
 */
public final class IxriTraMapper {
    public final EntityMapper entityMapper = new EntityMapper(26);
    public final ModelMapper modelMapper = new ModelMapper(6);
    public final EntityMapper secondEntityMapper = new EntityMapper(27);
    public final EntityMapper thirdEntityMapper = new EntityMapper(28);
    /**
     * Functions take this holder and read sibling fields when invoked, so fields they use may be
     * declared later.
     */
    public final IxriTraMapperFunction allSpotListMapper = new IxriTraMapperFunction(this, 0);
    public final EmptyMapperCallback spotPhotoMapper = new EmptyMapperCallback();
    public final IxriTraMapperFunction allSpotPhotoListMapper = new IxriTraMapperFunction(this, 1);
    public final EntityMapper allSpotPhotoMapper = new EntityMapper(29);
    public final ModelMapper secondModelMapper = new ModelMapper(0);
    public final IxriTraMapperFunction spotTourEntityMapper = new IxriTraMapperFunction(this, 2);
    public final IxriTraMapperFunction spotTourMapper = new IxriTraMapperFunction(this, 3);
    public final ModelMapper printingPhotoMapper = new ModelMapper(1);
    public final ModelMapper printingPhotoEntityMapper = new ModelMapper(2);
    public final IxriTraMapperFunction couponListMapper = new IxriTraMapperFunction(this, 4);
    public final ModelMapper couponMapper = new ModelMapper(3);
    public final ModelMapper couponEntityMapper = new ModelMapper(4);
    public final ModelMapper thirdModelMapper = new ModelMapper(5);

    /**
     * A null model still yields an entity with every field null; the coupon mapper then receives
     * null.
     */
    public final PurchaseIxriTraEntity toPurchaseIxriTraEntity(PurchaseIxriTra model) {
        // 50331648 is a defaults bitmask, bits 24 and 25, so the two trailing null arguments take
        // their declared defaults.
        return new PurchaseIxriTraEntity(model != null ? model.getStamprally_id() : null, model != null ? model.getType() : null, model != null ? model.getPrice() : null, model != null ? model.getTax() : null, model != null ? model.getQuantity() : null, model != null ? model.getTotal() : null, model != null ? model.getTotal_tax() : null, (CouponEntity) couponEntityMapper.invoke(model != null ? model.getCoupon() : null), model != null ? model.getLimited_price() : null, model != null ? model.getOrderID() : null, model != null ? model.getOrderKey() : null, model != null ? model.getCountry() : null, model != null ? model.getOrderDateTime() : null, model != null ? model.getLastName() : null, model != null ? model.getFirstName() : null, model != null ? model.getLastNameKana() : null, model != null ? model.getFirstNameKana() : null, model != null ? model.getShippingMethod() : null, model != null ? model.getPostalCode() : null, model != null ? model.getName() : null, model != null ? model.getAddress() : null, model != null ? model.getPhoneNumber() : null, model != null ? model.getPrintType() : null, model != null ? model.getPrintCount() : null, null, null, 50331648, null);
    }
}
