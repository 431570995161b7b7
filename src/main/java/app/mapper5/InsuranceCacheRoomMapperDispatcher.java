/*
 * Routes thirty conversions between Room entities and cache models through one ActionCallback
 * type, with the constructor's index naming which static mapper method each invoke call runs. No
 * mapper instance is held, and every branch calls a static method with only the cast argument.
 * Indexes are grouped by mapper class. Callers refer to a conversion by its number, so renumbering
 * or reordering a case changes what existing callers get.
 */
package app.mapper5;

import app.cache.entity.InterruptInformationCache;
import callback.ActionCallback;
import com.ixmero.database.mapper.InsuranceRoomMapper;
import com.ixmero.database.mapper.InterruptInformationRoomMapper;
import com.ixmero.database.mapper.LocationRoomMapper;
import com.ixmero.database.mapper.MultiPrizeRoomMapper;
import com.ixmero.database.mapper.NotificationRoomMapper;
import com.ixmero.database.mapper.PassportRoomMapper;
import com.ixmero.database.mapper.PrintingPhotoRoomMapper;
import com.ixmero.database.mapper.PrintingTourPhotoRoomMapper;
import com.ixmero.database.mapper.PrintingTourRoomMapper;
import com.ixmero.database.mapper.PurchaseHistoryRoomMapper;
import com.ixmero.database.mapper.PurchaseOrderRoomMapper;
import com.ixmero.database.model.insurance.AccompanyRoom;
import com.ixmero.database.model.insurance.InsuranceRoom;
import com.ixmero.database.model.location.GpsLogRoom;
import com.ixmero.database.model.notification.NotificationRoom;
import com.ixmero.database.model.passport.Badge;
import com.ixmero.database.model.passport.City;
import com.ixmero.database.model.ixritra.all.AllSpotPhotoRoom;
import com.ixmero.database.model.ixritra.printing.PrintingPhotoRoom;
import com.ixmero.database.model.ixritra.printing.PrintingTourRoom;
import com.ixmero.database.model.ixritra.purchase.CouponRoom;
import com.ixmero.database.model.purchase.PurchaseHistoryRoom;
import com.ixmero.database.model.status.InterruptedInformationRoom;
import com.ixmero.database.model.tour.SpotDataRoom;
import com.ixmero.local.component.insurance.model.InsuranceCache;
import com.ixmero.local.component.location.model.GpsLogCache;
import com.ixmero.local.component.notification.model.NotificationCache;
import com.ixmero.local.component.passport.model.BadgeCache;
import com.ixmero.local.component.passport.model.CityCache;
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache;
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache;
import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache;
import com.ixmero.local.component.ixritra.model.printing.PrintingTourUpdateCache;
import com.ixmero.local.component.ixritra.model.purchase.CouponCache;
import com.ixmero.local.component.purchase.model.PurchaseHistoryCache;
import com.ixmero.local.component.tour.model.SpotDataCache;

public final class InsuranceCacheRoomMapperDispatcher implements ActionCallback {
    /**
     * Fixed at construction; values 0 to 28 pick a specific case and any other value, including
     * negatives, selects the default branch.
     */
    public final int dispatchIndex;

    public InsuranceCacheRoomMapperDispatcher(int i) {
        this.dispatchIndex = i;
    }

    /**
     * Each cast happens before the mapper runs, so an argument of the wrong class throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            // 0 to 3 use InsuranceRoomMapper; cases 1 and 2 both take an InsuranceCache and differ
            // only in which method runs, toInsuranceRoom or toAccompanyRoom.
            case 0:
                return InsuranceRoomMapper.toInsuranceCache((InsuranceRoom) obj);
            case 1:
                return InsuranceRoomMapper.toInsuranceRoom((InsuranceCache) obj);
            case 2:
                return InsuranceRoomMapper.toAccompanyRoom((InsuranceCache) obj);
            case 3:
                return InsuranceRoomMapper.toAccompanyCache((AccompanyRoom) obj);
            // 4 and 5 cover the two directions of InterruptInformationRoomMapper, and 6 and 7 do
            // the same for LocationRoomMapper's GPS log conversions.
            case 4:
                return InterruptInformationRoomMapper.toCacheItem((InterruptedInformationRoom) obj);
            case 5:
                return InterruptInformationRoomMapper.toInterruptedRoom((InterruptInformationCache) obj);
            case 6:
                return LocationRoomMapper.toGpsLogCache((GpsLogRoom) obj);
            case 7:
                return LocationRoomMapper.toGpsLogRoom((GpsLogCache) obj);
            // 8 and 9 use MultiPrizeRoomMapper for spot data, and 10 and 11 use
            // NotificationRoomMapper.
            case 8:
                return MultiPrizeRoomMapper.toSpotDataCache((SpotDataRoom) obj);
            case 9:
                return MultiPrizeRoomMapper.toSpotDataRoom((SpotDataCache) obj);
            case 10:
                return NotificationRoomMapper.toNotificationCache((NotificationRoom) obj);
            case 11:
                return NotificationRoomMapper.toNotificationRoom((NotificationCache) obj);
            // 12 to 15 belong to PassportRoomMapper and run in the order city-to-cache,
            // cache-to-badge, cache-to-city, badge-to-cache, not as adjacent pairs.
            case 12:
                return PassportRoomMapper.toCityCache((City) obj);
            case 13:
                return PassportRoomMapper.toBadge((BadgeCache) obj);
            case 14:
                return PassportRoomMapper.toCity((CityCache) obj);
            case 15:
                return PassportRoomMapper.toBadgeCache((Badge) obj);
            // 16 to 21 are PrintingPhotoRoomMapper conversions covering printing photos, all-spot
            // photos and coupons.
            case 16:
                return PrintingPhotoRoomMapper.toPrintingPhotoCache((PrintingPhotoRoom) obj);
            case 17:
                return PrintingPhotoRoomMapper.toAllSpotPhotoRoom((AllSpotPhotoCache) obj);
            case 18:
                return PrintingPhotoRoomMapper.toAllSpotPhotoCache((AllSpotPhotoRoom) obj);
            case 19:
                return PrintingPhotoRoomMapper.toCouponCache((CouponRoom) obj);
            case 20:
                return PrintingPhotoRoomMapper.toPrintingPhotoRoom((PrintingPhotoCache) obj);
            case 21:
                return PrintingPhotoRoomMapper.toCouponRoom((CouponCache) obj);
            // Case 23 takes the same PrintingPhotoRoom as case 16 but runs
            // PrintingTourPhotoRoomMapper's method instead, so the two indexes are not
            // interchangeable.
            case 22:
                return PrintingTourPhotoRoomMapper.toPrintingTourCache((PrintingTourRoom) obj);
            case 23:
                return PrintingTourPhotoRoomMapper.toPrintingPhotoCache((PrintingPhotoRoom) obj);
            // 24 to 26 use PrintingTourRoomMapper; 26 takes a PrintingTourUpdateCache rather than
            // a PrintingTourCache.
            case 24:
                return PrintingTourRoomMapper.toPrintingTourCache((PrintingTourRoom) obj);
            case 25:
                return PrintingTourRoomMapper.toPrintingTourRoom((PrintingTourCache) obj);
            case 26:
                return PrintingTourRoomMapper.toPrintingTourUpdateRoom((PrintingTourUpdateCache) obj);
            // 27 and 28 convert purchase history, one in each direction.
            case 27:
                return PurchaseHistoryRoomMapper.toPurchaseHistoryCache((PurchaseHistoryRoom) obj);
            case 28:
                return PurchaseHistoryRoomMapper.toPurchaseHistoryRoom((PurchaseHistoryCache) obj);
            // Any index not matched above lands here; it takes a CouponCache like case 21 but
            // calls PurchaseOrderRoomMapper instead of PrintingPhotoRoomMapper.
            default:
                return PurchaseOrderRoomMapper.toCouponRoom((CouponCache) obj);
        }
    }
}
