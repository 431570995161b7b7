/*
 * Converts tour records between the cached model types (TourCache, SpotDataCache) and the
 * data-entity types (TourData, SpotDataData), and converts lists of such records element by
 * element. One class covers ten conversions: the int given to the constructor picks a branch of
 * invoke(), and that choice is fixed for the life of the instance. The whole-object branches build
 * each nested child through a converter taken from the shared MapperRegistry, and the list
 * branches do the same for each element. So one top-level call fans out through many registry
 * converters, some of which are themselves TourConverter instances with other selectors.
 */
package app.mapping5;

import com.ixmero.data.component.tour.entity.DetailData;
import com.ixmero.data.component.tour.entity.GpsSettingsData;
import com.ixmero.data.component.tour.entity.LimitedInfoData;
import com.ixmero.data.component.tour.entity.LimitedOptionData;
import com.ixmero.data.component.tour.entity.MapData;
import com.ixmero.data.component.tour.entity.IxriTraData;
import com.ixmero.data.component.tour.entity.PrizeData;
import com.ixmero.data.component.tour.entity.RecommendData;
import com.ixmero.data.component.tour.entity.SpotDataData;
import com.ixmero.data.component.tour.entity.TourData;
import com.ixmero.data.component.tour.entity.TourSetData;
import com.ixmero.data.component.tour.entity.WifiData;
import com.ixmero.local.component.tour.model.DetailCache;
import com.ixmero.local.component.tour.model.GpsSettingsCache;
import com.ixmero.local.component.tour.model.LimitedInfoCache;
import com.ixmero.local.component.tour.model.LimitedOptionCache;
import com.ixmero.local.component.tour.model.MapCache;
import com.ixmero.local.component.tour.model.IxriTraCache;
import com.ixmero.local.component.tour.model.PrizeCache;
import com.ixmero.local.component.tour.model.RecommendCache;
import com.ixmero.local.component.tour.model.SpotDataCache;
import com.ixmero.local.component.tour.model.TourCache;
import com.ixmero.local.component.tour.model.TourSetCache;
import com.ixmero.local.component.tour.model.WifiCache;

import app.mapper7.ModelConverter;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;

import collection.CollectionUtils2;
import collections.EmptyListHolder;

/**
 * Each instance is a stateless, single-purpose ActionCallback. Its behaviour comes only from the
 * two final fields, so one instance can be reused for any number of invoke() calls and handed
 * around as a plain callback.
 */
public final class TourConverter implements ActionCallback {
    /**
     * Registry of the other converters this one calls for nested objects and list elements. Every
     * nested conversion reads its converter from here at call time, so the registry's fields must
     * be filled in before invoke() is first called on a branch that uses them.
     */
    public final MapperRegistry mapper;
    // Selects which conversion this instance performs
    public final int selector;

    /**
     * Stores the registry and the branch selector. Values 0 to 8 pick a named branch, and every
     * other value, negative ones included, falls to the SpotDataData-to-SpotDataCache default
     * branch.
     */
    public TourConverter(MapperRegistry mapper, int i) {
        this.selector = i;
        this.mapper = mapper;
    }

    /**
     * Casts the input to the type the selected branch expects. Input of another type fails with
     * ClassCastException, and null input never throws in the branches shown here.
     */
    @Override
    public final Object invoke(Object input) {
        // Branch map: 0 is TourCache to TourData, 7 is TourData to TourCache, 5 is SpotDataCache
        // to SpotDataData, and default is SpotDataData to SpotDataCache. Branches 1, 2, 3, 4, 6
        // and 8 map a list element by element, each through a different registry converter.
        switch (this.selector) {
            case 0: {
                // A null input is not returned as null. Every getter read below then yields null
                // and each nested child stays null, but a TourData object is still built and
                // returned. For example, invoke(null) on selector 0 gives a TourData whose fields
                // are all null except a TourSetData that holds a null id.
                TourCache tourCache = (TourCache) input;
                String stampRallyId2 = tourCache != null ? tourCache.getStampRallyId() : null;
                String publicId = tourCache != null ? tourCache.getPublicId() : null;
                String checkCd = tourCache != null ? tourCache.getCheckCd() : null;
                String checkCd2 = tourCache != null ? tourCache.getCheckCd2() : null;
                Integer isMaintenance = tourCache != null ? tourCache.isMaintenance() : null;
                Integer isRequiredStamp = tourCache != null ? tourCache.isRequiredStamp() : null;
                Integer mustAcquisitionCount = tourCache != null ? tourCache.getMustAcquisitionCount() : null;
                Integer status = tourCache != null ? tourCache.getStatus() : null;
                String imageUrl2 = tourCache != null ? tourCache.getImageUrl() : null;
                String title = tourCache != null ? tourCache.getTitle() : null;
                String address2 = tourCache != null ? tourCache.getAddress() : null;
                String period = tourCache != null ? tourCache.getPeriod() : null;
                String openStartDt = tourCache != null ? tourCache.getOpenStartDt() : null;
                String openEndDt = tourCache != null ? tourCache.getOpenEndDt() : null;
                List<SpotDataCache> spotData = tourCache != null ? tourCache.getSpotData() : null;
                // This stays null when the source spot list is null, so TourData receives null
                // rather than an empty list. That differs from the list branches, which turn a
                // null list into an empty one.
                List<SpotDataData> list = null;
                if (spotData != null) {
                    MapperRegistry mapperRegistry2 = this.mapper;
                    // The registry converter receives the whole list and returns a list, which is
                    // cast unchecked. Wrong element types would only surface later, when elements
                    // are read.
                    list = (List) mapperRegistry2.spotModelMapper.invoke(spotData);
                }
                String tourType = tourCache != null ? tourCache.getTourType() : null;
                String isSpotAcquisitionOrder = tourCache != null ? tourCache.isSpotAcquisitionOrder() : null;
                Integer isReleased = tourCache != null ? tourCache.isReleased() : null;
                Integer isPrivate = tourCache != null ? tourCache.isPrivate() : null;
                String stampRallyMode = tourCache != null ? tourCache.getStampRallyMode() : null;
                String stampImageZipUrl = tourCache != null ? tourCache.getStampImageZipUrl() : null;
                String stampImageUpdateDt = tourCache != null ? tourCache.getStampImageUpdateDt() : null;
                String stampBackgroundImageName = tourCache != null ? tourCache.getStampBackgroundImageName() : null;
                String stampListFontColor = tourCache != null ? tourCache.getStampListFontColor() : null;
                DetailCache detail = tourCache != null ? tourCache.getDetail() : null;
                // Each nested child follows the same rule: its converter runs only for a non-null
                // source, and a null source leaves the target child null without calling the
                // converter.
                DetailData detailData = null;
                if (detail != null) {
                    MapperRegistry mapperRegistry3 = this.mapper;
                    detailData = (DetailData) mapperRegistry3.detailMapper.invoke(detail);
                }
                PrizeCache prize = tourCache != null ? tourCache.getPrize() : null;
                PrizeData prizeData = null;
                if (prize != null) {
                    MapperRegistry mapperRegistry4 = this.mapper;
                    prizeData = (PrizeData) mapperRegistry4.prizeMapper.invoke(prize);
                }
                String price = tourCache != null ? tourCache.getPrice() : null;
                String tax = tourCache != null ? tourCache.getTax() : null;
                String isJoining = tourCache != null ? tourCache.isJoining() : null;
                String isSuspending = tourCache != null ? tourCache.isSuspending() : null;
                String isPurchased = tourCache != null ? tourCache.isPurchased() : null;
                LimitedOptionCache limitedOption = tourCache != null ? tourCache.getLimitedOption() : null;
                LimitedOptionData limitedOptionData = null;
                if (limitedOption != null) {
                    MapperRegistry mapperRegistry5 = this.mapper;
                    limitedOptionData = (LimitedOptionData) mapperRegistry5.limitedOptionMapper.invoke(limitedOption);
                }
                IxriTraCache ixriTra = tourCache != null ? tourCache.getIxriTra() : null;
                IxriTraData ixriTraData = null;
                if (ixriTra != null) {
                    MapperRegistry mapperRegistry6 = this.mapper;
                    ixriTraData = (IxriTraData) mapperRegistry6.ixriTraMapper.invoke(ixriTra);
                }
                GpsSettingsCache gpsSettings = tourCache != null ? tourCache.getGpsSettings() : null;
                GpsSettingsData gpsSettingsData = null;
                if (gpsSettings != null) {
                    MapperRegistry mapperRegistry7 = this.mapper;
                    gpsSettingsData = (GpsSettingsData) mapperRegistry7.gpsSettingsMapper.invoke(gpsSettings);
                }
                String lastUpdateDt = tourCache != null ? tourCache.getLastUpdateDt() : null;
                List<RecommendCache> recommend = tourCache != null ? tourCache.getRecommend() : null;
                List<RecommendData> list2 = null;
                if (recommend != null) {
                    MapperRegistry mapperRegistry8 = this.mapper;
                    // The recommend list is converted through the registry's gpsLogDataMapper
                    // field. Changing which converter handles recommend entries means changing
                    // this field reference.
                    list2 = (List) mapperRegistry8.gpsLogDataMapper.invoke(recommend);
                }
                Integer sortIdx2 = tourCache != null ? tourCache.getSortIdx() : null;
                MapCache map = tourCache != null ? tourCache.getMap() : null;
                MapData mapData = null;
                if (map != null) {
                    MapperRegistry mapperRegistry9 = this.mapper;
                    mapData = (MapData) mapperRegistry9.mapMapper.invoke(map);
                }
                Boolean isLogicalDeleted = tourCache != null ? tourCache.isLogicalDeleted() : null;
                TourSetCache tourSet = tourCache != null ? tourCache.getTourSet() : null;
                // Unlike the other children, a TourSetData is always built, even when the source
                // has no tour set. A null tourSet gives new TourSetData(null), so TourData never
                // holds a null tour-set object from this path.
                TourSetData tourSetData = new TourSetData(tourSet != null ? tourSet.getWithtour_info_id() : null);
                WifiCache wifi = tourCache != null ? tourCache.getWifi() : null;
                WifiData wifiData = null;
                if (wifi != null) {
                    MapperRegistry mapperRegistry10 = this.mapper;
                    wifiData = (WifiData) mapperRegistry10.wifiMapper.invoke(wifi);
                }
                // Arguments follow the TourData constructor's order, not the order the getters
                // were read. For example, mapData is read after the recommend list but is passed
                // right after prizeData. One slot, just before tourSetData, always receives an
                // explicit null, so a TourCache-to-TourData-to-TourCache round trip carries
                // nothing through that slot.
                TourData tourData = new TourData(stampRallyId2, publicId, checkCd, checkCd2, isMaintenance, isRequiredStamp, mustAcquisitionCount, status, imageUrl2, title, address2, period, openStartDt, openEndDt, list, tourType, isSpotAcquisitionOrder, isReleased, isPrivate, stampRallyMode, stampImageZipUrl, stampImageUpdateDt, stampBackgroundImageName, stampListFontColor, detailData, prizeData, mapData, price, tax, isJoining, isSuspending, isPurchased, limitedOptionData, ixriTraData, gpsSettingsData, lastUpdateDt, list2, sortIdx2, isLogicalDeleted, null, tourSetData, wifiData);
                return tourData;
            }
            case 1: {
                // Maps each element; a null list yields the empty list
                List list = (List) input;
                if (list != null) {
                    TourConverter converter = this.mapper.spotDataMapper;
                    // The initial capacity comes from CollectionUtils2.sizeOrDefault with 10 as
                    // the fallback argument. Capacity only affects allocation: the result always
                    // has exactly one element per input element, in iteration order.
                    ArrayList result = new ArrayList(CollectionUtils2.sizeOrDefault((Iterable) list, 10));
                    for (Object item : list) {
                        // Each element is passed to the converter as it is, null elements
                        // included, so what a null element becomes depends on that converter. The
                        // spot converter reached here is a TourConverter, and its selector is set
                        // wherever the registry builds it.
                        result.add(converter.invoke(item));
                    }
                    return result;
                }
                // A null list yields the single shared EmptyListHolder.INSTANCE rather than a new
                // ArrayList. The returned object therefore differs in kind between the null and
                // non-null paths, and every null call returns the same object.
                return EmptyListHolder.INSTANCE;
            }
            // Same element-by-element pattern as branch 1, using the registry's spotListMapper
            // callback for each element.
            case 2: {
                List list = (List) input;
                if (list != null) {
                    ActionCallback converter = this.mapper.spotListMapper;
                    ArrayList result = new ArrayList(CollectionUtils2.sizeOrDefault((Iterable) list, 10));
                    for (Object item : list) {
                        result.add(converter.invoke(item));
                    }
                    return result;
                }
                return EmptyListHolder.INSTANCE;
            }
            // Same pattern again, with each element converted by the registry's couponMapper, a
            // ModelConverter.
            case 3: {
                List list = (List) input;
                if (list != null) {
                    ModelConverter converter = this.mapper.couponMapper;
                    ArrayList result = new ArrayList(CollectionUtils2.sizeOrDefault((Iterable) list, 10));
                    for (Object item : list) {
                        result.add(converter.invoke(item));
                    }
                    return result;
                }
                return EmptyListHolder.INSTANCE;
            }
            // Same pattern, with each element converted by the registry's couponModelMapper
            // instead of couponMapper.
            case 4: {
                List list = (List) input;
                if (list != null) {
                    ModelConverter converter = this.mapper.couponModelMapper;
                    ArrayList result = new ArrayList(CollectionUtils2.sizeOrDefault((Iterable) list, 10));
                    for (Object item : list) {
                        result.add(converter.invoke(item));
                    }
                    return result;
                }
                return EmptyListHolder.INSTANCE;
            }
            case 5: {
                // As in branch 0, a null SpotDataCache still produces a SpotDataData, here with
                // every field null and limitedInfoData left null.
                SpotDataCache spotDataCache = (SpotDataCache) input;
                Integer nearinRange = spotDataCache != null ? spotDataCache.getNearinRange() : null;
                Double latitude = spotDataCache != null ? spotDataCache.getLatitude() : null;
                String movieId = spotDataCache != null ? spotDataCache.getMovieId() : null;
                String intentName = spotDataCache != null ? spotDataCache.getIntentName() : null;
                String fromTime = spotDataCache != null ? spotDataCache.getFromTime() : null;
                String sortIdx = spotDataCache != null ? spotDataCache.getSortIdx() : null;
                Integer mustAcquisitionNum = spotDataCache != null ? spotDataCache.getMustAcquisitionNum() : null;
                Integer required = spotDataCache != null ? spotDataCache.isRequired() : null;
                String company = spotDataCache != null ? spotDataCache.getCompany() : null;
                String tel = spotDataCache != null ? spotDataCache.getTel() : null;
                String spotName = spotDataCache != null ? spotDataCache.getSpotName() : null;
                Integer stampRange = spotDataCache != null ? spotDataCache.getStampRange() : null;
                Integer rssiLvl = spotDataCache != null ? spotDataCache.getRssiLvl() : null;
                Double longitude = spotDataCache != null ? spotDataCache.getLongitude() : null;
                String stampImageComplete = spotDataCache != null ? spotDataCache.getStampImageComplete() : null;
                String address = spotDataCache != null ? spotDataCache.getAddress() : null;
                String spotId = spotDataCache != null ? spotDataCache.getSpotId() : null;
                String intentUrl = spotDataCache != null ? spotDataCache.getIntentUrl() : null;
                Integer prizeSpot = spotDataCache != null ? spotDataCache.isPrizeSpot() : null;
                String imageUrl = spotDataCache != null ? spotDataCache.getImageUrl() : null;
                String stampImageBefore = spotDataCache != null ? spotDataCache.getStampImageBefore() : null;
                String movieUrl = spotDataCache != null ? spotDataCache.getMovieUrl() : null;
                String acquisitionDt = spotDataCache != null ? spotDataCache.getAcquisitionDt() : null;
                String localAcquisitionDt = spotDataCache != null ? spotDataCache.getLocalAcquisitionDt() : null;
                String spotPublicId = spotDataCache != null ? spotDataCache.getSpotPublicId() : null;
                String siteUrlName = spotDataCache != null ? spotDataCache.getSiteUrlName() : null;
                String spotText = spotDataCache != null ? spotDataCache.getSpotText() : null;
                String siteUrl = spotDataCache != null ? spotDataCache.getSiteUrl() : null;
                LimitedInfoCache limitedInfo = spotDataCache != null ? spotDataCache.getLimitedInfo() : null;
                // Declared without an initial value and assigned on both paths of the if. The
                // nested converter runs only when the cache has limited info.
                LimitedInfoData limitedInfoData;
                if (limitedInfo != null) {
                    limitedInfoData = (LimitedInfoData) this.mapper.limitedInfoMapper.invoke(limitedInfo);
                } else {
                    limitedInfoData = null;
                }
                String spotKey = spotDataCache != null ? spotDataCache.getSpotKey() : null;
                String toTime = spotDataCache != null ? spotDataCache.getToTime() : null;
                String stampImage = spotDataCache != null ? spotDataCache.getStampImage() : null;
                Integer nearPushRange = spotDataCache != null ? spotDataCache.getNearPushRange() : null;
                String movieAutoPlay = spotDataCache != null ? spotDataCache.getMovieAutoPlay() : null;
                String qrPassword = spotDataCache != null ? spotDataCache.getQrPassword() : null;
                Integer qrDialog = spotDataCache != null ? spotDataCache.getQrDialog() : null;
                String wifiSsid = spotDataCache != null ? spotDataCache.getWifiSsid() : null;
                String fromDate = spotDataCache != null ? spotDataCache.getFromDate() : null;
                String toDate = spotDataCache != null ? spotDataCache.getToDate() : null;
                String stampImagePhotoFrame = spotDataCache != null ? spotDataCache.getStampImagePhotoFrame() : null;
                String stampPhotoframeCopyright = spotDataCache != null ? spotDataCache.getStampPhotoframeCopyright() : null;
                // The first constructor argument is always null, because this branch reads no
                // matching getter from SpotDataCache, while the reverse branch fills that slot
                // from getStampRallyId(). Arguments follow the constructor's order, not the read
                // order: nearPushRange, read late, goes second, and nearinRange, read first, goes
                // near the end. Keep both spot branches in step with this order.
                SpotDataData spotDataData = new SpotDataData(null, nearPushRange, latitude, movieId, intentName, fromTime, sortIdx, mustAcquisitionNum, required, company, tel, spotName, stampRange, rssiLvl, longitude, stampImageComplete, address, spotId, intentUrl, prizeSpot, imageUrl, stampImageBefore, movieUrl, acquisitionDt, localAcquisitionDt, spotPublicId, siteUrlName, spotText, siteUrl, limitedInfoData, spotKey, toTime, stampImage, nearinRange, movieAutoPlay, qrPassword, qrDialog, wifiSsid, fromDate, toDate, stampImagePhotoFrame, stampPhotoframeCopyright);
                return spotDataData;
            }
            // Same list pattern, with each element converted by the registry's couponListMapper.
            case 6: {
                List list = (List) input;
                if (list != null) {
                    ActionCallback converter = this.mapper.couponListMapper;
                    ArrayList result = new ArrayList(CollectionUtils2.sizeOrDefault((Iterable) list, 10));
                    for (Object item : list) {
                        result.add(converter.invoke(item));
                    }
                    return result;
                }
                return EmptyListHolder.INSTANCE;
            }
            case 7: {
                // Mirror of branch 0: a null TourData yields a TourCache whose fields are all null
                // except a TourSetCache built with a null id.
                TourData tourData = (TourData) input;
                String stampRallyId = tourData != null ? tourData.getStampRallyId() : null;
                String publicId = tourData != null ? tourData.getPublicId() : null;
                String checkCd = tourData != null ? tourData.getCheckCd() : null;
                String checkCd2 = tourData != null ? tourData.getCheckCd2() : null;
                Integer isMaintenance = tourData != null ? tourData.isMaintenance() : null;
                Integer isRequiredStamp = tourData != null ? tourData.isRequiredStamp() : null;
                Integer mustAcquisitionCount = tourData != null ? tourData.getMustAcquisitionCount() : null;
                Integer status = tourData != null ? tourData.getStatus() : null;
                String imageUrl = tourData != null ? tourData.getImageUrl() : null;
                String title = tourData != null ? tourData.getTitle() : null;
                String address = tourData != null ? tourData.getAddress() : null;
                String period = tourData != null ? tourData.getPeriod() : null;
                String openStartDt = tourData != null ? tourData.getOpenStartDt() : null;
                String openEndDt = tourData != null ? tourData.getOpenEndDt() : null;
                List<SpotDataData> spotData = tourData != null ? tourData.getSpotData() : null;
                List<SpotDataCache> list = null;
                if (spotData != null) {
                    // Spot data goes back through spotListCacheMapper, the list converter for this
                    // direction. The result stays null when the source list is null.
                    list = (List) this.mapper.spotListCacheMapper.invoke(spotData);
                }
                String tourType = tourData != null ? tourData.getTourType() : null;
                String isSpotAcquisitionOrder = tourData != null ? tourData.isSpotAcquisitionOrder() : null;
                Integer isReleased = tourData != null ? tourData.isReleased() : null;
                Integer isPrivate = tourData != null ? tourData.isPrivate() : null;
                String stampRallyMode = tourData != null ? tourData.getStampRallyMode() : null;
                String stampImageZipUrl = tourData != null ? tourData.getStampImageZipUrl() : null;
                String stampImageUpdateDt = tourData != null ? tourData.getStampImageUpdateDt() : null;
                String stampBackgroundImageName = tourData != null ? tourData.getStampBackgroundImageName() : null;
                String stampListFontColor = tourData != null ? tourData.getStampListFontColor() : null;
                DetailData detail = tourData != null ? tourData.getDetail() : null;
                DetailCache detailCache = null;
                if (detail != null) {
                    detailCache = (DetailCache) this.mapper.detailCacheMapper.invoke(detail);
                }
                PrizeData prize = tourData != null ? tourData.getPrize() : null;
                PrizeCache prizeCache = null;
                if (prize != null) {
                    prizeCache = (PrizeCache) this.mapper.prizeCacheMapper.invoke(prize);
                }
                String price = tourData != null ? tourData.getPrice() : null;
                String tax = tourData != null ? tourData.getTax() : null;
                String isJoining = tourData != null ? tourData.isJoining() : null;
                String isSuspending = tourData != null ? tourData.isSuspending() : null;
                String isPurchased = tourData != null ? tourData.isPurchased() : null;
                LimitedOptionData limitedOption = tourData != null ? tourData.getLimitedOption() : null;
                LimitedOptionCache limitedOptionCache = null;
                if (limitedOption != null) {
                    limitedOptionCache = (LimitedOptionCache) this.mapper.limitedOptionCacheMapper.invoke(limitedOption);
                }
                IxriTraData ixriTra = tourData != null ? tourData.getIxriTra() : null;
                IxriTraCache ixriTraCache = null;
                if (ixriTra != null) {
                    ixriTraCache = (IxriTraCache) this.mapper.ixriTraCacheMapper.invoke(ixriTra);
                }
                GpsSettingsData gpsSettings = tourData != null ? tourData.getGpsSettings() : null;
                GpsSettingsCache gpsSettingsCache = null;
                if (gpsSettings != null) {
                    gpsSettingsCache = (GpsSettingsCache) this.mapper.gpsSettingsCacheMapper.invoke(gpsSettings);
                }
                String lastUpdateDt = tourData != null ? tourData.getLastUpdateDt() : null;
                List<RecommendData> recommend = tourData != null ? tourData.getRecommend() : null;
                List<RecommendCache> recommendList = null;
                if (recommend != null) {
                    // Recommend entries use recommendCacheMapper in this direction, so the two
                    // directions reach different registry fields for the same list.
                    recommendList = (List) this.mapper.recommendCacheMapper.invoke(recommend);
                }
                Integer sortIdx = tourData != null ? tourData.getSortIdx() : null;
                MapData map = tourData != null ? tourData.getMap() : null;
                MapCache mapCache = null;
                if (map != null) {
                    mapCache = (MapCache) this.mapper.mapCacheMapper.invoke(map);
                }
                Boolean isLogicalDeleted = tourData != null ? tourData.isLogicalDeleted() : null;
                TourSetData tourSet = tourData != null ? tourData.getTourSet() : null;
                // A TourSetCache is always built, matching branch 0, so a null tour set on the
                // data side still gives a non-null TourSetCache with a null id.
                TourSetCache tourSetCache = new TourSetCache(tourSet != null ? tourSet.getWithtour_info_id() : null);
                WifiData wifi = tourData != null ? tourData.getWifi() : null;
                WifiCache wifiCache = null;
                if (wifi != null) {
                    wifiCache = (WifiCache) this.mapper.wifiCacheMapper.invoke(wifi);
                }
                // This constructor takes one argument fewer than TourData's and has no explicit
                // null slot. Whatever TourData holds in its extra slot is never read here and is
                // dropped on the way back to the cache.
                TourCache tourCache = new TourCache(stampRallyId, publicId, checkCd, checkCd2, isMaintenance, isRequiredStamp, mustAcquisitionCount, status, imageUrl, title, address, period, openStartDt, openEndDt, list, tourType, isSpotAcquisitionOrder, isReleased, isPrivate, stampRallyMode, stampImageZipUrl, stampImageUpdateDt, stampBackgroundImageName, stampListFontColor, detailCache, prizeCache, mapCache, price, tax, isJoining, isSuspending, isPurchased, limitedOptionCache, ixriTraCache, gpsSettingsCache, lastUpdateDt, recommendList, sortIdx, isLogicalDeleted, tourSetCache, wifiCache);
                return tourCache;
            }
            // List form of the spot conversion toward the cache side, using spotDataCacheMapper
            // for each element. Null lists again give the shared empty list.
            case 8: {
                List list = (List) input;
                if (list != null) {
                    TourConverter converter = this.mapper.spotDataCacheMapper;
                    ArrayList result = new ArrayList(CollectionUtils2.sizeOrDefault((Iterable) list, 10));
                    for (Object item : list) {
                        result.add(converter.invoke(item));
                    }
                    return result;
                }
                return EmptyListHolder.INSTANCE;
            }
            default: {
                // Reached for any selector outside 0 to 8. A null SpotDataData still produces a
                // SpotDataCache with all fields null.
                SpotDataData spotDataData = (SpotDataData) input;
                // Read here but absent from branch 5, so this value survives the data-to-cache
                // direction but not cache-to-data.
                String stampRallyId = spotDataData != null ? spotDataData.getStampRallyId() : null;
                Integer nearinRange = spotDataData != null ? spotDataData.getNearinRange() : null;
                Double latitude = spotDataData != null ? spotDataData.getLatitude() : null;
                String movieId = spotDataData != null ? spotDataData.getMovieId() : null;
                String intentName = spotDataData != null ? spotDataData.getIntentName() : null;
                String fromTime = spotDataData != null ? spotDataData.getFromTime() : null;
                String sortIdx = spotDataData != null ? spotDataData.getSortIdx() : null;
                Integer mustAcquisitionNum = spotDataData != null ? spotDataData.getMustAcquisitionNum() : null;
                Integer required = spotDataData != null ? spotDataData.isRequired() : null;
                String company = spotDataData != null ? spotDataData.getCompany() : null;
                String tel = spotDataData != null ? spotDataData.getTel() : null;
                String spotName = spotDataData != null ? spotDataData.getSpotName() : null;
                Integer stampRange = spotDataData != null ? spotDataData.getStampRange() : null;
                Integer rssiLvl = spotDataData != null ? spotDataData.getRssiLvl() : null;
                Double longitude = spotDataData != null ? spotDataData.getLongitude() : null;
                String stampImageComplete = spotDataData != null ? spotDataData.getStampImageComplete() : null;
                String address = spotDataData != null ? spotDataData.getAddress() : null;
                String spotId = spotDataData != null ? spotDataData.getSpotId() : null;
                String intentUrl = spotDataData != null ? spotDataData.getIntentUrl() : null;
                Integer prizeSpot = spotDataData != null ? spotDataData.isPrizeSpot() : null;
                String imageUrl = spotDataData != null ? spotDataData.getImageUrl() : null;
                String stampImageBefore = spotDataData != null ? spotDataData.getStampImageBefore() : null;
                String movieUrl = spotDataData != null ? spotDataData.getMovieUrl() : null;
                String acquisitionDt = spotDataData != null ? spotDataData.getAcquisitionDt() : null;
                String localAcquisitionDt = spotDataData != null ? spotDataData.getLocalAcquisitionDt() : null;
                String spotPublicId = spotDataData != null ? spotDataData.getSpotPublicId() : null;
                String siteUrlName = spotDataData != null ? spotDataData.getSiteUrlName() : null;
                String spotText = spotDataData != null ? spotDataData.getSpotText() : null;
                String siteUrl = spotDataData != null ? spotDataData.getSiteUrl() : null;
                LimitedInfoData limitedInfo = spotDataData != null ? spotDataData.getLimitedInfo() : null;
                LimitedInfoCache limitedInfoCache;
                if (limitedInfo != null) {
                    // The limited-info converter runs only for a non-null source, so a null stays
                    // null rather than being passed to the converter.
                    MapperRegistry mapperRegistry = this.mapper;
                    limitedInfoCache = (LimitedInfoCache) mapperRegistry.limitedInfoCacheMapper.invoke(limitedInfo);
                } else {
                    limitedInfoCache = null;
                }
                String spotKey = spotDataData != null ? spotDataData.getSpotKey() : null;
                String toTime = spotDataData != null ? spotDataData.getToTime() : null;
                String stampImage = spotDataData != null ? spotDataData.getStampImage() : null;
                Integer nearPushRange = spotDataData != null ? spotDataData.getNearPushRange() : null;
                String movieAutoPlay = spotDataData != null ? spotDataData.getMovieAutoPlay() : null;
                String qrPassword = spotDataData != null ? spotDataData.getQrPassword() : null;
                Integer qrDialog = spotDataData != null ? spotDataData.getQrDialog() : null;
                String wifiSsid = spotDataData != null ? spotDataData.getWifiSsid() : null;
                String fromDate = spotDataData != null ? spotDataData.getFromDate() : null;
                String toDate = spotDataData != null ? spotDataData.getToDate() : null;
                String stampImagePhotoFrame = spotDataData != null ? spotDataData.getStampImagePhotoFrame() : null;
                String stampPhotoframeCopyright = spotDataData != null ? spotDataData.getStampPhotoframeCopyright() : null;
                // Arguments follow the constructor order, which matches branch 5's SpotDataData
                // call except for the first slot, filled here with stampRallyId. Reordering either
                // constructor call silently moves values into the wrong fields, since many
                // neighbouring slots share the types String and Integer.
                SpotDataCache spotDataCache = new SpotDataCache(stampRallyId, nearPushRange, latitude, movieId, intentName, fromTime, sortIdx, mustAcquisitionNum, required, company, tel, spotName, stampRange, rssiLvl, longitude, stampImageComplete, address, spotId, intentUrl, prizeSpot, imageUrl, stampImageBefore, movieUrl, acquisitionDt, localAcquisitionDt, spotPublicId, siteUrlName, spotText, siteUrl, limitedInfoCache, spotKey, toTime, stampImage, nearinRange, movieAutoPlay, qrPassword, qrDialog, wifiSsid, fromDate, toDate, stampImagePhotoFrame, stampPhotoframeCopyright);
                return spotDataCache;
            }
        }
    }
}
