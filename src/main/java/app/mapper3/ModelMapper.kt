/*
 * Converts between model classes of different layers and runs a few HTTP-response and dialog
 * actions, all behind one ActionCallback whose integer mode, fixed at construction, picks the
 * branch that invoke runs. Most branches cast the untyped input to a nullable source type and copy
 * its fields one by one through safe calls, so a null input yields a target object with null
 * fields instead of failing. A mismatch between the mode and the real input type ends in a
 * ClassCastException at the cast. Other branches dismiss a dialog, return a response body, parse a
 * tour response into an observable, or forward an error. Callers must pair each mode with its
 * input type and cast the result back themselves.
 */
package app.mapper3

import android.content.DialogInterface
import app.ixritra.IxriTraViewModel3
import app.repository.ImageRepository
import app.mapper2.SaveInsuranceDateUseCase
import com.ixmero.data.component.coupon.entity.CouponData
import com.ixmero.data.component.language.entity.LanguageCodeData
import com.ixmero.data.component.ixritra.entity.all.AllSpotPhotoData
import com.ixmero.data.component.ixritra.entity.all.AllSpotUpdateData
import com.ixmero.data.component.ixritra.entity.all.AllTourData
import com.ixmero.data.component.ixritra.entity.gallery.GalleryPhotoData
import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.data.component.search.entity.SearchKeywordData
import com.ixmero.data.component.search.entity.SearchResultData
import com.ixmero.data.component.stamp.entity.SpotData
import com.ixmero.data.component.stamp.entity.SpotSentUpdateData
import com.ixmero.domain.component.coupon.entity.CouponEntity
import com.ixmero.domain.component.search.entity.SearchKeywordEntity
import com.ixmero.domain.component.search.entity.SearchResultEntity
import com.ixmero.domain.component.stamp.entity.SpotEntity
import com.ixmero.domain.component.stamp.entity.SpotSentUpdateEntity
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache
import com.ixmero.local.component.ixritra.model.all.AllSpotUpdateCache
import com.ixmero.local.component.ixritra.model.all.AllTourCache
import com.ixmero.local.component.ixritra.model.gallery.GalleryPhotoCache
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache
import com.ixmero.local.component.ixritra.model.purchase.CouponCache
import com.ixmero.presentation.component.passport.model.CityModel
import com.ixmero.remote.component.language.response.LanguageCodeResponse
import com.ixmero.remote.component.tour.response.BaseTourResponse
import com.ixmero.spottour.ui.passport.model.City
import com.google.gson.GsonBuilder
import callback.ActionCallback
import app.http.HttpResponse
import json.JsonConverter
import app.rx.ObservableFactory
import app.stream.GetAccompaniesUseCase

/**
 * mode is not checked: every value without its own branch, negatives included, falls through to
 * the purchase coupon copy in the else branch.
 */
class ModelMapper(val mode: Int) : ActionCallback {

    /**
     * The repository argument is never read; an instance built this way always runs mode 11, the
     * tour parse that uses the custom type adapter.
     */
    constructor(repository: ImageRepository) : this(11)

    /**
     * The result type depends on the branch: a mapped object, Unit for the dialog modes, a String
     * for mode 9, or an observable for modes 10 to 12.
     */
    override fun invoke(input: Any?) = when (mode) {
        // Presentation city model to City; a null input gives a City whose city_cd, city_nm and
        // staytime are all null.
        0 -> {
            input as CityModel?
            City(city_cd = input?.city_cd, city_nm = input?.city_nm, staytime = input?.staytime)
        }
        // Copies the same five coupon fields, couponType through limitPrice, from the imported
        // coupon CouponData into the domain CouponEntity.
        1 -> {
            input as CouponData?
            CouponEntity(
                couponType = input?.couponType,
                valueType = input?.valueType,
                value = input?.value,
                label = input?.label,
                limitPrice = input?.limitPrice,
            )
        }
        // Modes 2 and 3 are inverses, moving id and keyword between the data and domain keyword
        // types.
        2 -> {
            input as SearchKeywordData?
            SearchKeywordEntity(
                id = input?.id, keyword = input?.keyword
            )
        }
        3 -> {
            input as SearchKeywordEntity?
            SearchKeywordData(
                id = input?.id,
                keyword = input?.keyword
            )
        }
        // Copies the nine search result fields unchanged, including the start and end dates and
        // the lat and long coordinates.
        4 -> {
            input as SearchResultData?
            SearchResultEntity(
                id = input?.id,
                image = input?.image,
                status = input?.status,
                title = input?.title,
                location = input?.location,
                startDate = input?.startDate,
                endDate = input?.endDate,
                lat = input?.lat,
                long = input?.long,
            )
        }
        // Keeps only the ios and android values from the remote language response.
        5 -> {
            input as LanguageCodeResponse?
            LanguageCodeData(
                ios = input?.ios,
                android = input?.android
            )
        }
        // Modes 6, 7 and 8 behave identically; the cast is to a non-null type, so a null input
        // throws instead of returning Unit.
        6 -> (input as DialogInterface).dismiss()
        7 -> (input as DialogInterface).dismiss()
        8 -> (input as DialogInterface).dismiss()
        // Returns the response body as a String with no sanitizing or parsing, unlike modes 10 to
        // 12.
        9 -> {
            (input as HttpResponse).body.string()
        }
        // orEmpty turns a null from sanitize into an empty string before Gson sees it, and print
        // echoes the sanitized text to standard output before parsing.
        10 -> {
            val result = GetAccompaniesUseCase.sanitize((input as HttpResponse).body.string()).orEmpty()
            print(result)
            ObservableFactory.toObservable<BaseTourResponse>(
                JsonConverter.gson.fromJson(
                    result,
                    BaseTourResponse::class.java
                )
            )
        }
        // Same read, sanitize and print steps as mode 10, but parsing goes through a separate Gson
        // instance instead of JsonConverter.gson.
        11 -> {
            val result = GetAccompaniesUseCase.sanitize((input as HttpResponse).body.string()).orEmpty()
            print(result)
            // A new Gson is built on every call, with SaveInsuranceDateUseCase registered as the
            // adapter for BaseTourResponse, so that adapter controls how the top-level object is
            // read.
            val gson = GsonBuilder().registerTypeAdapter(BaseTourResponse::class.java, SaveInsuranceDateUseCase()).create()
            ObservableFactory.toObservable<BaseTourResponse>(
                gson.fromJson(
                    result,
                    BaseTourResponse::class.java
                )
            )
        }
        // When the response has no content type, the safe calls make both comparisons false and
        // the body takes the plain-text branch.
        12 -> {
            input as HttpResponse
            // application/zip bodies are read from the body stream, anything else as plain text
            if (input.contentType()?.type == "application" && input.contentType()?.subtype == "zip") {
                // Same sanitize-and-parse path as mode 10, without printing the body.
                val result = GetAccompaniesUseCase.sanitize(input.body.string()).orEmpty()
                ObservableFactory.toObservable<BaseTourResponse>(
                    JsonConverter.gson.fromJson(
                        result,
                        BaseTourResponse::class.java
                    )
                )
            } else {
                // This branch skips sanitize, so bodyText goes to Gson unchanged.
                val result = input.bodyText()
                ObservableFactory.toObservable<BaseTourResponse>(
                    JsonConverter.gson.fromJson(
                        result,
                        BaseTourResponse::class.java
                    )
                )
            }
        }
        // Passes the error to IxriTraViewModel3, which decides whether it is ignored.
        13 -> IxriTraViewModel3.ignoreSendIxriTraImageCountError(input as Throwable)
        // Copies all twelve spot fields from data to domain; mode 15 is the exact inverse.
        14 -> {
            input as SpotData?
            SpotEntity(
                spotKey = input?.spotKey,
                accessDt = input?.accessDt,
                stampRallyId = input?.stampRallyId,
                spotId = input?.spotId,
                entityNumber = input?.entityNumber,
                latitude = input?.latitude,
                longitude = input?.longitude,
                qrValue = input?.qrValue,
                wifiSSID = input?.wifiSSID,
                isOffline = input?.isOffline,
                isAcquired = input?.isAcquired,
                isSent = input?.isSent,
            )
        }
        // Field order differs from mode 14 (isOffline before wifiSSID), but named arguments make
        // the order irrelevant.
        15 -> {
            input as SpotEntity?
            SpotData(
                spotKey = input?.spotKey,
                accessDt = input?.accessDt,
                stampRallyId = input?.stampRallyId,
                spotId = input?.spotId,
                entityNumber = input?.entityNumber,
                latitude = input?.latitude,
                longitude = input?.longitude,
                qrValue = input?.qrValue,
                isOffline =  input?.isOffline,
                wifiSSID = input?.wifiSSID,
                isAcquired = input?.isAcquired,
                isSent = input?.isSent,
            )
        }
        // Only spotKey and isSent are carried, which is all the sent-update type holds here.
        16 -> {
            input as SpotSentUpdateEntity?
            SpotSentUpdateData(
                spotKey = input?.spotKey,
                isSent = input?.isSent
            )
        }
        // Modes 17, 19 and 25 do the same cache-to-data copy, and modes 18 and 20 the same reverse
        // copy, so any of them gives equal results.
        17 -> {
            input as AllSpotPhotoCache?
            AllSpotPhotoData(
                id = input?.id,
                state = input?.state,
                dateTime = input?.dateTime,
                path = input?.path,
                isPrinted = input?.isPrinted,
                nearInDate = input?.nearInDate,
            )
        }
        18 -> {
            input as AllSpotPhotoData?
            AllSpotPhotoCache(
                id = input?.id,
                state = input?.state,
                dateTime = input?.dateTime,
                path = input?.path,
                isPrinted = input?.isPrinted,
                nearInDate = input?.nearInDate,
            )
        }
        19 -> {
            input as AllSpotPhotoCache?
            AllSpotPhotoData(
                id = input?.id,
                state = input?.state,
                dateTime = input?.dateTime,
                path = input?.path,
                isPrinted = input?.isPrinted,
                nearInDate = input?.nearInDate
            )
        }
        20 -> {
            input as AllSpotPhotoData?
            AllSpotPhotoCache(
                id = input?.id,
                state = input?.state,
                dateTime = input?.dateTime,
                path = input?.path,
                isPrinted = input?.isPrinted,
                nearInDate = input?.nearInDate
            )
        }
        // spotKey goes through toString on a nullable value, so a null input or a null key becomes
        // the string "null" rather than null; the other five fields stay nullable.
        21 -> {
            input as AllSpotUpdateData?
            AllSpotUpdateCache(
                spotKey = input?.spotKey.toString(),
                spotName = input?.spotName,
                lastModified = input?.lastModified,
                centerTimeRange = input?.centerTimeRange,
                nearInDate = input?.nearInDate,
                tourId = input?.tourId,
            )
        }
        // Modes 22 and 24 are identical tour cache-to-data copies.
        22 -> {
            input as AllTourCache?
            AllTourData(
                tourId = input?.tourId,
                tourTitle = input?.tourTitle,
            )
        }
        // As in mode 21, toString turns a missing tourId into the string "null" in the cache
        // object.
        23 -> {
            input as AllTourData?
            AllTourCache(
                tourId = input?.tourId.toString(),
                tourTitle = input?.tourTitle
            )
        }
        24 -> {
            input as AllTourCache?
            AllTourData(
                tourId = input?.tourId,
                tourTitle = input?.tourTitle,
            )
        }
        25 -> {
            input as AllSpotPhotoCache?
            AllSpotPhotoData(
                id = input?.id,
                state = input?.state,
                dateTime = input?.dateTime,
                path = input?.path,
                isPrinted = input?.isPrinted,
                nearInDate = input?.nearInDate
            )
        }
        // Modes 26 and 27 are inverses over the six gallery fields, isSelected included.
        26 -> {
            input as GalleryPhotoCache?
            GalleryPhotoData(
                id = input?.id,
                tourId = input?.tourId,
                spotKey = input?.spotKey,
                path = input?.path,
                dateTime = input?.dateTime,
                isSelected = input?.isSelected
            )
        }
        27 -> {
            input as GalleryPhotoData?
            GalleryPhotoCache(
                id = input?.id,
                tourId = input?.tourId,
                spotKey = input?.spotKey,
                path = input?.path,
                dateTime = input?.dateTime,
                isSelected = input?.isSelected
            )
        }
        // Copies all ten printing fields from cache to data, including page, isEdited and isCover;
        // there is no reverse mode in this mapper.
        28 -> {
            input as PrintingPhotoCache?
            PrintingPhotoData(
                id = input?.id,
                tourId = input?.tourId,
                spotKey = input?.spotKey,
                spotName = input?.spotName,
                dateTime = input?.dateTime,
                path = input?.path,
                state = input?.state,
                page = input?.page,
                isEdited = input?.isEdited,
                isCover = input?.isCover
            )
        }
        else -> {
            // Targets the ixritra purchase CouponData, which is a different class from the
            // coupon CouponData imported for mode 1, hence the full name.
            input as CouponCache?
            com.ixmero.data.component.ixritra.entity.purchase.CouponData(
                couponType = input?.couponType,
                valueType = input?.valueType,
                value = input?.value,
                label = input?.label,
                limitPrice = input?.limitPrice,
            )
        }
    }
}
