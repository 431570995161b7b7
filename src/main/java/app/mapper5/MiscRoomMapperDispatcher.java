/*
 * Routes thirty Room-to-cache and cache-to-Room conversions from eight static mappers through a
 * single ActionCallback, with the index given to the constructor selecting one fixed conversion.
 * No mapper instance is stored. Each invoke call casts its argument to the type the selected
 * method expects and returns that method's result as an Object. Callers address conversions by
 * number, so changing a case label changes what existing callers receive.
 */
package app.mapper5;

import callback.ActionCallback;
import com.ixmero.database.mapper.PurchaseOrderRoomMapper;
import com.ixmero.database.mapper.PurchaseIxriTraRoomMapper;
import com.ixmero.database.mapper.PurchaseRecordRoomMapper;
import com.ixmero.database.mapper.SearchKeywordRoomMapper;
import com.ixmero.database.mapper.SearchResultRoomMapper;
import com.ixmero.database.mapper.StampRoomMapper;
import com.ixmero.database.mapper.StampSentUpdateRoomMapper;
import com.ixmero.database.mapper.TourRoomMapper;
import com.ixmero.database.model.ixritra.purchase.CouponRoom;
import com.ixmero.database.model.purchase.PurchaseRecordRoom;
import com.ixmero.database.model.search.SearchKeywordRoom;
import com.ixmero.database.model.search.SearchResultRoom;
import com.ixmero.database.model.stamp.SpotRoom;
import com.ixmero.database.model.stamp.partial.SpotSentUpdateRoom;
import com.ixmero.database.model.tour.AdRoom;
import com.ixmero.database.model.tour.DetailRoom;
import com.ixmero.database.model.tour.GpsSettingsRoom;
import com.ixmero.database.model.tour.LimitedOptionRoom;
import com.ixmero.database.model.tour.MapRoom;
import com.ixmero.database.model.tour.PrizeRoom;
import com.ixmero.database.model.tour.RecommendRoom;
import com.ixmero.local.component.ixritra.model.purchase.CouponCache;
import com.ixmero.local.component.purchase.model.PurchaseRecordCache;
import com.ixmero.local.component.search.model.SearchKeywordCache;
import com.ixmero.local.component.search.model.SearchResultCache;
import com.ixmero.local.component.stamp.model.SpotCache;
import com.ixmero.local.component.stamp.model.SpotSentUpdateCache;
import com.ixmero.local.component.tour.model.AdCache;
import com.ixmero.local.component.tour.model.DetailCache;
import com.ixmero.local.component.tour.model.GpsSettingsCache;
import com.ixmero.local.component.tour.model.LimitedInfoCache;
import com.ixmero.local.component.tour.model.LimitedOptionCache;
import com.ixmero.local.component.tour.model.MapCache;
import com.ixmero.local.component.tour.model.IxriTraCache;
import com.ixmero.local.component.tour.model.PrizeCache;
import com.ixmero.local.component.tour.model.RecommendCache;
import com.ixmero.local.component.tour.model.WifiCache;

public final class MiscRoomMapperDispatcher implements ActionCallback {
    /**
     * Values 0 to 28 select a specific case; anything else, negatives included, selects the
     * default toMapCache branch.
     */
    public final int dispatchIndex;

    public MiscRoomMapperDispatcher(int i) {
        this.dispatchIndex = i;
    }

    /**
     * A wrong argument class surfaces as ClassCastException at the cast, before any mapper code
     * runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                // Both PurchaseOrderRoomMapper and PurchaseIxriTraRoomMapper map CouponRoom to
                // cache; indexes 0 and 1 choose which mapper does it.
                return PurchaseOrderRoomMapper.toCouponCache((CouponRoom) obj);
            case 1:
                return PurchaseIxriTraRoomMapper.toCouponCache((CouponRoom) obj);
            // 2 is the reverse direction of 1, again through PurchaseIxriTraRoomMapper.
            case 2:
                return PurchaseIxriTraRoomMapper.toCouponRoom((CouponCache) obj);
            // 3 to 12 come in pairs of Room-to-cache then cache-to-Room, covering purchase
            // records, search keywords, search results, stamp spots and stamp sent-updates.
            case 3:
                return PurchaseRecordRoomMapper.toPurchaseRecordCache((PurchaseRecordRoom) obj);
            case 4:
                return PurchaseRecordRoomMapper.toPurchaseRecordRoom((PurchaseRecordCache) obj);
            case 5:
                return SearchKeywordRoomMapper.toSearchKeywordCache((SearchKeywordRoom) obj);
            case 6:
                return SearchKeywordRoomMapper.toSearchKeywordRoom((SearchKeywordCache) obj);
            case 7:
                return SearchResultRoomMapper.toSearchResultCache((SearchResultRoom) obj);
            case 8:
                return SearchResultRoomMapper.toSearchResultRoom((SearchResultCache) obj);
            // 9 and 10 use StampRoomMapper for SpotRoom and SpotCache, while 11 and 12 handle the
            // partial SpotSentUpdateRoom form through StampSentUpdateRoomMapper.
            case 9:
                return StampRoomMapper.toSpotCache((SpotRoom) obj);
            case 10:
                return StampRoomMapper.toSpotRoom((SpotCache) obj);
            case 11:
                return StampSentUpdateRoomMapper.toSpotSentUpdateCache((SpotSentUpdateRoom) obj);
            case 12:
                return StampSentUpdateRoomMapper.toSpotSentUpdateRoom((SpotSentUpdateCache) obj);
            // 13 to 22 are TourRoomMapper conversions from cache to Room; 17, 20 and 21 (limited
            // info, IxriTra, Wifi) have no matching Room-to-cache case in this dispatcher.
            case 13:
                return TourRoomMapper.toPrizeRoom((PrizeCache) obj);
            case 14:
                return TourRoomMapper.toLimitedOptionRoom((LimitedOptionCache) obj);
            case 15:
                return TourRoomMapper.toGpsSettingsRoom((GpsSettingsCache) obj);
            case 16:
                return TourRoomMapper.toRecommendRoom((RecommendCache) obj);
            // 17 takes a LimitedInfoCache, which is a different type from the LimitedOptionCache
            // handled by 14.
            case 17:
                return TourRoomMapper.toLimitedInfoRoom((LimitedInfoCache) obj);
            case 18:
                return TourRoomMapper.toDetailRoom((DetailCache) obj);
            case 19:
                return TourRoomMapper.toMapRoom((MapCache) obj);
            case 20:
                return TourRoomMapper.toIxriTraRoom((IxriTraCache) obj);
            case 21:
                return TourRoomMapper.toWifiRoom((WifiCache) obj);
            case 22:
                return TourRoomMapper.toAdRoom((AdCache) obj);
            // 23 onward reverse the earlier Tour conversions, Room to cache, in a different order:
            // ad, prize, recommend, limited option, GPS settings, detail, and then map in the
            // default.
            case 23:
                return TourRoomMapper.toAdCache((AdRoom) obj);
            case 24:
                return TourRoomMapper.toPrizeCache((PrizeRoom) obj);
            case 25:
                return TourRoomMapper.toRecommendCache((RecommendRoom) obj);
            case 26:
                return TourRoomMapper.toLimitedOptionCache((LimitedOptionRoom) obj);
            case 27:
                return TourRoomMapper.toGpsSettingsCache((GpsSettingsRoom) obj);
            case 28:
                return TourRoomMapper.toDetailCache((DetailRoom) obj);
            // Reached by every index outside 0 to 28, so an unexpected index is treated as a
            // MapRoom conversion and fails at the cast if the argument is not a MapRoom.
            default:
                return TourRoomMapper.toMapCache((MapRoom) obj);
        }
    }
}
