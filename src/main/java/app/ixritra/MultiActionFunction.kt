/*
 * Packs many unrelated callbacks into one function object. Each instance stores a case number and
 * up to three captured values, and invoke casts those values and its single argument to the types
 * that case expects and then runs it. Cases 0–7 forward to view-model or repository methods, 8–14
 * fill an Intent with tour, order or spot extras, 15 builds a localized stamp message, 16 handles
 * a dialog choice and 17 counts attempts. Every other number handles a geofence entry. A captured
 * value or argument of the wrong type ends in a ClassCastException at its cast.
 */
package app.ixritra

import android.app.Activity
import android.app.ActivityManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import app.functional.SpotBroadcaster
import app.support.DateUtils as AppVisibility
import app.tour.TourRepository
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.presentation.component.tour.model.AdClickModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.service.model.spot.isApplicableForStamp
import com.ixmero.service.service.TourService
import com.ixmero.service.service.runners.GeofenceEnterWorker
import com.ixmero.service.service.runners.toService
import com.ixmero.service.service.runners.getTour
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isFree
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import io.reactivex.rxjava3.core.Single
import jp.lanrador.spotstamprally.R
import kotlin.jvm.internal.Ref
import app.ixritra.IxriTraViewModel3 as SpotPhotoViewModel
import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotUpdateEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourSpotEntity
import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity
import tour.params.GetTourParam

/**
 * One callback type shared by several call sites; [caseIndex] selects the behaviour
 * and which captured values are used.
 */
class MultiActionFunction : (Any?) -> Any? {

    /**
     * Selects the branch of invoke; what contextObject, secondary and keyword hold differs from
     * case to case.
     */
    val caseIndex: Int
    val contextObject: Any?
    val secondary: Any?
    val keyword: Any?

    constructor(caseIndex: Int, contextObject: Any?, secondary: Any?, keyword: String?) {
        this.caseIndex = caseIndex
        this.contextObject = contextObject
        this.secondary = secondary
        this.keyword = keyword
    }

    /**
     * Takes the same four values with the case number last and an untyped keyword, for callers
     * whose keyword is a Boolean, Map or other object.
     */
    constructor(contextObject: Any?, keyword: Any?, secondary: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.contextObject = contextObject
        this.keyword = keyword
        this.secondary = secondary
    }

    /**
     * The intent-filling and dialog branches end in Unit, so every branch yields a value for the
     * Any? result.
     */
    override fun invoke(param: Any?): Any? = when (caseIndex) {
        0 -> (contextObject as IxriTraViewModel2).deletePrintingPhotoByPath(
            keyword as String, secondary as String, param as Pair<List<AllSpotEntity>, List<GalleryPhotoEntity>>
        )

        // SpotPhotoViewModel is the import alias of IxriTraViewModel3.
        1 -> (contextObject as SpotPhotoViewModel).regeneratePrintingPhotoWithResult(
            keyword as String, secondary as (Boolean) -> Unit, param as List<AllTourSpotEntity>
        )

        2 -> (contextObject as SpotPhotoViewModel).saveOrUpdateAllSpot(
            keyword as ArrayList<AllSpotUpdateEntity>, secondary as ArrayList<AllSpotEntity>, param as List<AllTourSpotEntity>
        )

        // Reuses the given tour entity wrapped in a Single when its data list is non-empty; only
        // an empty or null list triggers a repository fetch with the secondary map and the keyword
        // flag.
        3 -> {
            val tourEntity = param as BaseTourEntity
            if (!tourEntity.data.isNullOrEmpty()) {
                Single.just(tourEntity)
            } else {
                (contextObject as TourRepository).getTours(
                    secondary as Map<String, String>, keyword as Boolean
                )
            }
        }

        // The lists are cast without element types, so their elements are not checked here.
        4 -> (contextObject as SharedIxriTraViewModel).collectDigitalPhotos(
            secondary as List<*>, keyword as String, param as List<*>
        )

        5 -> (contextObject as SharedIxriTraViewModel).saveAllSpotChanges(
            keyword as ArrayList<*>, secondary as ArrayList<*>, param as List<*>
        )

        6 -> (contextObject as TourViewModel).searchTourByPublicId(
            secondary as Map<String, String>, keyword as String, param as BaseTourEntity
        )

        // Unlike the other view-model cases, the view model here is the secondary value and the ad
        // model is the context object.
        7 -> (secondary as TourViewModel).onAdsLoaded(
            contextObject as AdClickModel, keyword as Map<String, String>, param as List<*>
        )

        // Copies the activity's tour and the order into the Intent. Only the "card" payment method
        // also copies card number, expiry month and expiry year from the intent that launched the
        // activity, and the order is put last so it carries those fields. Cases 9–12 repeat this
        // for other activities.
        8 -> {
            val intent = param as Intent
            val activity = contextObject as CourseActivity
            intent.putExtra("tour", activity.tour)
            val order = secondary as Order
            val paymentMethod = keyword as String
            order.paymentMethod = paymentMethod
            if (paymentMethod == "card") {
                order.cardNumber = activity.intent.getStringExtra("card_num")
                order.cardExpMonth = activity.intent.getStringExtra("card_exp_month")
                order.cardExpYear = activity.intent.getStringExtra("card_exp_year")
            }
            intent.putExtra("order", order)
            Unit
        }

        9 -> {
            val intent = param as Intent
            val activity = contextObject as DetailActivity
            intent.putExtra("tour", activity.tour)
            val order = secondary as Order
            val paymentMethod = keyword as String
            order.paymentMethod = paymentMethod
            if (paymentMethod == "card") {
                order.cardNumber = activity.intent.getStringExtra("card_num")
                order.cardExpMonth = activity.intent.getStringExtra("card_exp_month")
                order.cardExpYear = activity.intent.getStringExtra("card_exp_year")
            }
            intent.putExtra("order", order)
            Unit
        }

        10 -> {
            val intent = param as Intent
            val activity = contextObject as MultiPrizeActivity
            intent.putExtra("tour", activity.tour)
            val order = secondary as Order
            val paymentMethod = keyword as String
            order.paymentMethod = paymentMethod
            if (paymentMethod == "card") {
                order.cardNumber = activity.intent.getStringExtra("card_num")
                order.cardExpMonth = activity.intent.getStringExtra("card_exp_month")
                order.cardExpYear = activity.intent.getStringExtra("card_exp_year")
            }
            intent.putExtra("order", order)
            Unit
        }

        11 -> {
            val intent = param as Intent
            val activity = contextObject as MultiPrizeDetailActivity
            intent.putExtra("tour", activity.tour)
            val order = secondary as Order
            val paymentMethod = keyword as String
            order.paymentMethod = paymentMethod
            if (paymentMethod == "card") {
                order.cardNumber = activity.intent.getStringExtra("card_num")
                order.cardExpMonth = activity.intent.getStringExtra("card_exp_month")
                order.cardExpYear = activity.intent.getStringExtra("card_exp_year")
            }
            intent.putExtra("order", order)
            Unit
        }

        12 -> {
            val intent = param as Intent
            val activity = contextObject as PrizeDetailActivity
            intent.putExtra("tour", activity.tour)
            val order = secondary as Order
            val paymentMethod = keyword as String
            order.paymentMethod = paymentMethod
            if (paymentMethod == "card") {
                order.cardNumber = activity.intent.getStringExtra("card_num")
                order.cardExpMonth = activity.intent.getStringExtra("card_exp_month")
                order.cardExpYear = activity.intent.getStringExtra("card_exp_year")
            }
            intent.putExtra("order", order)
            Unit
        }

        13 -> {
            val intent = param as Intent
            val activity = contextObject as TourActivity
            // Unlike cases 8–12, TourActivity supplies its tour through detail.
            intent.putExtra("tour", activity.detail)
            val order = secondary as Order
            val paymentMethod = keyword as String
            order.paymentMethod = paymentMethod
            if (paymentMethod == "card") {
                order.cardNumber = activity.intent.getStringExtra("card_num")
                order.cardExpMonth = activity.intent.getStringExtra("card_exp_month")
                order.cardExpYear = activity.intent.getStringExtra("card_exp_year")
            }
            intent.putExtra("order", order)
            Unit
        }

        // Puts the tour id, the spot key and a "SPOT" type, then merges the secondary Bundle; its
        // entries are added last, so any key with the same name overrides the values above.
        14 -> {
            val intent = param as Intent
            val tour = (contextObject as TourActivity).detail
            intent.putExtra("tour_id", tour.stampRallyId)
            intent.putExtra("spot_key", (keyword as SpotData).spotKey)
            intent.putExtra("type", "SPOT")
            intent.putExtras(secondary as Bundle)
            Unit
        }

        // The receiver supplies the language manager, the tour its title and param the spot's
        // name; the result is the finished String.
        15 -> {
            val spot = param as SpotData
            val context = contextObject as Activity
            val receiver = keyword as StampReceiver
            val tour = secondary as TourType.Tour
            // Picks the message key by screen: TourActivity gets key_stamp_multi_find_message and
            // every other activity the second variant. Both replace the placeholders
            // case-sensitively, so a template "__tour__ at __spot__" with title A and spot B gives
            // "A at B".
            if (context is TourActivity) {
                receiver.languageManager.getLocalizedString(
                    context,
                    context.getString(R.string.json_common),
                    context.getString(R.string.key_stamp_multi_find_message)
                ).replace("__tour__", tour.title.toString(), false)
                    .replace("__spot__", spot.spotName.toString(), false)
            } else {
                receiver.languageManager.getLocalizedString(
                    context,
                    context.getString(R.string.json_common),
                    context.getString(R.string.key_stamp_multi_find_message2)
                ).replace("__tour__", tour.title.toString(), false)
                    .replace("__spot__", spot.spotName.toString(), false)
            }
        }

        16 -> {
            val dialog = param as DialogInterface
            // A free tour runs the keyword callback and any other tour runs the secondary
            // callback; the dialog is dismissed after either, so an exception from the callback
            // leaves it open.
            if ((contextObject as TourType.Tour).isFree()) {
                (keyword as () -> Any?).invoke()
            } else {
                (secondary as () -> Any?).invoke()
            }
            dialog.dismiss()
            Unit
        }

        17 -> {
            val broadcaster = contextObject as SpotBroadcaster
            val spotKey = keyword as String
            // Fails while the spot key is already listed, and on the fifth attempt
            val inSpots = broadcaster.spots.any { it.spotKey == spotKey }
            val inPendingSpots = broadcaster.pendingSpots.any { it.spotKey == spotKey }
            if (inSpots || inPendingSpots) {
                throw Exception()
            }
            // Returns the count before incrementing: starting at 0, calls return 0, 1, 2, 3 and 4
            // and leave 5, after which every call throws. A listed spot key throws first, without
            // counting an attempt.
            val attempts = secondary as Ref.IntRef
            val current = attempts.element
            if (current == 5) {
                throw Exception()
            }
            attempts.element = current + 1
            current
        }

        else -> {
            // Handles a geofence entry for the spot given as param.
            val local = param as SpotDataEntity
            val worker = contextObject as GeofenceEnterWorker
            val service = worker.spotDataMapper.toService(local)
            // Only handled while the app is in the background and the tour service is running
            val tourServiceRunning = AppVisibility.isInCreatedState() && try {
                val activityManager = worker.context.getSystemService("activity") as ActivityManager
                activityManager.getRunningServices(Int.MAX_VALUE)
                    .any { it.service.className == TourService::class.java.name }
            } catch (e: Exception) {
                false
            }
            // Both checks fail by throwing from invoke itself, before any Single is built.
            if (!tourServiceRunning) {
                throw IllegalStateException("App is in foreground")
            }
            if (!service.isApplicableForStamp()) {
                throw IllegalStateException("Spot is not applicable for stamp")
            }
            val geofence = secondary as GeofenceEntity
            // With a non-blank spot name, the message is built locally and no tour is fetched; the
            // !! cannot fail because of this check. Otherwise the tour is loaded with the keyword
            // map and forceUpdate true, and resolveGeofence turns it into the geofence.
            if (!service.spotName.isNullOrBlank()) {
                Single.just(
                    geofence.copy(
                        message = worker.buildMessage(geofence.langKey.toString(), service.spotName!!)
                    )
                )
            } else {
                worker.tourUseCase.getTour(GetTourParam(keyword as LinkedHashMap<String, String>, true))
                    .map { tour -> worker.resolveGeofence(geofence, tour) }
            }
        }
    }
}
