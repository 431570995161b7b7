/*
 * Packs many unrelated two-argument callbacks into one function object. Each instance stores a
 * target and a kind, and invoke casts the target and both arguments to the types that kind
 * expects, then either delegates to the target or does the work inline. The kinds cover screen
 * callbacks, merging tour data, mapping spot models, finding delimiters in text, and, as the
 * fallback, location updates for geofence notifications. The casts are unchecked, so a target or
 * argument of the wrong type fails at call time. UI kinds return Unit, while the merge, mapping
 * and delimiter kinds return a value.
 */
package app.ixritra

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import coursedialog.CourseDialogFragment as ConfirmDialog
import app.functional.GeofenceManager
import app.image.Promises
import navigation.ActivityNavigator
import app.passport.ui.BadgeGuideDialog
import app.solreza.savePhoto
import app.solreza.captureCourseThumbnail
import app.solreza.EntityMapper
import app.solreza.IxriTraIntentBuilder
import app.spot.SpotDataMapper
import app.support.DateUtils
import app.tour.SpotSaveFunction
import app.tour.SwitchDelegate
import app.tour.TourRepository
import app.tour.TourResultMapper
import app.tour.callbacks.CourseActivityAction
import app.tour.join.TourJoinHelper
import com.ixmero.domain.component.ixritra.entity.all.AllTourSpotEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourPhotoEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.presentation.component.tour.model.SpotDataModel
import com.ixmero.service.model.spot.getInRangeSpots
import com.ixmero.service.model.spot.getNearestSpots
import com.ixmero.service.model.spot.getSpots
import com.ixmero.service.model.tour.filterOutClosed
import com.ixmero.service.model.tour.isJoining
import com.ixmero.service.model.tour.isSuspending
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import com.ixmero.spottour.ui.passport.activity.PassportActivity
import com.ixmero.spottour.ui.passport.model.Badge
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPhotoEditActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity
import com.ixmero.spottour.ui.ixritra.model.ChoosePhoto
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import com.ixmero.spottour.ui.tour.activity.CustomQRScanActivity
import com.ixmero.spottour.ui.tour.activity.PrizeCodeActivity
import com.ixmero.spottour.view.CourseView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

/**
 * Both fields are set once at construction and never reassigned, so a single instance always runs
 * the same branch on the same target.
 */
class GetInsuranceLocalUseCase(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    // kind selects which callback this instance performs on target
    override fun invoke(p1: Any?, p2: Any?): Any? {

        when (kind) {

            0 -> {
                //IxriTraSyncViewModel.buildUserIxriTraList
                return (target as IxriTraSyncViewModel).buildUserIxriTraList(p1 as List<AllTourSpotEntity>, p2 as PrintingTourPhotoEntity)
            }

            1 -> {
                //Opens the app settings on the positive button, leaves the screen on the negative one
                val activity = target as GalleryListActivity
                // -1 and -2 are the DialogInterface positive and negative button codes; any other
                // value does nothing and still returns Unit.
                if (p2 == -1)
                    activity.startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())), 65475)
                else if (p2 == -2)
                    activity.onBackPressed()
                return Unit
            }

            2 -> {
                (target as IxriTraPhotoEditActivity).onPhotoSelected(p1 as ChoosePhoto?, p2 as ChoosePhoto?)
                return Unit
            }

            3 -> {
                val spotTours = p1 as List<SpotTour>
                val index = p2 as Int
                val activity = target as IxriTraPreviewActivity
                // Nothing happens unless the activity is idle and there are at least two spot
                // tours; with fewer than two, even navigation is skipped.
                if (!activity.isProcessing && spotTours.size >= 2) {
                    val tour = activity.tour
                    if (tour != null) {
                        // A purchased ("1") or sponsored tour gets its course view drawn and
                        // captured as the thumbnail; any other tour saves a default bitmap
                        // instead.
                        if (tour.limitedOption?.isPurchased == "1" || tour.limitedOption?.isSponsored == true) {
                            val courseView = CourseView(activity)
                            courseView.showTour(activity, tour)
                            // The capture is launched and not awaited, so the detail screen below
                            // can open before the thumbnail is finished.
                            activity.lifecycleScope.launch { captureCourseThumbnail(courseView, activity) }
                        } else {
                            val bitmap = Promises.createDefaultBitmap(activity.getResources())
                            activity.lifecycleScope.launch(xu.f0_2.b) { savePhoto(bitmap) }
                        }
                    }
                    // Runs even when tour is null, passing the full list and the tapped index to
                    // the detail screen.
                    ActivityNavigator.startForResult(activity, 1004, IxriTraDetailActivity::class.java, IxriTraIntentBuilder(activity, spotTours, index))
                }
                return Unit
            }

            // Merges a local tour snapshot (p1) with a replacement snapshot (p2), with tours
            // matched by stampRallyId and ads matched by id, saves the result and returns a new
            // BaseTourEntity.
            4 -> {
                //tour data mapping
                val baseTempData = p1 as BaseTourEntity
                val baseReplacementData = p2 as BaseTourEntity
                val repository = target as TourRepository

                val newData = ArrayList<TourEntity>()
                baseTempData.data?.forEach {
                    // A tour with a non-blank checkCd is kept and refreshed from its counterpart;
                    // if no counterpart exists it is kept unchanged.
                    if (!it.checkCd.isNullOrBlank()) {
                        baseReplacementData.data?.firstOrNull { repTour -> repTour.stampRallyId == it.stampRallyId }?.let { repTour ->
                            it.stampImageUpdateDt = repTour.stampImageUpdateDt
                            it.isJoining = repTour.isJoining
                            // Each local spot takes localAcquisitionDt from the replacement spot
                            // with the same spotKey, or null if there is none, so a local date is
                            // dropped when unmatched.
                            it.spotData = it.spotData?.map { genTour -> genTour.copy(localAcquisitionDt = repTour.spotData?.firstOrNull { genSpot -> genTour.spotKey == genSpot.spotKey }?.localAcquisitionDt) }
                            it.ixriTra = repTour.ixriTra
                            it.limitedOption?.isPurchased = repTour.limitedOption?.isPurchased
                            it.isLogicalDeleted = repTour.isLogicalDeleted
                        }
                        newData.add(it)
                    } else {
                        baseReplacementData.data?.firstOrNull { repTour -> repTour.stampRallyId == it.stampRallyId }?.let { repTour ->
                            newData.add(repTour)
                        }
                    }
                }

                rs.e_2.f(yt.o_2.i0(newData, TourResultMapper<Any, Any>(repository, 5))).n(nt.f.c).j()

                // Gathers every spot of every local tour, not the merged list, into one flat list
                // for saving.
                val spotList = baseTempData.data?.let { tours ->
                    val mutableList = ArrayList<SpotDataEntity>()
                    tours.forEach { tour ->
                        tour.spotData?.filter { spot -> !spot.spotName.isNullOrBlank() }?.map { spot -> spot.stampRallyId = tour.stampRallyId }
                        mutableList += tour.spotData ?: listOf()
                    }
                    mutableList
                }

                // Skips the spot save when there are no tours or no spots at all.
                if (spotList?.isNotEmpty() == true)
                    yt.o_2.i0(spotList, SpotSaveFunction<Any>(repository, spotList, 0))

                // Each local ad takes last_sent_dt and clicked_dt from the replacement ad with the
                // same id; with no match both become null.
                val adList = baseTempData.ads?.map { localAd ->
                    val repAd = baseReplacementData.ads?.firstOrNull { localAd.id == it.id }
                    localAd.last_sent_dt = repAd?.last_sent_dt
                    localAd.clicked_dt = repAd?.clicked_dt
                    localAd
                }

                val adModels = repository.mapper.toAdModels(adList)
                val adSource = repository.adSource
                val dataSource = adSource.dataSource
                // Replaces the stored ads with the merged ones
                val saveAds = dataSource.clear().b(dataSource.saveAds(adSource.mapper.toAdEntities(adModels)))
                at.b(saveAds, 1, SwitchDelegate(EntityMapper(26), 19)).d()

                val mapper = repository.mapper
                // Tours go to models and back to entities through the repository mapper before
                // being returned.
                val tours = mapper.toTourEntities(mapper.toTourModels(newData))
                val recommend = mapper.toRecommendEntities(mapper.toRecommendModels(baseTempData.recommend))

                // lastUpdateDT, insurance, passport and information come from the local snapshot;
                // data, recommend and ads are the merged or remapped values.
                return BaseTourEntity(
                        data = tours,
                        lastUpdateDT = baseTempData.lastUpdateDT,
                        recommend = recommend,
                        insuranceStatusInfo = baseTempData.insuranceStatusInfo,
                        passportEntity = baseTempData.passportEntity,
                        informationEntity = baseTempData.informationEntity,
                        ads = adList)
            }

            5 -> {
                val dialog = p1 as ConfirmDialog
                // true only dismisses the dialog; false goes on to decide between payment and
                // joining.
                if (p2 as Boolean)
                    dialog.dismiss()
                else {
                    val activity = target as CourseActivity
                    val tour = activity.tour
                    // A joining tour whose limitedOption exists and is not sponsored leads to the
                    // payment screen and returns early.
                    if (tour != null && tour.isJoining()) {
                        val limitedOption = activity.tour!!.limitedOption
                        if (limitedOption != null && !limitedOption.isSponsored) {
                            dialog.dismiss()
                            activity.openPaymentScreen(PaymentType.COURSE_LIMITED_INFORMATION.value)
                            return Unit
                        }
                    }
                    // Reached when the tour is null, not joining, has no limitedOption or is
                    // sponsored; the confirm dialog stays open on this path.
                    TourJoinHelper.showJoinDialog(activity, activity.tour, false, CourseActivityAction(activity, 4), CourseActivityAction(activity, 5))
                }
                return Unit
            }

            6 -> {
                //CustomQRScanActivity.updateSpotAlert
                (target as CustomQRScanActivity).updateSpotAlert(p1 as Location?)
                return Unit
            }

            7 -> {
                // A null location leaves the earlier currentLatLng unchanged.
                val _currentLatLng = p1 as Location?

                if (_currentLatLng != null)
                    (target as PrizeCodeActivity).currentLatLng = LatLng(_currentLatLng.getLatitude(), _currentLatLng.getLongitude())
                return Unit
            }

            8 -> {
                val models = p1 as List<SpotDataModel>?
                val key = p2 as String?
                if (models == null) return emptyList<SpotData>()
                // Every model is converted with the same key.
                return models.map { (target as SpotDataMapper).convertFrom(it, key) }
            }

            9 -> {
                // Position of the next single-character delimiter and its length
                val sequence = p1 as CharSequence
                // Scans forward from p2 for any char in target, case-sensitive. For "a,b;c" with
                // [',', ';'] and start 2 it finds index 3 and returns (3, 1).
                val index = sequence.indexOfAny(target as CharArray, p2 as Int, false)
                return if (index < 0) null else index to 1
            }

            10 -> {
                // Position of the first string delimiter at or after startIndex and its length
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val delimiters = target as List<String>
                var found: Pair<Int, String>? = null
                // With one delimiter, a plain indexOf is enough; with more, each position has to
                // be tested against the list.
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex)
                    if (index >= 0) found = index to delimiter
                } else {
                    // The range runs up to length inclusive, so an empty delimiter can match at
                    // the very end, and a negative start is raised to 0.
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    if (sequence is String) {
                        for (index in indices) {
                            // At each position the first delimiter in list order that matches
                            // wins, so order matters: in "xab", ["ab","a"] gives (1, 2) while
                            // ["a","ab"] gives (1, 1).
                            val delimiter = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                            if (delimiter != null) {
                                found = index to delimiter
                                break
                            }
                        }
                    } else {
                        for (index in indices) {
                            val delimiter = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                            if (delimiter != null) {
                                found = index to delimiter
                                break
                            }
                        }
                    }
                }
                // Returns the match position and the delimiter's length, or null when nothing
                // matched.
                return found?.let { Pair(it.first, it.second.length) }
            }

            11 -> {
                //p1 == position
                //p2 == badge
                val position = p1 as Int
                val badge = p2 as Badge
                val acquisitionDt = badge.acquisition_dt
                // Only badges with no acquisition date, null or blank, open the guide; acquired
                // badges do nothing.
                if (acquisitionDt == null || acquisitionDt.isBlank()) {
                    val activity = target as PassportActivity
                    val passport = activity.passport
                    if (passport != null) {
                        // The dialog gets the badge at this position in the activity's passport,
                        // not the badge passed in p2, and nothing is shown while passport is null.
                        BadgeGuideDialog(passport.data?.badge?.get(position)).show(
                            activity.getSupportFragmentManager(),
                            "pop_up_guide_dialog"
                        )
                    }
                }
                return Unit
            }

            else -> {
                //GeofenceManager onlocationchange
                val newLocation = p1 as Location?

                if (newLocation != null) {

                    // Every scan below looks only at tours that are joining, not suspended and not
                    // closed.
                    val manager = target as GeofenceManager
                    // In the created state nearest spots are chosen with a limit taken from the
                    // tour's stampRallyId as an Int, or 100 when it is null; in any other state
                    // getSpots is used for the location.
                    if (DateUtils.isInCreatedState()) {

                        val it = manager.tours.filter { it.isJoining() }.filterNot { it.isSuspending() }.toMutableList().filterOutClosed()
                                .flatMap { it.spotData?.getNearestSpots(newLocation, it.stampRallyId?.toInt() ?: 100) ?: emptyList() }
                                .filter { !manager.spots4Announce.any { toRemove -> it.spotKey == toRemove.spotKey } }

                        if (it.isNotEmpty())
                            // The callback is invoked only when at least one new spot remains.
                            manager.displayPushNotificationForSpot.invoke(it)
                    } else {

                        val it = manager.tours.filter { it.isJoining() }.filterNot { it.isSuspending() }.toMutableList().filterOutClosed()
                            .flatMap { it.spotData?.getSpots(newLocation) ?: emptyList() }
                            .filter { !manager.spots4Announce.any { toRemove -> it.spotKey == toRemove.spotKey } }

                        if (it.isNotEmpty())
                            manager.displayPushNotificationForSpot.invoke(it)
                    }

                    //Filter geofence to a more accurate one
                    val it = manager.tours.filter { it.isJoining() }.filterNot { it.isSuspending() }.toMutableList().filterOutClosed()
                        .flatMap { _tour -> _tour.spotData?.getInRangeSpots(newLocation) ?: emptyList() }
                        .filter { spot -> spot.distance!! <= spot.nearinRange!! }

                    // In-range spots whose distance is within nearinRange are passed on as one
                    // list, and only when the list is not empty.
                    if (it.isNotEmpty())
                        manager.dismissInaccurateGeofenceSpots.invoke(it)
                }
                return Unit
            }
        }
    }
}
