/*
 * Performs one of nine conversions between the presentation tour models and the home screen tour
 * models, chosen by the kind fixed at construction. Kinds 0 and 6 convert a whole tour, one in
 * each direction; kind 4 and the default branch convert a single spot; kinds 1, 2, 3, 5 and 7 map
 * each element of a list through another converter. Each converter fetches its helpers from the
 * shared MapperRegistry only when invoke runs, so a tour conversion fans out into spot-list, spot
 * and nested-object conversions. List kinds answer null with EmptyItemList.INSTANCE, and the tour
 * and spot branches read every field behind a null check.
 */
package app.mapper6;

import com.ixmero.presentation.component.tour.model.DetailModel;
import com.ixmero.presentation.component.tour.model.GpsSettingsModel;
import com.ixmero.presentation.component.tour.model.LimitedInfoModel;
import com.ixmero.presentation.component.tour.model.LimitedOptionModel;
import com.ixmero.presentation.component.tour.model.MapModel;
import com.ixmero.presentation.component.tour.model.IxriTraModel;
import com.ixmero.presentation.component.tour.model.PrizeModel;
import com.ixmero.presentation.component.tour.model.SpotDataModel;
import com.ixmero.presentation.component.tour.model.TourModel;
import com.ixmero.presentation.component.tour.model.TourSetModel;
import com.ixmero.presentation.component.tour.model.WifiModel;
import com.ixmero.spottour.ui.home.model.tour.Detail;
import com.ixmero.spottour.ui.home.model.tour.GpsSettings;
import com.ixmero.spottour.ui.home.model.tour.LimitedInfo;
import com.ixmero.spottour.ui.home.model.tour.LimitedOption;
import com.ixmero.spottour.ui.home.model.tour.Map;
import com.ixmero.spottour.ui.home.model.tour.IxriTra;
import com.ixmero.spottour.ui.home.model.tour.Prize;
import com.ixmero.spottour.ui.home.model.tour.SpotData;
import com.ixmero.spottour.ui.home.model.tour.TourSet;
import com.ixmero.spottour.ui.home.model.tour.TourType;
import com.ixmero.spottour.ui.home.model.tour.Wifi;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;

import app.text.StringUtils;

import collection.CollectionUtils2;
import yt.EmptyItemList;

/**
 * Converts between the presentation tour models and the home tour models;
 * {@code kind} selects which conversion this instance performs.
 */
public final class ModelMapper2 implements ActionCallback {
    /**
     * Selects the branch in invoke. Any value outside 0 to 7 falls to the default branch, so a
     * kind of 9 or -1 behaves like 8 and converts a SpotData.
     */
    public final int kind;
    /**
     * Read only inside invoke and never in the constructor, which lets MapperRegistry pass itself
     * in before all of its fields are set.
     */
    public final MapperRegistry registry;

    public ModelMapper2(MapperRegistry registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    /**
     * Only getters are called on the input. Each object branch returns a new object, and each list
     * branch returns a new ArrayList when its input is non-null.
     */
    @Override
    public final Object invoke(Object value) {
        // Each branch casts value to the type it expects. A value of the wrong model type fails
        // with ClassCastException, while null passes every cast.
        switch (kind) {
            case 0: {
                TourModel source = (TourModel) value;
                // Stays null unless the source has a wifi object, because wifiMapper is called
                // only for a non-null value. The other nested objects below are converted
                // differently.
                Wifi wifi = null;
                String stampRallyId = source != null ? source.getStampRallyId() : null;
                String publicId = source != null ? source.getPublicId() : null;
                String checkCd = source != null ? source.getCheckCd() : null;
                String checkCd2 = source != null ? source.getCheckCd2() : null;
                Integer maintenance = source != null ? source.isMaintenance() : null;
                Integer requiredStamp = source != null ? source.isRequiredStamp() : null;
                Integer mustAcquisitionCount = source != null ? source.getMustAcquisitionCount() : null;
                Integer status = source != null ? source.getStatus() : null;
                String imageUrl = source != null ? source.getImageUrl() : null;
                String title = source != null ? source.getTitle() : null;
                String address = source != null ? source.getAddress() : null;
                String period = source != null ? source.getPeriod() : null;
                String openStartDt = source != null ? source.getOpenStartDt() : null;
                String openEndDt = source != null ? source.getOpenEndDt() : null;
                // Spots go through spotDataListMapper, kind 1, which maps each SpotDataModel with
                // kind 4. A null source or a null spot list gives EmptyItemList.INSTANCE, never
                // null.
                List spotData = (List) registry.spotDataListMapper.invoke(source != null ? source.getSpotData() : null);
                String tourType = source != null ? source.getTourType() : null;
                String spotAcquisitionOrder = source != null ? source.isSpotAcquisitionOrder() : null;
                Integer released = source != null ? source.isReleased() : null;
                Integer privateFlag = source != null ? source.isPrivate() : null;
                String stampRallyMode = source != null ? source.getStampRallyMode() : null;
                String stampImageZipUrl = source != null ? source.getStampImageZipUrl() : null;
                String stampImageUpdateDt = source != null ? source.getStampImageUpdateDt() : null;
                String stampBackgroundImageName = source != null ? source.getStampBackgroundImageName() : null;
                String stampListFontColor = source != null ? source.getStampListFontColor() : null;
                // detail, prize, limitedOption, ixriTra, gpsSettings and map are passed to their
                // resolvers even when null, so each ParameterResolver decides what a missing
                // nested object becomes.
                Detail detail = (Detail) registry.detailMapper.invoke(source != null ? source.getDetail() : null);
                Prize prize = (Prize) registry.prizeMapper.invoke(source != null ? source.getPrize() : null);
                String price = source != null ? source.getPrice() : null;
                String tax = source != null ? source.getTax() : null;
                String joining = source != null ? source.isJoining() : null;
                String suspending = source != null ? source.isSuspending() : null;
                String purchased = source != null ? source.isPurchased() : null;
                LimitedOption limitedOption = (LimitedOption) registry.limitedOptionMapper.invoke(
                        source != null ? source.getLimitedOption() : null);
                IxriTra ixriTra = (IxriTra) registry.ixriTraMapper.invoke(
                        source != null ? source.getIxriTra() : null);
                GpsSettings gpsSettings = (GpsSettings) registry.gpsSettingsMapper.invoke(
                        source != null ? source.getGpsSettings() : null);
                String lastUpdateDt = source != null ? source.getLastUpdateDt() : null;
                // recommend goes through kind 5, which maps each element with recommendMapper and,
                // like the spot list, turns null into EmptyItemList.INSTANCE.
                List recommend = (List) registry.recommendListMapper.invoke(source != null ? source.getRecommend() : null);
                Integer sortIdx = source != null ? source.getSortIdx() : null;
                Map map = (Map) registry.mapMapper.invoke(source != null ? source.getMap() : null);
                Boolean logicalDeleted = source != null ? source.isLogicalDeleted() : null;
                Boolean updateStampImage = source != null ? source.getUpdateStampImage() : null;
                TourSetModel sourceTourSet;
                String withtourInfoId;
                // Only withtour_info_id is copied from the tour set; assigning inside the
                // condition avoids a second getTourSet call.
                if (source != null && (sourceTourSet = source.getTourSet()) != null) {
                    withtourInfoId = sourceTourSet.getWithtour_info_id();
                } else {
                    withtourInfoId = null;
                }
                // A TourSet is always built, holding a null id when the source or its tour set is
                // missing, so this branch never returns a null tourSet.
                TourSet tourSet = new TourSet(withtourInfoId);
                if (source != null) {
                    WifiModel sourceWifi = source.getWifi();
                    if (sourceWifi != null) {
                        wifi = (Wifi) registry.wifiMapper.invoke(sourceWifi);
                    }
                }
                // Arguments must line up with the Tour constructor by position, and that order
                // differs from the order the values were read: map, for one, goes right after
                // prize. The final null fills a parameter that no source field supplies.
                return new TourType.Tour(stampRallyId, publicId, checkCd, checkCd2, maintenance, requiredStamp,
                        mustAcquisitionCount, status, imageUrl, title, address, period, openStartDt, openEndDt,
                        spotData, tourType, spotAcquisitionOrder, released, privateFlag, stampRallyMode,
                        stampImageZipUrl, stampImageUpdateDt, stampBackgroundImageName, stampListFontColor, detail,
                        prize, map, price, tax, joining, suspending, purchased, limitedOption, ixriTra,
                        gpsSettings, lastUpdateDt, recommend, sortIdx, tourSet, wifi, logicalDeleted,
                        updateStampImage, null);
            }
            case 1: {
                // Maps a spot list element by element with spotDataMapper, kind 4, keeping order
                // and size, with null elements included.
                List sourceList = (List) value;
                Object result;
                if (sourceList != null) {
                    Iterable sourceCollection = (Iterable) sourceList;
                    ModelMapper2 mapper = registry.spotDataMapper;
                    // The capacity hint only presizes the list and does not change its contents.
                    ArrayList<Object> mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(sourceCollection, 10));
                    result = mapped;
                    for (Object item : sourceCollection) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    // A null list gets the shared EmptyItemList.INSTANCE, the same object on every
                    // call, so the result is a fresh ArrayList only for non-null input.
                    result = EmptyItemList.INSTANCE;
                }
                return result;
            }
            // Same loop as case 1, but each element goes through recommendModelMapper; case 6 uses
            // this kind for a Tour's recommend list.
            case 2: {
                List sourceList = (List) value;
                Object result;
                if (sourceList != null) {
                    Iterable sourceCollection = (Iterable) sourceList;
                    ParameterResolver mapper = registry.recommendModelMapper;
                    ArrayList<Object> mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(sourceCollection, 10));
                    result = mapped;
                    for (Object item : sourceCollection) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyItemList.INSTANCE;
                }
                return result;
            }
            // Same loop with itemMapper. itemListMapper is the only registry converter of this
            // kind, and no branch here calls it.
            case 3: {
                List sourceList = (List) value;
                Object result;
                if (sourceList != null) {
                    Iterable sourceCollection = (Iterable) sourceList;
                    ParameterResolver mapper = registry.itemMapper;
                    ArrayList<Object> mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(sourceCollection, 10));
                    result = mapped;
                    for (Object item : sourceCollection) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyItemList.INSTANCE;
                }
                return result;
            }
            case 4: {
                // Converts a SpotDataModel into a SpotData. A null source gives a SpotData whose
                // copied fields are all null, because every read is guarded and limitedInfoMapper
                // is skipped.
                SpotDataModel source = (SpotDataModel) value;
                Integer nearinRange = source != null ? source.getNearinRange() : null;
                Double latitude = source != null ? source.getLatitude() : null;
                String movieId = source != null ? source.getMovieId() : null;
                String intentName = source != null ? source.getIntentName() : null;
                String fromTime = source != null ? source.getFromTime() : null;
                String sortIdx = source != null ? source.getSortIdx() : null;
                Integer mustAcquisitionNum = source != null ? source.getMustAcquisitionNum() : null;
                Integer required = source != null ? source.isRequired() : null;
                String company = source != null ? source.getCompany() : null;
                String tel = source != null ? source.getTel() : null;
                String spotName = source != null ? source.getSpotName() : null;
                Integer stampRange = source != null ? source.getStampRange() : null;
                Integer rssiLvl = source != null ? source.getRssiLvl() : null;
                Double longitude = source != null ? source.getLongitude() : null;
                String stampImageComplete = source != null ? source.getStampImageComplete() : null;
                String address = source != null ? source.getAddress() : null;
                String spotId = source != null ? source.getSpotId() : null;
                String intentUrl = source != null ? source.getIntentUrl() : null;
                Integer prizeSpot = source != null ? source.isPrizeSpot() : null;
                String imageUrl = source != null ? source.getImageUrl() : null;
                String stampImageBefore = source != null ? source.getStampImageBefore() : null;
                String movieUrl = source != null ? source.getMovieUrl() : null;
                String acquisitionDt = source != null ? source.getAcquisitionDt() : null;
                // This second read of acquisitionDt feeds only the fallback test below. The value
                // passed on as acquisitionDt is the one read above.
                String sourceAcquisitionDt;
                if (source != null) {
                    sourceAcquisitionDt = source.getAcquisitionDt();
                } else {
                    sourceAcquisitionDt = null;
                }
                // Falls back to the locally recorded acquisition time when the server value is blank
                String localAcquisitionDt;
                // Worked cases: acquisitionDt "t1" sets both acquisitionDt and localAcquisitionDt
                // to "t1". If acquisitionDt is null, or StringUtils.isBlank accepts it,
                // acquisitionDt keeps that value and localAcquisitionDt comes from
                // getLocalAcquisitionDt.
                if (sourceAcquisitionDt != null && !StringUtils.isBlank(sourceAcquisitionDt)) {
                    if (source != null) {
                        localAcquisitionDt = source.getAcquisitionDt();
                    } else {
                        localAcquisitionDt = null;
                    }
                } else if (source != null) {
                    localAcquisitionDt = source.getLocalAcquisitionDt();
                } else {
                    localAcquisitionDt = null;
                }
                String spotPublicId = source != null ? source.getSpotPublicId() : null;
                String siteUrlName = source != null ? source.getSiteUrlName() : null;
                String spotText = source != null ? source.getSpotText() : null;
                String siteUrl = source != null ? source.getSiteUrl() : null;
                LimitedInfoModel sourceLimitedInfo;
                LimitedInfo limitedInfo;
                // limitedInfo is converted only when present; a missing one stays null and never
                // reaches limitedInfoMapper.
                if (source != null && (sourceLimitedInfo = source.getLimitedInfo()) != null) {
                    limitedInfo = (LimitedInfo) registry.limitedInfoMapper.invoke(sourceLimitedInfo);
                } else {
                    limitedInfo = null;
                }
                String spotKey = source != null ? source.getSpotKey() : null;
                String toTime = source != null ? source.getToTime() : null;
                String stampImage = source != null ? source.getStampImage() : null;
                Integer nearPushRange = source != null ? source.getNearPushRange() : null;
                String movieAutoPlay = source != null ? source.getMovieAutoPlay() : null;
                String qrPassword = source != null ? source.getQrPassword() : null;
                Integer qrDialog = source != null ? source.getQrDialog() : null;
                String wifiSsid = source != null ? source.getWifiSsid() : null;
                String fromDate = source != null ? source.getFromDate() : null;
                String toDate = source != null ? source.getToDate() : null;
                String stampImagePhotoFrame = source != null ? source.getStampImagePhotoFrame() : null;
                String stampPhotoframeCopyright = source != null ? source.getStampPhotoframeCopyright() : null;
                // nearPushRange goes first and nearinRange after stampImage, the same positions
                // the default branch uses for SpotDataModel. The literal null and false arguments
                // fill SpotData parameters that this branch gives no source value, so every mapped
                // spot starts with them at those values.
                return new SpotData(nearPushRange, latitude, movieId, intentName, fromTime, sortIdx,
                        mustAcquisitionNum, required, company, tel, spotName, stampRange, rssiLvl, longitude,
                        stampImageComplete, address, spotId, intentUrl, prizeSpot, imageUrl, stampImageBefore,
                        movieUrl, acquisitionDt, localAcquisitionDt, spotPublicId, siteUrlName, spotText, siteUrl,
                        limitedInfo, spotKey, toTime, stampImage, nearinRange, movieAutoPlay, qrPassword, qrDialog,
                        fromDate, toDate, null, false, null, null, null, null, wifiSsid, null, null,
                        stampImagePhotoFrame, stampPhotoframeCopyright, null, null);
            }
            // Same loop with recommendMapper; case 0 uses this kind for a tour's recommend list.
            case 5: {
                List sourceList = (List) value;
                Object result;
                if (sourceList != null) {
                    Iterable sourceCollection = (Iterable) sourceList;
                    ParameterResolver mapper = registry.recommendMapper;
                    ArrayList<Object> mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(sourceCollection, 10));
                    result = mapped;
                    for (Object item : sourceCollection) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyItemList.INSTANCE;
                }
                return result;
            }
            case 6: {
                // Mirror of case 0, from a TourType.Tour to a TourModel through the model-side
                // converters. Null handling is the same, and wifi is again converted only when
                // present.
                TourType.Tour source = (TourType.Tour) value;
                WifiModel wifiModel = null;
                String stampRallyId = source != null ? source.getStampRallyId() : null;
                String publicId = source != null ? source.getPublicId() : null;
                String checkCd = source != null ? source.getCheckCd() : null;
                String checkCd2 = source != null ? source.getCheckCd2() : null;
                Integer maintenance = source != null ? source.isMaintenance() : null;
                Integer requiredStamp = source != null ? source.isRequiredStamp() : null;
                Integer mustAcquisitionCount = source != null ? source.getMustAcquisitionCount() : null;
                Integer status = source != null ? source.getStatus() : null;
                String imageUrl = source != null ? source.getImageUrl() : null;
                String title = source != null ? source.getTitle() : null;
                String address = source != null ? source.getAddress() : null;
                String period = source != null ? source.getPeriod() : null;
                String openStartDt = source != null ? source.getOpenStartDt() : null;
                String openEndDt = source != null ? source.getOpenEndDt() : null;
                // Spots pass through tourModelListMapper, kind 7, which maps each SpotData with
                // spotDataModelMapper; a null list gives EmptyItemList.INSTANCE.
                List spotData = (List) registry.tourModelListMapper.invoke(source != null ? source.getSpotData() : null);
                String tourType = source != null ? source.getTourType() : null;
                String spotAcquisitionOrder = source != null ? source.isSpotAcquisitionOrder() : null;
                Integer released = source != null ? source.isReleased() : null;
                Integer privateFlag = source != null ? source.isPrivate() : null;
                String stampRallyMode = source != null ? source.getStampRallyMode() : null;
                String stampImageZipUrl = source != null ? source.getStampImageZipUrl() : null;
                String stampImageUpdateDt = source != null ? source.getStampImageUpdateDt() : null;
                String stampBackgroundImageName = source != null ? source.getStampBackgroundImageName() : null;
                String stampListFontColor = source != null ? source.getStampListFontColor() : null;
                DetailModel detail = (DetailModel) registry.detailModelMapper.invoke(
                        source != null ? source.getDetail() : null);
                PrizeModel prize = (PrizeModel) registry.prizeModelMapper.invoke(
                        source != null ? source.getPrize() : null);
                String price = source != null ? source.getPrice() : null;
                String tax = source != null ? source.getTax() : null;
                String joining = source != null ? source.isJoining() : null;
                String suspending = source != null ? source.isSuspending() : null;
                String purchased = source != null ? source.isPurchased() : null;
                LimitedOptionModel limitedOption = (LimitedOptionModel) registry.limitedOptionModelMapper.invoke(
                        source != null ? source.getLimitedOption() : null);
                IxriTraModel ixriTra = (IxriTraModel) registry.ixriTraModelMapper.invoke(
                        source != null ? source.getIxriTra() : null);
                GpsSettingsModel gpsSettings = (GpsSettingsModel) registry.gpsSettingsModelMapper.invoke(
                        source != null ? source.getGpsSettings() : null);
                String lastUpdateDt = source != null ? source.getLastUpdateDt() : null;
                // recommend goes through kind 2, which maps each element with
                // recommendModelMapper.
                List recommend = (List) registry.recommendListModelMapper.invoke(
                        source != null ? source.getRecommend() : null);
                Integer sortIdx = source != null ? source.getSortIdx() : null;
                MapModel map = (MapModel) registry.mapModelMapper.invoke(source != null ? source.getMap() : null);
                // No updateStampImage is read in this direction, so a TourModel built from a Tour
                // does not get the value that case 0 copies from a TourModel.
                Boolean logicalDeleted = source != null ? source.isLogicalDeleted() : null;
                TourSet sourceTourSet;
                String withtourInfoId;
                // Same single-field copy of withtour_info_id as in case 0.
                if (source != null && (sourceTourSet = source.getTourSet()) != null) {
                    withtourInfoId = sourceTourSet.getWithtour_info_id();
                } else {
                    withtourInfoId = null;
                }
                // As in case 0, a TourSetModel is always built and holds a null id when there is
                // no tour set.
                TourSetModel tourSet = new TourSetModel(withtourInfoId);
                if (source != null) {
                    Wifi sourceWifi = source.getWifi();
                    if (sourceWifi != null) {
                        wifiModel = (WifiModel) registry.wifiModelMapper.invoke(sourceWifi);
                    }
                }
                // Arguments are positional. logicalDeleted is followed by a single null, where
                // case 0 passes updateStampImage and then null.
                return new TourModel(stampRallyId, publicId, checkCd, checkCd2, maintenance, requiredStamp,
                        mustAcquisitionCount, status, imageUrl, title, address, period, openStartDt, openEndDt,
                        spotData, tourType, spotAcquisitionOrder, released, privateFlag, stampRallyMode,
                        stampImageZipUrl, stampImageUpdateDt, stampBackgroundImageName, stampListFontColor, detail,
                        prize, map, price, tax, joining, suspending, purchased, limitedOption, ixriTra,
                        gpsSettings, lastUpdateDt, recommend, sortIdx, tourSet, wifiModel, logicalDeleted, null
                        );
            }
            case 7: {
                List sourceList = (List) value;
                Object result;
                if (sourceList != null) {
                    Iterable sourceCollection = (Iterable) sourceList;
                    // spotDataModelMapper has kind 8, which has no case of its own and is handled
                    // by the default branch.
                    ModelMapper2 mapper = registry.spotDataModelMapper;
                    ArrayList<Object> mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(sourceCollection, 10));
                    result = mapped;
                    for (Object item : sourceCollection) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyItemList.INSTANCE;
                }
                return result;
            }
            // Handles kind 8 and every kind not matched above. It converts a SpotData into a
            // SpotDataModel with the same null guards as case 4.
            default: {
                SpotData source = (SpotData) value;
                Integer nearinRange = source != null ? source.getNearinRange() : null;
                Double latitude = source != null ? source.getLatitude() : null;
                String movieId = source != null ? source.getMovieId() : null;
                String intentName = source != null ? source.getIntentName() : null;
                String fromTime = source != null ? source.getFromTime() : null;
                String sortIdx = source != null ? source.getSortIdx() : null;
                Integer mustAcquisitionNum = source != null ? source.getMustAcquisitionNum() : null;
                Integer required = source != null ? source.isRequired() : null;
                String company = source != null ? source.getCompany() : null;
                String tel = source != null ? source.getTel() : null;
                String spotName = source != null ? source.getSpotName() : null;
                Integer stampRange = source != null ? source.getStampRange() : null;
                Integer rssiLvl = source != null ? source.getRssiLvl() : null;
                Double longitude = source != null ? source.getLongitude() : null;
                String stampImageComplete = source != null ? source.getStampImageComplete() : null;
                String address = source != null ? source.getAddress() : null;
                String spotId = source != null ? source.getSpotId() : null;
                String intentUrl = source != null ? source.getIntentUrl() : null;
                Integer prizeSpot = source != null ? source.isPrizeSpot() : null;
                String imageUrl = source != null ? source.getImageUrl() : null;
                String stampImageBefore = source != null ? source.getStampImageBefore() : null;
                String movieUrl = source != null ? source.getMovieUrl() : null;
                String acquisitionDt = source != null ? source.getAcquisitionDt() : null;
                // Copied as is. Unlike case 4 there is no fallback from acquisitionDt, so both
                // timestamps keep the values the SpotData holds.
                String localAcquisitionDt = source != null ? source.getLocalAcquisitionDt() : null;
                String spotPublicId = source != null ? source.getSpotPublicId() : null;
                String siteUrlName = source != null ? source.getSiteUrlName() : null;
                String spotText = source != null ? source.getSpotText() : null;
                String siteUrl = source != null ? source.getSiteUrl() : null;
                LimitedInfo sourceLimitedInfo;
                LimitedInfoModel limitedInfo;
                // As in case 4, limitedInfo is converted only when present and otherwise left
                // null.
                if (source != null && (sourceLimitedInfo = source.getLimitedInfo()) != null) {
                    limitedInfo = (LimitedInfoModel) registry.limitedInfoModelMapper.invoke(sourceLimitedInfo);
                } else {
                    limitedInfo = null;
                }
                String spotKey = source != null ? source.getSpotKey() : null;
                String toTime = source != null ? source.getToTime() : null;
                String stampImage = source != null ? source.getStampImage() : null;
                Integer nearPushRange = source != null ? source.getNearPushRange() : null;
                String movieAutoPlay = source != null ? source.getMovieAutoPlay() : null;
                String qrPassword = source != null ? source.getQrPassword() : null;
                Integer qrDialog = source != null ? source.getQrDialog() : null;
                String wifiSsid = source != null ? source.getWifiSsid() : null;
                String fromDate = source != null ? source.getFromDate() : null;
                String toDate = source != null ? source.getToDate() : null;
                String stampImagePhotoFrame = source != null ? source.getStampImagePhotoFrame() : null;
                String stampPhotoframeCopyright = source != null ? source.getStampPhotoframeCopyright() : null;
                // Here wifiSsid comes before fromDate, while in case 4's SpotData call it comes
                // after several literal arguments, so each constructor call has to be checked by
                // position on its own.
                SpotDataModel spotDataModel = new SpotDataModel(nearPushRange, latitude, movieId, intentName,
                        fromTime, sortIdx, mustAcquisitionNum, required, company, tel, spotName, stampRange, rssiLvl,
                        longitude, stampImageComplete, address, spotId, intentUrl, prizeSpot, imageUrl,
                        stampImageBefore, movieUrl, acquisitionDt, localAcquisitionDt, spotPublicId, siteUrlName,
                        spotText, siteUrl, limitedInfo, spotKey, toTime, stampImage, nearinRange, movieAutoPlay,
                        qrPassword, qrDialog, wifiSsid, fromDate, toDate, stampImagePhotoFrame,
                        stampPhotoframeCopyright);
                // A new SpotDataModel is built on every call; nothing is cached between
                // invocations.
                return spotDataModel;
            }
        }
    }
}
