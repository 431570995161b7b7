/*
 * Converts one object into a matching object of another layer, and the integer given at
 * construction picks the conversion and stays fixed afterwards. invoke casts its argument to the
 * source class for that number and copies getter values into the target constructor by position.
 * Most cases come in pairs that run in opposite directions, such as 4 and 5 for search keywords or
 * 7 and 18 for tour details. Most cases also turn a null argument into a target built from nulls.
 * Any number outside 0 to 28 reaches the agreement conversion.
 */
package app.mapper6;

import com.ixmero.data.component.agreement.entity.AgreementData;
import com.ixmero.data.component.coupon.entity.CouponData;
import com.ixmero.data.component.order.entity.OrderData;
import com.ixmero.domain.component.coupon.entity.CouponEntity;
import com.ixmero.domain.component.order.entity.OrderEntity;
import com.ixmero.presentation.component.language.model.LanguageCodeModel;
import com.ixmero.presentation.component.language.model.LanguageModel;
import com.ixmero.presentation.component.notification.model.NotificationModel;
import com.ixmero.presentation.component.purchase.model.PurchaseHistoryModel;
import com.ixmero.presentation.component.search.model.SearchKeywordModel;
import com.ixmero.presentation.component.status.model.InterruptedInformationModel;
import com.ixmero.presentation.component.tour.model.AdModel;
import com.ixmero.presentation.component.tour.model.DetailModel;
import com.ixmero.presentation.component.tour.model.GpsSettingsModel;
import com.ixmero.presentation.component.tour.model.LimitedInfoModel;
import com.ixmero.presentation.component.tour.model.LimitedOptionModel;
import com.ixmero.presentation.component.tour.model.MapModel;
import com.ixmero.presentation.component.tour.model.IxriTraModel;
import com.ixmero.presentation.component.tour.model.PrizeModel;
import com.ixmero.presentation.component.tour.model.RecommendModel;
import com.ixmero.presentation.component.tour.model.WifiModel;
import com.ixmero.remote.component.agreement.response.AgreementResponse;
import com.ixmero.spottour.ui.home.model.keyword.SearchKeyword;
import com.ixmero.spottour.ui.home.model.language.Language;
import com.ixmero.spottour.ui.home.model.notification.Notification;
import com.ixmero.spottour.ui.home.model.purchase.PurchaseHistory;
import com.ixmero.spottour.ui.home.model.tab.Tab;
import com.ixmero.spottour.ui.home.model.tour.Detail;
import com.ixmero.spottour.ui.home.model.tour.GpsSettings;
import com.ixmero.spottour.ui.home.model.tour.LimitedInfo;
import com.ixmero.spottour.ui.home.model.tour.LimitedOption;
import com.ixmero.spottour.ui.home.model.tour.Map;
import com.ixmero.spottour.ui.home.model.tour.IxriTra;
import com.ixmero.spottour.ui.home.model.tour.Prize;
import com.ixmero.spottour.ui.home.model.tour.Recommend;
import com.ixmero.spottour.ui.home.model.tour.TourType;
import com.ixmero.spottour.ui.home.model.tour.Wifi;

import callback.ActionCallback;

/**
 * One instance performs one conversion, so callers keep a separate instance for each number they
 * need. The same class serves every direction, and the caller must know which target class to cast
 * the Object result to.
 */
public final class ModelMapper implements ActionCallback {
    // Selects which conversion invoke performs.
    public final int type;

    /**
     * The number is not checked. Values 0 to 28 select their own case, and any other value, such
     * as 29 or -1, falls through to the AgreementResponse conversion.
     */
    public ModelMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each case is the only type check. Passing an object of the wrong class for
        // this type throws ClassCastException before any field is copied.
        switch (this.type) {
            case 0:
                LanguageModel languageModel = (LanguageModel) obj;
                // Each guard yields null for its field when the model is null, so a null model
                // still produces a Language object whose constructor receives nulls.
                Integer langId = languageModel != null ? languageModel.getLangId() : null;
                String langName = languageModel != null ? languageModel.getLangName() : null;
                String langResource = languageModel != null ? languageModel.getLangResource() : null;
                LanguageCodeModel langCode = languageModel != null ? languageModel.getLangCode() : null;
                String updateDt = languageModel != null ? languageModel.getUpdateDt() : null;
                // The constructor order differs from the order the values are read in: langCode
                // comes first here. The trailing false is a fixed constructor argument and is
                // never taken from the model.
                return new Language(langCode, langId, langName, langResource, updateDt, false);
            case 1:
                NotificationModel notificationModel = (NotificationModel) obj;
                // All fourteen arguments are read from the model in constructor order, each behind
                // its own null guard.
                return new Notification(notificationModel != null ? notificationModel.getInformationId() : null, notificationModel != null ? notificationModel.getPublicInformationId() : null, notificationModel != null ? notificationModel.getStampRallyId() : null, notificationModel != null ? notificationModel.getCheckCd() : null, notificationModel != null ? notificationModel.getRichTextUrl() : null, notificationModel != null ? notificationModel.getTitle() : null, notificationModel != null ? notificationModel.getMessage() : null, notificationModel != null ? notificationModel.getReleaseDt() : null, notificationModel != null ? notificationModel.isDel() : null, notificationModel != null ? notificationModel.isRichText() : null, notificationModel != null ? notificationModel.getRichTextUrl() : null, notificationModel != null ? notificationModel.getRichTextType() : null, notificationModel != null ? notificationModel.isRead() : null, notificationModel != null ? notificationModel.getNewUpdateDt() : null);
            case 2:
                // obj must be non-null here, because the getters below are called without a guard.
                InterruptedInformationModel interruptedInformationModel = (InterruptedInformationModel) obj;
                // The second, fifth, thirteenth and fourteenth Notification arguments are always
                // null. Only ten values come from the interrupted-information model, and the rich
                // text URL lands in the eleventh position.
                return new Notification(interruptedInformationModel.getInformationId(), null, interruptedInformationModel.getStampRallyId(), interruptedInformationModel.getCheckCd(), null, interruptedInformationModel.getTitle(), interruptedInformationModel.getMessage(), interruptedInformationModel.getReleaseDt(), interruptedInformationModel.isDel(), interruptedInformationModel.isRichText(), interruptedInformationModel.getRichTextUrl(), interruptedInformationModel.getRichTextType(), null, null);
            case 3:
                PurchaseHistoryModel purchaseHistoryModel = (PurchaseHistoryModel) obj;
                // Twenty-six values are copied by position. A change to the PurchaseHistory
                // constructor order must be matched here, because many arguments share types and a
                // swap would still compile.
                return new PurchaseHistory(purchaseHistoryModel != null ? purchaseHistoryModel.getStampRallyId() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getCheckCd() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getTotalPrice() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getPurchaseDt() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getTitle() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getImageUrl() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getType() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getTourAddress() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getCouponLabel() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getShippingCost() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getOptionValue() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getTaxValue() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getPrice() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getTax() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getQuantity() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getPeriod() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getUserNm1() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getUserNm2() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getUserKn1() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getUserKn2() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getUserAddress() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getPostCd() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getTelephone() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getOrderId() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getInsuranceUrl() : null, purchaseHistoryModel != null ? purchaseHistoryModel.getInformationId() : null);
            case 4:
                SearchKeywordModel searchKeywordModel = (SearchKeywordModel) obj;
                // This is the inverse of case 5. Running a model through 4 and then 5 gives back a
                // model with the same id and keyword.
                return new SearchKeyword(searchKeywordModel != null ? searchKeywordModel.getId() : null, searchKeywordModel != null ? searchKeywordModel.getKeyword() : null);
            case 5:
                SearchKeyword searchKeyword = (SearchKeyword) obj;
                return new SearchKeywordModel(searchKeyword != null ? searchKeyword.getId() : null, searchKeyword != null ? searchKeyword.getKeyword() : null);
            case 6:
                RecommendModel recommendModel = (RecommendModel) obj;
                // Only id and name come from the recommend model. The third Tab argument is always
                // false.
                return new Tab(recommendModel != null ? recommendModel.getId() : null, recommendModel != null ? recommendModel.getName() : null, false);
            case 7:
                Detail detail = (Detail) obj;
                // The last three DetailModel arguments are always null. Case 18, the reverse
                // direction, reads three more getters from DetailModel, so a Detail built back
                // from this model gets whatever those getters return for the nulls passed here.
                return new DetailModel(detail != null ? detail.getSiteUrlName() : null, detail != null ? detail.getSiteUrl() : null, detail != null ? detail.getContactUrlName() : null, detail != null ? detail.getContactUrl() : null, detail != null ? detail.getImageUrl() : null, detail != null ? detail.getCompany() : null, detail != null ? detail.getTel() : null, detail != null ? detail.getText() : null, detail != null ? detail.getMovieId() : null, detail != null ? detail.getMovieUrl() : null, detail != null ? detail.getMovieAutoPlay() : null, null, null, null);
            case 8:
                Map map = (Map) obj;
                // This mirrors case 19: mapStatus and imageUrl are copied in the same order both
                // ways.
                return new MapModel(map != null ? map.getMapStatus() : null, map != null ? map.getImageUrl() : null);
            case 9:
                IxriTra ixriTra = (IxriTra) obj;
                // Seven values are copied. Case 20 builds an IxriTra back from these same seven.
                return new IxriTraModel(ixriTra != null ? ixriTra.isPurchased() : null, ixriTra != null ? ixriTra.getPrice() : null, ixriTra != null ? ixriTra.getPriceHardcover() : null, ixriTra != null ? ixriTra.getShippingCost() : null, ixriTra != null ? ixriTra.getTax() : null, ixriTra != null ? ixriTra.getMakeInterval() : null, ixriTra != null ? ixriTra.getLastGeneratedDate() : null);
            case 10:
                Recommend recommend = (Recommend) obj;
                // This is the reverse of case 14. Both copy only id and name.
                return new RecommendModel(recommend != null ? recommend.getId() : null, recommend != null ? recommend.getName() : null);
            case 11:
                LimitedInfo limitedInfo = (LimitedInfo) obj;
                // obj must be non-null here, since no getter is guarded. The first
                // LimitedInfoModel argument is always null, and the remaining six are copied in
                // order.
                return new LimitedInfoModel(null, limitedInfo.getTitle(), limitedInfo.getImageUrl(), limitedInfo.getText(), limitedInfo.getMovieUrl(), limitedInfo.getMovieId(), limitedInfo.getMovieAutoPlay());
            case 12:
                Wifi wifi = (Wifi) obj;
                // This is the inverse of case 22, with the same four fields in the same order.
                return new WifiModel(wifi != null ? wifi.getTourText() : null, wifi != null ? wifi.getSpotText() : null, wifi != null ? wifi.getLicenseUrl() : null, wifi != null ? wifi.getLicenseUrlLabel() : null);
            case 13:
                AdModel adModel = (AdModel) obj;
                // Each field goes into a local first because the Ad constructor needs is_hidden as
                // an int rather than an Integer.
                String id = adModel != null ? adModel.getId() : null;
                String image_url = adModel != null ? adModel.getImage_url() : null;
                String title = adModel != null ? adModel.getTitle() : null;
                String text = adModel != null ? adModel.getText() : null;
                String stamprally_id = adModel != null ? adModel.getStamprally_id() : null;
                String url = adModel != null ? adModel.getUrl() : null;
                Integer index = adModel != null ? adModel.getIndex() : null;
                Integer interval = adModel != null ? adModel.getInterval() : null;
                Integer is_hidden = adModel != null ? adModel.is_hidden() : null;
                // A missing model or a null is_hidden becomes 0 instead of failing on unboxing.
                // For example, a null adModel gives is_hidden null and so intValue 0.
                int intValue = is_hidden != null ? is_hidden.intValue() : 0;
                String last_sent_dt = adModel != null ? adModel.getLast_sent_dt() : null;
                String checkck_cd = adModel != null ? adModel.getCheckck_cd() : null;
                // clicked_dt is read inline, and it is passed between last_sent_dt and checkck_cd,
                // which follows the constructor's order rather than the order of the locals.
                return new TourType.Ad(id, image_url, title, text, stamprally_id, url, index, interval, intValue, last_sent_dt, adModel != null ? adModel.getClicked_dt() : null, checkck_cd);
            case 14:
                RecommendModel recommendModel2 = (RecommendModel) obj;
                // This produces the same fields as case 10 but in the opposite direction, giving a
                // Recommend from a RecommendModel.
                return new Recommend(recommendModel2 != null ? recommendModel2.getId() : null, recommendModel2 != null ? recommendModel2.getName() : null);
            case 15:
                PrizeModel prizeModel = (PrizeModel) obj;
                // Fourteen values come from the model, and the six trailing Prize arguments are
                // always null.
                return new Prize(prizeModel != null ? prizeModel.getAcquisitionMode() : null, prizeModel != null ? prizeModel.getImageUrl() : null, prizeModel != null ? prizeModel.getExpirationText() : null, prizeModel != null ? prizeModel.getPlaceNm() : null, prizeModel != null ? prizeModel.getText() : null, prizeModel != null ? prizeModel.getTitle() : null, prizeModel != null ? prizeModel.getPasscode() : null, prizeModel != null ? prizeModel.getAcquisitionDt() : null, prizeModel != null ? prizeModel.getStatus() : null, prizeModel != null ? prizeModel.isWebView() : null, prizeModel != null ? prizeModel.getPrizeUrl() : null, prizeModel != null ? prizeModel.getPrice() : null, prizeModel != null ? prizeModel.getTax() : null, prizeModel != null ? prizeModel.isPurchased() : null, null, null, null, null, null, null);
            case 16:
                LimitedOptionModel limitedOptionModel = (LimitedOptionModel) obj;
                // This is the inverse of case 24, with open, price, tax and purchased in matching
                // order.
                return new LimitedOption(limitedOptionModel != null ? limitedOptionModel.isOpen() : null, limitedOptionModel != null ? limitedOptionModel.getPrice() : null, limitedOptionModel != null ? limitedOptionModel.getTax() : null, limitedOptionModel != null ? limitedOptionModel.isPurchased() : null);
            case 17:
                GpsSettingsModel gpsSettingsModel = (GpsSettingsModel) obj;
                // Only background and calcInterval are carried over. Case 25 fills the two leading
                // GpsSettingsModel arguments with null on the way back.
                return new GpsSettings(gpsSettingsModel != null ? gpsSettingsModel.isBackground() : null, gpsSettingsModel != null ? gpsSettingsModel.getCalcInterval() : null);
            case 18:
                DetailModel detailModel = (DetailModel) obj;
                // This is the only Detail conversion that fills requiredHour, requiredMin and
                // transportationFlag. Case 7 does not pass them on.
                return new Detail(detailModel != null ? detailModel.getSiteUrlName() : null, detailModel != null ? detailModel.getSiteUrl() : null, detailModel != null ? detailModel.getContactUrlName() : null, detailModel != null ? detailModel.getContactUrl() : null, detailModel != null ? detailModel.getImageUrl() : null, detailModel != null ? detailModel.getCompany() : null, detailModel != null ? detailModel.getTel() : null, detailModel != null ? detailModel.getText() : null, detailModel != null ? detailModel.getMovieId() : null, detailModel != null ? detailModel.getMovieUrl() : null, detailModel != null ? detailModel.getMovieAutoPlay() : null, detailModel != null ? detailModel.getRequiredHour() : null, detailModel != null ? detailModel.getRequiredMin() : null, detailModel != null ? detailModel.getTransportationFlag() : null);
            case 19:
                MapModel mapModel = (MapModel) obj;
                // This is the reverse of case 8.
                return new Map(mapModel != null ? mapModel.getMapStatus() : null, mapModel != null ? mapModel.getImageUrl() : null);
            case 20:
                IxriTraModel ixriTraModel = (IxriTraModel) obj;
                // The three object fields after lastGeneratedDate are always null. A IxriTra
                // built from a model carries only the seven fields shared with IxriTraModel.
                return new IxriTra(ixriTraModel != null ? ixriTraModel.isPurchased() : null, ixriTraModel != null ? ixriTraModel.getPrice() : null, ixriTraModel != null ? ixriTraModel.getPriceHardcover() : null, ixriTraModel != null ? ixriTraModel.getShippingCost() : null, ixriTraModel != null ? ixriTraModel.getTax() : null, ixriTraModel != null ? ixriTraModel.getMakeInterval() : null, ixriTraModel != null ? ixriTraModel.getLastGeneratedDate() : null, null, null, null);
            case 21:
                LimitedInfoModel limitedInfoModel = (LimitedInfoModel) obj;
                // obj must be non-null here, since no getter is guarded. As in case 11, the first
                // argument is always null.
                return new LimitedInfo(null, limitedInfoModel.getTitle(), limitedInfoModel.getImageUrl(), limitedInfoModel.getText(), limitedInfoModel.getMovieUrl(), limitedInfoModel.getMovieId(), limitedInfoModel.getMovieAutoPlay());
            case 22:
                WifiModel wifiModel = (WifiModel) obj;
                return new Wifi(wifiModel != null ? wifiModel.getTourText() : null, wifiModel != null ? wifiModel.getSpotText() : null, wifiModel != null ? wifiModel.getLicenseUrl() : null, wifiModel != null ? wifiModel.getLicenseUrlLabel() : null);
            case 23:
                Prize prize = (Prize) obj;
                // PrizeModel takes prizeUrl right after status and webView last, while case 15
                // passes webView before prizeUrl. The position lists of the two cases differ and
                // must be edited separately.
                return new PrizeModel(prize != null ? prize.getAcquisitionMode() : null, prize != null ? prize.getImageUrl() : null, prize != null ? prize.getExpirationText() : null, prize != null ? prize.getPlaceNm() : null, prize != null ? prize.getText() : null, prize != null ? prize.getTitle() : null, prize != null ? prize.getPassCode() : null, prize != null ? prize.getAcquisitionDt() : null, prize != null ? prize.getStatus() : null, prize != null ? prize.getPrizeUrl() : null, prize != null ? prize.getPrice() : null, prize != null ? prize.getTax() : null, prize != null ? prize.isPurchased() : null, prize != null ? prize.isWebView() : null);
            case 24:
                LimitedOption limitedOption = (LimitedOption) obj;
                // This is the reverse of case 16.
                return new LimitedOptionModel(limitedOption != null ? limitedOption.isOpen() : null, limitedOption != null ? limitedOption.getPrice() : null, limitedOption != null ? limitedOption.getTax() : null, limitedOption != null ? limitedOption.isPurchased() : null);
            case 25:
                GpsSettings gpsSettings = (GpsSettings) obj;
                // The first two GpsSettingsModel arguments are always null, because GpsSettings
                // supplies only background and calcInterval.
                return new GpsSettingsModel(null, null, gpsSettings != null ? gpsSettings.isBackground() : null, gpsSettings != null ? gpsSettings.getCalcInterval() : null);
            case 26:
                CouponData couponData = (CouponData) obj;
                // This is the inverse of case 27. Both copy the five coupon fields in the same
                // order, so a round trip keeps each value.
                return new CouponEntity(couponData != null ? couponData.getCouponType() : null, couponData != null ? couponData.getValueType() : null, couponData != null ? couponData.getValue() : null, couponData != null ? couponData.getLabel() : null, couponData != null ? couponData.getLimitPrice() : null);
            case 27:
                CouponEntity couponEntity = (CouponEntity) obj;
                // This is the reverse of case 26.
                return new CouponData(couponEntity != null ? couponEntity.getCouponType() : null, couponEntity != null ? couponEntity.getValueType() : null, couponEntity != null ? couponEntity.getValue() : null, couponEntity != null ? couponEntity.getLabel() : null, couponEntity != null ? couponEntity.getLimitPrice() : null);
            case 28:
                OrderData orderData = (OrderData) obj;
                // Only the order id is carried into the entity.
                return new OrderEntity(orderData != null ? orderData.getOrderId() : null);
            default:
                // Every type not listed above ends here, so obj must be an AgreementResponse or
                // null for those instances.
                AgreementResponse agreementResponse = (AgreementResponse) obj;
                return new AgreementData(agreementResponse != null ? agreementResponse.getTitle() : null, agreementResponse != null ? agreementResponse.getMessage() : null, agreementResponse != null ? agreementResponse.getApprovalBtnText() : null);
        }
    }
}
