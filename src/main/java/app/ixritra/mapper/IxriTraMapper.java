/*
 * Gathers the conversions between the photo-book screen models, the presentation models and the
 * domain entities. Some of its fields are IxriTraMapperFunction instances that keep a
 * back-reference to this object and call its other mapper fields when invoked, and the rest are
 * EntityMapper or ModelMapper instances. The typed getters hand these raw functions out under
 * generic Function1 types. toPurchaseIxriTraEntity builds a purchase entity directly and takes its
 * coupon through couponEntityMapper.
 */
package app.ixritra.mapper;

import app.converter.EntityMapper;
import com.ixmero.domain.component.coupon.entity.CouponEntity;
import com.ixmero.domain.component.ixritra.entity.purchase.PurchaseIxriTraEntity;
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra;
import com.ixmero.domain.component.ixritra.entity.printing.SpotTourEntity;
import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel;
import com.ixmero.presentation.component.ixritra.model.all.AllSpotPhotoModel;
import com.ixmero.presentation.component.ixritra.model.photobookstatus.IxriTraStatusModel;
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel;
import com.ixmero.spottour.ui.ixritra.model.AllSpot;
import com.ixmero.spottour.ui.ixritra.model.AllSpotPhoto;
import com.ixmero.spottour.ui.ixritra.model.ChoosePhoto;
import com.ixmero.spottour.ui.ixritra.model.IxriTraStatus;
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto;
import com.ixmero.spottour.ui.ixritra.model.SpotTour;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IxriTraMapper {
    public final EntityMapper entityMapper = new EntityMapper(26);
    public final ModelMapper modelMapper = new ModelMapper(6);
    public final EntityMapper secondEntityMapper = new EntityMapper(27);
    public final EntityMapper thirdEntityMapper = new EntityMapper(28);
    /**
     * Index 0 turns a list of AllSpotModel into a list of AllSpot, copying each spot's key, name
     * and tour id onto its photos.
     */
    public final IxriTraMapperFunction allSpotListMapper = new IxriTraMapperFunction(this, 0);
    public final EmptyMapperCallback spotPhotoMapper = new EmptyMapperCallback();
    /**
     * Index 1 maps each list item through allSpotPhotoMapper. That field is declared later, but it
     * is read only when invoke runs, so the order of the field initializers does not matter here.
     */
    public final IxriTraMapperFunction allSpotPhotoListMapper = new IxriTraMapperFunction(this, 1);
    public final EntityMapper allSpotPhotoMapper = new EntityMapper(29);
    public final ModelMapper secondModelMapper = new ModelMapper(0);
    /**
     * Index 2 turns a SpotTour into a SpotTourEntity, converting each printing photo with
     * printingPhotoEntityMapper.
     */
    public final IxriTraMapperFunction spotTourEntityMapper = new IxriTraMapperFunction(this, 2);
    /**
     * Index 3 is the reverse of index 2: it turns a SpotTourEntity into a SpotTour through
     * printingPhotoMapper.
     */
    public final IxriTraMapperFunction spotTourMapper = new IxriTraMapperFunction(this, 3);
    public final ModelMapper printingPhotoMapper = new ModelMapper(1);
    public final ModelMapper printingPhotoEntityMapper = new ModelMapper(2);
    /**
     * Index 4 maps each list item through couponMapper. A null list yields an empty list.
     */
    public final IxriTraMapperFunction couponListMapper = new IxriTraMapperFunction(this, 4);
    public final ModelMapper couponMapper = new ModelMapper(3);
    public final ModelMapper couponEntityMapper = new ModelMapper(4);
    public final ModelMapper thirdModelMapper = new ModelMapper(5);

    /**
     * With a null model, every copied field is null and the coupon is whatever couponEntityMapper
     * returns for null. Each getter is guarded on its own, so a non-null model is read field by
     * field with no other checks.
     */
    public final PurchaseIxriTraEntity toPurchaseIxriTraEntity(PurchaseIxriTra model) {
        // 50331648 is a defaults bitmask, bits 24 and 25, so the two trailing arguments take
        // their declared defaults ("").
        return new PurchaseIxriTraEntity(model != null ? model.getStamprally_id() : null, model != null ? model.getType() : null, model != null ? model.getPrice() : null, model != null ? model.getTax() : null, model != null ? model.getQuantity() : null, model != null ? model.getTotal() : null, model != null ? model.getTotal_tax() : null, (CouponEntity) couponEntityMapper.invoke(model != null ? model.getCoupon() : null), model != null ? model.getLimited_price() : null, model != null ? model.getOrderID() : null, model != null ? model.getOrderKey() : null, model != null ? model.getCountry() : null, model != null ? model.getOrderDateTime() : null, model != null ? model.getLastName() : null, model != null ? model.getFirstName() : null, model != null ? model.getLastNameKana() : null, model != null ? model.getFirstNameKana() : null, model != null ? model.getShippingMethod() : null, model != null ? model.getPostalCode() : null, model != null ? model.getName() : null, model != null ? model.getAddress() : null, model != null ? model.getPhoneNumber() : null, model != null ? model.getPrintType() : null, model != null ? model.getPrintCount() : null, "", "");
    }

    /*
     * The names the photo-book screens call the mappers under (Kotlin call form, typed):
     * IxriTraDetailActivity, IxriTraPhotoEditActivity, IxriTraPreviewActivity, app/solreza callbacks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Function1<SpotTour, SpotTourEntity> getSpotTourFunction() { return (Function1) spotTourEntityMapper; }

    /**
     * Each typed getter returns the same stored instance on every call and converts nothing. The
     * casts are unchecked, so the declared generic types are not verified until the function is
     * invoked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Function1<PrintingPhotoModel, PrintingPhoto> getPrintingPhotoFunction() { return (Function1) secondEntityMapper; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Function1<PrintingPhoto, PrintingPhotoModel> getPrintingPhotoEntityFunction() { return (Function1) thirdEntityMapper; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Function1<List<AllSpotModel>, List<AllSpot>> getAllSpotListFunction() { return (Function1) allSpotListMapper; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Function1<List<AllSpotPhotoModel>, List<AllSpotPhoto>> getAllSpotPhotoListFunction() { return (Function1) allSpotPhotoListMapper; }

    /** The photo-book status model to the screen's status (EntityMapper 26), under both names the screens use. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Function1<IxriTraStatusModel, IxriTraStatus> getStatusMapper() { return (Function1) entityMapper; }

    public final Function1<IxriTraStatusModel, IxriTraStatus> getAllSpotMapper() { return getStatusMapper(); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Function1<List<PrintingPhotoModel>, List<PrintingPhoto>> getPrintingPhotoListMapper() { return (Function1) modelMapper; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Function1<List<AllSpotPhoto>, List<ChoosePhoto>> getPrintingPhotoListFunction() { return (Function1) secondModelMapper; }
}
