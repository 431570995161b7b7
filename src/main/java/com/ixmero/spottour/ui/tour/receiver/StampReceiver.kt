/*
 * Turns stamp broadcasts into stamp decisions for the tour that a screen has set on this receiver.
 * Each broadcast carries two JSON spot lists: "spot_in_range" goes to the screen as the tour's
 * spots in range, and "spot_collection" is filtered by open date, by acquisition order or required
 * count, and by QR, Wi-Fi and LanraDor conditions. Spots that pass are shown in a confirmation
 * dialog queued on DialogManager, or are handed straight to a callback while resuming. Spots that
 * fail only on a missing QR read or a different Wi-Fi network can raise a separate prompt. The
 * tour and callbacks must be set first, since onReceive does nothing until the tour exists. The
 * flags qrSpot, resuming and processing are shared with the screens and are reset at the end of
 * every processed broadcast; sendSpots then saves the chosen spots and sends the stored stamps.
 */
package com.ixmero.spottour.ui.tour.receiver

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import uiext.createAlertDialogBuilder
import app.core.DialogActionHandler
import dialog2.DialogContract
import json.JsonConverter
import app.launch.startSpotDialog
import app.mapping.SpotMapper
import app.mapping5.EntityConverter
import com.ixmero.spottour.ui.common.WifiUtils
import mo.b.I as newListType
import app.spot.ActionCallback
import app.spot.SpotComparator
import app.stamp.usecase.SaveStampsUseCase
import app.support.DateUtils
import app.tour.join.AppSharedPreferences
import adapters.ActionTask
import com.ixmero.service.model.spot.ScanType
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isApplicableForStamp
import com.ixmero.spottour.ui.home.model.tour.isInOpenDate
import com.ixmero.spottour.ui.home.model.tour.isPrize
import com.ixmero.spottour.ui.home.model.tour.isQRSpot
import com.ixmero.spottour.ui.home.model.tour.isQRLanraDorSpot
import com.ixmero.spottour.ui.home.model.tour.isSpotAcquisitionOrder
import com.ixmero.spottour.ui.home.model.tour.isLanraDorSpot
import com.ixmero.spottour.ui.home.model.tour.isWifiSpot
import com.ixmero.spottour.ui.home.model.tour.showQRDialog
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import com.ixmero.spottour.ui.tour.model.QRSpot
import com.ixmero.spottour.ui.tour.model.Spot
import app.dialog.DialogPriority
import dialog.queue.DialogManager
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import api.ApiParams
import offline.OfflineSyncViewModel
import offline.execute
import stamp.GetStampsUseCase
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * スタンプ広域通知レシーバー
 */

class StampReceiver(
    context: Activity,
    private val dialogManager: DialogManager?,
    appSharedPreferences: AppSharedPreferences
) : BroadcastReceiver(), KoinComponent {

    /**
     * INITIAL_VALUE is the order index used when the tour has no spots, which makes the list of
     * earlier spots empty.
     */
    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Needs no receiver instance; it only forwards the given activity to startSpotDialog.
         */
        fun showSpotDialog(context: Activity) {
            context.startSpotDialog(EntityConverter(20))
        }
    }

    /**
     * Held strongly for the receiver's lifetime; the WeakReference built in onReceive does not
     * release it.
     */
    private val activity: Activity = context
    /**
     * Read in onReceive for the string set stored under collectedStampsKey.
     */
    val appPreferences: AppSharedPreferences = appSharedPreferences

    // 言語リソース
    private val stringResolver: LanguageManager by inject()

    /** [stringResolver] as the stamp callbacks read it. */
    val languageManager: LanguageManager
        get() = stringResolver
    /**
     * These three use cases are resolved lazily through Koin on first use, so a missing definition
     * fails at that point, not at construction.
     */
    private val saveStampsUseCase: SaveStampsUseCase by inject()
    private val getStampsUseCase: GetStampsUseCase by inject()
    private val offlineSyncViewModel: OfflineSyncViewModel by inject()
    /**
     * Its mapper turns each Spot built in sendSpots into a request item for the save use case.
     */
    private val spotMapper = SpotMapper()
    /**
     * Assigned only when the found-stamp dialog is built; reading it before the first such dialog
     * throws.
     */
    private lateinit var collectedStampDialog: DialogContract

    // QR判断用
    var qrSpot: QRSpot? = null
    /**
     * While true, Wi-Fi spots skip the SSID check and found spots go to onResumeResult without a
     * dialog; every processed broadcast sets it back to false.
     */
    var resuming = false
    /**
     * While true, spots already in the collected-keys preference are still prompted, and
     * onPendingCollect runs after the prompt is queued.
     */
    var ignoreCollected = false

    /**
     * Rebuilt at the start of each broadcast and cleared at its end.
     */
    private var wrActivity: WeakReference<Activity>? = null

    /**
     * onReceive checks isInitialized and ignores broadcasts until a tour is set here or through
     * tour.
     */
    lateinit var detail: TourType.Tour

    /** [detail] as the screens set it (null leaves it as it is). */
    var tour: TourType.Tour?
        get() = if (::detail.isInitialized) detail else null
        set(value) {
            // A null assignment is ignored, so the tour can be replaced but never cleared, and
            // onTourChanged only ever sees a non-null tour.
            if (value != null) {
                detail = value
                onTourChanged?.invoke(value)
            }
        }

    /** Set by the detail screen while it checks a Wi-Fi spot. */
    var isWifiChecking = false
    /**
     * Rebuilt each time a QR or Wi-Fi spot is prompted; only the newest instance is kept.
     */
    private lateinit var collectableQRStampDialog: DialogContract
    /**
     * Preference key of a string set of spot keys that are left out of the QR/Wi-Fi prompt unless
     * ignoreCollected is true.
     */
    val collectedStampsKey = "alert_constant"
    /**
     * Rebuilt each time a QR read yields no stamp.
     */
    private lateinit var qrStampErrorDialog: android.app.AlertDialog
    /** 連打防止用 */
    private var processing = false

    // コールバック
    private var onSpotsMatched: ((List<SpotData>) -> Unit)? = null
    /**
     * All callbacks are optional; any left null is skipped through ?.invoke.
     */
    private var onStampsCollected: ((List<SpotData>) -> Unit)? = null
    private var onStampsReady: (() -> Unit)? = null
    private var onQrSpotMatched: (() -> Unit)? = null
    private var onLanraDorPresence: ((Boolean) -> Unit)? = null
    private var onResumeResult: ((List<SpotData>) -> Unit)? = null
    private var onPendingCollect: (() -> Unit)? = null

    /**
     * QRスポットが取得済みかを返す
     */
    val hasQrSpot: Boolean
        get() = qrSpot != null

    /**
     * コールバックを設定する
     */
    fun setCallbacks(
        spotsMatched: (List<SpotData>) -> Unit,
        stampsCollected: ((List<SpotData>) -> Unit)? = null,
        stampsReady: (() -> Unit)? = null,
        qrMatched: (() -> Unit)? = null,
        lanraDor: ((Boolean) -> Unit)? = null,
        resume: ((List<SpotData>) -> Unit)? = null,
        pendingCollect: (() -> Unit)? = null
    ) {
        // Every field is overwritten, defaults included, so a later call with fewer arguments
        // (such as setListeners) sets qrMatched, lanraDor, resume and pendingCollect back to null.
        this.onSpotsMatched = spotsMatched
        this.onStampsCollected = stampsCollected
        this.onStampsReady = stampsReady
        this.onQrSpotMatched = qrMatched
        this.onLanraDorPresence = lanraDor
        this.onResumeResult = resume
        this.onPendingCollect = pendingCollect
    }


    /**
     * The detail screen's callbacks: stamps collected ([onStampSpotFound]), the spots in range
     * ([onSpotsChanged]; while a Wi-Fi check runs they also go once to [onWifiSpotFound]), the
     * photo count to refresh ([onPhotoCountChanged]), a new tour set on this receiver ([onTourChanged]) and
     * whether the received spots hold a TAGCast spot ([onLanraDorPresence]).
     */
    fun setCallbacks(
        onStampSpotFound: (List<SpotData>) -> Unit,
        onWifiSpotFound: (List<SpotData>) -> Unit,
        onPhotoCountChanged: () -> Unit,
        onSpotsChanged: (List<SpotData>) -> Unit,
        onTourChanged: (TourType.Tour) -> Unit,
        onLanraDorPresence: ((Boolean) -> Unit)? = null,
    ) {
        // Delegates to the general overload, which leaves qrMatched, resume and pendingCollect
        // null.
        this.onTourChanged = onTourChanged
        setCallbacks(
            spotsMatched = { spots ->
                onSpotsChanged(spots)
                if (isWifiChecking) {
                    // Cleared before the call, so only the first broadcast after the check starts
                    // reaches onWifiSpotFound, even when its matched list is empty.
                    isWifiChecking = false
                    onWifiSpotFound(spots)
                }
            },
            stampsCollected = onStampSpotFound,
            stampsReady = onPhotoCountChanged,
            lanraDor = onLanraDorPresence,
        )
    }

    /**
     * Set only by the detail-screen overload; the other overload and setListeners leave it as it
     * is.
     */
    private var onTourChanged: ((TourType.Tour) -> Unit)? = null

    /** The prize screens' name for [setCallbacks]. */
    fun setListeners(
        spotsMatched: (List<SpotData>) -> Unit,
        stampsCollected: ((List<SpotData>) -> Unit)? = null,
        stampsReady: (() -> Unit)? = null
    ) = setCallbacks(spotsMatched, stampsCollected, stampsReady)

    /**
     * スタンプ取得のためにスポット情報を送る
     */
    fun sendSpots(context: Context, tourId: String, sortedFoundSpots: List<SpotData>, resume: (() -> Unit)?) {
        // The found-stamp dialog hands its spots over on OK and again as it closes: they are taken once.
        if (sortedFoundSpots === takenSpots) return
        // An identity check, so a new list holding the same spots is saved again.
        takenSpots = sortedFoundSpots
        // The screen's tour counts them at once, so a spot that needs them is offered on the next broadcast.
        val now = System.currentTimeMillis()
        // Matching is by spotKey; when no tour is set, nothing is marked.
        tour?.spotData?.filter { spot -> sortedFoundSpots.any { it.spotKey == spot.spotKey } }
            ?.forEach { it.localAcquisitionDateTime = now }
        val actualFoundSpots = sortedFoundSpots.map {
            // Computed once per spot, so spots in one call can differ by a second; the format
            // gives fourteen digits from year down to second.
            val date = DateUtils.formatTimeMillis(Calendar.getInstance().time.time, "yyyyMMddHHmmss")
            val spotKey = it.spotKey
            val lat = it.latitude
            val lng = it.longitude
            // The network check is repeated for each spot.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            // "0" only when the active network is Wi-Fi or cellular and validated; for example,
            // Wi-Fi without validation, Ethernet, or no network all give "1".
            val networkJudgement = if (activeNetwork != null
                && capabilities != null
                && ((capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    || (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)))
            ) {
                "0"
            } else {
                "1"
            }

            val spot = Spot(
                accessDt = date,
                stampRallyId = tourId,
                spotKey = spotKey,
                latitude = lat,
                longitude = lng,
                isOffline = networkJudgement
            )
            // The optional values are copied only when non-blank; otherwise the Spot keeps its own
            // value.
            if (!it.spotId.isNullOrBlank()) {
                spot.spotId = it.spotId
            }
            if (!it.entityNumber.isNullOrBlank()) {
                spot.entityNumber = it.entityNumber
            }
            if (!it.qrValue.isNullOrBlank()) {
                spot.qrValue = it.qrValue
            }
            if (!it.wifiSsid.isNullOrBlank()) {
                spot.wifiSSID = it.wifiSsid
            }
            spot
        }
        // The saved stamps are later looked up by the keys of these same spots in sendStamps.
        val request = actualFoundSpots.map(spotMapper.mapper)
        // resume runs through the save use case's success path, so callers continue only after the
        // stamps are handed off; the saved stamps of these spots then go to set_spot.
        saveStampsUseCase.save(request, { sendStamps(tourId, actualFoundSpots.map { it.spotKey }); resume?.invoke() }, EntityConverter(21))
    }

    /** The spots [sendSpots] took last. */
    private var takenSpots: List<SpotData>? = null

    /** The stored stamps of [spotKeys] to the server (OfflineSyncViewModel through DialogActionHandler kind 4). */
    private fun sendStamps(tourId: String, spotKeys: List<String?>) {
        // Base API parameters plus the user id are passed along with the tour id and the spot
        // keys.
        val base = ApiParams.createParams()
        base["stamprally_user_id"] = ApiParams.getUserId()
        val send = DialogActionHandler(offlineSyncViewModel, tourId, base, spotKeys, 4)
        // take(1) sends only the first emission of the stored stamps and then drops the
        // subscription.
        getStampsUseCase.execute(null).take(1).subscribe { send(it) }
    }

    /**
     * The broadcast handler of the flow described above.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        wrActivity = WeakReference(activity)

        // The application context must be GenericApplication; any other type makes this cast
        // throw.
        val app = activity.applicationContext as GenericApplication
        val wrContext = WeakReference(app)
        val receivedContext = wrContext.get()
        // A missing extra becomes the text "null" before parsing; a null parse result falls back
        // to an empty list.
        val spotStringInRange = intent?.getStringExtra("spot_in_range").toString()
        val spotStringCollection = intent?.getStringExtra("spot_collection").toString()
        val moshi = JsonConverter.moshi
        val spotListInRange = moshi.adapter<List<SpotData>>(newListType(SpotData::class.java))
            .fromJson(spotStringInRange) ?: emptyList()
        val spotJsonListCollection = moshi.adapter<List<SpotData>>(newListType(SpotData::class.java))
            .fromJson(spotStringCollection) ?: emptyList()

        // All work depends on the stored activity and stops here when no tour has been set.
        wrActivity?.get()?.let { act ->
            if (::detail.isInitialized.not()) {
                return
            }
            // 範囲内のスポットのうち、ツアーに含まれるものだけを使う
            val matched = spotListInRange.filter { spotData->
                detail.spotData?.any { spot -> spot.spotKey == spotData.spotKey } ?: false
            }
            // Both branches report the tour's in-range spots on every broadcast, even when the
            // list is empty and even while processing is still true.
            if (detail.stampImageZipUrl.isNullOrBlank()) {
                onSpotsMatched?.invoke(matched)
            } else {
                onSpotsMatched?.invoke(matched)
            }

            // The labelled run lets the resume path leave early with return@receive; broadcasts
            // that arrive while processing is true only report the matched spots.
            if (processing.not()) run receive@{
                processing = true

                val foundSpots = mutableListOf<SpotData>()
                val qrSpotsList = mutableListOf<SpotData>()
                val wifiSpotsList = mutableListOf<SpotData>()
                // Read once per broadcast; it is compared with each Wi-Fi spot and copied into the
                // Wi-Fi spots that pass.
                val wifiSsid = WifiUtils.getWifiSsid(act)
                // If the tour is outside its open period or not applicable for stamps, foundSpots
                // stays empty and the no-stamp branch runs.
                if (detail.isInOpenDate(System.currentTimeMillis())) {
                    if (detail.isApplicableForStamp()) {
                        if (detail.isSpotAcquisitionOrder()) {
                            // 順番通りスポット取得アプリ
                            // 取得したスポットで実際に配置されているものに、さらに順番通りかどうかでさらに選別する
                            val currentStampLocationsAndOrder = spotJsonListCollection.filter { spotData ->
                                detail.spotData!!.any { spot -> spot.spotKey == spotData.spotKey }
                            }.filter { spotData ->
                                // それより前のスポットがすべて取得済みの場合のみ対象とする
                                val tourSpots = detail.spotData!!.filter {
                                    // Non-prize spots in SpotComparator(11) order, cut below at
                                    // the current spot's index to get the spots that must come
                                    // first.
                                    it.isPrize.not()
                                }.sortedWith(SpotComparator(11))
                                // The index comes from SpotComparator(12) order; it is -1 when the
                                // spot is not among the non-prize spots.
                                val currentIndex = if (detail.spotData.isNullOrEmpty()) {
                                    INITIAL_VALUE
                                } else {
                                    // 登録スポットのみとする
                                    val orderedSpots = detail.spotData!!.filter {
                                        it.isPrize.not()
                                    }.sortedWith(SpotComparator(12))
                                    orderedSpots.indexOfFirst { spot ->
                                        spot.spotKey == spotData.spotKey
                                    }
                                }
                                // The spots before the current one in tour order must all be
                                // acquired. For example, with index 2, the first two non-prize
                                // spots must already be acquired. When the tour has no spots the
                                // index is 0, the sublist is empty, and all() is true.
                                // A spot outside the non-prize order (a prize spot) does not pass.
                                val lastTourSpots = tourSpots.subList(0, currentIndex.coerceAtLeast(0))
                                currentIndex >= 0 && lastTourSpots.all { spot -> spot.isAlreadyAcquisition }
                            }.filter { spotData ->
                                if (spotData.isQRLanraDorSpot) {
                                    // With a QR read held, only the spot with the same public id
                                    // passes, whatever its scan type.
                                    if (hasQrSpot) {
                                        spotData.spotPublicId == qrSpot?.spotPublicId
                                    } else {
                                        // A QR-LanraDor spot detected by a LanraDor scan passes
                                        // without a QR read.
                                        if (spotData.scanType == ScanType.LANRADOR) {
                                            true
                                        } else {
                                            // A failing QR spot is kept for the later prompt; the
                                            // filter visits each spot once, so each is added at
                                            // most once per broadcast.
                                            qrSpotsList.add(spotData)
                                            false
                                        }
                                    }
                                } else if (spotData.isQRSpot) {
                                    if (hasQrSpot) {
                                        spotData.spotPublicId == qrSpot?.spotPublicId
                                    } else {
                                        qrSpotsList.add(spotData)
                                        false
                                    }
                                } else if (spotData.isWifiSpot && resuming.not()) {
                                    // Passes only on the same SSID as the current network;
                                    // otherwise it is kept for the later prompt.
                                    if (spotData.wifiSsid == wifiSsid) {
                                        true
                                    } else {
                                        wifiSpotsList.add(spotData)
                                        false
                                    }
                                } else {
                                    true
                                }
                            }.map { spot ->
                                if (spot.isQRSpot) {
                                    // QRスポットではQRの値まで設定し取得時にそれも送れるようにする
                                    spot.copy(qrValue = qrSpot?.qrValue)
                                } else if (spot.isWifiSpot) {
                                    // The current SSID is stored so that sendSpots sends it with
                                    // the stamp.
                                    spot.copy(wifiSsid = wifiSsid)
                                } else {
                                    spot
                                }
                            }.sortedWith(SpotComparator(8))
                            // Only the last spot after SpotComparator(8) sorting is taken, so an
                            // order-bound tour gains at most one stamp per broadcast; with three
                            // spots passing, only the third is offered.
                            if (currentStampLocationsAndOrder.isNotEmpty()) {
                                foundSpots.add(currentStampLocationsAndOrder.last())
                            }
                        } else {
                            // 自由順スポット取得アプリ
                            // 取得したスポットで実際に配置されているものに、まだ取得していないものを対象にする
                            val currentStampLocations = spotJsonListCollection.filter { spotDataInRange ->
                                val unpickedSpots = detail.spotData!!.filter {
                                    // Free order: an in-range spot counts only if it matches a
                                    // non-prize tour spot not yet acquired.
                                    it.isPrize.not()
                                }.filter { spot ->
                                    spot.isAlreadyAcquisition.not()
                                }
                                unpickedSpots.any { spot -> spot.spotKey == spotDataInRange.spotKey }
                            }
                            // 取得済みスポット数が必要達成数に達していない場合は対象外
                            val remainingSpotCondition = currentStampLocations.filter { spotData ->
                                val count = detail.spotData!!.count { spot ->
                                    spot.isAlreadyAcquisition
                                }
                                // The count includes acquired prize spots; for example, with two
                                // acquired spots, a spot needing three is dropped and one needing
                                // two passes. A null mustAcquisitionNum throws.
                                spotData.mustAcquisitionNum!! <= count
                            }.filter { spotData ->
                                if (spotData.isQRLanraDorSpot) {
                                    if (hasQrSpot) {
                                        spotData.spotPublicId == qrSpot?.spotPublicId
                                    } else {
                                        if (spotData.scanType == ScanType.LANRADOR) {
                                            true
                                        } else {
                                            qrSpotsList.add(spotData)
                                            false
                                        }
                                    }
                                } else if (spotData.isQRSpot) {
                                    if (hasQrSpot) {
                                        spotData.spotPublicId == qrSpot?.spotPublicId
                                    } else {
                                        qrSpotsList.add(spotData)
                                        false
                                    }
                                } else if (spotData.isWifiSpot && resuming.not()) {
                                    if (spotData.wifiSsid == wifiSsid) {
                                        true
                                    } else {
                                        wifiSpotsList.add(spotData)
                                        false
                                    }
                                } else {
                                    true
                                }
                            }.map { spot ->
                                if (spot.isQRSpot) {
                                    // QRスポットではQRの値まで設定し取得時にそれも送れるようにする
                                    spot.copy(qrValue = qrSpot?.qrValue)
                                } else if (spot.isWifiSpot) {
                                    spot.copy(wifiSsid = wifiSsid)
                                } else {
                                    spot
                                }
                            }.sortedWith(SpotComparator(9)).toList()
                            if (remainingSpotCondition.isNotEmpty()) {
                                // Unlike order mode, every qualifying spot is offered at once.
                                foundSpots.addAll(remainingSpotCondition)
                            }
                        }
                    }
                }
                if (foundSpots.isNotEmpty()) {
                    // 次に取得すべきスポットが所定範囲内にある可能性がある場合
                    // フィードバックを表示する
                    if (hasQrSpot) {
                        // Fires whenever a QR read is held, before the resume check.
                        onQrSpotMatched?.invoke()
                    }
                    // During a resume, the result goes straight to the callback with no dialog.
                    // This also skips the collected-stamp check, the qrSpot reset and the LanraDor
                    // notification below.
                    if (resuming) {
                        // The early return leaves processing and resuming cleared here and skips
                        // the collected-stamp prompt, the qrSpot reset and the LanraDor notice.
                        processing = false
                        resuming = false
                        onResumeResult?.invoke(foundSpots)
                        return@receive
                    }
                    // Spot names separated by blank lines; the same text also forms the dialog
                    // queue key, so an identical set of names gets an identical key.
                    val str = foundSpots.joinToString("\n\n") { spot ->
                        spot.spotName.toString()
                    }
                    val noticeNote = activity.getString(R.string.json_common)
                    val title = activity.getString(R.string.key_stamp_multi_find_title)
                    val titleStr = stringResolver.getLocalizedString(activity, noticeNote, title)
                    val okConcrete = activity.getString(R.string.json_common)
                    val okStr = activity.getString(R.string.key_dialog_ok_button)
                    val okValue = stringResolver.getLocalizedString(activity, okConcrete, okStr)
                    // A TourActivity gets no cancel button because its label is null.
                    val buttonContent = if (activity is TourActivity) {
                        null
                    } else {
                        val noStrJson = activity.getString(R.string.json_common)
                        val noValue = activity.getString(R.string.key_dialog_cancel_button)
                        stringResolver.getLocalizedString(activity, noStrJson, noValue)
                    }
                    // OKボタン押下
                    val okButtonRunnable = DialogActionHandler(activity, this, detail, foundSpots, 6)
                    // キャンセルボタン押下
                    val cancelButtonRunnable = EntityConverter(23)
                    // 広域通知ダイアログを作成
                    val alertDialog = activity.createAlertDialogBuilder(
                        titleStr,
                        str,
                        okValue,
                        buttonContent,
                        okButtonRunnable,
                        cancelButtonRunnable
                    ).create()
                    // With cancelling turned off, the dialog can be left only through its buttons.
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    collectedStampDialog = DialogContract().apply {
                        this.alertDialog = alertDialog
                    }
                    // The dismiss action gets the same spots as OK; sendSpots' identity check
                    // keeps them from being saved twice.
                    collectedStampDialog.setOnDismissListener(
                        ActionTask(this, activity, detail, foundSpots, 1)
                    )
                    // onStampsCollected runs just before queuing, and both are skipped when the
                    // activity is finishing.
                    if (activity.isFinishing.not()) {
                        onStampsCollected?.invoke(foundSpots)
                        dialogManager?.enqueue(collectedStampDialog, "collected_stamp_dialog_$str", DialogPriority.HIGH)
                    }
                } else {
                    // 所定範囲内に次に取得するスポットがない、または取得済みの場合
                    if (hasQrSpot) {
                        // QRエラーダイアログを表示する
                        onQrSpotMatched?.invoke()
                        // The QR read matched no stamp, so an error dialog is shown.
                        val noticeNote = activity.getString(R.string.json_spot_info)
                        val titleStr = activity.getString(R.string.key_qr_dialog_error_text_1)
                        val message = stringResolver.getLocalizedString(activity, noticeNote, titleStr)
                        val okConcrete = activity.getString(R.string.json_common)
                        val okStr = activity.getString(R.string.common_dialog_ok)
                        val okValue = stringResolver.getLocalizedString(activity, okConcrete, okStr)
                        qrStampErrorDialog = activity.createAlertDialogBuilder(
                            null,
                            message,
                            okValue,
                            null,
                            EntityConverter(22)
                        )
                            .create()
                        qrStampErrorDialog.setCancelable(false)
                        qrStampErrorDialog.setCanceledOnTouchOutside(false)
                        if (qrStampErrorDialog.isShowing.not()) {
                            if (activity.isFinishing.not()) {
                                // Shown directly, not through dialogManager.
                                qrStampErrorDialog.show()
                            }
                        }
                    }
                    if (resuming) {
                        // A resume that finds nothing still gets an answer, as an empty list.
                        onResumeResult?.invoke(listOf())
                    }
                    processing = false
                }
                // 正常時も異常時も取得済みスポット再取得の検査は行う
                val collectedStamps = appPreferences.getStringSet(collectedStampsKey)
                // Runs after both branches unless the resume path returned; QR and Wi-Fi spots
                // already listed in the preference set are dropped unless ignoreCollected is true
                // or no set is stored, and QR spots must also pass showQRDialog.
                val currentStampLocations = (qrSpotsList + wifiSpotsList).filter { spot ->
                    ignoreCollected
                            || collectedStamps == null
                            || collectedStamps.contains(spot.spotKey).not()
                }.filter { spot ->
                    spot.isQRSpot.not() || spot.showQRDialog()
                }.sortedWith(SpotComparator(10))
                // QRタグキャスト スポット詮索のダイアログ
                if (currentStampLocations.isNotEmpty()) {
                    // Skipped only when a QR read is held and a resume is running at the same
                    // time.
                    if (hasQrSpot.not() || resuming.not()) {
                        // Only the first spot in SpotComparator(10) order is prompted; the rest
                        // wait for a later broadcast.
                        val spot = currentStampLocations.first()
                        val targetKey = activity.getString(R.string.key_stamp_multi_find_message3)
                        val titleStr = activity.getString(R.string.json_common)
                        val value = stringResolver.getLocalizedString(activity, titleStr, targetKey)
                        // Replaces the __tour__ and __spot__ placeholders with the tour title and
                        // the spot name.
                        val content = value.replace("__tour__", detail.title.toString())
                            .replace("__spot__", spot.spotName.toString())
                        val aTitleKey = activity.getString(R.string.key_stamp_multi_find_title)
                        val aTitleStrJson = activity.getString(R.string.json_common)
                        val aTitleStr = stringResolver.getLocalizedString(activity, aTitleStrJson, aTitleKey)
                        val okStrJson = activity.getString(R.string.json_common)
                        val okStr = activity.getString(R.string.key_dialog_ok_button)
                        val confirmStr = stringResolver.getLocalizedString(activity, okStrJson, okStr)
                        val noStrJson = activity.getString(R.string.json_common)
                        val noStr = activity.getString(R.string.key_dialog_cancel_button)
                        val cancelStr = stringResolver.getLocalizedString(activity, noStrJson, noStr)
                        // OKボタン
                        val confirmAction = DialogActionHandler(this, spot, activity, detail, 5)
                        // キャンセルボタン
                        val cancelAction = ActionCallback(this, spot, 5)

                        val dialog = activity.createAlertDialogBuilder(
                            aTitleStr,
                            content,
                            confirmStr,
                            cancelStr,
                            confirmAction,
                            cancelAction
                        )
                            .create()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        collectableQRStampDialog = DialogContract().apply {
                            this.alertDialog = dialog
                        }
                        if (activity.isFinishing.not()) {
                            // No prompt when a DetailActivity already shows this spot; the queue
                            // key holds the spot key.
                            if (activity !is DetailActivity || activity.currentSpotKey != spot.spotKey) {
                                dialogManager?.enqueue(collectableQRStampDialog, "collected_qr_dialog_${spot.spotKey}", DialogPriority.MEDIUM)
                            }
                        }
                        // onPendingCollect runs here even when the prompt was not queued because
                        // the activity was finishing or already showing the spot.
                        if (ignoreCollected) {
                            onPendingCollect?.invoke()
                        }
                    }
                    processing = false
                }
                if (qrSpotsList.isNotEmpty().not()) {
                    // QRスポット周りのスタンプが取れないものは処理中をいま解除する
                    processing = false
                }
                // Whatever path was taken above, processing ends cleared, so the next broadcast is
                // handled in full.
                processing = false
                // QRスポットを読み取って追加処理をしている場合、他のQRスポットに反応しないよう一度nullにする
                qrSpot = null
                // Cleared here too, so a resume covers only the single broadcast that follows.
                resuming = false

                // 受信したスポットにTAGCastスポットがあるかを通知する
                if (spotJsonListCollection.any { it.isLanraDorSpot }) {
                    // Judged on the whole received collection list, not on the filtered spots, and
                    // reported as true or false on every processed broadcast.
                    onLanraDorPresence?.invoke(true)
                } else {
                    onLanraDorPresence?.invoke(false)
                }
            }
            // The next broadcast creates a new reference.
            wrActivity?.clear()
        }
    }
    
}
