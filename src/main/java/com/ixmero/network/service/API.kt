/*
 * Declares the Retrofit HTTP endpoints of the remote service; Retrofit builds the implementation,
 * resolves each relative path against its base URL and converts responses into the declared
 * wrapper types. Almost every method sends a form-encoded POST whose fields come from the caller's
 * map. The two methods that take @Url go to an address chosen at call time. Methods returning
 * ResponseBody get the raw bytes, which callers parse themselves. There is no shared state, and
 * the methods have no required call order.
 */
package com.ixmero.network.service

import annotations.Timeout as CacheStrategy

import com.ixmero.remote.component.agreement.response.BaseAgreementResponse
import com.ixmero.remote.component.coupon.response.BaseCouponResponse
import com.ixmero.remote.component.detail.response.BaseJoinTourStatusResponse
import com.ixmero.remote.component.detail.response.BaseMultiPrizeResponse
import com.ixmero.remote.component.detail.response.BasePrizeResponse
import com.ixmero.remote.component.detail.response.BaseSetSpotResponse
import com.ixmero.remote.component.geofence.response.BaseGeofenceResponse
import com.ixmero.remote.component.insurance.response.BaseAddressResponse
import com.ixmero.remote.component.insurance.response.BaseInsuranceOrderResponse
import com.ixmero.remote.component.insurance.response.BaseInsuranceResponse
import com.ixmero.remote.component.insurance.response.BaseNoticeMattersResponse
import com.ixmero.remote.component.language.response.BaseLanguageResponse
import com.ixmero.remote.component.location.response.BasePassportResponse
import com.ixmero.remote.component.location.response.BaseUserLocationResponse
import com.ixmero.remote.component.notification.response.BaseNotificationResponse
import com.ixmero.remote.component.order.response.BaseOrderResponse
import com.ixmero.remote.component.ixritra.response.BaseIxriTraStatusResponse
import com.ixmero.remote.component.ixritra.response.BaseIxriTraTransferStatusResponse
import com.ixmero.remote.component.ixritra.response.BaseUserIxriTraResponse
import com.ixmero.remote.component.purchase.response.BasePurchaseHistoryResponse
import com.ixmero.remote.component.status.response.BaseStatusResponse
import com.ixmero.remote.component.staytime.response.BaseStayTimeResponse
import com.ixmero.remote.component.tour.response.BaseAppLinkInfoResponse
import com.ixmero.remote.component.wifi.response.BaseWifiInfoResponse
import com.ixmero.remote.component.wifi.response.Wi2InfoResponse

import java.util.concurrent.TimeUnit

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

import rs.a_2
import rs.e_2

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
 * replacing it, and v2, v3 and v3.1 endpoints share one base.
 */
interface API {

    /**
     * Each map entry becomes one form field in the request body. Retrofit rejects null keys or
     * values, and an empty map sends an empty form.
     */
    @FormUrlEncoded
    @POST("api/v2/get_lang_data")
    fun getLanguage(@FieldMap param: Map<String, String>): e_2<BaseLanguageResponse>

    /**
     * Returns a_2 and not e_2 with a response model, so no response model is parsed from this
     * call's result; the same holds for the other a_2 methods.
     */
    @FormUrlEncoded
    @POST("api/v2/set_pushtoken")
    fun sendPushToken(@FieldMap param: Map<String, String>): a_2

    @FormUrlEncoded
    @POST("api/v3.1/get_tourlist")
    @Streaming
    @CacheStrategy(duration = 10, unit = TimeUnit.SECONDS)
    fun getTours(@FieldMap param: Map<String, String>): e_2<ResponseBody>

    @FormUrlEncoded
    @POST("api/v2/get_status")
    fun getStatus(@FieldMap param: Map<String, String>): e_2<BaseStatusResponse>

    @FormUrlEncoded
    @POST("api/v2/set_spot")
    fun setSpot(@FieldMap param: Map<String, String>): e_2<BaseSetSpotResponse>

    @FormUrlEncoded
    @POST("api/v2/set_ad")
    fun setAdClick(@FieldMap param: Map<String, String>): a_2

    @FormUrlEncoded
    @POST("api/v2/get_information_list")
    fun getNotifications(@FieldMap param: Map<String, String>): e_2<BaseNotificationResponse>

    @FormUrlEncoded
    @POST("api/v2/get_notice_matters")
    fun getNoticeMatters(@FieldMap param: Map<String, String>): e_2<BaseNoticeMattersResponse>

    @FormUrlEncoded
    @POST("api/v2/get_ixritra_status")
    fun getIxriTraStatus(@FieldMap param: Map<String, String>): e_2<BaseIxriTraStatusResponse>

    @FormUrlEncoded
    @POST("api/v2/get_ixritra_transfer_status")
    fun checkIxriTraStatus(@FieldMap param: Map<String, String>): e_2<BaseIxriTraTransferStatusResponse>

    @FormUrlEncoded
    @POST("api/v2/get_user_ixritra")
    fun getUserIxriTra(@FieldMap param: Map<String, String>): e_2<BaseUserIxriTraResponse>

    @FormUrlEncoded
    @POST("api/v2/set_user_ixritra")
    fun setUserIxriTra(@FieldMap param: Map<String, String>): a_2

    @FormUrlEncoded
    @POST("api/v2/set_steps_distance")
    fun setStepsDistance(@FieldMap param: Map<String, String>): a_2

    @FormUrlEncoded
    @POST("api/v2/set_spot_distance")
    fun setUserSpotDistance(@FieldMap param: Map<String, String>): a_2

    @FormUrlEncoded
    @POST("api/v2/get_address")
    fun getAddress(@FieldMap param: Map<String, String>): e_2<BaseAddressResponse>

    @FormUrlEncoded
    @POST("api/v2/get_purchase_history")
    fun getPurchaseHistories(@FieldMap param: Map<String, String>): e_2<BasePurchaseHistoryResponse>

    @FormUrlEncoded
    @POST("api/v3/get_tourdetail")
    @CacheStrategy(duration = 10, unit = TimeUnit.SECONDS)
    fun getTourDetail(@FieldMap param: Map<String, String>): e_2<ResponseBody>

    @FormUrlEncoded
    @POST("api/v2/set_app_log")
    fun setWifiLog(@FieldMap param: Map<String, String>): a_2

    @FormUrlEncoded
    @POST("api/v2/get_prize_info")
    fun getPrize(@FieldMap param: Map<String, String>): e_2<BasePrizeResponse>

    /**
     * Uses the same response model as getPrize, so callers can read the prize state after a write
     * with the same parsing code they use after a read.
     */
    @FormUrlEncoded
    @POST("api/v2/put_prize_info")
    fun setPrize(@FieldMap param: Map<String, String>): e_2<BasePrizeResponse>

    @FormUrlEncoded
    @POST("api/v2/get_term_of_service")
    fun getAgreement(@FieldMap param: Map<String, String>): e_2<BaseAgreementResponse>

    /**
     * joinTour and suspendTour parse into the same status model, so one handler can process the
     * result of either call.
     */
    @FormUrlEncoded
    @POST("api/v2/set_join_status")
    fun joinTour(@FieldMap param: Map<String, String>): e_2<BaseJoinTourStatusResponse>

    @FormUrlEncoded
    @POST("api/v2/set_suspend_status")
    fun suspendTour(@FieldMap param: Map<String, String>): e_2<BaseJoinTourStatusResponse>

    /**
     * Parses into the same model as getStatus.
     */
    @FormUrlEncoded
    @POST("api/v2/set_gps")
    fun setGPS(@FieldMap param: Map<String, String>): e_2<BaseStatusResponse>

    @FormUrlEncoded
    @POST("api/v2/set_order_info")
    fun setOrder(@FieldMap param: Map<String, String>): e_2<BaseOrderResponse>

    @FormUrlEncoded
    @POST("api/v2/check_coupon_code")
    fun checkCoupon(@FieldMap param: Map<String, String>): e_2<BaseCouponResponse>

    @FormUrlEncoded
    @POST("api/v2/get_geofence")
    fun getGeofence(@FieldMap param: Map<String, String>): e_2<BaseGeofenceResponse>

    @FormUrlEncoded
    @POST("api/v2/get_wifi_info")
    fun getWifiInfo(@FieldMap param: Map<String, String>): e_2<BaseWifiInfoResponse>

    @POST
    fun getWi2Info(
        @Url url: String,
        @Body raw: RequestBody,
        @Header("x-api-key") apiKey: String
    ): e_2<Wi2InfoResponse>

    @FormUrlEncoded
    @POST("api/v2/get_user_location")
    fun getUserLocation(@FieldMap param: Map<String, String>): e_2<BaseUserLocationResponse>

    @FormUrlEncoded
    @POST
    fun getBadgeFiles(@Url url: String, @FieldMap param: Map<String, String>): e_2<ResponseBody>

    @FormUrlEncoded
    @POST("api/v2/get_insurance_subscriber")
    fun getInsurances(@FieldMap param: Map<String, String>): e_2<BaseInsuranceResponse>

    @FormUrlEncoded
    @POST("api/v2/get_spottour_passport")
    fun getPassport(@FieldMap param: Map<String, String>): e_2<BasePassportResponse>

    @FormUrlEncoded
    @POST("api/v2/set_insurance_subscriber")
    fun setInsuranceSubscriber(@FieldMap param: Map<String, String>): e_2<BaseInsuranceOrderResponse>

    @FormUrlEncoded
    @POST("api/v2/get_applink_info")
    fun getAppLinkInfo(@FieldMap param: Map<String, String>): e_2<BaseAppLinkInfoResponse>

    /**
     * A count is sent as a form field, so the caller must turn it into its String form before
     * putting it in the map.
     */
    @FormUrlEncoded
    @POST("api/v2/set_ixritra_num")
    fun sendIxriTraImageCount(@FieldMap param: Map<String, String>): a_2

    @FormUrlEncoded
    @POST("api/v2/get_multi_prize")
    fun getMultiPrize(@FieldMap param: Map<String, String>): e_2<BaseMultiPrizeResponse>

    @FormUrlEncoded
    @POST("api/v2/get_staytime")
    fun getStayTime(@FieldMap param: Map<String, String>): e_2<BaseStayTimeResponse>
}
