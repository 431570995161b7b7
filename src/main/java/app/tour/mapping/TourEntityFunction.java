/*
 * Converts tour entities into tour service models, one step per instance chosen by kind, with
 * every nested mapper read from the shared TourEntityMapper owner. Kind 0 copies a tour entity's
 * fields and sends its spot and recommendation lists to the list steps (kinds 2 and 1). It sends
 * its detail, prize, map, limited option, IxriTra and GPS settings values to EntityMapper fields,
 * then builds a TourService. Kind 2 maps each spot with spotDataMapper, whose default branch turns
 * one SpotDataEntity into a SpotDataService and passes its limited info to limitedInfoMapper. A
 * null input never stops a step: single entities become models of nulls, and null lists return
 * x_2.a.
 */
package app.tour.mapping;

import com.ixmero.domain.component.tour.entity.MapEntity;
import com.ixmero.domain.component.tour.entity.SpotDataEntity;
import com.ixmero.domain.component.tour.entity.TourEntity;
import com.ixmero.service.model.spot.SpotDataService;
import com.ixmero.service.model.tour.DetailService;
import com.ixmero.service.model.tour.GpsSettingsService;
import com.ixmero.service.model.tour.LimitedInfoService;
import com.ixmero.service.model.tour.LimitedOptionService;
import com.ixmero.service.model.tour.MapService;
import com.ixmero.service.model.tour.IxriTraService;
import com.ixmero.service.model.tour.PrizeService;
import com.ixmero.service.model.tour.TourType;
import app.support.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapper8.EntityMapper;

import ku.l_2;

import yt.q;
import yt.x_2;

/**
 * Implements l_2 through invoke and holds no state of its own beyond the final kind and owner, so
 * one instance is reused for every element of a list.
 */
public final class TourEntityFunction implements l_2 {
    /**
     * Chosen at construction in TourEntityMapper: 0 is a tour, 1 a recommendation list, 2 a spot
     * list, anything else a single spot.
     */
    public final int kind;
    public final TourEntityMapper owner;

    public TourEntityFunction(TourEntityMapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which mapping step of the owner this function performs
        switch (this.kind) {
            case 0: {
                // A receiver that is not a TourEntity throws ClassCastException here; null is
                // allowed and makes every read below yield null.
                TourEntity entity = (TourEntity) obj;

                String stampRallyId = entity != null ? entity.getStampRallyId() : null;
                String publicId = entity != null ? entity.getPublicId() : null;
                String checkCd = entity != null ? entity.getCheckCd() : null;
                String checkCd2 = entity != null ? entity.getCheckCd2() : null;
                // Values such as maintenance and requiredStamp are boxed Integers, so a null
                // entity gives null rather than 0.
                Integer maintenance = entity != null ? entity.isMaintenance() : null;
                Integer requiredStamp = entity != null ? entity.isRequiredStamp() : null;
                Integer mustAcquisitionCount = entity != null ? entity.getMustAcquisitionCount() : null;
                Integer status = entity != null ? entity.getStatus() : null;
                String imageUrl = entity != null ? entity.getImageUrl() : null;
                String title = entity != null ? entity.getTitle() : null;
                String address = entity != null ? entity.getAddress() : null;
                String period = entity != null ? entity.getPeriod() : null;
                String openStartDt = entity != null ? entity.getOpenStartDt() : null;
                String openEndDt = entity != null ? entity.getOpenEndDt() : null;

                // A null entity still sends null to spotListMapper, which returns x_2.a instead of
                // failing.
                List spotDataEntities = entity != null ? entity.getSpotData() : null;
                // The spot list goes through spotListMapper, which is kind 2 and maps each
                // element with spotDataMapper.
                List list = (List<SpotDataService>) this.owner.spotListMapper.invoke(spotDataEntities);
                String tourType = entity != null ? entity.getTourType() : null;
                // spotAcquisitionOrder is read through an is-getter but typed String, and is
                // passed on unchanged.
                String spotAcquisitionOrder = entity != null ? entity.isSpotAcquisitionOrder() : null;
                Integer released = entity != null ? entity.isReleased() : null;
                Integer isPrivate = entity != null ? entity.isPrivate() : null;
                String stampRallyMode = entity != null ? entity.getStampRallyMode() : null;
                String stampImageZipUrl = entity != null ? entity.getStampImageZipUrl() : null;
                String stampImageUpdateDt = entity != null ? entity.getStampImageUpdateDt() : null;
                String stampBackgroundImageName = entity != null ? entity.getStampBackgroundImageName() : null;
                String stampListFontColor = entity != null ? entity.getStampListFontColor() : null;

                // The detail value goes to detailMapper and the prize value to prizeMapper. The
                // casts assume each mapper returns the matching service type, and a mismatch
                // throws ClassCastException.
                DetailService detailService =
                        (DetailService) this.owner.detailMapper.invoke(entity != null ? entity.getDetail() : null);
                PrizeService prizeService =
                        (PrizeService) this.owner.prizeMapper.invoke(entity != null ? entity.getPrize() : null);

                String tax = entity != null ? entity.getTax() : null;
                // The joining, suspending and purchased values are Strings, copied without
                // conversion.
                String isJoining = entity != null ? entity.isJoining() : null;
                String isSuspending = entity != null ? entity.isSuspending() : null;
                String isPurchased = entity != null ? entity.isPurchased() : null;

                // For a null entity these EntityMappers receive null; what they return then
                // depends on EntityMapper, and the cast accepts null.
                LimitedOptionService limitedOptionService =
                        (LimitedOptionService) this.owner.limitedOptionMapper.invoke(entity != null ? entity.getLimitedOption() : null);
                // IxriTra and GPS settings follow the same pattern: a null entity means null input
                // to their EntityMapper.
                IxriTraService ixriTraService =
                        (IxriTraService) this.owner.ixriTraMapper.invoke(entity != null ? entity.getIxriTra() : null);

                GpsSettingsService gpsSettingsService =
                        (GpsSettingsService) this.owner.gpsSettingsMapper.invoke(entity != null ? entity.getGpsSettings() : null);

                // lastUpdateDt is copied as a raw string; no date parsing happens for tours,
                // unlike acquisitionDt in spots.
                String lastUpdateDt = entity != null ? entity.getLastUpdateDt() : null;

                List recommendEntities = entity != null ? entity.getRecommend() : null;
                // recommendListMapper is kind 1, so each recommendation goes through
                // recommendMapper.
                List recommendList = (List) this.owner.recommendListMapper.invoke(recommendEntities);

                // sortIdx is an Integer here, while a spot's sortIdx in the default branch is a
                // String.
                Integer sortIdx = entity != null ? entity.getSortIdx() : null;

                // The map is read last, but the TourService constructor takes mapService right
                // after prizeService.
                MapEntity mapEntity = entity != null ? entity.getMap() : null;
                MapService mapService = (MapService) this.owner.mapMapper.invoke(mapEntity);

                // Arguments are positional, and the constructor order differs from the read order
                // above. Two slots, the one after mapService and the last one, are always passed
                // null, so adding a field means matching the TourService parameter list exactly.
                return new TourType.TourService(
                        stampRallyId,
                        publicId,
                        checkCd,
                        checkCd2,
                        maintenance,
                        requiredStamp,
                        mustAcquisitionCount,
                        status,
                        imageUrl,
                        title,
                        address,
                        period,
                        openStartDt,
                        openEndDt,
                        list,
                        tourType,
                        spotAcquisitionOrder,
                        released,
                        isPrivate,
                        stampRallyMode,
                        stampImageZipUrl,
                        stampImageUpdateDt,
                        stampBackgroundImageName,
                        stampListFontColor,
                        detailService,
                        prizeService,
                        mapService,
                        null,
                        tax,
                        isJoining,
                        isSuspending,
                        isPurchased,
                        limitedOptionService,
                        ixriTraService,
                        gpsSettingsService,
                        lastUpdateDt,
                        recommendList,
                        sortIdx,
                        null
                );
            }

            case 1: {
                // Recommendation list step, invoked by kind 0 through recommendListMapper.
                List recommendEntities = (List) obj;

                // The null check chooses between building a new list and returning x_2.a, so
                // callers may receive the same x_2.a object for every null input.
                if (recommendEntities != null) {
                    Iterable recommendIterable = recommendEntities;

                    // The element mapper is fetched once before the loop, so every element uses
                    // the same recommendMapper instance.
                    EntityMapper entityMapper = this.owner.recommendMapper;

                    // q.Y with 10 only sets the initial capacity; the loop then adds one result
                    // per element, so the result has the input's size and order.
                    ArrayList result = new ArrayList(
                            q.Y(recommendIterable, 10)
                    );

                    Iterator iterator = recommendIterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        result.add(entityMapper.invoke(next));
                    }

                    return result;
                }

                // a null list maps to an empty list
                return x_2.a;
            }

            // Spot list step: each element goes through spotDataMapper, which is kind 3 and
            // therefore takes the default branch.
            case 2: {
                List spotDataEntities = (List) obj;

                if (spotDataEntities != null) {
                    Iterable spotDataIterable = spotDataEntities;

                    // Read from the owner on each call, so spotDataMapper must already be set when
                    // this step runs; TourEntityMapper sets it during construction.
                    TourEntityFunction spotDataMapper = this.owner.spotDataMapper;

                    ArrayList result = new ArrayList(
                            q.Y(spotDataIterable, 10)
                    );

                    Iterator iterator = spotDataIterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        result.add(spotDataMapper.invoke(next));
                    }

                    return result;
                }

                // A null spot list yields x_2.a, the same value the recommendation step returns
                // for null.
                return x_2.a;
            }

            // Handles kind 3 and every kind not matched above, converting one spot.
            default: {
                // Null is allowed and gives a SpotDataService whose copied fields are all null.
                SpotDataEntity se = (SpotDataEntity) obj;

                Integer nearinRange = se != null ? se.getNearinRange() : null;
                // Coordinates are boxed Doubles, so a missing spot leaves them null rather than
                // 0.0.
                Double latitude = se != null ? se.getLatitude() : null;
                String movieId = se != null ? se.getMovieId() : null;
                String intentName = se != null ? se.getIntentName() : null;
                String fromTime = se != null ? se.getFromTime() : null;
                String sortIdx = se != null ? se.getSortIdx() : null;
                Integer requiredNum = se != null ? se.getMustAcquisitionNum() : null;
                Integer isRequired = se != null ? se.isRequired() : null;
                String company = se != null ? se.getCompany() : null;
                String tel = se != null ? se.getTel() : null;
                String spotName = se != null ? se.getSpotName() : null;
                Integer stampRange = se != null ? se.getStampRange() : null;
                Integer rssiLvl = se != null ? se.getRssiLvl() : null;
                Double longitude = se != null ? se.getLongitude() : null;
                String stampImageComplete = se != null ? se.getStampImageComplete() : null;
                String address = se != null ? se.getAddress() : null;
                String spotId = se != null ? se.getSpotId() : null;
                String intentUrl = se != null ? se.getIntentUrl() : null;
                Integer prizeSpot = se != null ? se.isPrizeSpot() : null;
                String imageUrl = se != null ? se.getImageUrl() : null;
                String stampImageBefore = se != null ? se.getStampImageBefore() : null;
                String movieUrl = se != null ? se.getMovieUrl() : null;
                String acquisitionDt = se != null ? se.getAcquisitionDt() : null;
                String spotPublicId = se != null ? se.getSpotPublicId() : null;
                String siteUrlName = se != null ? se.getSiteUrlName() : null;
                String spotText = se != null ? se.getSpotText() : null;
                String siteUrl = se != null ? se.getSiteUrl() : null;

                // Limited info is the only nested object in a spot; it goes through
                // limitedInfoMapper, and the cast assumes a LimitedInfoService.
                LimitedInfoService limitedInfoModel =
                        (LimitedInfoService) this.owner.limitedInfoMapper.invoke(se != null ? se.getLimitedInfo() : null);

                String spotKey = se != null ? se.getSpotKey() : null;
                String toTime = se != null ? se.getToTime() : null;
                String stampImage = se != null ? se.getStampImage() : null;
                Integer nearPushRange = se != null ? se.getNearPushRange() : null;
                String qrPassword = se != null ? se.getQrPassword() : null;
                Integer qrDialog = se != null ? se.getQrDialog() : null;
                // The entity's getWifiSsid value is stored as wifiName and placed near the end of
                // the constructor call.
                String wifiName = se != null ? se.getWifiSsid() : null;
                String fromDate = se != null ? se.getFromDate() : null;
                String toDate = se != null ? se.getToDate() : null;
                String stampImagePhotoFrame = se != null ? se.getStampImagePhotoFrame() : null;
                String stampPhotoframeCopyright = se != null ? se.getStampPhotoframeCopyright() : null;

                // SpotDataService takes its arguments in its own order, not the read order:
                // nearPushRange comes first and nearinRange later, so any change must be checked
                // slot by slot against the constructor. Five slots are always passed null.
                // acquisitionDt is passed both raw and through
                // DateUtils.INSTANCE.parseTokyoTimeMillis with 3.
                return new SpotDataService(
                        nearPushRange,
                        latitude,
                        movieId,
                        intentName,
                        fromTime,
                        sortIdx,
                        requiredNum,
                        isRequired,
                        company,
                        tel,
                        spotName,
                        stampRange,
                        rssiLvl,
                        longitude,
                        stampImageComplete,
                        address,
                        spotId,
                        intentUrl,
                        prizeSpot,
                        imageUrl,
                        stampImageBefore,
                        movieUrl,
                        acquisitionDt,
                        spotPublicId,
                        siteUrlName,
                        spotText,
                        siteUrl,
                        limitedInfoModel,
                        spotKey,
                        toTime,
                        stampImage,
                        nearinRange,
                        qrPassword,
                        qrDialog,
                        fromDate,
                        toDate,
                        DateUtils.INSTANCE.parseTokyoTimeMillis(3, acquisitionDt),
                        null,
                        null,
                        null,
                        null,
                        wifiName,
                        null,
                        stampImagePhotoFrame,
                        stampPhotoframeCopyright
                );
            }
        }
    }
}
