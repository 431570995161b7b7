/*
 * Packs many small callbacks into one function object: the constructor stores a kind code and two
 * captured values, and each call of invoke casts its one argument and the captured values to the
 * types that kind expects, then does that case's work. Kinds 0, 1 and 6 fill an outgoing Intent
 * with spot and tour extras, kinds 4, 5 and 7 act on a dialog and dismiss it, and the rest copy a
 * stream, finish an offline tour sync, refresh geofence and scan state, or post and log geofence
 * events. Captured values of the wrong type for a kind fail at the casts.
 */
package app.spot

import android.app.Activity
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.URLUtil
import android.webkit.WebView

import fileprovider.FileUris as FileProvider

import com.ixmero.domain.component.detail.entity.BaseJoinTourStatusEntity
import com.ixmero.domain.component.detail.entity.SuspendTourEntity
import com.ixmero.domain.component.geofence.entity.BaseGeofenceEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.service.model.spot.ScanType
import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.service.model.spot.isAlreadyAcquisition
import com.ixmero.service.model.spot.isPrize
import com.ixmero.service.model.tour.TourType.TourService
import com.ixmero.service.service.runners.GeofenceEnterWorker
import com.ixmero.service.service.runners.GeofenceExitWorker
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import com.ixmero.spottour.ui.web.activity.WebViewActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit

import jp.lanrador.bleservice.TGCDistanceLevel
import jp.lanrador.bleservice.TGCType
import jp.lanrador.bleservice.LanraDor
import jp.lanrador.spotstamprally.R

import app.camera.MediaScanListener
import app.errors.ErrorCallback
import tour.FunctionAdapter
import app.functional.GeofenceStatusHandler
import app.functional.GeofenceTourManager
import app.functional.SpotScanManager
import app.functional.LanraDorScanHandler
import app.rx.RxCallbackAdapter
import task.ScanTask
import app.tour.callbacks.SpotType
import app.geofence3.GeofenceTourAction as GeofenceWorkerCallback
import app.support.NotificationHelper
import offline.OfflineSyncViewModel

/**
 * One callback class for several screens and workers; [kind] selects which
 * callback runs, [first] and [second] hold the values it works on.
 */
class ActionCallback : (Any?) -> Any? {
    /**
     * Case selector read on every invoke; 0 to 12 have their own branch and any other value falls
     * through to the geofence-exit branch.
     */
    val kind: Int
    /**
     * First captured value, most often the object the case acts on (a SpotData, a manager, a
     * worker or a view model); its type depends on kind.
     */
    val first: Any?
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Constructor for callers that pass a SpotData; it ends up in first exactly as with the other
     * constructor, only the parameter order differs.
     */
    constructor(second: Any?, data: SpotData, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = data
    }

    /**
     * Returns Unit for most kinds; kind 2 returns the written path or an empty result, and kind 3
     * returns whatever clearSuspendedTourOnResult returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // p1 is the Intent being built for the spot screen; the tour id comes from the
            // captured StampFragment's detail.
            0 -> {
                val intent = p1 as Intent
                intent.putExtra("spot_key", (first as SpotData).spotKey)
                intent.putExtra("tour_id", (second as StampFragment).detail.stampRallyId)
                intent.putExtra("type", SpotType.SPOT.name)
                Unit
            }
            // Same extras as kind 0, but the tour id is read from a TourSpotsFragment.
            1 -> {
                val intent = p1 as Intent
                intent.putExtra("spot_key", (first as SpotData).spotKey)
                intent.putExtra("tour_id", (second as TourSpotsFragment).detail.stampRallyId)
                intent.putExtra("type", SpotType.SPOT.name)
                Unit
            }
            2 -> {
                // copies the stream into the file at the given path; "" when copying fails
                val input = p1 as InputStream
                // second carries the destination path; an existing file there is overwritten,
                // since FileOutputStream opens without append.
                val file = File(second as String)
                var outputStream: FileOutputStream? = null
                try {
                    // Copies in 4096-byte chunks and writes only the bytes each read returned, so
                    // a short final read of 100 bytes writes 100, not 4096; -1 marks end of
                    // stream.
                    val buffer = ByteArray(4096)
                    outputStream = FileOutputStream(file)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                    file.path
                } catch (e: Exception) {
                    ""
                } finally {
                    // The input is closed on success and on failure alike, so the caller must not
                    // read from it afterwards.
                    input.close()
                    outputStream?.close()
                }
            }
            // p1 is the join-status result, passed together with the captured suspended tour to
            // the view model.
            3 -> {
                val suspendTour = second as SuspendTourEntity
                val joinStatus = p1 as BaseJoinTourStatusEntity
                (first as OfflineSyncViewModel).clearSuspendedTourOnResult(suspendTour, joinStatus)
            }
            // Dialog button that opens the system Bluetooth settings screen from the captured
            // activity and then closes the dialog.
            4 -> {
                val dialog = p1 as DialogInterface
                val intent = Intent()
                intent.action = "android.settings.BLUETOOTH_SETTINGS"
                (second as Activity).startActivity(intent)
                dialog.dismiss()
                Unit
            }
            5 -> {
                val dialog = p1 as DialogInterface
                val receiver = second as StampReceiver
                val preferences = receiver.appPreferences
                val key = receiver.collectedStampsKey
                // The collected-stamp set is read under the receiver's key, the spot key is added
                // as a string and the set is written back; a key already in the set leaves it
                // unchanged.
                val stamps = preferences.getStringSet(key) ?: HashSet<String>()
                // When no set is stored, a new empty set is started and saved with this stamp.
                stamps?.add((first as SpotData).spotKey.toString())
                receiver.appPreferences.putStringSet(key, stamps as HashSet<String>)
                dialog.dismiss()
                Unit
            }
            6 -> {
                val intent = p1 as Intent
                // setFlags replaces any flags the Intent already had with FLAG_ACTIVITY_CLEAR_TOP
                // alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("tour_id", (second as TourType.Tour).stampRallyId)
                intent.putExtra("spot_key", (first as SpotData).spotKey)
                intent.putExtra("type", SpotType.SPOT.name)
                Unit
            }
            // first is the long-pressed WebView hit result, and its extra is the link or image
            // URL; ordinary URLs are handed to DownloadManager, data: URLs are decoded in place.
            7 -> {
                val dialog = p1 as DialogInterface
                var extra = (first as WebView.HitTestResult).extra
                val activity = second as WebViewActivity
                if (extra != null && !extra.startsWith("data:")) {
                    if (extra.contains("?")) {
                        // Cuts the query string at the last question mark so it does not end up in
                        // the file name: a path ending in img.png?v=2 becomes one ending in
                        // img.png.
                        extra = extra.substring(0, extra.lastIndexOf("?"))
                    }
                    // A URL that fails the check is dropped silently; only the dialog is
                    // dismissed.
                    if (URLUtil.isValidUrl(extra)) {
                        val request = DownloadManager.Request(Uri.parse(extra))
                        // The file name is the text after the last slash, such as img.png; it is
                        // saved into public Downloads and a notification shows when the download
                        // completes.
                        val fileName = extra.substring(extra.lastIndexOf("/") + 1)
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        downloadManager.enqueue(request)
                    }
                } else if (extra != null) {
                    // a data: URL is decoded and saved into the public downloads directory
                    val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    // The extension is the text between the first slash and the first semicolon,
                    // so data:image/png;base64,... gives png.
                    val extension = extra.substring(extra.indexOf("/") + 1, extra.indexOf(";"))
                    // A millisecond timestamp is used as the file name, so saving several images
                    // does not reuse one name.
                    val file = File(directory, "${System.currentTimeMillis()}.$extension")
                    try {
                        if (!directory.exists()) {
                            directory.mkdirs()
                        }
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        // The payload is everything after the first comma, decoded with
                        // Base64.DEFAULT.
                        val encoded = extra.substring(extra.indexOf(",") + 1)
                        val bytes = Base64.decode(encoded, Base64.DEFAULT)
                        val output: OutputStream = FileOutputStream(file)
                        output.write(bytes)
                        output.close()
                        // Lets the media scanner index the new file so gallery apps can list it.
                        MediaScannerConnection.scanFile(activity, arrayOf(file.toString()), null, MediaScanListener(3))
                        val uri = FileProvider.c(activity, file)
                        val mimeType = extra.substring(extra.indexOf(":") + 1, extra.indexOf("/"))
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        intent.setDataAndType(uri, mimeType + "/*")
                        // Tapping the notification starts the view intent; FLAG_IMMUTABLE stops
                        // the receiving side from changing it.
                        val pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                        // Notification id 200 is fixed, so each completed save replaces the
                        // earlier notification instead of adding another.
                        NotificationHelper.getNotificationManager(activity).notify(
                            200,
                            NotificationHelper.createNotification(
                                activity,
                                null,
                                activity.getLocalizedString(R.string.json_common, R.string.common_download_complete),
                                pendingIntent,
                                272
                            )
                        )
                    } catch (e: IOException) {
                    }
                    file.toString()
                }
                // Reached after both branches, so the dialog also closes for a null extra or a URL
                // that fails the check.
                dialog.dismiss()
                Unit
            }
            8 -> {
                // first lists geofence row ids; null ids are skipped and every other id gets its
                // own deleteById call.
                for (id in first as ArrayList<Long?>) {
                    if (id != null) {
                        (second as GeofenceStatusHandler).geofenceEntityDao.deleteById(id).d()
                    }
                }
                Unit
            }
            9 -> {
                // p1 pairs the tour response with a list of spot records; both lists replace the
                // manager's pending collections before the continuation captured in second is
                // called.
                val result = p1 as Pair<*, *>
                val data: List<TourEntity>? = (result.first as BaseTourEntity).data
                val manager = first as GeofenceTourManager
                // A null data list counts as no tours, which leaves pendingGeofences empty.
                val geofences = manager.locationClient.toGeofences(data ?: emptyList())
                val isEmpty = geofences.isEmpty()
                val pendingGeofences = manager.pendingGeofences
                // Both branches clear first, so pendingGeofences ends up exactly equal to the new
                // list and is never merged with older entries.
                if (!isEmpty) {
                    pendingGeofences.clear()
                    pendingGeofences.addAll(geofences)
                } else {
                    pendingGeofences.clear()
                }
                val spotList = result.second as List<*>
                val transform = manager.geofenceFilter.transform
                // Each spot goes through the geofence filter's transform before it is stored.
                val converted = spotList.map { gps -> transform.invoke(gps) }
                val isConvertedEmpty = converted.isEmpty()
                val pendingSpots = manager.pendingSpots
                // Like the geofences, pendingSpots is replaced and not merged; the continuation
                // runs only after both collections are set.
                if (!isConvertedEmpty) {
                    pendingSpots.clear()
                    pendingSpots.addAll(converted)
                } else {
                    pendingSpots.clear()
                }
                (second as () -> Any?).invoke()
                Unit
            }
            10 -> {
                // Rebuilds allSpots from the GPS and LanraDor results, notifies the de-duplicated
                // list, then restarts the periodic scan.
                val scanner = first as SpotScanManager
                val allSpots = scanner.allSpots
                allSpots.clear()
                allSpots.addAll(scanner.gpsSpots)
                allSpots.addAll(scanner.lanraDorSpots)
                // A spot found by both GPS and LanraDor is notified only once; distinctBy keeps the
                // first one seen, so the GPS entry wins.
                val distinctSpots = allSpots.distinctBy { (it as SpotDataService).spotKey }
                val notifiedSpots = scanner.notifiedSpots
                val context = second as Context
                SpotScanManager.notifySpots(context, distinctSpots, notifiedSpots)
                // The previous schedule is cancelled before the new one is stored in
                // scheduledTask; the new task runs its first scan at once, with zero delay.
                scanner.cancelSchedule()
                // repeats the scan every 3 seconds
                scanner.scheduledTask = scanner.executor.scheduleAtFixedRate(ScanTask(scanner, 10, context), 0L, 3L, TimeUnit.SECONDS)
                Unit
            }
            11 -> {
                // p1 is the latest tag list, which may be null; second is a buffer of matched
                // spots that is emptied each time its contents are published.
                val tags = p1 as List<*>?
                val handler = first as LanraDorScanHandler
                val geofenceList = handler.entries
                // When the handler has no tours to match against, the tags are ignored and
                // lanraDorSpots is left as it was.
                if (geofenceList.isNotEmpty()) {
                    val scannedFiltered = second as ArrayList<SpotDataService>
                    if (tags != null) {
                        for (tagItem in tags as List<LanraDor>) {
                            // Paper beacons skip the distance check and go straight to matching.
                            if (tagItem.tgcType != TGCType.TGCTypePaperBeacon) {
                                val distanceLevel = tagItem.distanceLevel
                                val range: TGCDistanceLevel = handler.distanceLevel
                                // ranks of the tag's level and of the accepted range; an unranked or
                                // out-of-range tag is skipped
                                val switchMap = cf.d_2.`$SwitchMap$jp$lanrador$bleservice$TGCDistanceLevel`
                                // Switch-map values 1 to 4 become ranks 0 to 3, and a tag passes
                                // when its rank is not above the handler's: tag rank 1 with range
                                // rank 2 passes, tag rank 3 with range rank 2 is skipped.
                                val levelRank = when (switchMap[distanceLevel.ordinal]) {
                                    1 -> 0
                                    2 -> 1
                                    3 -> 2
                                    4 -> 3
                                    else -> -1
                                }
                                val rangeRank = when (switchMap[range.ordinal]) {
                                    1 -> 0
                                    2 -> 1
                                    3 -> 2
                                    4 -> 3
                                    else -> -1
                                }
                                // Only this tag is skipped; the remaining tags are still handled and
                                // collected spots are moved into lanraDorSpots.
                                if (levelRank == -1 || rangeRank == -1 || levelRank > rangeRank) {
                                    continue
                                }
                            }
                            // Matches the tag to spots by spotId across every tour, leaving out
                            // prize spots and spots already acquired.
                            for (tour in geofenceList as ArrayList<TourService>) {
                                val spotData = tour.spotData
                                if (spotData != null) {
                                    val scannedSpotData = spotData
                                        .filter { !it.isPrize() }
                                        .filter { !it.isAlreadyAcquisition() }
                                        .filter { it.spotId == tagItem.spotId }
                                    for (scannedSpot in scannedSpotData) {
                                        // A spot already in the buffer with the same spotKey is
                                        // not added again, so two tags for one spot give one
                                        // entry; the stored copy carries the tag's entityNumber
                                        // and LANRADOR as its scan type.
                                        val alreadyScanned = scannedFiltered.firstOrNull { it.spotKey == scannedSpot.spotKey }
                                        if (alreadyScanned == null) {
                                            scannedFiltered.add(
                                                scannedSpot.copy(entityNumber = tagItem.entityNumber, scanType = ScanType.LANRADOR)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // When nothing was matched, the previous LanraDor spots are kept rather than
                    // cleared.
                    if (scannedFiltered.isNotEmpty()) {
                        // lanraDorSpots is replaced by the buffer, and the buffer is emptied for
                        // the next scan.
                        val lanraDorSpots = handler.spotBroadcaster.lanraDorSpots
                        lanraDorSpots.clear()
                        lanraDorSpots.addAll(scannedFiltered)
                        scannedFiltered.clear()
                    }
                }
                Unit
            }
            12 -> {
                // p1 is the stored geofence that was entered; second is the geofence code, logged
                // together with the current time.
                val entity = p1 as GeofenceEntity?
                val geofenceCode = "${second as String?}"
                val worker = first as GeofenceEnterWorker
                val saveLog = worker.geofenceLogRepository
                    .saveGeofenceLog(Pair(System.currentTimeMillis().toString(), geofenceCode))
                // entity must be non-null; a null throws NullPointerException before the geofence
                // request is built.
                entity!!
                val api = worker.geofenceApi
                // The request body carries the rally id, the geofence id and the geofence type,
                // all as strings.
                val params = mapOf(
                    Pair("stamprally_id", entity.stampRallyId.toString()),
                    Pair("geofence_id", entity.geofenceId.toString()),
                    Pair("geofence_type", entity.geofenceType.toString())
                )
                val response = api.postGeofence(worker.toRequestBody(params))
                val fallback = BaseGeofenceEntity()
                val withFallback: rs.e_2<*> = bt.l_2(response as bt.p0_2, p4.b(fallback, 3), 4)
                val handled = at.b(withFallback, 1, FunctionAdapter(GeofenceWorkerCallback(worker, entity, 2), 10))
                // Both follow-up handlers are built with the same worker and entity and differ
                // only in their kind codes.
                val nextHandler = FunctionAdapter(GeofenceWorkerCallback(worker, entity, 0), 11)
                saveLog.b(at.b(handled, 1, nextHandler)).d()
                Unit
            }
            else -> {
                // Exit case: a log entry for the geofence code is saved only when p1 holds at
                // least one spot; a null list throws NullPointerException at this check.
                val spots = p1 as List<*>?
                if (spots!!.isNotEmpty()) {
                    val geofenceCode = "${second as String?}"
                    val saveLog = (first as GeofenceExitWorker).geofenceLogRepository.saveGeofenceLog(Pair("", geofenceCode))
                    val onComplete = RxCallbackAdapter(19)
                    val errorCallback = ErrorCallback(4)
                    val onError = RxCallbackAdapter(errorCallback, 23)
                    saveLog.e(at.a_2(onError, 3, onComplete))
                }
                Unit
            }
        }
    }
}
