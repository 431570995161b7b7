/*
 * Packs many small callbacks into one function object: the integer kind picks the behaviour, and
 * receiver, argument and the invoked value are cast to the types that kind expects. Most kinds
 * either fill an Intent with extras taken from an activity or fragment, or forward the three
 * values to a view model method and return its result; kinds that only act return Unit. Kind 8
 * merges incoming geofences with stored rows before saving them, and kinds 15 and 16 handle a
 * long-pressed web link or data URI by queuing a download or by writing the decoded bytes to the
 * public Downloads folder. A cast that does not match the chosen kind fails with
 * ClassCastException only when the object is invoked, so whoever creates an instance must pair
 * each kind with matching objects.
 */
package app.ui.action

import android.app.DownloadManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView

import fileprovider.FileUris as FileProvider

import com.ixmero.data.component.detail.entity.BaseMultiPrizeData
import com.ixmero.data.component.status.entity.BaseStatusData
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.domain.component.detail.entity.MultiSubPrizeEntity
import com.ixmero.domain.component.location.entity.UserLocationEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.presentation.component.tour.model.TourModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.home.model.language.Language
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.menus.notification.activity.FullScreenWebActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPhotoEditActivity
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity

import detail.viewmodel.TourDetailViewModel

import app.di2.AppDependencies

import app.geofence.presentation.GeofenceStatusViewModel

import jp.lanrador.spotstamprally.R

import app.language.LanguagesSettingFragment

import app.camera.MediaScanListener

import app.logging2.ApiError

import app.support.NotificationHelper

import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel3 as IxriTraViewModel
import app.ixritra.IxriTraViewModel2 as PrintingPhotoViewModel

import app.status.GeofenceStore

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

// Callback whose action is chosen by kind; the types of receiver and argument depend on it.
class ActivityAction(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?
) : (Any?) -> Any? {
    /**
     * Throws IOException unless file resolves, after canonical resolution, to a direct child of
     * dir. Both tests are needed: the prefix test alone would accept a file in a nested subfolder.
     * For a folder D and the name 123.png, the canonical path starts with D plus a separator and
     * its parent is D, so the check passes. A name that resolves to D/x/123.png passes the prefix
     * test but fails the parent test.
     */
    private fun requireInside(dir: File, file: File) {
        // The separator is appended so that a sibling folder whose name merely starts with the
        // same text, such as DownloadX next to Download, is not treated as inside.
        val base = dir.canonicalPath + File.separator
        if (!file.canonicalPath.startsWith(base) || file.canonicalFile.parentFile?.canonicalPath != dir.canonicalPath) {
            throw IOException("File name is outside the download folder")
        }
    }
    /**
     * The suppression covers the generic casts below, such as Map<String, String> and List<...>.
     * Element types are not checked at these casts, so a list holding the wrong element type fails
     * later, where an element is used, rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? {
        // Each branch casts receiver, argument and value for its own kind. Branches written with
        // return hand back a view model result; the rest evaluate to Unit, and the dismiss() calls
        // that end some branches also yield Unit.
        return when (kind) {
            // Payment screen: the Intent arrives as value and receives the activity's tour detail,
            // coupon and purchase type, plus the order supplied as argument.
            0 -> {
                val intent = value as Intent
                val paymentActivity = receiver as PaymentActivity
                intent.putExtra("tour", paymentActivity.detail)
                intent.putExtra("order", argument as Order)
                intent.putExtra("coupon", paymentActivity.coupon)
                intent.putExtra("purchase_type", paymentActivity.purchaseType)
                Unit
            }
            
            // Here receiver is the intercepted web request, whose full URL goes out as
            // payment_url, and the payment options activity arrives as argument; the order and
            // tour are read from that activity.
            1 -> {
                val intent2 = value as Intent
                val request = receiver as WebResourceRequest
                intent2.putExtra("payment_url", request.url.toString())
                val paymentOptionsActivity = argument as PaymentOptionsActivity
                intent2.putExtra("order", paymentOptionsActivity.order)
                intent2.putExtra("tour", paymentOptionsActivity.tour)
                Unit
            }
            
            // Forwards to the printing photo view model with the Map from argument first and the
            // index Pair from value second, returning whatever the view model returns.
            2 -> {
                val ixriTraViewModel = receiver as PrintingPhotoViewModel
                return ixriTraViewModel.updatePrintingPhotoByIndexPair(argument as Map<*, *>, value as Pair<*, *>)
            }
            
            // The string map from argument and the merged user list from value are passed on, and
            // the sync view model's result becomes the result of invoke.
            3 -> {
                val ixriTraSyncViewModel = receiver as IxriTraSyncViewModel
                return ixriTraSyncViewModel.onUserIxriTraMerged(argument as Map<String, String>, value as List<com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel>)
            }
            
            // The spot locations come from argument and the tour spots from value; the generated
            // photos are returned as produced by the view model.
            4 -> {
                val ixriTraViewModel2 = receiver as IxriTraViewModel
                return ixriTraViewModel2.generateDigitalIxriTraSpotPhotos(argument as List<com.ixmero.domain.component.location.entity.SpotDataLocationEntity>, value as List<com.ixmero.domain.component.ixritra.entity.all.AllTourSpotEntity>)
            }
            
            // value is cast to a nullable list, so an absent stored list reaches the view model as
            // null instead of failing the cast.
            5 -> {
                val ixriTraViewModel3 = receiver as IxriTraViewModel
                return ixriTraViewModel3.updateOrSavePrintingTour(argument as PrintingTourEntity, value as List<PrintingTourEntity>?)
            }
            
            // As in kind 5, a null stored list is passed on as null, here together with the
            // AllTourEntity taken from argument.
            6 -> {
                val ixriTraViewModel4 = receiver as IxriTraViewModel
                return ixriTraViewModel4.saveOrUpdateAllTour(argument as AllTourEntity, value as List<AllTourEntity>?)
            }
            
            7 -> {
                // Map the multi prize response and find the sub prize with the given id
                val multiPrize = (receiver as AppDependencies).storage.multiPrizeMapper(
                    value as BaseMultiPrizeData
                ).data
                // Returns null when the mapped data or its prize list is null, or when no sub
                // prize has a prizeSubId equal to argument. With several matches, only the first
                // in list order is returned. The cast of argument to String runs inside the
                // lambda, so it is evaluated only when the list has at least one element.
                return multiPrize?.prize?.firstOrNull {
                    it.prizeSubId == argument as String
                }
            }
            
            // value is a Pair of the fresh status response and the stored geofence rows; receiver
            // supplies the stores, and argument supplies the preferences map that is read below.
            8 -> {
                val pair3 = value as Pair<*, *>
                val statusData = pair3.first as BaseStatusData
                // The stored list is cast as nullable, but the branch below dereferences it with
                // !!, so it must be non-null whenever the status carries at least one geofence.
                val storedData = pair3.second as List<GeofenceData>?
                
                // Save geofences, keeping the sent state of the matching stored ones
                val fenceList = statusData.geofence
                // A non-empty incoming list is saved; an empty or null list leads to the clear
                // check instead. The save and clear calls are started with a bare subscribe(), so
                // invoke does not wait for them to finish.
                if (!fenceList.isNullOrEmpty()) {
                    // Fences are matched by geofenceId. For incoming ids 1 and 2 with only id 1
                    // stored, fence 1 keeps its stored sent and lastSentDt values while fence 2
                    // gets null for both. Every fence takes its geofenceInterval from the status
                    // response.
                    val convertedList = fenceList.map { entity ->
                        val stored = storedData!!.find {
                            it.geofenceId == entity.geofenceId
                        }
                        
                        // copy keeps every other field as it came in the response; only these
                        // three fields are overwritten.
                        entity.copy(
                            sent = stored?.sent,
                            geofenceInterval = statusData.geofenceInterval,
                            lastSentDt = stored?.lastSentDt
                        )
                    }
                    
                    (receiver as GeofenceStore).interruptionStore.saveGeofences(convertedList)
                        .subscribe()
                } else {
                    // Clear stored geofences when the last update differs from the last connection
                    val preLastDate = (argument as Map<*, *>)["last_connect_dt"]
                    // The rows are cleared only when lastUpdateDt is not equal to the stored
                    // last_connect_dt value. A missing key reads as null, so the rows are cleared
                    // unless lastUpdateDt is also null. Equal values leave the stored rows in
                    // place.
                    if (statusData.lastUpdateDt != preLastDate) {
                        (receiver as GeofenceStore).interruptionStore.geofenceDao.clear()
                            .subscribe()
                    }
                }
                
                // Save the interrupted information
                statusData.interruptedInformation?.takeIf { data ->
                    data.isNotEmpty()
                }?.let { infoList ->
                    val converted = (receiver as GeofenceStore).interruptionStore.mapper.convert(
                        infoList
                    )
                    // Interrupt information is written only for a non-null, non-empty list, and
                    // this happens whichever geofence branch ran above.
                    converted.let {
                        (receiver as GeofenceStore).interruptionStore.interruptDao.setInterruptInformation(
                            it
                        ).subscribe()
                    }
                }
                // Returns Unit whether or not the asynchronous saves have finished.
                Unit
            }
            
            9 -> {
                (value as Intent).run {
                    // Define params for initial data
                    putExtra("editable", true)
                    putExtra("printing_photo_type", 2)
                    
                    // Pass tour_id
                    putExtra("tour_id", (receiver as GalleryListActivity).tourId)
                    
                    // Pass a copy of the photo carrying the activity's photo id
                    val photoId = (receiver as GalleryListActivity).photoId
                    // Only the id is overridden, and it is taken from the gallery activity; every
                    // other field comes from the photo passed as argument.
                    putExtra("printing_photo", (argument as PrintingPhoto).copy(id = photoId))
                    
                    // Mark the photo as newly added
                    putExtra("add_new_photo", true)
                }
                Unit
            }
            
            // Dialog button callback: argument identifies the page to delete, and the dialog is
            // handed on to the activity rather than dismissed here, unlike kinds 12 and 13.
            10 -> {
                (receiver as IxriTraPageEditActivity).deletePage(
                    argument as String,
                    value as DialogInterface
                )
                Unit
            }
            
            // value is ignored; only the string argument reaches syncAndFinish.
            11 -> {
                (receiver as IxriTraPhotoEditActivity).syncAndFinish(argument as String)
                Unit
            }
            
            // argument must be an ApiError whose body is a non-null String: the !! throws on a
            // null body, the cast throws on any other type, and in both cases the dialog below is
            // never dismissed. The dismiss runs only after the load call returns.
            12 -> {
                (receiver as LanguagesSettingFragment).loadLanguageResource((argument as ApiError).body!! as String)
                (value as DialogInterface).dismiss()
            }
            
            // When onLanguageSelected is null, the safe call skips it, but the dialog is still
            // dismissed.
            13 -> {
                (receiver as LanguagesSettingFragment).onLanguageSelected?.invoke(argument as Language)
                (value as DialogInterface).dismiss()
            }
            
            // Returns the view model's geofence request, built from the preferences map in
            // argument and the single geofence entity in value.
            14 -> {
                val map = argument as Map<*, *>
                val geofence = value as GeofenceEntity
                return (receiver as GeofenceStatusViewModel).buildGeofenceRequest(map, geofence)
            }
            
            // Save action for a long press on the full screen web page. The hit test extra holds
            // the link or image source, and the branch taken depends on whether it starts with
            // data:. A null extra skips both branches and only dismisses the dialog.
            15 -> {
                val dialog = value as DialogInterface
                val type = (receiver as WebView.HitTestResult).extra
                val fullScreenWebActivity = argument as FullScreenWebActivity
                // Plain URLs are handed to the system DownloadManager; only data: URIs are decoded
                // and written by this code.
                if (type != null && !type.startsWith("data:")) {
                    // Strip off the query part of the URL if it has one
                    var url = type
                    // The query is cut at the last '?', so a URL ending in /docs/file.pdf?v=2
                    // becomes one ending in /docs/file.pdf, and the file name taken below is
                    // file.pdf.
                    val questionmarkLocation = url.contains("?")
                    if (questionmarkLocation) url = url.substring(
                        0, url.lastIndexOf(
                            "?"
                        )
                    )
                    
                    // Check to see if the download URL is valid
                    if (URLUtil.isValidUrl(url)) {
                        // Reached only for a valid URL. Otherwise nothing is enqueued, no message
                        // is shown, and the dialog is still dismissed.
                        val request = DownloadManager.Request(
                            Uri.parse(url)
                        )
                        
                        // Extract the filename from the url
                        val filename: String =
                            url.substring(url.lastIndexOf("/") + 1)
                        
                        //Set appropriate options, then download the file
                        request.setNotificationVisibility(1)
                        // The download is saved in the public Downloads folder under the last path
                        // segment of the URL. enqueue returns at once, and the transfer runs in
                        // the system service.
                        request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            filename
                        )
                        (fullScreenWebActivity.getSystemService(
                            Context.DOWNLOAD_SERVICE
                        ) as DownloadManager)
                            .enqueue(request)
                    }
                } else if (type != null) {
                    //for getting the folder for storing the file
                    val dir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                    
                    //extract file extension
                    val extension = type.substring(
                        type.indexOf("/") + 1
                    ).substringBefore(";").substringBefore(",")
                    // The extension is the text after the first '/' up to the first ';' or ','.
                    // For data:image/png;base64,... that gives png, so the file is named after the
                    // current milliseconds, as in 123.png. Two saves in the same millisecond
                    // produce the same name.
                    val currentTime = System.currentTimeMillis()
                    
                    // Name the file after the current time
                    val file = File(
                        dir,
                        currentTime.toString() + "." + extension
                    )
                    // Both catch clauses end the work silently. An IOException from the folder
                    // check, file creation or the write, or an IllegalArgumentException from bad
                    // base64, leaves no notification, and a file created before the failure stays
                    // on disk.
                    try {
                        //Here you actually create the file from the path
                        if (!dir.exists()) dir.mkdirs()
                        // The check runs before the file is created. A URI such as
                        // data:a/b/c;base64,... yields the extension b/c and the path 123.b/c,
                        // which fails here, so nothing is written.
                        requireInside(dir, file)
                        // An existing file with the same name is kept, and the stream opened below
                        // then replaces its contents.
                        if (!file.exists()) file.createNewFile()
                        
                        // Decode the base64 payload that follows the comma
                        val pureBase64Encoded = type.substring(
                            type.indexOf(",") + 1
                        )
                        // The payload is everything after the first ','. Malformed base64 makes
                        // decode throw IllegalArgumentException, which the second catch below
                        // handles.
                        val decodedBytes =
                            Base64.decode(pureBase64Encoded, Base64.DEFAULT)
                        var os: OutputStream
                        os = FileOutputStream(file)
                        os.write(decodedBytes)
                        os.close()
                        
                        //scanning the image so that it will appear in gallery
                        MediaScannerConnection.scanFile(
                            fullScreenWebActivity,
                            arrayOf(file.toString()),
                            null,
                            MediaScanListener(1)
                        )
                        
                        // Show a notification that opens the saved file
                        val photoPath =
                            FileProvider.c(fullScreenWebActivity, file)
                        val mType =
                            type.substring(type.indexOf(":") + 1,
                                type.indexOf("/"))
                        // FLAG_GRANT_READ_URI_PERMISSION lets the activity that opens the
                        // notification read the URI set on this Intent.
                        val intent: Intent =
                            Intent().setAction(Intent.ACTION_VIEW).setFlags(
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            ).setDataAndType(photoPath, "$mType/*")
                        val intentId = 0
                        val pIntent =
                            PendingIntent.getActivity(
                                fullScreenWebActivity,
                                intentId,
                                intent,
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        val notificationManager =
                            NotificationHelper.getNotificationManager(
                                fullScreenWebActivity
                            )
                        val notification: Notification =
                            NotificationHelper.buildNotification(
                                fullScreenWebActivity,
                                null,
                                fullScreenWebActivity.getLocalizedMessage(
                                    R.string.json_common,
                                    R.string.common_download_complete),
                                pIntent,
                                272
                            )
                        // Because the notification id is fixed, a later save replaces the earlier
                        // notification instead of adding another; kind 16 uses the same id.
                        notificationManager.notify(200, notification)
                    } catch (e: IOException) {
                        // The file could not be saved; nothing is shown
                    } catch (e: IllegalArgumentException) {
                        // The payload could not be decoded; nothing is shown
                    }
                }
                // Runs on every path, including a failed save, an invalid URL and a null extra.
                dialog.dismiss()
            }
            
            // Same save flow as kind 15, but for the notification detail screen. The only
            // differences are the activity used for services and strings, and the argument given
            // to the media scan listener.
            16 -> {
                val dialog = value as DialogInterface
                val type = (receiver as WebView.HitTestResult).extra
                val mActivity = argument as NotificationDetailActivity
                // The data: test and the null handling match kind 15: plain URLs are queued, data
                // URIs are written to disk, and a null extra only dismisses the dialog.
                if (type != null && !type.startsWith("data:")) {
                    // Strip off the query part of the URL if it has one
                    var url = type
                    val questionmarkLocation = url.contains("?")
                    if (questionmarkLocation) url = url.substring(
                        0, url.lastIndexOf(
                            "?"
                        )
                    )
                    
                    // Check to see if the download URL is valid
                    if (URLUtil.isValidUrl(url)) {
                        val request = DownloadManager.Request(
                            Uri.parse(url)
                        )
                        
                        // Extract the filename from the url
                        val filename: String =
                            url.substring(url.lastIndexOf("/") + 1)
                        
                        //Set appropriate options, then download the file
                        request.setNotificationVisibility(1)
                        request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            filename
                        )
                        (mActivity.getSystemService(
                            Context.DOWNLOAD_SERVICE
                        ) as DownloadManager)
                            .enqueue(request)
                    }
                } else if (type != null) {
                    //for getting the folder for storing the file
                    val dir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                    
                    //extract file extension
                    val extension = type.substring(
                        type.indexOf("/") + 1
                    ).substringBefore(";").substringBefore(",")
                    // The name is built from the current time and the extension taken from the
                    // data URI, as in kind 15, so the same containment check applies before
                    // anything is written.
                    val currentTime = System.currentTimeMillis()
                    
                    // Name the file after the current time
                    val file = File(
                        dir,
                        currentTime.toString() + "." + extension
                    )
                    try {
                        //Here you actually create the file from the path
                        if (!dir.exists()) dir.mkdirs()
                        // This check must stay ahead of createNewFile so that a name resolving
                        // outside Downloads throws before any file exists.
                        requireInside(dir, file)
                        if (!file.exists()) file.createNewFile()
                        
                        // Decode the base64 payload that follows the comma
                        val pureBase64Encoded = type.substring(
                            type.indexOf(",") + 1
                        )
                        val decodedBytes = Base64.decode(
                            pureBase64Encoded,
                            Base64.DEFAULT
                        )
                        var os: OutputStream
                        os = FileOutputStream(file)
                        os.write(decodedBytes)
                        os.close()
                        
                        //scanning the image so that it will appear in gallery
                        MediaScannerConnection.scanFile(
                            mActivity,
                            arrayOf(file.toString()),
                            null,
                            MediaScanListener(2)
                        )
                        
                        // Show a notification that opens the saved file
                        val photoPath =
                            FileProvider.c(mActivity, file)
                        val mType =
                            type.substring(type.indexOf(":") + 1,
                                type.indexOf("/"))
                        val intent: Intent =
                            Intent().setAction(Intent.ACTION_VIEW).setFlags(
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            ).setDataAndType(photoPath, "$mType/*")
                        val intentId = 0
                        val pIntent = PendingIntent.getActivity(
                            mActivity,
                            intentId,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                        val notificationManager =
                            NotificationHelper.getNotificationManager(mActivity)
                        val notification: Notification =
                            NotificationHelper.buildNotification(
                                mActivity,
                                null,
                                mActivity.getLocalizedMessage(
                                    R.string.json_common,
                                    R.string.common_download_complete),
                                pIntent,
                                272
                            )
                        // Shares the notification id with kind 15, so a save from either screen
                        // replaces the other screen's notification.
                        notificationManager
                            .notify(
                                200,
                                notification
                            )
                    } catch (e: IOException) {
                        // The file could not be saved; nothing is shown
                    } catch (e: IllegalArgumentException) {
                        // The payload could not be decoded; nothing is shown
                    }
                }
                // Dismissed on every path, as in kind 15.
                dialog.dismiss()
            }
            
            // Here receiver is the String id and argument the view model, the reverse of most
            // kinds; the view model's result is returned.
            17 -> {
                val viewModel = argument as TourDetailViewModel
                val prize = value as MultiSubPrizeEntity
                return viewModel.getMultiPrizeAndDetailNext(
                    receiver as String,
                    prize
                )
            }
            
            // The list of strings from value is passed to the shared view model together with the
            // tour entity from argument.
            18 -> {
                val sharedViewModel = receiver as SharedIxriTraViewModel
                val tourEntity = argument as AllTourEntity
                val type = value as List<String>
                return sharedViewModel.saveOrUpdateAllTour(tourEntity, type)
            }
            
            // value carries only Unit, which is passed through as the second parameter.
            19 -> {
                val viewModel2 = receiver as SharedIxriTraViewModel
                val userLocation = argument as UserLocationEntity
                return viewModel2.fetchTourSpots(
                    userLocation,
                    value as Unit
                )
            }
            
            // Syncs the printing tour from argument against the full tour list in value and
            // returns the view model's result.
            20 -> {
                val sharedViewModel = receiver as SharedIxriTraViewModel
                val printingEntity: PrintingTourEntity = argument as PrintingTourEntity
                val all = value as List<AllTourEntity>
                return sharedViewModel.syncPrintingTour(printingEntity, all)
            }
            
            // Hands the local tour and the error to the view model and returns what it produces.
            21 -> {
                val viewModel3 = receiver as TourViewModel
                val tourEntity2 = argument as BaseTourEntity
                return viewModel3.onLocalTourError(
                    tourEntity2,
                    value as Throwable
                )
            }
            
            // Location update callback: the spot from argument and the new Location from value go
            // to the detail activity.
            22 -> {
                (receiver as DetailActivity).updateSpotDistance(
                    argument as SpotData,
                    value as Location
                )
                Unit
            }
            
            // Builds the Intent for a web page. The header title comes from the language manager,
            // using the activity's appTitle and the header_title string resource.
            23 -> {
                val multiPrizeDetailActivity = receiver as MultiPrizeDetailActivity
                val languageManager = multiPrizeDetailActivity.languageManager
                (value as Intent).run {
                    putExtra(
                        "header_title",
                        languageManager.getHeaderTitle(
                            multiPrizeDetailActivity,
                            multiPrizeDetailActivity.appTitle,
                            multiPrizeDetailActivity.getString(R.string.header_title)))
                    putExtra("url", argument as String)
                    // Assigning flags replaces any flags the Intent already had instead of adding
                    // CLEAR_TOP to them.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                Unit
            }
            
            // Same as kind 23, but the title is taken from screenTitle of the prize detail
            // activity.
            24 -> {
                val prizeDetailActivity = receiver as PrizeDetailActivity
                val languageManager = prizeDetailActivity.languageManager
                (value as Intent).run {
                    putExtra(
                        "header_title",
                        languageManager.getHeaderTitle(
                            prizeDetailActivity,
                            prizeDetailActivity.screenTitle,
                            prizeDetailActivity.getString(R.string.header_title)))
                    putExtra("url", argument as String)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                Unit
            }
            
            // Fills the Intent from the tour activity's detail; receiver must be that activity.
            25 -> {
                (value as Intent).run {
                    putExtra("tour_id", (receiver as TourActivity).detail.stampRallyId)
                    putExtra(
                        "check_cd",
                        (receiver as TourActivity).detail.checkCd
                    )
                    putExtra("type", "TOUR")
                    // putExtras runs last, so any tour_id, check_cd or type key in the argument
                    // bundle overrides the values set just before it.
                    putExtras(argument as Bundle)
                }
                Unit
            }
            
            // The roles are swapped here: argument is the fragment and receiver is the callback
            // lambda. value may be null and is passed on as it is.
            26 -> {
                (argument as HomeFragment).onLocationReceived(
                    receiver as () -> Unit,
                    value as Location?
                )
                Unit
            }
            
            // pendingBundle extras go in first, so the explicit keys below override any extras
            // with the same name; a null pendingBundle adds nothing.
            27 -> {
                (value as Intent).run {
                    (receiver as HomeFragment).pendingBundle?.let { putExtras(it) }
                    putExtra("check_cd", (argument as TourModel).checkCd)
                    putExtra("tour_id", (argument as TourModel).stampRallyId)
                    putExtra("tour_title", (argument as TourModel).title)
                    // allow_get_stamp is true only when isJoining is exactly the string 1; null, 0
                    // or any other text gives false.
                    putExtra("allow_get_stamp", (argument as TourModel).isJoining == "1")
                }
                Unit
            }
            
            // receiver must be a non-null Bundle and is copied whole. The data and coupon keys are
            // then set from argument; both lookups read as null when argument is null, and they
            // replace any values with the same names copied from receiver.
            28 -> {
                (value as Intent).run {
                    putExtras((receiver as Bundle))
                    putExtra("data", (argument as Bundle?)?.getSerializable("data"))
                    putExtra("coupon", (argument as Bundle?)?.getSerializable("coupon"))
                }
                Unit
            }
            
            else -> {
                (value as Intent).run {
                    (receiver as HomeFragment).pendingBundle?.let { putExtras(it) }
                    // Default branch for every kind not matched above, including negative numbers
                    // and anything above 28. It mirrors kind 27 but takes a TourType.Tour, also
                    // passes the whole tour object, and always sets allow_get_stamp to true.
                    putExtra("check_cd", (argument as TourType.Tour).checkCd)
                    putExtra("tour_id", (argument as TourType.Tour).stampRallyId)
                    putExtra("tour_title", (argument as TourType.Tour).title)
                    putExtra("tour", argument as TourType.Tour)
                    putExtra("allow_get_stamp", true)
                }
                Unit
            }
        }
    }
}
