/*
 * Shows a preview list of photo books for one stamprally, whose id, title and price come from the
 * launching intent. onCreate builds the dialog queue, receivers and adapter, then fires the status
 * and tour requests; the tour result stores tour and either asks the storage receiver for a
 * permission check, queues processing through the shared view model, or loads all photos directly.
 * Loading works as a two-step chain: onAllPhotosLoaded adds an ALL entry to ixriTraList and
 * requests printing photos, and onPrintingPhotosLoaded puts a PRINTING entry in front, fills the
 * adapter and clears the list. Companion functions take the activity as a parameter and change its
 * fields and views directly.
 */
package com.ixmero.spottour.ui.ixritra.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import locale.AppLocale
import app.databinding.IxriTraBindingBase
import app.dialog.DialogPriority
import ixritra.dialog.StampAcquiredDialog as FirstStampDialog
import app.dialog3.CameraDialog
import result.ApiResult
import app.logging2.DefaultApiError
import app.logging2.observeEvents
import app.logging2.observeInLifecycle
import app.mapper6.MapperRegistry
import app.ixritra.GetInsuranceLocalUseCase as MultiActionCallback
import app.ixritra.PrintingPhotoViewModel
import app.ixritra.IxriTraViewModel3
import app.ixritra.mapper.IxriTraMapper
import jh.IxriTraType as SpotTourType
import app.solreza.IxriTraPreviewAction
import app.solreza.IxriTraPreviewCallback
import app.solreza.IxriTraPreviewClickListener
import app.solreza.PrintingPhotoPageComparator
import app.receiver.ReceiverRegistrar
import app.tour.join.PermissionConstants
import adapters.IxritraTourAdapter as TouchSnapshot
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastHub
import dialog2.DialogContract
import dialog.queue.DialogManager
import json.JsonConverter
import json.types.JsonTypes
import listeners.hide
import listeners.loadImage
import listeners.show
import listeners.stopRefreshing
import navigation.ActivityNavigator
import permission.PermissionDialogListener
import com.ixmero.presentation.component.ixritra.model.all.AllTourSpotModel
import com.ixmero.presentation.component.ixritra.model.photobookstatus.BaseIxriTraStatusModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourPhotoModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.camera.CameraActivity
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isApplicableForPermission
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.ixritra.model.IxriTraCount
import com.ixmero.spottour.ui.ixritra.model.IxriTraStatus
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import com.ixmero.spottour.ui.tour.receiver.StorageReceiver
import jp.lanrador.spotstamprally.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements PermissionDialogListener so that confirming or dismissing the permission dialog sets
 * isAwaitingPermission, which later chooses the queue type (0 or 2).
 */
class IxriTraPreviewActivity : BaseActivity(), PermissionDialogListener {
    /**
     * Created on first access, which is setContentView in onCreate; LazyThreadSafetyMode.NONE
     * skips locking, so the binding must only be read from the main thread.
     */
    val binding: IxriTraBindingBase by lazy(LazyThreadSafetyMode.NONE) {
        IxriTraBindingBase.inflate(layoutInflater)
    }
    private val tourViewModel: TourViewModel by viewModel()
    private val ixriTraViewModel: IxriTraViewModel3 by viewModel()
    private val ixriTraPreviewViewModel: PrintingPhotoViewModel by viewModel()
    /**
     * Resolved with inject() rather than viewModel(), so it is not held in this activity's
     * ViewModelStore like the three above.
     */
    private val sharedIxriTraViewModel: SharedIxriTraViewModel by inject()

    private lateinit var tourMapper: MapperRegistry
    private lateinit var stampReceiver: StampReceiver
    private lateinit var storageReceiver: StorageReceiver
    private lateinit var adapter: TouchSnapshot
    private lateinit var mapper: IxriTraMapper
    /**
     * Set only by handleTourResult once a tour has been mapped; onPermissionDialogConfirmed and
     * onRequestPermissionsResult both read it.
     */
    lateinit var tour: TourType.Tour
    var dialogManager: DialogManager? = null
    /**
     * Falls back to 0.0 when the intent has no "ixritra_price" extra.
     */
    var ixritraPrice: Double = 0.0
    /**
     * Set to true when a processing request is queued, and reset to false at the end of
     * onPrintingPhotosLoaded.
     */
    var isProcessing = false
    var ixriTraStatus: IxriTraStatus? = null
    var currentDialog: DialogContract? = null

    /**
     * Keeps the first storage check broadcast to one per activity instance; a later tour result
     * that still lacks permissions only hides the loading indicator.
     */
    private var permissionRequested = false
    /**
     * True after the permission dialog is confirmed and false after it is dismissed; true selects
     * queue type 0, false selects type 2.
     */
    private var isAwaitingPermission = false
    var hasArPhotoFrame = false
    var spotData: SpotData? = null
    /**
     * Shared between the two photo callbacks: onAllPhotosLoaded appends the ALL entry,
     * onPrintingPhotosLoaded inserts the PRINTING entry at index 0, and the list is then cleared
     * so the next load starts empty.
     */
    private val ixriTraList = arrayListOf<SpotTour>()
    /**
     * Defaults to "" when the extra is missing; the photo callbacks call toInt() on it, so it must
     * hold a numeric id.
     */
    var stamprallyId: String = ""
    private var tourTitle: String = ""

    override fun onPermissionDialogDismissed() {
        isAwaitingPermission = false
    }

    override fun onPermissionDialogConfirmed() {
        isAwaitingPermission = true
        // A storage recheck is sent only when the "in_use" flag is set, a tour has loaded, and
        // that tour qualifies for the permission flow.
        val isInUse = appSharedPreferences.isFlagSet("in_use");
        if (isInUse && ::tour.isInitialized && tour.isApplicableForPermission()) {
            sendStorageCheckBroadcast(false)
        }
    }

    /** Asks the storage receiver ("check_storage") to check the storage permission; [first] marks this screen's first check. */
    fun sendStorageCheckBroadcast(first: Boolean) {
        // The broadcast stays inside the app process, and LocalBroadcastManager delivers it later
        // on the main thread, not before sendBroadcast returns.
        BroadcastHub.getInstance(applicationContext).sendBroadcast(Intent("check_storage").putExtra("first_storage_check", first))
    }

    override fun onBackPressed() {
        finish()
        // Called after finish() to turn off the exit transition animation.
        overridePendingTransition(0, 0)
    }

    /**
     * With an AR photo frame, both flag branches launch CameraActivity the same way. Without one,
     * a set "key_dialog_camera_code" flag opens the system still-image camera directly, and an
     * unset flag enqueues a CameraDialog at LOW priority.
     */
    fun openCamera() {
        if (appSharedPreferences.isFlagSet("key_dialog_camera_code")) {
            if (hasArPhotoFrame) {
                ActivityNavigator.launch(this@IxriTraPreviewActivity, CameraActivity::class.java, IxriTraPreviewCallback(this, 1))
            } else {
                Intent("android.media.action.STILL_IMAGE_CAMERA").let { intent ->
                    startActivity(intent)
                }
            }
        } else {
            if (hasArPhotoFrame) {
                ActivityNavigator.launch(this@IxriTraPreviewActivity, CameraActivity::class.java, IxriTraPreviewCallback(this, 1))
            } else {
                val cameraDialog = CameraDialog()
                cameraDialog.setOnPositiveClickListener(IxriTraPreviewCallback(this, 2))
                dialogManager?.enqueue(cameraDialog, "CameraDialog", DialogPriority.LOW)
            }
        }
    }

    /**
     * Has three outcomes. If the tour is not joined, the loader is hidden and the empty message
     * shown. If it is joined but suspended, all photos load without queueing. Otherwise a request
     * is queued, and its result comes back through ixriTraQueueLive to onIxriTraQueued.
     */
    fun queueIxriTra(stamprallyId: String, tour: TourType.Tour, type: Int) {
        if (tour.isJoining()) {
            if (!tour.isSuspending()) {
                isProcessing = true
                // params and body carry the same id and user id, but only params carries the type,
                // written as a decimal string, so type 4 becomes "4".
                val params = AppLocale.defaultParams().apply {
                    put("stamprally_id", stamprallyId)
                    put("type", "$type")
                    put("stamprally_user_id", AppLocale.getUserId())
                }
                val body = AppLocale.defaultParams().apply {
                    put("stamprally_id", stamprallyId)
                    put("stamprally_user_id", AppLocale.getUserId())
                }
                val stampUrl = getLocalizedMessage(R.string.json_ixritra, R.string.key_label_near)
                // The title comes from the activity's tour field, not from the tour argument, so
                // it always reflects the most recently loaded tour.
                sharedIxriTraViewModel.queueIxriTraProcess(
                    params,
                    body,
                    "${this.tour.title}",
                    stampUrl
                )
            } else ixriTraViewModel.getAllPhoto(this.stamprallyId)
        } else {
            binding.loadingProgress.hide()
            binding.footerText.show()
        }
    }

    /**
     * Null url or urlName become "". The photo count is read under a key ending in the stamprally
     * id, for example "number_of_spot_photo12" for id "12". When "stop_service_task" is set, the
     * dialog is skipped and the camera opens at once.
     */
    fun showFirstStampDialog(url: String?, urlName: String?, isCameraCode: Boolean) {
        if (!appSharedPreferences.isFlagSet("stop_service_task")) {
            val dialog = FirstStampDialog(url.orEmpty(), urlName.orEmpty(), isCameraCode)
            dialog.setNumberOfPhoto(appSharedPreferences.getInt("number_of_spot_photo$stamprallyId"))
            dialog.setPositiveClickListener(IxriTraPreviewAction(this, 1))
            dialogManager?.enqueue(dialog, "FirstStampAcquiredDialog", DialogPriority.LOW)
        } else {
            openCamera()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Missing extras fall back to "" and 0.0, not null.
        stamprallyId = intent.getStringExtra("stamprally_id").orEmpty()
        tourTitle = intent.getStringExtra("tour_title").orEmpty()
        ixritraPrice = intent.getDoubleExtra("ixritra_price", 0.0)

        // Started before both receivers are built, because each of them is given this manager to
        // enqueue its dialogs.
        dialogManager = DialogManager(this).apply { start() }
        stampReceiver = StampReceiver(this, dialogManager, appSharedPreferences)
        stampReceiver.setCallbacks(IxriTraPreviewCallback(this, 0))
        storageReceiver = StorageReceiver(
            this,
            permissionUtil,
            languageManager,
            dialogManager,
            IxriTraPreviewAction(this, 0)
        )

        tourMapper = MapperRegistry()
        mapper = IxriTraMapper()
        adapter = TouchSnapshot(languageManager, sizeManager)

        // The adapter already exists here because setupUI attaches it to the RecyclerView; setupUI
        // also fires the status and tour requests before setupViewModels attaches observers to
        // their results.
        setupUI()
        setupListeners()
        setupLifecycle()
        setupViewModels()
        setupReceivers()

        registerActivity(this)

        setPaddingBottom(R.id.main_content)
    }

    private fun setupUI() {
        binding.ixriTraToolbar.apply {
            setVisibilities(true, false, true)
            imageRight.loadImage(R.drawable.ic_cloud)
            textTitle.text = languageManager.translate(
                this@IxriTraPreviewActivity,
                getString(R.string.json_ixritra),
                getString(R.string.header_title)
            )
        }

        binding.footerText.text = languageManager.translate(
            this,
            getString(R.string.json_ixritra),
            getString(R.string.key_empty_message)
        )

        binding.photoRecycler.apply {
            layoutManager = LinearLayoutManager(this@IxriTraPreviewActivity)
            // Qualified with the activity because inside apply a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@IxriTraPreviewActivity.adapter
        }

        getIxriTraStatus()

        // The request is sent even when the id is "", with "gzip" fixed at "0"; the result arrives
        // on tourLive and goes to handleTourResult.
        stamprallyId.also {
            binding.loadingProgress.show()
            val param = AppLocale.defaultParams().apply {
                put("gzip", "0")
                put("stamprally_id", it)
            }
            tourViewModel.getTour(param, false, false)
        }
    }

    private fun setupListeners() {
        binding.ixriTraToolbar.apply {
            btnLeft.setOnClickListener(IxriTraPreviewClickListener(this@IxriTraPreviewActivity, 0))
            imageRight.setOnClickListener(IxriTraPreviewClickListener(this@IxriTraPreviewActivity, 1))
        }

        binding.layoutHeader.setOnClickListener(IxriTraPreviewClickListener(this, 2))
        // Item taps from the adapter go to a MultiActionCallback with action id 3.
        adapter.onItemClick = MultiActionCallback(this, 3)

        binding.refreshLayout.setOnRefreshListener {
            onRefreshRequested(this)
        }
    }

    /**
     * Each receiver is wrapped in a ReceiverRegistrar and added to lifecycleObservers, so onCreate
     * does not register them directly.
     */
    private fun setupLifecycle() {
        listOf(
            ReceiverRegistrar(this, stampReceiver),
            ReceiverRegistrar(this, storageReceiver),
        ).forEach { lifecycleObservers.add(it) }
    }

    private fun setupViewModels() {
        observeInLifecycle(tourViewModel.tourLive, this) { handleTourResult(this, it) }

        // Generic type arguments are erased at run time, so these casts check only that the
        // payload is an ApiResult; the String cast on the queue event is checked in full.
        observeEvents(ixriTraPreviewViewModel.ixriTraStatusLive, this) { updateIxriTraStatus(this, it as ApiResult<BaseIxriTraStatusModel>) }
        observeEvents(sharedIxriTraViewModel.ixriTraQueueLive, this) { onIxriTraQueued(this, it as String) }
        observeEvents(ixriTraViewModel.getAllPhotoLive, this) { onAllPhotosLoaded(this, it as ApiResult<AllTourSpotModel>) }
        observeEvents(ixriTraPreviewViewModel.getPrintingPhotoLive, this) { onPrintingPhotosLoaded(this, it as ApiResult<PrintingTourPhotoModel>) }
    }

    private fun setupReceivers() {
        try {
            // Any exception during registration is caught and ignored; onDestroy unregisters the
            // same receiver in the same way.
            val intentFilter = IntentFilter("jp.lanrador.spotstamprallyREFRESH_PHOTO_BOOK_PREVIEW")
            BroadcastHub.getInstance(this).registerReceiver(refreshIxriTra, intentFilter)
        } catch (_: Exception) {
        }
    }

    /**
     * As a property initializer it runs at construction, before onCreate, so it is already set
     * when setupReceivers registers it even though it is declared below that function.
     */
    private val refreshIxriTra = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onRefreshBroadcastReceived(this@IxriTraPreviewActivity)
        }
    }

    override fun onDestroy() {
        try {
            BroadcastHub.getInstance(this).unregisterReceiver(refreshIxriTra)
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    /**
     * The result is delivered on ixriTraStatusLive and handled by updateIxriTraStatus.
     */
    private fun getIxriTraStatus() {
        ixriTraPreviewViewModel.getIxriTraStatus(
            AppLocale.defaultParams().apply { put("stamprally_id", stamprallyId) }
        )
    }

    override fun onPause() {
        super.onPause()
        // An exception from dismissing the tracked dialog is ignored, so onPause always completes.
        currentDialog?.let { dialog ->
            try {
                dialog.dismiss()
            } catch (_: Exception) {
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled, and only the first grant result is checked. An empty
        // result array counts as a denial, because firstOrNull() returns null.
        if (requestCode == 1) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                binding.loadingProgress.show()
                // Uses the same type choice as handleTourResult: 0 after the permission dialog was
                // confirmed, otherwise 2.
                if (isAwaitingPermission) {
                    queueIxriTra(this.stamprallyId, this.tour, 0)
                } else {
                    queueIxriTra(this.stamprallyId, this.tour, 2)
                }
            } else {
                // On denial, photos load without queueing and a non-first storage check is sent
                // again.
                ixriTraViewModel.getAllPhoto(this.stamprallyId)
                sendStorageCheckBroadcast(false)
            }
        }
    }

    companion object {
        /**
         * This value differs from the code 1 that onRequestPermissionsResult handles.
         */
        const val initialRequestCode = 0

        @JvmStatic
        fun updateIxriTraStatus(
            activity: IxriTraPreviewActivity,
            result: ApiResult<BaseIxriTraStatusModel>,
        ) {
            // A result that does not match DefaultApiError hides the notice header. A null body
            // returns without changing the header.
            if (result !is DefaultApiError) {
                return activity.binding.layoutHeader.hide()
            }

            val status = result.body as BaseIxriTraStatusModel? ?: return
            // A null status, a null notice or an empty notice all count as no notice, so for
            // example notice "" hides the header.
            val hasNotice = !status.ixritraStatus?.notice.isNullOrEmpty()

            when (hasNotice) {
                true -> {
                    // The mapped status is stored on the activity only when a notice exists;
                    // otherwise the previous value is kept.
                    activity.ixriTraStatus = status.ixritraStatus
                        ?.let { activity.mapper.allSpotMapper.invoke(it) }

                    activity.binding.layoutHeader.show()
                    activity.binding.messageText.text = status.ixritraStatus?.notice.orEmpty()
                }
                false -> {
                    activity.binding.layoutHeader.hide()
                    activity.binding.layoutHeader.hide()
                }
            }
        }

        /**
         * Requests all photos again without showing the loading indicator.
         */
        @JvmStatic
        fun reloadAllPhotos(activity: IxriTraPreviewActivity) {
            activity.ixriTraViewModel.getAllPhoto(activity.stamprallyId)
        }

        /** The refresh listener's static form (SwipeRefreshLayout pull). */
        @JvmStatic
        fun refresh(activity: IxriTraPreviewActivity) = onRefreshRequested(activity)

        @JvmStatic
        fun onRefreshRequested(activity: IxriTraPreviewActivity) {
            if (!activity::tour.isInitialized) {
                activity.binding.refreshLayout.stopRefreshing()
                return
            }
            activity.binding.loadingProgress.show()
            // Refresh always queues with type 4; it does nothing until the tour has loaded.
            activity.queueIxriTra(activity.stamprallyId, activity.tour, 4)
            // The pull spinner stops right after queueing, while loadingProgress stays visible
            // until a photo callback hides it.
            activity.binding.refreshLayout.stopRefreshing()
        }

        //tour was loaded
        @JvmStatic
        fun handleTourResult(activity: IxriTraPreviewActivity,
            result: ApiResult<BaseTourModel>,
        ) {
            // A null body or an empty tour list hides the loading indicator, shows the empty
            // message and returns before tour is set.
            val model = (result.body as BaseTourModel?)?.let {
                activity.tourMapper.toTourList(it.data.orEmpty()).firstOrNull() as TourType.Tour?
            } ?: run {
                activity.binding.loadingProgress.hide()
                activity.binding.footerText.show()
                return
            }
            // From this point on, the guarded reads of tour elsewhere succeed.
            activity.tour = model

            // The permission flow applies only when "in_use" is set and the tour qualifies; any
            // other case loads all photos directly.
            if (activity.appSharedPreferences.isFlagSet("in_use") && activity.tour.isApplicableForPermission()) {
                if (!activity.permissionUtil.hasPermissions(PermissionConstants.REQUIRED_PERMISSIONS)) {
                    if (activity.permissionRequested) return activity.binding.loadingProgress.hide()
                    activity.permissionRequested = true
                    // The first check is marked with true; every later check from this screen
                    // sends false.
                    activity.sendStorageCheckBroadcast(true)
                } else {
                    if (activity.isAwaitingPermission) {
                        activity.queueIxriTra(activity.stamprallyId, activity.tour, type = 0)
                    } else {
                        activity.queueIxriTra(
                            activity.stamprallyId,
                            activity.tour,
                            type = 2
                        )
                    }
                }
            } else {
                activity.ixriTraViewModel.getAllPhoto(activity.stamprallyId)
            }

            // The flag defaults to true, so a missing key counts as a first click.
            val isFirstTimeClick = activity.appSharedPreferences
                .getBoolean("key_first_click_camera_button_code", true)

            if (activity.tour.isJoining() && isFirstTimeClick) {
                // The flag is cleared before the dialog is shown, so later tour results, including
                // those from a refresh, do not show it again.
                activity.appSharedPreferences
                    .putBoolean("key_first_click_camera_button_code", false)
                // Only the presence of "ar_photo_frame" turns on the AR frame path; the link,
                // image and max values are read from it and its two companion extras.
                if (activity.intent.hasExtra("ar_photo_frame")) {
                    activity.hasArPhotoFrame = true
                    val clickLink = activity.intent.getStringExtra("ar_photo_frame").orEmpty()
                    val clickImage = activity.intent.getStringExtra("ar_photo_frame_cp").orEmpty()
                    activity.showFirstStampDialog(
                        clickLink,
                        clickImage,
                        activity.intent.getBooleanExtra("ar_photo_frame_max", false)
                    )
                } else {
                    activity.showFirstStampDialog("", "", false)
                }
            }
        }

        /**
         * The message text is not used; a finished queue always reloads all photos and sets
         * "cache_generated" to true.
         */
        @JvmStatic
        fun onIxriTraQueued(activity: IxriTraPreviewActivity, message: String) {
            activity.ixriTraViewModel.getAllPhoto(activity.stamprallyId)
            activity.appSharedPreferences.putBoolean("cache_generated", true)
        }

        @JvmStatic
        fun onPrintingPhotosLoaded(activity: IxriTraPreviewActivity,
            result: ApiResult<PrintingTourPhotoModel>,
        ) {
            // Success is tested as a DefaultApiError match, the same test used in
            // onAllPhotosLoaded and updateIxriTraStatus.
            if (result is DefaultApiError) {
                // The mapper output is cast to a list of PrintingPhoto and sorted with
                // PrintingPhotoPageComparator built with 2; a null body maps an empty list.
                val printingPhotos = (activity.mapper.modelMapper
                    .invoke((result.body as PrintingTourPhotoModel?)?.photos.orEmpty()) as List<PrintingPhoto>)
                    .sortedWith(PrintingPhotoPageComparator(2))

                // Inserted at index 0 so that the PRINTING entry comes before the ALL entry added
                // earlier; toInt() throws NumberFormatException if stamprallyId is not numeric.
                activity.ixriTraList.run {
                    add(
                        0,
                        SpotTour(
                            stamprallyId = activity.stamprallyId.toInt(),
                            title = activity.tourTitle,
                            printingPhotos = printingPhotos,
                            type = SpotTourType.PRINTING
                        )
                    )
                }
            }

            activity.binding.loadingProgress.hide()
            // The adapter is replaced only when at least two entries are present. distinctBy keeps
            // the first entry of each type, so [PRINTING, ALL, ALL] becomes [PRINTING, ALL].
            if (activity.ixriTraList.size >= 2) {
                val distinctPhotoBooks = activity.ixriTraList.distinctBy(SpotTour::type)
                activity.adapter.run {
                    items.run {
                        clear()
                        addAll(distinctPhotoBooks)
                    }

                    notifyDataSetChanged()
                }
            }
            // The empty message appears only when the adapter holds nothing, so a failed load
            // keeps the items already shown.
            if (activity.adapter.items.size == 0) {
                activity.binding.footerText.show()
            }
            activity.isProcessing = false
            // Clearing here means the next all-photos result starts a new ALL plus PRINTING pair.
            activity.ixriTraList.clear()
        }

        @JvmStatic
        fun onAllPhotosLoaded(activity: IxriTraPreviewActivity, result: ApiResult<AllTourSpotModel>,
        ) {
            if (result is DefaultApiError) {
                val model = result.body as AllTourSpotModel?
                val spotPhotos = model?.spot?.flatMap { it.spotPhoto.orEmpty() }
                // Needs at least one photo across all spots; otherwise the adapter is emptied and
                // the empty message shown.
                if (model != null && !spotPhotos.isNullOrEmpty()) {
                    activity.ixriTraList.add(
                        SpotTour(
                            stamprallyId = activity.stamprallyId.toInt(),
                            title = activity.tourTitle,
                            allSpots = activity.mapper.allSpotListFunction.invoke(model.spot),
                            type = SpotTourType.ALL
                        )
                    )

                    // Continues the chain: the result goes to onPrintingPhotosLoaded, which hides
                    // the loading indicator, so this branch leaves it visible.
                    activity.ixriTraPreviewViewModel.getPrintingPhoto(activity.stamprallyId)

                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: Network? = connectivityManager.activeNetwork
                    if (activeNetwork != null) {
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        // Photo counts are only reported over a validated Wi-Fi or cellular connection
                        if (networkCapabilities != null &&
                            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                        ) {
                            // One count per spot, with the size written as text: 3 photos give num
                            // "3", and a null photo list gives "null".
                            val spotPhotoCountList: MutableList<IxriTraCount?> = ArrayList()
                            val allSpots = model.spot
                            if (allSpots != null) {
                                for (data in allSpots) {
                                    spotPhotoCountList.add(
                                        IxriTraCount(
                                            spotKey = data.spotKey,
                                            num = "${data.spotPhoto?.size}",
                                        )
                                    )
                                }
                            }
                            // The counts are serialized with Moshi as a JSON list under
                            // "spot_data", next to the stamprally id.
                            val param = AppLocale.defaultParams().apply {
                                put("stamprally_id", activity.stamprallyId)
                                val listType = JsonTypes.listTypeOf(IxriTraCount::class.java)
                                put(
                                    "spot_data",
                                    JsonConverter.moshi
                                        .adapter<List<IxriTraCount?>>(listType, emptySet(), null)
                                        .toJson(spotPhotoCountList)
                                )
                            }

                            activity.ixriTraViewModel.sendIxriTraImageCount(param)
                        }
                    }
                    // Returning here skips the loader-hiding code below, leaving that to the
                    // printing callback.
                    activity.binding.footerText.hide()
                    return
                }

                activity.binding.loadingProgress.hide()
                activity.adapter.run {
                    items.clear()
                    notifyDataSetChanged()
                }

                activity.binding.footerText.show()
                return
            }

            // A result that does not match DefaultApiError only hides the loader; the existing
            // list stays, and the empty message appears only if the adapter is empty.
            activity.binding.loadingProgress.hide()
            if (activity.adapter.items.size == 0) {
                activity.binding.footerText.show()
            }
        }

        @JvmStatic
        fun getBindingFrom(activity: IxriTraPreviewActivity): IxriTraBindingBase {
            return activity.binding
        }

        @JvmStatic
        fun onRefreshBroadcastReceived(activity: IxriTraPreviewActivity) {
            activity.ixriTraViewModel.getAllPhoto(activity.stamprallyId)
            activity.binding.loadingProgress.show()
        }
    }
}
