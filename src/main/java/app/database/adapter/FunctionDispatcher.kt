/*
 * Runs one of 29 numbered handlers, or a fallback, chosen by caseIndex. Each handler casts target
 * and p1 to the types it expects. Most handlers are mapping steps that turn a response or list
 * into data or domain objects through mappers held by the target. Others react to dialog clicks,
 * API errors or selections by updating an activity, fragment or view. Any index without its own
 * branch builds a GPS log upload from preferences, device state and the given logs. A wrong target
 * or argument type shows up as a ClassCastException at the cast when invoke runs, not when the
 * dispatcher is built.
 */
package app.database.adapter

import agreement.AgreementMapperHolder
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.logging2.ApiError
import appinfo.getVersionName
import callback.ActivityCallbacks
import com.ixmero.data.component.agreement.entity.AgreementData
import com.ixmero.data.component.agreement.entity.BaseAgreementData
import com.ixmero.data.component.coupon.entity.BaseCouponData
import com.ixmero.data.component.coupon.entity.CouponData
import com.ixmero.data.component.geofence.entity.BaseGeofenceData
import com.ixmero.data.component.geofence.entity.GeofenceListData
import com.ixmero.data.component.language.entity.LanguageData
import com.ixmero.data.component.ixritra.entity.purchase.PurchaseIxriTraData
import com.ixmero.data.component.status.entity.GeofenceData
import com.ixmero.database.source.SearchResultSourceImpl
import com.ixmero.database.source.WifiConfigSourceImpl
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import com.ixmero.domain.component.location.entity.GpsLogEntity
import com.ixmero.domain.component.ixritra.entity.purchase.PurchaseIxriTraEntity
import com.ixmero.local.component.language.model.LanguageCache
import com.ixmero.presentation.component.insurance.model.BaseAddressModel
import com.ixmero.presentation.component.insurance.model.BaseInsuranceOrderModel
import com.ixmero.remote.component.agreement.response.BaseAgreementResponse
import com.ixmero.remote.component.coupon.response.BaseCouponResponse
import com.ixmero.remote.component.geofence.response.BaseGeofenceResponse
import com.ixmero.remote.component.status.response.BaseStatusResponse
import com.ixmero.service.model.gps.GpsLogService
import com.ixmero.spottour.ui.insurance.activity.NoticeMattersActivity
import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateConfirmActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.ixmero.spottour.ui.insurance.fragment.PeopleView
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.tour.receiver.NearbyReceiver
import com.ixmero.spottour.ui.tour.receiver.StorageReceiver
import com.ixmero.spottour.view.dialog.sort.model.Sort
import coupon.CouponDataSource
import date.DateFormatter
import x5.DeviceInfo.getDeviceName
import x5.DeviceInfo.getNetworkStatus
import app.inject.lazy.UpdateDialog
import app.link.ConfigPair
import gps.GpsLogSyncer
import app.insurance.ui.InsuranceStep1Fragment
import app.pair2.ItemPair
import jp.lanrador.spotstamprally.R
import json.JsonConverter
import app.database.DatabaseAccess as LanguageHolder
import app.ui.action.DialogDismissListener
import app.mapper8.IxriTraFactory
import app.mapper8.SpotTourMappers
import app.mapper6.ModelMappers
import app.service.ServicePair
import app.mapping.sources.MapperSources
import spot.SpotCallbacks
import app.spot.SpotComparator
import status.StatusHolder
import app.tour.mapping.TourDetailMappers
import types.listTypeOf
import ui.SortDialog as SortSelectionHandler
import ixritra.mapping.CartUseCases
import ixritra.mapping.OrderUseCases
import ixritra.mapping.TourUseCases

/**
 * Runs one of several small callbacks against [target], picked by [caseIndex].
 * Lists whose element type only the receiving mapper knows are passed through unchecked.
 */
class FunctionDispatcher(val target: Any, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The casts to List<Nothing> and other generic lists are not checked at runtime. A list with
     * the wrong element type passes through here and fails later, inside the mapper that reads its
     * elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only indexes 0 to 28 have their own branch. Every other value, negative ones included,
        // falls through to the GPS sync branch at the end, so adding a case means picking an index
        // that callers don't already rely on for that fallback.
        return when (caseIndex) {

            // Hands the whole list to the source's own mapping method and returns whatever it
            // produces.
            0 -> {
                (target as SearchResultSourceImpl).mapResults(p1 as List<Nothing>)
            }
            1 -> {
                (target as WifiConfigSourceImpl).mapWifiConfig(p1 as List<Nothing>)
            }

            // Converts a status response through the holder's mapper; the local is named
            // searchResult but holds the status response.
            2 -> {
                val searchResult = p1 as BaseStatusResponse
                (target as StatusHolder).mapper.toBaseStatusData(searchResult)
            }

            3 -> {
                // A null list gives an empty list instead of throwing. Otherwise each element goes
                // through notificationMapper in order, one output per input.
                val original = p1 as List<Nothing>?
                original?.map((target as ModelMappers).notificationMapper) ?: emptyList<Any?>()
            }

            4 -> {
                // Merges send state from p1 into the target geofences, matched by geofenceId.
                // Entries are changed in place, and the returned list holds the same objects.
                val cached = p1 as List<GeofenceData>

                (target as List<GeofenceData>).map { current ->
                    val updated = cached.find { it.geofenceId == current.geofenceId }
                    // find takes the first cached entry with a matching id, so later duplicates in
                    // p1 are ignored. A geofence with no match keeps its own values. For example,
                    // a current id 7 with sent=false, and a cached id 7 with sent=true, ends up
                    // with sent=true.
                    updated?.let {
                        current.sent = it.sent
                        current.pushed = it.pushed
                        current.lastSentDt = it.lastSentDt
                    }
                    // The object is returned whether or not it matched, so the output is as long
                    // as the target list and in the same order.
                    return@map current
                }
            }

            5 -> {

                // Copies each cached language into a LanguageData field by field, keeping the list
                // order.
                val language = p1 as List<LanguageCache>
                (target as LanguageHolder).database.run {
                    language.map {
                        LanguageData(
                            langId = it.languageId,
                            langName = it.languageName,
                            langResource = it.languageResource,
                            updateDt = it.updateDt
                        )
                    }
                }

            }

            6 -> {
                val data = p1 as BaseAgreementResponse
                // The result code and nowDt pass through unchanged. Only the payload is converted,
                // and it must map to AgreementData or the cast throws.
                val mapper = (target as AgreementMapperHolder).agreementMapper
                return BaseAgreementData(
                    data.result,
                    mapper.dataMapper.invoke(data.data) as AgreementData,
                    data.nowDt
                )
            }

            7 -> {
                (target as NoticeMattersActivity).onDialogDismissed(p1 as DialogInterface)
                // Returns Unit explicitly, so the result does not depend on what onDialogDismissed
                // returns.
                Unit
            }

            8 -> {
                // Starts the PDF download first and then dismisses the dialog that triggered it.
                val dialog = p1 as DialogInterface
                (target as PDFViewerActivity).downloadPdf(true)
                dialog.dismiss()
            }

            9 -> {
                val data = p1 as ApiError
                val target = target as UpdateConfirmActivity
                // The info view is hidden on every error before any branch is chosen.
                target.binding.infoView.hide()
                // The right-hand side is evaluated only when `insuranceId` is non-empty, which
                // also means `model` is non-null there. A null `orderId` counts as empty.
                if ((data.body as BaseInsuranceOrderModel?)?.model?.insuranceId.isNullOrEmpty()
                    || (data.body as BaseInsuranceOrderModel?)?.model!!.orderId.isNullOrEmpty()
                ) {
                    // Inside the outer check, a missing insuranceId gives the generic server error
                    // alert. Otherwise, insuranceId is present but orderId is empty, and the
                    // update dialog is shown instead.
                    if ((data.body as BaseInsuranceOrderModel?)?.model?.insuranceId.isNullOrEmpty() || (data.body as BaseInsuranceOrderModel?)?.model?.insuranceId == "") {
                        // The message is looked up through the language manager, using the common
                        // section and the server error key from string resources.
                        val message = target.languageManager.getLocalizedString(
                            target.activity,
                            target.getString(R.string.json_common),
                            target.getString(R.string.common_server_error_message)
                        )
                        val defPositive =
                            target.getString(R.string.splash_dialog_connection_error_btn_ok)
                        val builder = AlertDialog.Builder(target)
                        builder.setTitle("")
                        builder.setMessage(message)
                        // A non-cancelable dialog can only be closed with its positive button,
                        // which is handled by the listener built with 23.
                        builder.setCancelable(false)
                        builder.setPositiveButton(defPositive, DialogDismissListener(23))
                        builder.show()
                    } else {
                        // The dialog's button clicks are routed back to this activity through
                        // ActivityCallbacks with index 14.
                        val modal = UpdateDialog()
                        modal.buttonClickListener = ActivityCallbacks(target, 14)
                        modal.show(target.supportFragmentManager, "Update_Dialog")
                    }
                }
                // The refresh broadcast is sent after either branch, and also when neither dialog
                // was shown. It goes through LocalBroadcastManager, so only receivers registered
                // in this process get it.
                val notifyIntent =
                    Intent("jp.lanrador.spotstamprallyREFRESH_WEB_VIEW")
                LocalBroadcastManager.getInstance(target).sendBroadcast(notifyIntent)
                Unit
            }
            10 -> {
                val apiError = p1 as ApiError
                // True only when the model has a state that trims to blank. If the body, model or
                // state is null, the nullable equals gives false, and the else branch fills the
                // fields.
                val result =
                    (apiError.body as BaseAddressModel?)?.model?.state?.trim().equals("")

                (target as UpdateInfoActivity).apply {
                    // A blank state is treated as a failed postal code lookup. The error goes on
                    // inputL, and the other address inputs lose any earlier errors.
                    if (result) {
                        isZipSearching = true
                        binding.apply {
                            inputL.apply {
                                clearError()
                                showError(
                                    languageManager.getLocalizedString(
                                        (target as UpdateInfoActivity).activity,
                                        getString(R.string.json_about_payment),
                                        getString(R.string.key_postal_code_error)
                                    )
                                )
                            }
                            inputB.clearError()
                            inputM.clearError()
                            inputH.clearError()
                        }
                    } else {
                        // A lookup with data fills the inputs. state goes into inputM, and city,
                        // address1 and address2 are joined with no separator into inputB. For
                        // example, city A, address1 B and a null address2 give AB.
                        isZipSearching = false
                        binding.apply {
                            inputM.setText((apiError.body as BaseAddressModel?)?.model?.state ?: "")
                            inputB.setText(
                                buildString {
                                    append((apiError.body as BaseAddressModel?)?.model?.city ?: "")
                                    append((apiError.body as BaseAddressModel?)?.model?.address1 ?: "")
                                    append((apiError.body as BaseAddressModel?)?.model?.address2 ?: "")
                                }
                            )
                            // The nullable equals gives false for null, so a null address2 still
                            // reaches setText and writes an empty value into inputH.
                            if (!(apiError.body as BaseAddressModel?)?.model?.address2.equals("", true)) {
                                binding.inputH.setText((apiError.body as BaseAddressModel?)?.model?.address2 ?: "")
                            }
                        }
                    }
                }
                Unit
            }

            11 -> {
                // Opens a store details page for a fixed package. setPackage limits the intent to
                // the store app, so resolution fails if that app is absent.
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data =
                    Uri.parse("market://details?id=com.google.android.apps.healthdata")
                marketIntent.setPackage("com.android.vending")
                (target as Activity).startActivityForResult(marketIntent, 280)

            }

            // Same shape as the agreement case: result and nowDt are kept, and the payload is
            // mapped and must be CouponData.
            12 -> {
                val data = p1 as BaseCouponResponse
                val mapper = (target as CouponDataSource).couponMapper
                return BaseCouponData(
                    data.result,
                    mapper.dataMapper.invoke(data.data) as CouponData,
                    data.nowDt
                )
            }

            // Runs the receiver's callback before dismissing the dialog, so the callback still
            // sees the dialog as open.
            13 -> {
                val dialog = p1 as DialogInterface
                (target as NearbyReceiver).callback.invoke()
                dialog.dismiss()
            }

            14 -> {
                // Same order as the previous case, using the storage receiver's callback.
                val dialog = p1 as DialogInterface
                (target as StorageReceiver).callback.invoke()
                dialog.dismiss()
            }

            15 -> {

                // The handler's callback is nullable. When it is unset, the selection is dropped
                // silently and Unit is still returned.
                val selected = p1 as Sort
                (target as SortSelectionHandler).callback?.invoke(selected)
                Unit
            }

            // The target is itself a zero-argument function, and p1 is ignored.
            16 -> {
                return (target as () -> Any?).invoke()
            }

            17 -> {
                // Each element goes through the secondary service's converter, one output per
                // input, in order.
                val data = p1 as List<*>
                return (target as ServicePair).secondaryService.converter.run { data.map { this(it) } }
            }

            18 -> {
                // Missing name parts become empty text, not the word null.
                val p = p1 as InsuranceSubscriber
                val target = target as PeopleView
                target.binding.labelName.text = p.user_kn1.orEmpty()
                target.binding.labelAddress.text = p.user_kn2.orEmpty()
                // The subscriber is stored before validateInputs runs, so validation sees the
                // newly chosen person.
                target.insuranceSubscriber = p
                target.validateInputs()
                Unit
            }
            // Mirrors the postal code handling for the update screen but on the insurance
            // fragment's inputs. A blank state flags inputBuilding2, and otherwise state, the
            // joined address and address2 go into inputExtra, inputPhone and inputOccupation.
            19 -> {
                val result =
                    ((p1 as ApiError).body as BaseAddressModel?)?.model?.state?.trim().equals("")

                (target as InsuranceStep1Fragment).apply {
                    // Null body, model or state again counts as not blank and leads to the filling
                    // branch.
                    if (result) {
                        isPostalCodeSearching = true
                        binding.apply {
                            binding.inputBuilding2.apply {
                                clearError()
                                showError(
                                    languageManager.getLocalizedString(
                                        (target as InsuranceStep1Fragment).requireContext(),
                                        getString(R.string.json_about_payment),
                                        getString(R.string.key_postal_code_error)
                                    )
                                )
                            }
                            binding.inputPhone.clearError()
                            binding.inputExtra.clearError()
                            binding.inputOccupation.clearError()
                        }
                    } else {
                        isPostalCodeSearching = false
                        binding.apply {
                            binding.inputExtra.setText(((p1 as ApiError).body as BaseAddressModel?)?.model?.state ?: "")
                            binding.inputPhone.setText(
                                buildString {
                                    append(((p1 as ApiError).body as BaseAddressModel?)?.model?.city ?: "")
                                    append(((p1 as ApiError).body as BaseAddressModel?)?.model?.address1 ?: "")
                                    append(((p1 as ApiError).body as BaseAddressModel?)?.model?.address2 ?: "")
                                }
                            )
                            // The check is case-insensitive. A null address2 passes it and clears
                            // inputOccupation.
                            if (!((p1 as ApiError).body as BaseAddressModel?)?.model?.address2.equals("", true)) {
                                binding.inputOccupation.setText(((p1 as ApiError).body as BaseAddressModel?)?.model?.address2 ?: "")
                            }
                        }
                    }
                }
                Unit
            }

            20 -> {
                // Null-safe list mapping: a null input gives an empty list.
                val data = p1 as List<Nothing>?
                return data?.map((target as IxriTraFactory).mapper) ?: emptyList<Any?>()
            }

            21 -> {
                // Same null handling, using the title mapper.
                val data = p1 as List<Nothing>?
                return data?.map((target as SpotTourMappers).titleMapper) ?: emptyList<Any?>()
            }

            22 -> {
                // Each tour entity goes through tourMapFunction in order.
                val data = p1 as List<AllTourEntity>
                return (target as TourUseCases).tourMappers.tourMapFunction.run { data.map { this(it) } }
            }

            23 -> {
                // The whole list is passed in one call, so the use case decides how elements map.
                val data = p1 as List<Nothing>
                return (target as OrderUseCases).mapPrinting(data)
            }

            24 -> {
                // Each purchase record is copied field by field into an entity, with the order of
                // records kept.
                val data = p1 as List<PurchaseIxriTraData>
                return data.map {
                    (target as CartUseCases).run {
                        PurchaseIxriTraEntity(
                            orderID = it.orderID,
                            orderKey = it.orderKey,
                            country = it.country,
                            orderDateTime = it.orderDateTime,
                            lastName = it.lastName,
                            firstName = it.firstName,
                            lastNameKana = it.lastNameKana,
                            firstNameKana = it.firstNameKana,
                            shippingMethod = it.shippingMethod,
                            postalCode = it.postalCode,
                            name = it.name,
                            address = it.address,
                            phoneNumber = it.phoneNumber,
                            printType = it.printType,
                            printCount = it.printCount,
                            buildingName = it.buildingName,
                            houseNumber = it.houseNumber
                        )
                    }
                }
            }

            25 -> {
                // Each element goes through the secondary source's cellMapper, giving one result
                // per input.
                val data = p1 as List<*>
                return data.map {
                    (target as MapperSources).secondary.run {
                        cellMapper.invoke(
                            it
                        )
                    }
                }
            }

            26 -> {
                // A null list gives an empty list; otherwise each element goes through
                // tourListMapper.
                val data = p1 as List<Nothing>?
                return data?.map((target as TourDetailMappers).tourListMapper) ?: emptyList<Any?>()
            }
            27 -> {
                // Uses primaryMapper from the pair's second member on each element.
                val data = p1 as List<*>
                return (target as ItemPair).second.run { data.map { primaryMapper(it) } }
            }
            28 -> {
                // Only response.data is mapped. It must become GeofenceListData, and it is wrapped
                // without the response's other fields.
                val response = p1 as BaseGeofenceResponse
                return BaseGeofenceData(
                    (target as ConfigPair).second.geofenceMapper.invoke(response.data) as GeofenceListData
                )
            }
            else -> {

                // Builds a GPS log upload. The logs are capped, then deduplicated by position,
                // stamped into the send marker and turned into a request map with device details.
                val data = p1 as List<GpsLogEntity>
                (target as GpsLogSyncer).run {

                    // Only the first max_count logs are considered, 100 if the preference is
                    // unset. With 250 logs and no stored value, 150 are never looked at in this
                    // call.
                    val maxCount = prefs.getInt("max_count", 100)
                    val limitedData = data.take(maxCount)

                    // A stored value of zero, or none at all, marks the first send. In that case
                    // every capped log is eligible.
                    lastSent = prefs.getLong("LAST_SENT", 0L)

                    val filtered: List<GpsLogEntity>

                    if (lastSent == 0L) {
                        // On the first send, the marker is set to now whether or not any logs
                        // survive.
                        lastSent = System.currentTimeMillis()

                        // Keeps the first log seen at each latitude and longitude pair, by list
                        // order. Entries with the same coordinates but different times are
                        // dropped.
                        val seen = HashSet<Pair<Double?, Double?>>()

                        filtered = buildList {
                            for (item in limitedData) {
                                val key = Pair(item.latitude, item.longitude)
                                if (seen.add(key)) {
                                    add(item)
                                }
                            }
                        }
                    } else {
                        // Later sends keep only logs whose formatted access time lies between the
                        // formatted marker and now, bounds included. The comparison is on
                        // DateFormatter's strings, not on the raw millis.
                        val now = System.currentTimeMillis()
                        val lastFormatted = DateFormatter.formatMillis(lastSent)
                        val nowFormatted = DateFormatter.formatMillis(now)

                        // Keep only logs taken between the last send and now
                        val timeFiltered = buildList {
                            for (item in limitedData) {
                                val accessFormatted =
                                    DateFormatter.formatMillis(item.accessDate!!)
                                if (accessFormatted >= lastFormatted && accessFormatted <= nowFormatted) {
                                    add(item)
                                }
                            }
                        }.sortedWith(SpotComparator(15))

                        // Deduplication runs after sorting, so the comparator decides which log
                        // wins when two share a position.
                        val seen = HashSet<Pair<Double?, Double?>>()

                        filtered = buildList {
                            for (item in timeFiltered) {
                                val key = Pair(item.latitude, item.longitude)
                                if (seen.add(key)) {
                                    add(item)
                                }
                            }
                        }

                        // The marker moves to now only if something survived. An empty window
                        // leaves it where it was, so the same period is checked again next time.
                        if (filtered.isNotEmpty()) {
                            lastSent = now
                        }
                    }


                    val parametersMap = mutableMapOf<String, Any?>()
                    // Keeps the access dates of the surviving logs in the same order, for the
                    // subscribe callback below.
                    val linkAddressesMap = filtered.map { it.accessDate }
                    ixriTraFactory.ixriTraMapper.let { mapper ->
                        val subscriptionsMap = filtered.map { mapper(it) }

                        val userUuid = prefs.getString("user_uuid", "").toString()
                        val versionApp = context.getVersionName()
                        val sdk = prefs.getString("sdk_version", "").toString()
                        val deviceName = getDeviceName()
                        val osType = "2"
                        val apiVersion = Build.VERSION.SDK_INT.toString()
                        val netStatus = getNetworkStatus(context)
                        // Bluetooth is reported on only when the feature exists and the default
                        // adapter says it is enabled. Any exception, including a missing adapter,
                        // counts as off.
                        val checkBT = context.packageManager.hasSystemFeature(
                            PackageManager.FEATURE_BLUETOOTH
                        )
                        val isBlueToothIsEnable = if (checkBT) try {
                            BluetoothAdapter.getDefaultAdapter().isEnabled
                        } catch (e: Exception) {
                            false
                        } else {
                            false
                        }

                        val bluetoothOn = if (isBlueToothIsEnable) "1" else "0"

                        val lang = prefs.getString("selected_lang_id", "2").toString()
                        val userID = prefs.getString("user_id", "").toString()
                        // The keys below are the request's parameter names, and the device values
                        // were gathered just above.
                        parametersMap.put("uu_id", userUuid)
                        parametersMap.put("app_ver", versionApp)
                        parametersMap.put("sdk_ver", sdk)
                        parametersMap.put("d_nm", deviceName)
                        parametersMap.put("os_type", osType)
                        parametersMap.put("os_ver", apiVersion)
                        parametersMap.put("net_status", netStatus)
                        parametersMap.put("is_bluetooth", bluetoothOn)
                        parametersMap.put("lang", lang)
                        parametersMap.put("stamprally_user_id", userID)

                        // The mapped logs are sent as one JSON array under data. The Moshi adapter
                        // is built for a list of GpsLogService, so the mapper's output must be of
                        // that type.
                        parametersMap.put(
                            "data",
                            JsonConverter.moshi
                                .adapter<List<GpsLogService>>(listTypeOf(GpsLogService::class.java))
                                .toJson(subscriptionsMap),
                        )
                        // The hook gets the access dates and this syncer. It runs only when the
                        // returned observable is subscribed to, and that observable is the result
                        // of this case.
                        val onSubscribe = SpotCallbacks(linkAddressesMap, 8, this)
                        observableFactory.create(parametersMap)
                            .doOnSubscribe { onSubscribe(it) }
                    }

                }
            }
        }

    }
}
