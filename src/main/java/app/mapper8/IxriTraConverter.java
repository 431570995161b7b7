/*
 * Converts photo book printing models between their data form and their domain form, in both
 * directions, choosing the conversion by an integer kind fixed at construction. Kinds 0 and 3
 * rebuild a whole printing order, copying the nested purchase field by field and handing the spot
 * tour and the coupon to mappers held in the shared DetailMappers. Kinds 1 and 4 convert a spot
 * tour together with its photo list. Kind 2 and every other kind map a whole list one item at a
 * time. A null input never throws; it gives an object whose fields are null, or x_2.a for a list.
 */
package app.mapper8;

import com.ixmero.data.component.ixritra.entity.printing.SpotTourData;
import com.ixmero.data.component.ixritra.entity.purchase.CouponData;
import com.ixmero.data.component.ixritra.entity.purchase.PrintingIxriTraData;
import com.ixmero.data.component.ixritra.entity.purchase.PurchaseIxriTraData;
import com.ixmero.domain.component.coupon.entity.CouponEntity;
import com.ixmero.domain.component.ixritra.entity.printing.SpotTourEntity;
import com.ixmero.domain.component.ixritra.entity.purchase.PrintingIxriTraEntity;
import com.ixmero.domain.component.ixritra.entity.purchase.PurchaseIxriTraEntity;

import java.util.ArrayList;
import java.util.List;

import app.mapper.order.ModelMapper;
import ku.l_2;
import yt.x_2;

public final class IxriTraConverter implements l_2 {
    /**
     * Chooses what invoke does: 0 is printing data to entity, 1 is spot tour data to entity, 2
     * maps a list with dataListItemMapper, 3 is printing entity to data, 4 is spot tour entity to
     * data, and any other value maps a list with entityListItemMapper.
     */
    public final int kind;
    /**
     * Supplies the nested mappers that each case delegates to; this class only reads it.
     */
    public final DetailMappers converters;

    public IxriTraConverter(DetailMappers detailMappers, int n) {
        this.kind = n;
        this.converters = detailMappers;
    }

    /**
     * The argument is cast to the input type of the chosen kind, so an argument of the wrong type
     * throws ClassCastException. Null is accepted in every case.
     */
    @Override
    public final Object invoke(Object object) {
        // The kind selects one conversion between the data and domain photo book models.
        switch (this.kind) {
            case 0: {
                // Every read below is guarded, so a null data still yields a
                // PrintingIxriTraEntity, with null strings and with whatever the nested mappers
                // return for null.
                PrintingIxriTraData data = (PrintingIxriTraData) object;
                String printingOrderKey = data != null ? data.getOrder_key() : null;
                String zipPath = data != null ? data.getZip_path() : null;
                DetailMappers converters = this.converters;
                // The spot tour mapper gets null when data is null, so its handling of null
                // decides the spotTour field.
                SpotTourEntity spotTour = (SpotTourEntity) converters.spotTourDataToEntity.invoke(data != null ? data.getSpotTour() : null);
                String startDate = data != null ? data.getStartDate() : null;
                String endDate = data != null ? data.getEndDate() : null;
                PurchaseIxriTraData purchaseIxriTra;
                // Left null when either data or its purchase is missing; that in turn makes every
                // purchase field read below null.
                if (data != null) {
                    purchaseIxriTra = data.getPurchaseIxriTra();
                } else {
                    purchaseIxriTra = null;
                }
                String stamprallyId = purchaseIxriTra != null ? purchaseIxriTra.getStamprally_id() : null;
                String type = purchaseIxriTra != null ? purchaseIxriTra.getType() : null;
                String price = purchaseIxriTra != null ? purchaseIxriTra.getPrice() : null;
                String tax = purchaseIxriTra != null ? purchaseIxriTra.getTax() : null;
                String quantity = purchaseIxriTra != null ? purchaseIxriTra.getQuantity() : null;
                String total = purchaseIxriTra != null ? purchaseIxriTra.getTotal() : null;
                String totalTax = purchaseIxriTra != null ? purchaseIxriTra.getTotal_tax() : null;
                // Called even when there is no purchase, with null as its argument, so the coupon
                // is whatever couponDataToEntity returns for null.
                CouponEntity coupon = (CouponEntity) converters.couponDataToEntity.invoke(purchaseIxriTra != null
                        ? purchaseIxriTra.getCoupon() : null);
                String limitedPrice = purchaseIxriTra != null ? purchaseIxriTra.getLimited_price() : null;
                String orderId = purchaseIxriTra != null ? purchaseIxriTra.getOrderID() : null;
                String orderKey = purchaseIxriTra != null ? purchaseIxriTra.getOrderKey() : null;
                String country = purchaseIxriTra != null ? purchaseIxriTra.getCountry() : null;
                String orderDateTime = purchaseIxriTra != null ? purchaseIxriTra.getOrderDateTime() : null;
                String lastName = purchaseIxriTra != null ? purchaseIxriTra.getLastName() : null;
                String firstName = purchaseIxriTra != null ? purchaseIxriTra.getFirstName() : null;
                String lastNameKana = purchaseIxriTra != null ? purchaseIxriTra.getLastNameKana() : null;
                String firstNameKana = purchaseIxriTra != null ? purchaseIxriTra.getFirstNameKana() : null;
                String shippingMethod = purchaseIxriTra != null ? purchaseIxriTra.getShippingMethod() : null;
                String postalCode = purchaseIxriTra != null ? purchaseIxriTra.getPostalCode() : null;
                String name = purchaseIxriTra != null ? purchaseIxriTra.getName() : null;
                String address = purchaseIxriTra != null ? purchaseIxriTra.getAddress() : null;
                String phoneNumber = purchaseIxriTra != null ? purchaseIxriTra.getPhoneNumber() : null;
                String printType = purchaseIxriTra != null ? purchaseIxriTra.getPrintType() : null;
                String printCount = purchaseIxriTra != null ? purchaseIxriTra.getPrintCount() : null;
                // The trailing arguments leave the last two fields at their defaults.
                PurchaseIxriTraEntity purchase = new PurchaseIxriTraEntity(stamprallyId, type, price, tax, quantity,
                        total, totalTax, coupon, limitedPrice, orderId, orderKey, country, orderDateTime, lastName,
                        firstName, lastNameKana, firstNameKana, shippingMethod, postalCode, name, address, phoneNumber,
                        printType, printCount, "", "");
                // Kept as a Boolean so that a missing source maps to null rather than false.
                Boolean purchasedCourse = data != null ? data.isPurchasedCourse() : null;
                // The purchase entity is always built, so the result never has a null purchase,
                // even when the source had none; its fields are then all null.
                return new PrintingIxriTraEntity(printingOrderKey, zipPath, spotTour, startDate, endDate, purchase,
                        purchasedCourse);
            }
            case 1: {
                // With a null data, stamprallyId and title both stay null, but the photo list
                // still becomes a real list.
                SpotTourData data = (SpotTourData) object;
                String title = null;
                Integer stamprallyId = data != null ? data.getStamprallyId() : null;
                if (data != null) {
                    title = data.getTitle();
                }
                List printingPhotos;
                // The assignment inside the condition reads the photo list once; when data or its
                // list is null, x_2.a is used instead, so the loop always has a list to walk.
                if (data == null || (printingPhotos = data.getPrintingPhotos()) == null) {
                    printingPhotos = x_2.a;
                }
                ModelMapper photoMapper = this.converters.childListMapper;
                // The result of yt.q.Y only sets the starting capacity of the ArrayList; the real
                // size comes from the loop below.
                int size = yt.q.Y(printingPhotos, 10);
                ArrayList list = new ArrayList<>(size);
                // Each photo goes through childListMapper in order, giving one output element for
                // each input element, nulls included.
                for (Object photo : printingPhotos) {
                    list.add(photoMapper.invoke(photo));
                }
                // Always receives a new list, which is empty when the source had no photos.
                return new SpotTourEntity(stamprallyId, title, list);
            }
            case 2: {
                // Unlike the spot tour cases, a null list here returns x_2.a itself instead of a
                // new empty list.
                List list = (List) object;
                Object result;
                if (list != null) {
                    ModelMapper itemMapper = this.converters.dataListItemMapper;
                    int size = yt.q.Y(list, 10);
                    ArrayList mapped = new ArrayList<>(size);
                    result = mapped;
                    // Items keep their input order, and every item yields exactly one mapped
                    // element.
                    for (Object item : list) {
                        mapped.add(itemMapper.invoke(item));
                    }
                } else {
                    result = x_2.a;
                }
                return result;
            }
            case 3: {
                // Mirrors kind 0 in the other direction, using the entity-to-data mappers, with
                // the same null handling field by field.
                PrintingIxriTraEntity entity = (PrintingIxriTraEntity) object;
                String printingOrderKey = entity != null ? entity.getOrder_key() : null;
                String zipPath = entity != null ? entity.getZip_path() : null;
                DetailMappers converters = this.converters;
                // spotTourEntityToData is called even when entity is null, with null as its
                // argument.
                SpotTourData spotTour = (SpotTourData) converters.spotTourEntityToData.invoke(entity != null ? entity.getSpotTour() : null);
                String startDate = entity != null ? entity.getStartDate() : null;
                String endDate = entity != null ? entity.getEndDate() : null;
                PurchaseIxriTraEntity purchaseIxriTra;
                if (entity != null) {
                    purchaseIxriTra = entity.getPurchaseIxriTra();
                } else {
                    purchaseIxriTra = null;
                }
                String stamprallyId = purchaseIxriTra != null ? purchaseIxriTra.getStamprally_id() : null;
                String type = purchaseIxriTra != null ? purchaseIxriTra.getType() : null;
                String price = purchaseIxriTra != null ? purchaseIxriTra.getPrice() : null;
                String tax = purchaseIxriTra != null ? purchaseIxriTra.getTax() : null;
                String quantity = purchaseIxriTra != null ? purchaseIxriTra.getQuantity() : null;
                String total = purchaseIxriTra != null ? purchaseIxriTra.getTotal() : null;
                String totalTax = purchaseIxriTra != null ? purchaseIxriTra.getTotal_tax() : null;
                // The coupon is converted by couponEntityToData, and gets null when the entity has
                // no purchase.
                CouponData coupon = (CouponData) converters.couponEntityToData.invoke(purchaseIxriTra != null
                        ? purchaseIxriTra.getCoupon() : null);
                String limitedPrice = purchaseIxriTra != null ? purchaseIxriTra.getLimited_price() : null;
                // orderKey is read before orderId here, but the constructor call below is
                // positional, so the read order has no effect.
                String orderKey = purchaseIxriTra != null ? purchaseIxriTra.getOrderKey() : null;
                String orderId = purchaseIxriTra != null ? purchaseIxriTra.getOrderID() : null;
                String country = purchaseIxriTra != null ? purchaseIxriTra.getCountry() : null;
                String orderDateTime = purchaseIxriTra != null ? purchaseIxriTra.getOrderDateTime() : null;
                String lastName = purchaseIxriTra != null ? purchaseIxriTra.getLastName() : null;
                String firstName = purchaseIxriTra != null ? purchaseIxriTra.getFirstName() : null;
                String lastNameKana = purchaseIxriTra != null ? purchaseIxriTra.getLastNameKana() : null;
                String firstNameKana = purchaseIxriTra != null ? purchaseIxriTra.getFirstNameKana() : null;
                String shippingMethod = purchaseIxriTra != null ? purchaseIxriTra.getShippingMethod() : null;
                String postalCode = purchaseIxriTra != null ? purchaseIxriTra.getPostalCode() : null;
                String name = purchaseIxriTra != null ? purchaseIxriTra.getName() : null;
                String address = purchaseIxriTra != null ? purchaseIxriTra.getAddress() : null;
                String phoneNumber = purchaseIxriTra != null ? purchaseIxriTra.getPhoneNumber() : null;
                String printType = purchaseIxriTra != null ? purchaseIxriTra.getPrintType() : null;
                String printCount = purchaseIxriTra != null ? purchaseIxriTra.getPrintCount() : null;
                // The trailing arguments leave the last two fields at their defaults.
                PurchaseIxriTraData purchase = new PurchaseIxriTraData(stamprallyId, type, price, tax, quantity,
                        total, totalTax, coupon, limitedPrice, orderId, orderKey, country, orderDateTime, lastName,
                        firstName, lastNameKana, firstNameKana, shippingMethod, postalCode, name, address, phoneNumber,
                        printType, printCount, "", "");
                // Boxed so that a null entity maps to null rather than false.
                Boolean purchasedCourse = entity != null ? entity.isPurchasedCourse() : null;
                return new PrintingIxriTraData(printingOrderKey, zipPath, spotTour, startDate, endDate, purchase,
                        purchasedCourse);
            }
            case 4: {
                SpotTourEntity entity = (SpotTourEntity) object;
                String title = null;
                Integer stamprallyId = entity != null ? entity.getStamprallyId() : null;
                if (entity != null) {
                    title = entity.getTitle();
                }
                List printingPhotos;
                // Falls back to x_2.a when the entity or its photo list is missing, so
                // printingPhotosToData never receives null from here.
                if (entity == null || (printingPhotos = entity.getPrintingPhotos()) == null) {
                    printingPhotos = x_2.a;
                }
                // Photo conversion goes to a method on DetailMappers rather than to a ModelMapper
                // field as in kind 1.
                ArrayList list = this.converters.printingPhotosToData(printingPhotos);
                return new SpotTourData(stamprallyId, title, list);
            }
            // Catches every kind other than 0 to 4, so an out-of-range kind maps a list instead of
            // failing.
            default: {
                List list = (List) object;
                Object result;
                if (list != null) {
                    // Uses entityListItemMapper, the reverse counterpart of the dataListItemMapper
                    // used by kind 2.
                    ModelMapper itemMapper = this.converters.entityListItemMapper;
                    int size = yt.q.Y(list, 10);
                    ArrayList mapped = new ArrayList<>(size);
                    result = mapped;
                    for (Object item : list) {
                        mapped.add(itemMapper.invoke(item));
                    }
                } else {
                    // A null list gives x_2.a rather than null.
                    result = x_2.a;
                }
                return result;
            }
        }
    }
}
