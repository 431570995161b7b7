/*
 * Shows a tour's photo book as a page-curl view, opens single pages for editing, and runs buying,
 * generating and uploading a printed copy. onCreate reads the tours and options from the intent,
 * asks for the tour, and builds the helpers in initializers before it wires the listeners and
 * observers. onStart builds the left and right page lists once and hands them to the page provider
 * and the curl view. Page position is kept in the activity's IxriTraViewModel: it is written on
 * pause and on save and read back in initializers, so recreate() and reload restarts return to the
 * same page. Edits (request 1001) reload the printing photos, and a successful reload finishes
 * this activity and starts it again on its rewritten intent. Purchases (request 1002) go through
 * the status request to savePurchase, and the companion's static forms post results into the same
 * live data the observers watch.
 */
package com.ixmero.spottour.ui.ixritra.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.manager.SizeManager
import dialog.queue.DialogManager
import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel
import app.ixritra.IxriTraViewModel3
import app.ixritra.PrintingPhotoViewModel
import com.ixmero.domain.component.ixritra.entity.purchase.PrintingIxriTraEntity
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourPhotoModel
import com.ixmero.presentation.component.ixritra.model.photobookstatus.UploadZipResponse
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import com.ixmero.spottour.ui.home.model.tour.purchased
import com.ixmero.spottour.ui.ixritra.model.AllSpotPhoto
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import com.ixmero.spottour.ui.ixritra.views.PrintingLayout
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import com.bumptech.glide.Glide
import app.databinding.CurlPageBinding
import app.logging2.SuccessState
import androidx.lifecycle.MutableLiveData
import app.logging2.ValueBox
import app.logging2.ApiError
import app.logging2.observeResult
import app.logging2.observeValue
import app.solreza.IxriTraDetailCallback
import app.solreza.IxriTraGeneratingListener
import app.solreza.IxriTraGeneratingListener2
import listeners.applySpotTourDrawable
import listeners.gone
import listeners.visible
import ixritra.dialog.IxriTraProgressDialog
import ixritra.dialog.PhotoRequiredInfoDialog
import jh.IxriTraType
import com.ixmero.presentation.component.ixritra.model.photo.PhotoState
import ixritra.PageType as PrintingPhotoType
import locale.AppLocale
import jp.lanrador.spotstamprally.R
import app.ixritra.mapper.IxriTraMapper
import app.core.PrintingLayoutCoroutine
import app.solreza.GeneratePrintingPhotoCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialogs.ConnectionErrorDialogFragment
import app.printing.PrintingUtils.Companion.formatDateRange as startPrintingPhotoDateChecking
import org.koin.androidx.viewmodel.ext.android.viewModel
import pi.ImagePageProvider
import app.mapper6.MapperRegistry
import tl.createCommonDialog
import extensions.setOnSafeClickListener
import navigation.ActivityNavigator.launchForResult
import app.tour.join.DateFormatter
import app.receiver.ReceiverRegistrar
import java.io.File

class IxriTraDetailActivity : BaseActivity() {

    /**
     * Built on first access without locking, which is setContentView in onCreate; touch it only
     * from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CurlPageBinding.inflate(layoutInflater) }

    /**
     * Koin view model scoped to this activity, so it outlives recreate(); it carries the page
     * state (currentIxriTraState), the bitmap path lists and lastBitmapIndex across instances.
     */
    private val mViewModel: IxriTraViewModel by viewModel()

    private val ixriTraViewModel: IxriTraViewModel3 by viewModel()

    private val ixriTraSyncViewModel: IxriTraSyncViewModel by viewModel()

    private val ixriTraPreviewViewModel: PrintingPhotoViewModel by viewModel()

    private val tourViewModel: TourViewModel by viewModel()

    /**
     * Assigned in initializers, which onCreate runs before the lifecycle registrars that take it.
     */
    lateinit var receiver: StampReceiver

    /**
     * Assigned in initializers; the tour, printing-photo and purchase observers and savePurchase
     * all use it, so it must exist before observeResults runs.
     */
    lateinit var mapper: IxriTraMapper

    /**
     * Created in initializers; onStart's first run fills its page lists, bitmap paths, cover and
     * size before the curl view gets it.
     */
    lateinit var mImagePageProvider: ImagePageProvider

    /**
     * Set in initializers; the tourMapper getter creates one on demand if it is still null.
     */
    private var mapperRegistry: MapperRegistry? = null

    /** The tour mapper (IxriTraDetailResultHandler: the loaded tour); the registry onCreate builds. */
    val tourMapper: MapperRegistry
        get() = mapperRegistry ?: MapperRegistry().also { mapperRegistry = it }

    /** The tour's limited option is purchased or sponsored: an empty page may be opened as the course page. */
    var pendingFlag = false

    /**
     * Attached to its listener in initializers and handed to the stamp receiver.
     */
    private var stampHandler: DialogManager? = null

    /**
     * The tour from spotTours whose type ordinal equals photo_type; null when none matches, and
     * then onStart only hides the loading view and builds no book.
     */
    var spotTour: SpotTour? = null
    /**
     * Required intent extra; onCreate casts it directly, so a missing extra throws there.
     */
    private var spotTours = ArrayList<SpotTour>()

    /**
     * Set from the purchase result; once the status request succeeds, its value is passed to
     * savePurchase as that method's totalPrice, which ends the order key and decides whether the
     * entity is saved.
     */
    var orderId: String? = null
    /**
     * The purchase result's order date, parsed by savePurchase for the order key's date part.
     */
    private var orderDate: String = ""
    /**
     * Overwritten in onCreate from the current configuration; onStart sizes the curl view from it.
     */
    private var orientation: Int = 1
    /**
     * The upload's zip path, stored by uploadZip before the upload starts.
     */
    var filePath: String = ""
    /**
     * Makes onStart build the pages only once per instance; a return from another screen would
     * otherwise add every photo to the lists again.
     */
    private var isFirstStart = true

    /**
     * The purchase result's book; its presence chooses savePurchase's branch, and its orderKey
     * later clears the saved entity after a successful upload.
     */
    private var purchaseBook: PurchaseIxriTra? = null

    /**
     * Shown by uploadZip, advanced by the upload status observer and dismissed when the upload
     * response arrives.
     */
    @JvmField var progressDialog: IxriTraProgressDialog? = null

    /** Failed page generations in a row; at 2 the error dialog offers a reset instead of a retry. */
    @JvmField
    var spareIndex = 0

    /**
     * IxriTraType ordinal from the intent; it picks spotTour, and only PRINTING shows the two
     * right toolbar icons.
     */
    private var photoType = 0

    /**
     * Restored in initializers from the view model's saved bundle and applied to the curl view in
     * onStart.
     */
    var currentPageIndex: Int = 0
    private var onMouseMove = false
    private var firstPage = true
    private var lastPage = false
    /**
     * Every photo in page order, cover first for printing books; filled once in onStart and also
     * given to the page provider.
     */
    private val allPhotos = arrayListOf<AllSpotPhoto>()
    /**
     * Front and back image paths seeded in onStart; they are handed to the view model only when
     * the view model has none yet.
     */
    private val frontBitmaps = arrayListOf<String>()
    private val backBitmaps = arrayListOf<String>()
    /**
     * Persisted under "portrait_locked" in the app preferences and read back in initializers.
     */
    private var portraitLocked = false
    fun isPortraitLocked(): Boolean = portraitLocked

    private var requiredInfoDialog: PhotoRequiredInfoDialog? = null

    /**
     * Page index to return to after a restart; -1 means none. It comes from the photo_index extra
     * or from the curl view after an edit, and restoreCurrentPage consumes it.
     */
    var current: Int = -1
    /**
     * Null until tourLive delivers the tour; uploadZip needs it loaded, and the note stays hidden
     * while it is null.
     */
    var tour: TourType.Tour? = null
    /**
     * Must be numeric when the printing photos reload, because the observer converts it with
     * toInt().
     */
    @JvmField var stampRallyId: String = ""
    private var ixritraPrice: Double = 0.0
    /**
     * Passed unchanged into PrintingLayout and the saved printing entity; empty unless set from
     * outside.
     */
    var layoutTitle: String = ""
    var layoutSubtitle: String = ""

    /**
     * True after the page editor reports an edit; the reload observer then carries current into
     * the restarted screen and clears both.
     */
    var hasEdited = false
    /**
     * Set once an edit triggered a reload; it is passed on through restarts and makes
     * onBackPressed send the refresh intent.
     */
    var neededUpdate = false

    /**
     * Dismissed in onDestroy if it is still showing.
     */
    var activeDialog: AlertDialog? = null

    /**
     * Returns a new SizeManager on each call.
     */
    override fun getSizeManager(): SizeManager {
        return SizeManager(this@IxriTraDetailActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Loading stays up until restoreCurrentPage runs, or until onStart finds no spotTour.
        binding.infoView.showLoading(true)
        spotTours =
            intent.getParcelableArrayListExtra<SpotTour>("spot_tours") as ArrayList<SpotTour>
        photoType = intent.getIntExtra("photo_type", 0)
        stampRallyId = intent.getStringExtra("stamprally_id") ?: ""
        ixritraPrice = intent.getDoubleExtra("ixritra_price", 0.0)
        // -1 means no page to restore.
        current = intent.getIntExtra("photo_index", -1)
        neededUpdate = intent.getBooleanExtra("need_update", false)
        val params = AppLocale.createBaseParams()
        // The tour request; its result arrives through tourLive, where observeResults maps it into
        // tour.
        params["gzip"] = "0"
        params["stamprally_id"] = stampRallyId
        params["stamprally_user_id"] = AppLocale.getUserId()
        tourViewModel.getTour(params, false, false)

        // For example photo_type 1 picks the first tour whose type ordinal is 1; the result is
        // null if no tour has it.
        spotTour = spotTours.firstOrNull { it.type.ordinal == photoType }

        // Must run here: the mapper, receiver, page provider and restored page state are used by
        // everything below and by onStart.
        initializers()

        val toolBarTitle: String = if (isAllIxriTra()) {
            languageManager.localize(this, getString(R.string.json_digital_ixritra),
                getString(R.string.header_title))
        } else {
            languageManager.localize(this, getString(R.string.json_ixritra),
                getString(R.string.key_view_header_title_2))
        }

        with(binding.toolbar) {
            // The last two flags are true only for PRINTING books, which show the edit and update
            // icons styled below.
            setVisibilities(true,
                false,
                photoType == IxriTraType.PRINTING.ordinal,
                photoType == IxriTraType.PRINTING.ordinal)
            setToolbarTitleLine(2)
            imageRight.applySpotTourDrawable(R.drawable.common_header_icon_edit)
            imageRight2.applySpotTourDrawable(R.drawable.common_header_icon_update)
            textTitle.text = toolBarTitle
        }

        with(binding.thirdText) {
            text = languageManager.localize(this@IxriTraDetailActivity,
                getString(R.string.json_digital_ixritra),
                getString(R.string.key_print_preview_button))
        }

        with(binding.fourthText) {
            text = languageManager.localize(this@IxriTraDetailActivity,
                getString(R.string.json_ixritra),
                getString(R.string.key_info_button))
        }

        with(binding.btnPurchase) {
            // Three arguments fill the price format: the localized purchase label, the price
            // formatted by DateFormatter, and the localized tax label.
            text = getString(
                R.string.ixritra_price,
                languageManager.localize(this@IxriTraDetailActivity,
                    getString(R.string.json_about_payment),
                    getString(R.string.key_purchase_button)),
                DateFormatter.formatPrice(ixritraPrice),
                languageManager.localize(this@IxriTraDetailActivity,
                    getString(R.string.json_about_payment),
                    getString(R.string.key_inclTax)))
        }

        binding.tvNote.text = languageManager.localize(this, getString(R.string.json_ixritra),
            getString(R.string.key_warning_message_1))
        // The note shows only in portrait and only once the tour is loaded; see
        // updateNoteVisibility.
        updateNoteVisibility(intent.getBooleanExtra("show_notice_text", false))

        // ALL books show the switch container and hide purchase. Other books show purchase and the
        // photo count out of 22, for example "5/22" when five pages qualify under
        // getPrintingPhotoSize.
        if (isAllIxriTra()) binding.switchIxriTraContainer.apply {
            visible()
        }.let { binding.btnPurchase.gone() }
        else binding.switchIxriTraContainer.apply {
            gone()
        }.let {
            binding.btnPurchase.apply { visible() }
            with(binding.secondText) {
                text = getPrintingPhotoSize().toString() + "/22"
            }
        }

        orientation = resources.configuration.orientation

        // Landscape hides every bottom control. The portrait branch makes the switch container
        // visible for both kinds of book, overriding the gone() above, and shows the required-info
        // container only for non-ALL books.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            binding.bottomButtonLayout.gone()
            binding.btnPurchase.gone()
            binding.switchIxriTraContainer.gone()
            binding.photoRequiredInfoContainer.gone()
            binding.imgPortraitLock.gone()
        } else {
            binding.bottomButtonLayout.visible()
            binding.switchIxriTraContainer.visible()
            binding.imgPortraitLock.visible()
            binding.photoRequiredInfoContainer.isVisible = !isAllIxriTra()
        }

        binding.curlView.setZOrderOnTop(false)
        // On any real size change the view model stores half the screen width, e.g. 540 for a
        // 1080-pixel-wide display.
        binding.curlView.setSizeChangedObserver { x: Int, y: Int, oldX: Int, oldY: Int ->
            if (oldX != x || oldY != y) {
                mViewModel.saveFirstCurrentPage(resources.displayMetrics.widthPixels / 2)
            }
        }

        initListeners()

        lifecycleObservers.apply {
            add(ReceiverRegistrar(this@IxriTraDetailActivity, receiver))
            add(ReceiverRegistrar(this@IxriTraDetailActivity, receiver))
        }

        observeResults()

        // Set when this screen is reopened after an external payment; only the exact value "0"
        // relaunches the summary screen.
        val result = intent.getStringExtra("result")
        val method = intent.getStringExtra("method")
        val orderID = intent.getStringExtra("order_id")

        if (result != null && !result.isBlank() && result == "0") {
            val application = activity.application as GenericApplication
            // The summary screen's extras are kept in the application under that class's simple
            // name, so they survive the round trip through the payment.
            val extras = application.savedExtras[PurchaseIxriTraSummaryActivity::class.simpleName.toString()] as Bundle?
            launchForResult(this, 1002, PurchaseIxriTraSummaryActivity::class.java) { intent -> intent.apply {
                extras?.let { putExtras(it) }
                putExtra("method", method)
                putExtra("result", result)
                putExtra("order_id", orderID)
            } }
        }
        // Removed because recreate() and the reload restart reuse this intent, which would
        // otherwise relaunch the summary screen.
        intent.removeExtra("result")
        setPaddingBottom(R.id.root)

        // Enabled callbacks with empty bodies leave the dispatcher's default back step doing
        // nothing; the closing work is in the onBackPressed override, which the toolbar's left
        // button calls.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { } })
        if (Build.VERSION.SDK_INT >= 33) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT) { }
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the destroyed window.
        if (activeDialog != null && activeDialog!!.isShowing)
            activeDialog?.dismiss()
        super.onDestroy()
    }

    private fun initListeners() {
        binding.imgPortraitLock.setOnSafeClickListener {
            // setPortraitLocked also redraws the icon and persists the new value.
            val lock = !portraitLocked
            updatePortraitLockIcon(lock)
            setPortraitLocked(lock)
        }

        binding.btnPurchase.setOnSafeClickListener {
            openPurchase()
        }

        binding.switchIxriTraContainer.setOnSafeClickListener {
            // A new dialog each time. ALL books count every spot photo; other books count only the
            // qualifying printing pages.
            requiredInfoDialog = PhotoRequiredInfoDialog()
            requiredInfoDialog?.setNumberOfPhoto(if (isAllIxriTra()) getAllPhotoSize() else getPrintingPhotoSize())
            requiredInfoDialog?.show(supportFragmentManager, "PhotoRequiredInfoDialog")
        }

        binding.photoRequiredInfoContainer.setOnSafeClickListener {
            requiredInfoDialog = PhotoRequiredInfoDialog()
            requiredInfoDialog?.setNumberOfPhoto(if (isAllIxriTra()) getAllPhotoSize() else getPrintingPhotoSize())
            requiredInfoDialog?.show(supportFragmentManager, "PhotoRequiredInfoDialog")
        }

        binding.toolbar.btnLeft.setOnSafeClickListener {
            onBackPressed()
        }

        binding.toolbar.imageRight.setOnSafeClickListener {
            IxriTraDetailCallback(this, 4).invoke()
        }

        binding.toolbar.imageRight2.setOnSafeClickListener {
            showUpdateCheckDialog()
        }
    }

    private fun initializers() {
        // Runs before listeners and observers are set up, because both use these helpers.
        mapper = IxriTraMapper()
        mapperRegistry = MapperRegistry()
        val handler = DialogManager(this)
        handler.attachListener()
        stampHandler = handler
        receiver =
            StampReceiver(this@IxriTraDetailActivity, stampHandler, appSharedPreferences)

        mImagePageProvider = ImagePageProvider(this@IxriTraDetailActivity,
            mViewModel,
            this@IxriTraDetailActivity,
            getSizeManager(),
            photoType)

        // Written by onPause and onSaveInstanceState; on a fresh view model the defaults give
        // index 0 with every flag false.
        mViewModel.currentIxriTraState.also { bundle ->
            currentPageIndex = bundle.getInt("index", 0)
            firstPage = bundle.getBoolean("is_first_page", false)
            lastPage = bundle.getBoolean("is_last_page", false)
            onMouseMove = bundle.getBoolean("is_on_mouse_move", false)
        }

        portraitLocked = appSharedPreferences.getBoolean("portrait_locked")
        // A locked user gets portrait at once; otherwise the system chooses the orientation.
        requestedOrientation =
            if (portraitLocked) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        updatePortraitLockIcon(portraitLocked)
    }

    private fun observeResults() {
        // Reload of the printing photos. The progress bar hides for any outcome, and on success
        // the screen restarts on the reloaded data.
        observeResult(this, ixriTraPreviewViewModel.getPrintingPhotoLive, this) { result ->
            binding.progressBar.gone()
            if (result is SuccessState) {
                // A null body leaves the list empty, so the restarted screen has no spotTour and
                // shows no book.
                val tours = arrayListOf<SpotTour>()
                (result.body as PrintingTourPhotoModel?)?.let { printingPhotoModel ->
                    tours.add(
                        SpotTour(
                            stamprallyId = stampRallyId.toInt(),
                            title = printingPhotoModel.tour?.tourName ?: "",
                            printingPhotos = mapper.modelMapper(printingPhotoModel.photos ?: emptyList<Any>()) as List<PrintingPhoto>?,
                            type = IxriTraType.PRINTING))
                }
                // The rewritten intent makes the restarted screen a PRINTING book built from the
                // fresh photos.
                intent.putExtra("photo_type", IxriTraType.PRINTING.ordinal)
                intent.putExtra("spot_tours", tours)
                // Only an edit carries the page index over; both values are cleared so a later
                // reload does not reuse them.
                if (hasEdited && current != -1) {
                    intent.putExtra("photo_index", current)
                    intent.putExtra("has_edited", false)
                    current = -1
                    hasEdited = false
                }
                intent.putExtra("need_update", neededUpdate)
                // finish then startActivity with no transition rebuilds the screen in place.
                finish()

                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }

        observeValue(this, mViewModel.loadingLive, this)
        { isLoading: Boolean ->
            if (isLoading) {
                binding.blockProgressBar.visible()
            } else {
                binding.blockProgressBar.gone()
            }
        }

        observeResult(this, ixriTraPreviewViewModel.ixriTraStatusLive, this)
        { res ->
            if (res is SuccessState) {
                savePurchase(orderId.orEmpty())
            }
        }

        observeValue(this, tourViewModel.tourLive, this)
        { res ->
            tour = mapper.tourMapper(res)
        }

        // Upload observers are registered with the rest, before any upload can start.
        observeUploadResult()
    }

    private fun observeUploadResult() {
        // Each status value is read as a SuccessState whose body is an Int progress value.
        observeValue(this@IxriTraDetailActivity, ixriTraViewModel.getUploadStatusLive(), this)
        { progress ->
            progressDialog?.setProgress((progress.value as SuccessState).body as Int)
        }

        // The dialog is dismissed first for any outcome; a response that is not a success or has
        // no body shows nothing more.
        observeResult(this, ixriTraViewModel.getUploadResponseLive(), this)
        { data ->
            progressDialog?.dismiss()
            val response: UploadZipResponse? = (data as? SuccessState)?.body as UploadZipResponse?
            if (response != null) {
                // 0 clears the saved entity by the book's order key and finishes on OK or dismiss;
                // -1 needs err_msg to be non-null; other codes show the generic error.
                when (response.result) {
                    0 -> {
                        ixriTraViewModel.clearPrintingIxriTra(purchaseBook?.orderKey)
                        createCommonDialog(
                            message = getLocalizedString(R.string.json_common,
                                R.string.key_dialog_loading_complete_message),
                            positiveText = getLocalizedString(R.string.json_common,
                                R.string.common_dialog_ok),
                            onPositive = { finish() },
                            onDismiss = { finish() }).show()
                    }

                    -1 -> showUploadError(response.err_msg!!)

                    else -> showUploadError("")
                }
            }
        }
    }

    /**
     * Its success in the status observer is what calls savePurchase.
     */
    private fun getIxriTraStatus() {
        val params = AppLocale.createBaseParams()
        params["stamprally_id"] = stampRallyId
        ixriTraPreviewViewModel.getIxriTraStatus(params)
    }

    fun updatePortraitLockIcon(isLocked: Boolean) {
        val iconRes = if (isLocked) R.drawable.ic_portrait_lock_off else R.drawable.ic_portrait_lock_on
        // Loaded through Glide into the lock image itself.
        Glide.with(binding.imgPortraitLock).load(iconRes).into(binding.imgPortraitLock)
    }

    /**
     * Opens the page editor for request 1001; pages are editable only for non-ALL books.
     */
    fun printingPhotoPage(photo: PrintingPhoto, printingPhotoType: PrintingPhotoType, isLastPage: Boolean, photoIndex: Int, tourId: String) {
        val intent = Intent(this, IxriTraPageEditActivity::class.java).apply {
            putExtra("editable", !isAllIxriTra())
            putExtra("printing_photo_type", printingPhotoType.ordinal)
            putExtra("last_page", isLastPage)
            putExtra("photo_index", photoIndex)
            putExtra("tour_id", tourId)
            putExtra("printing_photo", photo)
        }
        startActivityForResult(intent, 1001)
    }

    /**
     * Posted one second after onStart builds the book. The page is moved to current, then current
     * and the photo_index extra are cleared so a later restart does not jump again; the loading
     * view hides in every case.
     */
    private fun restoreCurrentPage() {
        if (current != -1) {
            binding.curlView.setCurrentIndex(current)
            current = -1
            intent.removeExtra("photo_index")
        }
        binding.infoView.hideLoading()
    }

    fun savePurchase(totalPrice: String) {
        // Key layout: "st_" plus a yyMMdd date from DateFormatter (given the current time and the
        // parsed order date), "_", the user id, "_", totalPrice; user 42 with totalPrice "1000"
        // gives "st_" + date + "_42_1000".
        val orderKey = "st_" + DateFormatter.format("yyMMdd",
            DateFormatter.toDate(AppLocale.getCurrentTime()),
            DateFormatter.parse(orderDate)) + "_" + AppLocale.getUserId() + "_" + totalPrice

        val book = purchaseBook
        // With a purchased book, the key and date are written into it, the old entity is cleared
        // by its orderID, and a new one is saved before generation starts; spotTour must be
        // non-null in both branches.
        if (book != null) {
            book.orderKey = orderKey
            book.orderDateTime = orderDate
            val printingLayout = PrintingLayout(this,
                spotTour!!,
                layoutTitle,
                layoutSubtitle,
                book,
                tour?.limitedOption?.isPurchased() == true || tour?.limitedOption?.isSponsored() == true)

            ixriTraViewModel.clearPrintingIxriTra(book.orderID)
            // An empty totalPrice (no order id) skips saving but still generates the layout.
            if (totalPrice != "")
                ixriTraViewModel.savePrintingIxriTra(
                    PrintingIxriTraEntity(orderKey,
                        "",
                        mapper.spotTourFunction(spotTour!!),
                        layoutTitle,
                        layoutSubtitle,
                        mapper.toPurchaseIxriTraEntity(book),
                        tour?.limitedOption?.isPurchased() == true || tour?.limitedOption?.isSponsored() == true))

            // The listener gets the key and book, so generation results refer to this order.
            printingLayout.setGeneratingPhoto(IxriTraGeneratingListener(this@IxriTraDetailActivity,
                totalPrice,
                printingLayout, orderKey, book)
            )

            // Generation runs on the IO dispatcher.
            launch(Dispatchers.IO, block = GeneratePrintingPhotoCoroutine(printingLayout, null) as suspend CoroutineScope.() -> Unit)
        } else {
            // Without a purchase, a blank PurchaseIxriTra is used and the second listener and
            // coroutine type run instead.
            val printingLayout = PrintingLayout(
                this@IxriTraDetailActivity,
                spotTour!!,
                layoutTitle,
                layoutSubtitle,
                PurchaseIxriTra(),
                tour?.limitedOption?.isPurchased() == true || tour?.limitedOption?.isSponsored() == true)
            printingLayout.setGeneratingPhoto(IxriTraGeneratingListener2(this@IxriTraDetailActivity)
            )

            launch(Dispatchers.IO, block = PrintingLayoutCoroutine(printingLayout, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    private fun getAllPhotoSize(): Int {
        // Uses only the last tour in spotTours, which must be non-empty; null photo lists count 0,
        // so spots with 3, null and 2 photos give 5.
        return (spotTours[spotTours.size - 1].allSpots?.sumOf {
            it.spotPhoto?.size ?: 0
        }) ?: 0
    }

    private fun getPrintingPhotoSize(): Int {
        // A page counts when its id is non-empty, isCover is exactly false (null is excluded) and
        // its path is not "empty.jpg"; a cover plus three real pages and one "empty.jpg" gives 3.
        return spotTour?.printingPhotos?.filter {
            !it.id.isNullOrEmpty() &&
                    it.isCover == false && it.path != "empty.jpg"
        }?.size ?: 0
    }

    fun isAllIxriTra(): Boolean {
        // False when no spotTour was chosen.
        return spotTour?.type == IxriTraType.ALL
    }

    /**
     * Both branches set the orientation, the icon, the preference and the field together, so they
     * stay in step.
     */
    fun setPortraitLocked(locked: Boolean) {
        if (locked) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            updatePortraitLockIcon(true)
            appSharedPreferences.putBoolean("portrait_locked", true)
            portraitLocked = true
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            updatePortraitLockIcon(false)
            appSharedPreferences.putBoolean("portrait_locked", false)
            portraitLocked = false
        }
    }

    fun openPurchase() {
        // Forced portrait for the purchase flow; a cancelled purchase restores the saved lock
        // through setPortraitLocked.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val intent = Intent(this@IxriTraDetailActivity,
            PurchaseIxriTraActivity::class.java)
        intent.putExtra("spot_tour", spotTour)
        intent.putExtra("tour", tour)
        startActivityForResult(intent, 1002)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                hasEdited = data.getBooleanExtra("has_edited", false)
                // Taken before the reload so the restarted screen can open on the edited page.
                current = binding.curlView.currentIndex
                if (hasEdited) {
                    binding.infoView.showLoading(true)

                    neededUpdate = true
                    ixriTraPreviewViewModel.getPrintingPhoto(stampRallyId)

                    Log.d("Current", current.toString())
                    // Sent with is_allclear "0"; the update and retry paths send "1".
                    syncIxriTra(stampRallyId, "0")
                }
                startPrintingPhotoDateChecking(spotTour?.printingPhotos)
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // toString() on a missing extra yields the text "null", not null.
                orderId = data?.getStringExtra("order_id").toString()
                orderDate = data?.getStringExtra("order_date").toString()
                purchaseBook =
                    data?.getSerializableExtra("data") as? PurchaseIxriTra
                val book = purchaseBook
                // A book of type 22 or 23 marks the tour's limited option purchased locally, so
                // savePurchase's flag and the note check see it.
                if (book != null && (book.type?.toInt() == 22 || purchaseBook!!.type?.toInt() == 23)) {
                    tour?.limitedOption?.purchased = "1"
                }
                getIxriTraStatus()
            } else {
                // A cancelled purchase undoes openPurchase's forced portrait by reapplying the
                // saved lock.
                setPortraitLocked(portraitLocked)
            }
            // The curl view is resumed for both outcomes of a purchase.
            binding.curlView.onResume()
            startPrintingPhotoDateChecking(spotTour?.printingPhotos)
        }
    }

    override fun onBackPressed() {
        // super runs the dispatcher, whose enabled callback does nothing; the refresh intent and
        // finish follow.
        super.onBackPressed()
        // The refresh intent is built and passed on only after an edit caused a reload.
        if (neededUpdate) {
            val intent = Intent("jp.lanrador.spotstamprallyREFRESH_PHOTO_BOOK_PREVIEW")
            q4.b.a(this).c(intent)
        }
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The notice flag is put back on the intent that the recreated instance reads in onCreate.
        if (intent != null) {
            intent.putExtra("show_notice_text",
                intent.getBooleanExtra("show_notice_text", false))
        }
        // A new instance rebuilds everything; page state comes back from the view model.
        recreate()
    }

    override fun onStart() {
        super.onStart()
        if (isFirstStart) {
            val currentOrientation = orientation
            if (spotTour == null) {
                binding.infoView.hideLoading()
            } else {
                val photos = arrayListOf<AllSpotPhoto>()
                var title = ""
                // ALL books take every spot photo in spot order; printing books take their pages
                // sorted by page number.
                if (spotTour!!.type == IxriTraType.ALL) {
                    spotTour?.allSpots?.forEach { spot ->
                        photos.addAll(spot.spotPhoto ?: emptyList())
                    }
                } else {
                    val coverPhoto = spotTour?.printingPhotos?.firstOrNull { it.isCover == true }
                    // The cover's path and id go to the provider, or empty text when there is no
                    // cover.
                    mImagePageProvider.coverPath = coverPhoto?.path ?: ""
                    mImagePageProvider.coverId = coverPhoto?.id ?: ""
                    spotTour?.printingPhotos?.sortedWith(compareBy { it.page })?.forEach { photo ->
                        if (photo.isCover == true) {
                            // The cover always goes first
                            photos.add(0,
                                AllSpotPhoto(photo.id, PhotoState.IN.value, photo.dateTime, photo.path,
                                    spotName = photo.spotName,
                                    spotKey = photo.spotKey,
                                    isEdited = false,
                                    page = photo.page))
                        } else {
                            photos.add(
                                AllSpotPhoto(photo.id, photo.state, photo.dateTime, photo.path,
                                    spotName = photo.spotName,
                                    spotKey = photo.spotKey,
                                    isEdited = photo.isEdited,
                                    page = photo.page))
                        }
                    }
                }
                // The lists start empty on this instance, and isFirstStart keeps them from filling
                // twice.
                allPhotos.addAll(photos)

                // Split the photos into the left and right side of each spread
                val leftPages = arrayListOf<AllSpotPhoto>()
                val rightPages = arrayListOf<AllSpotPhoto>()
                // Printing books start the right side with a blank page and the back paths with an
                // empty entry, so the cover opens alone.
                if (!isAllIxriTra()) {
                    rightPages.add(AllSpotPhoto("", PhotoState.IN.value, 0L, null))
                    backBitmaps.add("")
                }
                // Printing: index 0 and odd indices go left, even go right. Cover c and pages p1
                // to p4 give left [c, p1, p3] and right [blank, p2, p4]. ALL: even left, odd
                // right, so a, b, c give left [a, c] and right [b].
                allPhotos.forEachIndexed { index, photo ->
                    if (!isAllIxriTra()) {
                        if (index == 0) {
                            leftPages.add(photo)
                        } else if (index % 2 == 0) {
                            rightPages.add(photo)
                        } else {
                            leftPages.add(photo)
                        }
                    } else if (index % 2 == 0) {
                        leftPages.add(photo)
                    } else {
                        rightPages.add(photo)
                    }
                }
                // Equal or shorter left gets a filler and the last page may not curl; the printing
                // example ends with four left and three right. The ALL example gets a right
                // filler: [b, filler].
                if (leftPages.size <= rightPages.size) {
                    leftPages.add(AllSpotPhoto("", PhotoState.IN.value, 0L, ""))
                    binding.curlView.setAllowLastPageCurl(false)
                } else {
                    rightPages.add(AllSpotPhoto("", PhotoState.IN.value, 0L, ""))
                }

                // Seeds the first path for the front; ALL books also seed the second path for the
                // back, while printing books instead lower the view model's lastBitmapIndex from 2
                // to 1.
                if ((frontBitmaps.isEmpty() || backBitmaps.isEmpty()) && allPhotos.isNotEmpty()) {
                    if (allPhotos.size >= 2) {
                        val firstPath = allPhotos[0].path
                        val secondPath = allPhotos[1].path
                        if (!firstPath.isNullOrEmpty()) {
                            frontBitmaps.add(firstPath)
                        }
                        if (!isAllIxriTra()) {
                            if (mViewModel.lastBitmapIndex == 2) {
                                mViewModel.lastBitmapIndex = 1
                            }
                        } else if (!secondPath.isNullOrEmpty()) {
                            backBitmaps.add(secondPath)
                        }
                    } else {
                        val firstPath = allPhotos[0].path
                        if (!firstPath.isNullOrEmpty()) {
                            frontBitmaps.add(firstPath)
                        }
                    }
                }

                val widthPixels = resources.displayMetrics.widthPixels
                val heightPixels = resources.displayMetrics.heightPixels
                // Portrait: the page is half the screen width and the height adds that to a size
                // of 137 from SizeManager; 1080 wide gives a 540 page width.
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    binding.curlView.layoutParams.width = 0
                    val layoutParams = binding.curlView.layoutParams
                    val halfWidth = widthPixels / 2
                    layoutParams.height = getSizeManager().getSize(137) + halfWidth
                    mImagePageProvider.pageWidth = halfWidth
                } else {
                    val typedValue = TypedValue()
                    val actionBarHeight =
                        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
                            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
                        else 0
                    val layoutParams = binding.curlView.layoutParams
                    val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
                    // Landscape: twice the screen height less the action bar and status bar; 1080
                    // - 168 - 63 = 849, giving 1698 wide and an 849 page width.
                    layoutParams.width = (heightPixels - actionBarHeight -
                            (if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0)) * 2
                    binding.curlView.layoutParams.height = 0
                    mImagePageProvider.pageWidth = binding.curlView.layoutParams.width / 2
                }

                // A recreated instance keeps the view model's existing paths; the provider always
                // reads the view model's lists.
                if (mViewModel.frontBitmaps.isEmpty()) {
                    mViewModel.frontBitmaps = frontBitmaps
                    mViewModel.backBitmaps = backBitmaps
                }
                // The cover date comes from the printing photos through formatDateRange.
                mImagePageProvider.coverDate = startPrintingPhotoDateChecking(spotTour?.printingPhotos)
                mImagePageProvider.frontBitmaps = mViewModel.frontBitmaps
                mImagePageProvider.backBitmaps = mViewModel.backBitmaps
                mImagePageProvider.leftPages.addAll(leftPages)
                mImagePageProvider.rightPages.addAll(rightPages)
                mImagePageProvider.allPhotos.addAll(allPhotos)
                spotTour?.title?.let { title = it }
                mImagePageProvider.title = title
                mImagePageProvider.allIxriTra = isAllIxriTra()
                // The cache file is the provider's last bitmap and becomes the only back path when
                // none exists.
                val lastBitmap = cacheDir.absolutePath + "/course_photo_book.jpg"
                mImagePageProvider.lastBitmap = lastBitmap
                if (mImagePageProvider.backBitmaps.isEmpty()) {
                    mImagePageProvider.backBitmaps.add(lastBitmap)
                }

                val curlView = binding.curlView
                curlView.setPageProvider(mImagePageProvider)
                curlView.setBackgroundColor(Color.parseColor("#F5F5F5"))
                // Restored position and flags from the view model, so recreation returns to the
                // same spread.
                curlView.setCurrentIndex(currentPageIndex)
                curlView.setFirstPage(firstPage)
                curlView.setLastPage(lastPage)
                curlView.setOnMouseMove(onMouseMove)
                curlView.setOnCurlViewItemClick { isLeftPage ->
                    val index = curlView.currentIndex
                    // Clicks off a listed page, or on a page with no printing photo of the same id
                    // (ALL books, blanks), do nothing.
                    val photo = (if (isLeftPage) leftPages else rightPages).getOrNull(index)
                        ?: return@setOnCurlViewItemClick
                    val printingPhoto = spotTour?.printingPhotos?.firstOrNull { it.id == photo.id }
                        ?: return@setOnCurlViewItemClick
                    // Every page opens with the first page type; it is marked last when it is the
                    // final left-side page.
                    printingPhotoPage(printingPhoto, PrintingPhotoType.values().first(),
                        index == leftPages.size - 1, index, stampRallyId)
                }
                try {
                    // Delayed one second before restoring the page; exceptions from posting are
                    // ignored.
                    binding.curlView.postDelayed({ restoreCurrentPage() }, 1000L)
                } catch (e: Exception) {
                }
            }
            // Set even when spotTour is null, so later starts skip this block.
            isFirstStart = false
        }
    }

    fun updateNoteVisibility(isVisible: Boolean) {
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Shown only when asked, in portrait, with the tour loaded and its limited option neither
        // purchased nor sponsored.
        if (isVisible && isPortrait && tour != null &&
            tour?.limitedOption?.isPurchased() != true && tour?.limitedOption?.isSponsored() != true)
            binding.tvNote.visible()
        else
            binding.tvNote.gone()
    }

    /**
     * Keys match those initializers reads from currentIxriTraState.
     */
    fun saveCurrentState(): Bundle {
        return Bundle().apply {
            putInt("index", binding.curlView.currentIndex)
            putBoolean("is_first_page", binding.curlView.firstPage)
            putBoolean("is_last_page",
                binding.curlView.lastPage)
            putBoolean("is_on_mouse_move",
                binding.curlView.onMouseMove)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.curlView.onPause()
        // Stored in the view model, which outlives recreate(), rather than in the instance state.
        mViewModel.currentIxriTraState = saveCurrentState()
    }

    override fun onResume() {
        super.onResume()
        binding.curlView.onResume()
        // Touch handling is turned on every time the view resumes, whatever was restored.
        binding.curlView.setOnMouseMove(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // outState is left unchanged; the page state goes to the view model.
        mViewModel.currentIxriTraState = saveCurrentState()
    }

    fun showUploadError(errorMsg: String) {
        var errMsg = ""
        var message = errorMsg
        // An empty message switches both the message and the error-code text to localized generic
        // ones.
        if (errorMsg == "") {
            errMsg = languageManager.localize(this, getString(R.string.json_common),
                getString(R.string.common_dialogue_error_message))
            message = languageManager.localize(this, getString(R.string.json_common),
                getString(R.string.common_dialogue_error_message_title))
        }
        val dialog = ConnectionErrorDialogFragment()
        dialog.configure(
            showCloseIcon = false,
            message = message,
            errorCode = errMsg,
            positiveLabel = languageManager.localize(this, getString(R.string.json_common),
                getString(R.string.common_dialog_retry)),
            negativeLabel = languageManager.localize(this, getString(R.string.json_prize_detail),
                getString(R.string.key_prize_accept_error_cancel)),
            cancelable = true,
            onPositiveClick = { syncIxriTra(stampRallyId, "1") },
            onNegativeClick = {
                ixriTraPreviewViewModel.getPrintingPhoto(stampRallyId)
            })
        dialog.show(supportFragmentManager, "UploadIxriTraRetryDialog")
    }

    fun syncIxriTra(tourId: String, isAllClear: String) {
        // The sync request goes through IxriTraSyncViewModel with the tour id, user id and
        // is_allclear flag.
        val params = AppLocale.createBaseParams()
        params["stamprally_id"] = tourId
        params["is_allclear"] = isAllClear
        params["stamprally_user_id"] = AppLocale.getUserId()
        ixriTraSyncViewModel.syncIxriTraWithServer(params)
    }

    fun uploadZip(filePath: File, orderID: String) {
        // A dialog that is already showing is reused, so repeated uploads keep one dialog.
        if (progressDialog == null || !progressDialog!!.isShowing) {
            progressDialog = IxriTraProgressDialog(this@IxriTraDetailActivity)
            progressDialog?.show()
        }

        progressDialog!!.startProgress()
        this.filePath = filePath.path
        // The base URL comes from a system property with a built-in default; tour and its
        // stampRallyId must be loaded, or the !! throws.
        ixriTraViewModel.uploadZipFile(System.getProperty("stubs.server.upload_base", "https://console.app.example/console/"),
            File(this.filePath),
            orderID,
            tour?.stampRallyId!!,
            AppLocale.createBaseParams())
    }

    fun showUpdateCheckDialog() {
        val dialog: AlertDialog = AlertDialog.Builder(this@IxriTraDetailActivity)
            .setTitle(languageManager.localize(this, getString(R.string.json_update_check),
                getString(R.string.key_title)))
            .setMessage(languageManager.localize(this, getString(R.string.json_update_check),
                getString(R.string.key_message)))
            .setPositiveButton(getString(R.string.static_common_dialog_ok)) { _, _ ->
                binding.progressBar.visible()
                binding.blockProgressBar.gone()
                ixriTraViewModel.regeneratePrintingPhoto(stampRallyId,
                    getLocalizedString(R.string.json_ixritra, R.string.key_label_near)) { isSuccess ->
                    if (isSuccess) {
                        syncIxriTra(stampRallyId, "1")
                        ixriTraPreviewViewModel.getPrintingPhoto(stampRallyId)
                    } else {
                        finish()
                    }
                }
            }
            .setNegativeButton(languageManager.localize(this, getString(R.string.json_common),
                getString(R.string.common_dialog_cancel))) { _, _ ->
            }
            .create()
        dialog.show()
    }

    /**
     * The photo book status's purchase step (IxriTraDetailResultHandler kind 9): the purchase is saved
     * under [idx] as the status observer saves it under the order id. APPROXIMATE: no caller says more.
     */
    fun postPurchaseIdx(idx: String) = savePurchase(idx)

    companion object {
        // IxriTraDetailResultHandler's forms of the screen's result handlers: a result handed in here
        // goes to the observer that handles it (the same live data), so the handling is not repeated.

        /** The zip upload's response (kind 1). */
        @JvmStatic
        fun onUploadZipResult(activity: IxriTraDetailActivity, result: ApiError) =
            activity.ixriTraViewModel._uploadResponseLive.postValue(ValueBox(result))

        /** The printing photos reloaded (kind 7): the screen restarts on them. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onPrintingPhotoLoaded(activity: IxriTraDetailActivity, result: ApiError) =
            (activity.ixriTraPreviewViewModel.getPrintingPhotoLive as MutableLiveData<ValueBox>).postValue(ValueBox(result))

        /** The blocking progress (kind 8), as the loading observer shows it. */
        @JvmStatic
        fun setBlockProgressVisible(activity: IxriTraDetailActivity, visible: Boolean?) {
            // A null value hides the bar.
            if (visible == true) activity.binding.blockProgressBar.visible() else activity.binding.blockProgressBar.gone()
        }

        /** The book's sync with the server (kind 4): once synced, the printing photos are read again. */
        @JvmStatic
        fun onSyncResult(activity: IxriTraDetailActivity, synced: Boolean?) {
            // false or null leaves the screen as it is.
            if (synced == true) activity.ixriTraPreviewViewModel.getPrintingPhoto(activity.stampRallyId)
        }

        /** The screen's photo book view model, for its generation callbacks. */
        @JvmStatic
        fun ixriTraViewModelOf(activity: IxriTraDetailActivity): IxriTraViewModel3 = activity.ixriTraViewModel

        /** The static form the detail callbacks call. */
        @JvmStatic
        fun showUpdateCheckDialog(activity: IxriTraDetailActivity) = activity.showUpdateCheckDialog()

        /** The static form IxriTraDetailRunnable (kind 0) posts. */
        @JvmStatic
        fun restoreCurrentPage(activity: IxriTraDetailActivity) = activity.restoreCurrentPage()

        /**
         * The update-check dialog's OK (IxriTraDetailClickListener kind 0), as showUpdateCheckDialog's
         * OK does it: the printing photos are generated again, then synced and reloaded (finish on failure).
         */
        @JvmStatic
        fun regeneratePhotos(activity: IxriTraDetailActivity) = with(activity) {
            binding.progressBar.visible()
            binding.blockProgressBar.gone()
            ixriTraViewModel.regeneratePrintingPhoto(stampRallyId,
                getLocalizedString(R.string.json_ixritra, R.string.key_label_near)) { isSuccess ->
                if (isSuccess) {
                    syncIxriTra(stampRallyId, "1")
                    ixriTraPreviewViewModel.getPrintingPhoto(stampRallyId)
                } else {
                    finish()
                }
            }
        }

        /** The photo-count info (IxriTraDetailCallback mode 2), as the info container's click shows it. */
        @JvmStatic
        fun showPhotoRequiredInfo(activity: IxriTraDetailActivity) = with(activity) {
            // Replaces any earlier dialog reference before showing the new one.
            requiredInfoDialog = PhotoRequiredInfoDialog()
            requiredInfoDialog?.setNumberOfPhoto(if (isAllIxriTra()) getAllPhotoSize() else getPrintingPhotoSize())
            requiredInfoDialog?.show(supportFragmentManager, "PhotoRequiredInfoDialog")
        }
    }
}
