/*
 * Shows one tour's course: the spots the user has stamped, grouped under one date header per
 * calendar day, along with the tour title, address, prize entry, screenshot saving and a purchase
 * bar for the tour's limited option. Each onResume reads "tour_id" from the intent and asks
 * TourViewModel for the tour. The observed result maps the response into a TourType.Tour, stores
 * it in `tour`, rebuilds the course dialog and the screenshot dialog, and calls bindTour, which
 * sets every view state and rebuilds the list through updateCourseList. The payment screens return
 * on request codes 200 and 202 with an updated tour. Join results queue a completion dialog, and
 * its OK starts the battery-optimisation prompt. Most result handlers are private extensions in
 * the companion, reached through the LiveData observers and the static wrappers.
 */
package com.ixmero.spottour.ui.tour.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import result.ApiResult
import result.Success as ApiSuccess
import result.observeResult as observeLive
import com.ixmero.presentation.component.detail.model.BaseMultiPrizeModel
import com.ixmero.presentation.component.detail.model.JoinTourModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.Prize
import com.ixmero.spottour.ui.home.model.tour.joining
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.hasPrize
import com.ixmero.spottour.ui.home.model.tour.includeTaxPrice
import com.ixmero.spottour.ui.home.model.tour.isAcceptable
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAccepted
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isFree
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isMultiPrize
import com.ixmero.spottour.ui.home.model.tour.isPrize
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import com.ixmero.spottour.ui.home.model.tour.isSpotAcquisitionOrder
import com.ixmero.spottour.ui.home.model.tour.isTourType
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.activity.PaymentSummaryActivity
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.tour.model.CourseType
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import com.google.firebase.analytics.FirebaseAnalytics
import locale.AppLocale
import coursedialog.CourseDialogFragment
import app.ixritra.GetInsuranceLocalUseCase
import app.ixritra.MultiActionCallback
import app.databinding.MainScreenBaseBinding as ActivityCourseBinding
import app.support.DateUtils
import detailmapper.SpotDataMapper
import viewext.dimen
import viewext.getColorCompat
import listeners.hide
import viewext.isShow
import viewext.setImageRes
import listeners.show
import app.tour.join.DateFormatter as FormatterUtils
import uiext.buildAlertDialog
import clicks.setOnSingleClickListener
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.lanrador.spotstamprally.R
import app.mapper6.MapperRegistry
import eh.OrderMapper
import dialogext.launchActivityForResult
import navigation.showMessageDialog
import dialog.queue.DialogManager
import app.order.OrderViewModel
import app.dialog2.BatteryOptimizationHelper
import alert.AlertDialogFragment as QueuedDialog
import helper.FormatHelper as PriceFormatter
import app.dialog.DialogPriority
import app.receiver.ReceiverRegistrar as ReceiverLifecycle
import app.adapter2.CourseAdapter
import detail.viewmodel.TourDetailViewModel

class CourseActivity : BaseActivity() {

    // region =============================ViewBinding===========================================

    private val binding: ActivityCourseBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCourseBinding.inflate(layoutInflater)
    }

    // endregion =============================ViewBinding===========================================

    // region =============================ViewModel===========================================

    private val tourViewModel: TourViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // All three view models use this activity as their owner, so they outlive configuration
        // changes and are shared with anything else scoped to this activity.
        ViewModelProvider(this)[TourViewModel::class.java]
    }
    private val tourDetailViewModel: TourDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TourDetailViewModel::class.java]
    }
    private val orderViewModel: OrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }
    // endregion =============================ViewModel===========================================

    // region =============================Callback===========================================

    private var onLoadedCallback: (() -> Unit)? = null
    /**
     * requestJoinTour invokes this before it sends the join request. onCreate sets it to show the
     * loading view.
     */
    private var onJoinedCallback: (() -> Unit)? = null
    /** Run when the pending dialog is confirmed (CourseActions kind 6); null skips it. */
    var pendingAction: (() -> Unit)? = null

    // endregion =============================Callback===========================================

    // region =============================スポットイメージ保存===========================================

    var saveImageEnabled: Boolean = false

    // endregion =============================スポットイメージ保存===========================================

    // region =============================Data===========================================

    var tour: TourType.Tour? = null
    /**
     * Set by the save button just before the storage permission request, so
     * onRequestPermissionsResult can save the bitmap captured at the tap. saveCourseImage recycles
     * it, so each save needs a fresh capture.
     */
    lateinit var courseImage: Bitmap
    private lateinit var adapter: CourseAdapter
    /**
     * Rebuilt on every successful tour result in onTourResult. A successful save shows it, and so
     * does the share icon, which pins it to the top of the screen.
     */
    private lateinit var courseScreenShotDialog: AlertDialog
    /**
     * Replaced with a new fragment on every tour result. Until the first result it is null, and
     * the course icon tap does nothing.
     */
    var courseDialogFragment: CourseDialogFragment? = null

    /** [courseDialogFragment] as the course callbacks read it. */
    val courseInformationDialog: CourseDialogFragment?
        get() = courseDialogFragment
    /**
     * Running number given to each listed spot. updateCourseList resets it to 1 and counts up
     * across all date groups.
     */
    private var courseOrder: Int = 1
    /**
     * Filled from the intent on each onResume, and used for tour, prize and multi-prize requests
     * and for the offline join record.
     */
    var tourId: String = ""
    /**
     * A new list is built on every updateCourseList call and then handed to the adapter.
     */
    private var courseList: ArrayList<CourseType> = ArrayList()
    /**
     * Holds only the prizes from the latest non-empty multi-prize response. onMultiPrizeResult
     * clears it before refilling it.
     */
    private val prizeList: ArrayList<Prize> = ArrayList()

    // endregion =============================Data===========================================

    // region =============================Mapper===========================================

    private val mapper: MapperRegistry by lazy { MapperRegistry() }
    private val tourDetailMapper: SpotDataMapper by lazy { SpotDataMapper() }
    private val orderMapper: OrderMapper by lazy { OrderMapper() }
    // endregion =============================Mapper===========================================

    // region =============================StampReceiver===========================================

    private val notificationManager: DialogManager
            by lazy { DialogManager(this) }

    /**
     * Built with the shared dialog queue and the app preferences. onTourResult hands it each newly
     * loaded tour.
     */
    private val stampReceiver: StampReceiver
            by lazy { createStampReceiver() }

    // endregion =============================StampReceiver===========================================

    // region =============================IgnoreBatteryOptimization===========================================

    private val ignoreBatteryOptimization: BatteryOptimizationHelper
            by lazy { BatteryOptimizationHelper(this) }

    // endregion =============================IgnoreBatteryOptimization===========================================

    private var isFirstLaunch: Boolean = true

    // region =============================Overrides===========================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access of the lazy binding, so the layout is inflated here.
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).setCurrentScreen(
            this,
            "CourseActivity",
            "CourseActivity"
        )
        // Runs before any receiver registration, observer or result can add dialogs to the queue.
        notificationManager.reset()
        ignoreBatteryOptimization.also {
            // Both outcomes of the battery-optimisation prompt lead to joining a tour not joined
            // yet, so declining the prompt never blocks joining; after the joining-complete
            // dialog the tour is joined and nothing is sent again.
            it.onResult = { if (tour?.isJoining() != true) requestJoinTour() }
            it.onCancel = { if (tour?.isJoining() != true) requestJoinTour() }
        }

        binding.toolbar.also {
            // This flag set is the normal toolbar layout. captureScreenshot switches to the
            // opposite set while it draws and then restores this one.
            it.setButtonsVisible(true, false, true, true)
            with(it) {
                // dimen returns a float pixel size, and toInt drops the fraction, so both right
                // icons share the same whole-pixel width.
                imageRight.layoutParams.width = dimen(
                        R.dimen._38mdp
                    ).toInt()
                imageRight2.layoutParams.width = dimen(
                        R.dimen._38mdp
                    ).toInt()
                imageRight2.setImageRes(
                        R.drawable.ic_common_header_icon_course
                    )
                textTitle.text = languageManager.getLocalizedText(
                        this@CourseActivity,
                        getString(R.string.json_course_detail),
                        getString(R.string.header_title)
                    )
            }
        }
        // The adapter has to exist before any tour result arrives, because updateCourseList writes
        // into it. The observers that deliver those results are registered later in onCreate.
        adapter = CourseAdapter(sizeManager)
        binding.recyclerCourse.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }

        binding.also {
            with(it.toolbar) {
                // defaultResultCode is 0, and 0 for both animation arguments turns off the close
                // transition.
                btnLeft.setOnClickListener {
                    finish()
                    overridePendingTransition(defaultResultCode, defaultResultCode)
                }
                imageRight.setOnClickListener {
                    // courseScreenShotDialog is lateinit and only built in onTourResult. A tap
                    // before the first tour result is ignored. The dialog is pinned to the top, just
                    // below the status bar.
                    if (!this@CourseActivity::courseScreenShotDialog.isInitialized) return@setOnClickListener
                    courseScreenShotDialog.also { dialog ->
                        val window = dialog.window
                        window?.setGravity(Gravity.TOP)
                        val layoutParams = window?.attributes
                        layoutParams?.y = statusBarHeight
                        window?.attributes = layoutParams
                        dialog.show()
                    }
                }
                imageRight2.setOnClickListener {
                    // A null tag is passed, so the fragment is shown without a lookup name.
                    courseDialogFragment?.show(supportFragmentManager, null)
                }
            }
            it.layoutPrize.setOnClickListener {
                // The prize screen gets only the tour id and loads the rest itself.
                val intent = Intent(this, PrizeRouteActivity::class.java)
                intent.putExtra("tour_id", tourId)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }

            it.buttonSaveImage.setOnClickListener {
                if (saveImageEnabled) {
                    // The screenshot is taken before the permission request so the image reflects
                    // the screen as it was at the tap. From Android 10 it is saved at once; otherwise
                    // the permission result saves this stored bitmap. Request code 1 must match the
                    // branch in onRequestPermissionsResult.
                    courseImage = captureScreenshot()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveCourseImage(courseImage)
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1
                        )
                    }
                }
            }

            it.layoutPurchase.btnPurchase.setOnSingleClickListener {
                // TOUR_OPTION routes to request code 200, which onActivityResult answers by
                // rebinding the tour and queuing the joining-complete dialog.
                openPaymentScreen(PaymentType.TOUR_OPTION.value)
            }
        }

        // Both callbacks drive the same loading view through setViewVisible: one hides it and the
        // other shows it.
        onLoadedCallback = { setViewVisible(false) }
        onJoinedCallback = { setViewVisible(true) }

        // The receiver is added to the base activity's receiver list rather than registered
        // directly here.
        receivers.add(ReceiverLifecycle(this, stampReceiver))

        // Every observer uses this activity as lifecycle owner, so results only reach the handlers
        // while the screen is active.
        observeLive(tourViewModel.tourLive, this) { onTourResult(it) }

        observeLive(tourDetailViewModel.joinTourLive, this) { onJoinTourResult(it) }

        // The view model's loading flag drives the loading overlay directly.
        observeLive(tourViewModel.loading, this) { setViewVisible(it) }

        observeLive(orderViewModel.getOrderLive, this) { onOrderResult(it) }

        /**
         * マルチ限定
         */
        observeLive(tourDetailViewModel.getMultiPrizeLive, this) { onMultiPrizeResult(it) }

        // The button bar gets bottom padding equal to the system-bar inset so its buttons sit
        // above the navigation bar. The insets are returned unconsumed, so other views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.layout_button)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the tour is refetched after returning from payment or
        // prize screens. A missing extra turns into the text "null" through toString on null.
        tourId = intent?.getStringExtra("tour_id").toString()
        requestTour(tourId, false, false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Zero animation resources remove the closing transition.
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 200 comes from a TOUR_OPTION payment, either started here or reopened through a
        // fetched order. The returned tour is bound at once, and the queued dialog's OK starts the
        // battery prompt, whose outcomes then join the tour if it is not joined yet.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            data?.also {
                // If the extra is missing, tour becomes null and nothing is bound or queued.
                tour = it.getParcelableExtra("tour")
                tour?.apply {
                    bindTour(this)

                    // A null title becomes the text "null". The case-sensitive replace puts the
                    // title in place of the "__tour__" placeholder.
                    val name = this.title.toString()
                    val dialog = this@CourseActivity.buildAlertDialog(
                            message = getLocalizedString(
                                    R.string.json_common,
                                    R.string.key_dialogue_joiningcomplete_message
                            ).replace("__tour__", name, false),
                            positiveText = getString(R.string.txt_ok),
                            positiveListener = { requestBatteryOptimization() }
                    ).create()

                    // Uses the same tag and priority as the dialog from onJoinTourResult.
                    notificationManager.addDialog(
                        QueuedDialog().also { queued -> queued.alertDialog = dialog },
                        "after_joined_dialog",
                        DialogPriority.HIGH
                    )
                }
            }
        } else if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            data?.also { data ->
                tour = data.getParcelableExtra<TourType.Tour>("tour")!!
                // The OK listener refetches the tour with isReview true. Meanwhile the returned
                // tour is bound at once, below, without waiting for the tap.
                showMessageDialog(
                        "",
                        languageManager.getLocalizedTextRes(activity, R.string.json_common, R.string.common_DialoguebuyoptionMessage),
                        "OK",
                        "",
                        View.OnClickListener { requestTour(tourId, isJoined = false, isReview = true) },
                        null
                )
                //購入後のTourでbind
                bindTour(tour!!)
            }
        } else {
            // Every other code goes to the battery helper, including request code 1 from the
            // app-settings screen that is opened after a storage denial.
            ignoreBatteryOptimization.onActivityResult(requestCode, resultCode)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // On a grant, the bitmap captured at the tap is saved, not a new capture.
                if (grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                    saveCourseImage(courseImage)
                } else {
                    // The permanent-denial flag decides what OK does. When it is set, OK opens
                    // this app's settings page with request code 1. Otherwise OK only closes the
                    // dialog.
                    permissionUtil.isPermanentlyDenied(permissions.toList())
                            .also { denied ->
                                permissionUtil.showPermissionDialog(
                                        title = "",
                                        message = getLocalizedString(
                                                R.string.json_common, R.string.common_dialog_storage_message
                                        ),
                                        denied = denied,
                                        okButtonString = getLocalizedString(
                                                R.string.json_common, R.string.common_dialog_ok
                                        ),
                                        cancelButtonString = getLocalizedString(
                                                R.string.json_common, R.string.common_dialog_setting
                                        ),
                                        okListener = {
                                            if (denied) {
                                                startActivityForResult(
                                                    Intent(
                                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                        Uri.fromParts("package", packageName, null)
                                                    ),
                                                    requestCode
                                                )
                                            }
                                        },
                                        cancelListener = {}
                                )
                            }
                }
            }
            else -> {}
        }
    }

    // endregion =============================Overrides===========================================
    fun requestTour(tourId: String, isJoined: Boolean, isReview: Boolean) {
        // Base parameters come from AppLocale. The tour is picked by stamprally_id, with gzip set
        // to "0" and an empty last_connect_dt.
        val param = AppLocale.createParams().apply {
            put("gzip", "0")
            put("last_connect_dt", "")
            put("stamprally_id", tourId)
        }
        // The result comes back through tourLive into onTourResult.
        tourViewModel.getTour(param, isJoined, isReview)
    }

    fun openPaymentScreen(paymentType: String) {
        // The request code picks the onActivityResult branch. TOUR_OPTION uses 200 with
        // purchase_type "5" and include_course true, and any other type uses 202 with "6" and
        // false.
        if (paymentType == PaymentType.TOUR_OPTION.value) {
            val intent = Intent(this, PaymentActivity::class.java)
                    .apply {
                        putExtra("tour", tour)
                        putExtra("payment_type", paymentType)
                        putExtra("purchase_type", "5")
                        putExtra("include_course", true)
                    }
            startActivityForResult(intent, 200)
            overridePendingTransition(0, 0)
        } else {
            val intent = Intent(this, PaymentActivity::class.java)
                    .apply {
                        putExtra("tour", tour)
                        putExtra("payment_type", paymentType)
                        putExtra("purchase_type", "6")
                        putExtra("include_course", false)
                    }
            startActivityForResult(intent, 202)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Prize spots are always dropped. When isCompleted is true every remaining spot is listed;
     * otherwise only acquired ones are. The spots are sorted by their parsed localAcquisitionDt,
     * oldest first.
     */
    fun updateCourseList(isCompleted: Boolean) {
        courseList = ArrayList()
        courseOrder = 1
        tour?.also { tour ->
            tour.spotData?.also { spotDataList ->
                val spotDataLists = spotDataList
                        .filterNot { it.isPrize() }
                        .filter { spot ->
                            if (isCompleted) {
                                true
                            } else {
                                spot.isAlreadyAcquisition()
                            }
                        }

                val sortedSpotDataList = spotDataLists.sortedWith { a, b ->
                    compareValues(
                        FormatterUtils.parseDateTime(a.localAcquisitionDt),
                        FormatterUtils.parseDateTime(b.localAcquisitionDt)
                    )
                }

                val spotDataGroupByDate = mutableMapOf<Int, ArrayList<SpotData>>()
                sortedSpotDataList.forEach {
                    val calendar = Calendar.getInstance()
                    val time = FormatterUtils.parseDateTime(it.localAcquisitionDt)
                    val date = Date(time)
                    calendar.time = date
                    // The key combines year, month and day, so each calendar date gets its own
                    // group. mutableMapOf keeps insertion order, which keeps groups in
                    // first-seen order.
                    val day = calendar.get(Calendar.YEAR) * 10000 +
                            calendar.get(Calendar.MONTH) * 100 +
                            calendar.get(Calendar.DAY_OF_MONTH)
                    spotDataGroupByDate.getOrPut(day) { ArrayList<SpotData>() }.add(it)
                }


                spotDataGroupByDate.forEach {
                    // A date header is added only when the group's first spot is acquired. The
                    // spots of a group without a header are still listed.
                    if (it.key != -1 && it.value.first().isAlreadyAcquisition()) {
                        val dateTime = it.value.firstOrNull()?.localAcquisitionDt
                        val time = FormatterUtils.parseDateTime(dateTime)
                        // Only language codes "-1" and "1" get the Japanese year-month-day
                        // pattern. Every other code gets the dotted English pattern, and both
                        // patterns append the weekday.
                        val formatter = if (AppLocale.getLanguageCode() != "-1" && AppLocale.getLanguageCode() != "1") {
                            SimpleDateFormat("yyyy.MM.dd（E）", Locale.ENGLISH)
                        } else {
                            SimpleDateFormat("yyyy年MM月dd日（E）", Locale.JAPANESE)
                        }
                        val dateString = FormatterUtils.formatDate(time, formatter)
                        courseList.add(CourseType.Date(dateString))
                    }
                    // The numbers carry across groups. A first day with 2 spots and a second with
                    // 3 are numbered 1–2 and 3–5. The number is also written into each SpotData.
                    courseList.addAll(it.value
                            .map { spotData ->
                                spotData.courseOrder = courseOrder
                                courseOrder += 1
                                CourseType.Course(spotData)
                            })
                }
            }
        }
        // This runs even when tour or its spots are null, in which case the adapter receives an
        // empty list.
        adapter.updateCourseList(courseList)
    }
    
    fun showSaveImageError() {
        // The OK listener does nothing beyond closing the dialog.
        buildAlertDialog(
                message = languageManager.getLocalizedText(
                        this,
                        getString(R.string.json_common),
                        getString(R.string.common_image_save_error_message)
                ),
                positiveText = getString(R.string.static_common_dialog_ok),
                positiveListener = {}
        ).show()
    }

    /* スポットイメージを保存する */
    fun saveCourseImage(bitmap: Bitmap) {
        try {
            val fileName = "SpotTour_${
                DateUtils.format(
                        System.currentTimeMillis(), "\"yyyy.MM.dd HH:mm\""
                )
            }.jpg"
            // The title is the file name without its ".jpg" extension.
            val title = fileName.substring(0, fileName.lastIndexOf("."))
            val contentResolver = contentResolver

            val contentValues = ContentValues().also {
                // The image goes through a MediaStore insert under DCIM instead of a direct file
                // write.
                it.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                it.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                it.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                it.put(MediaStore.Images.Media.TITLE, title)
                it.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }

            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // A null uri or stream returns quietly, with no error dialog. The finally block still
            // runs and recycles the bitmap.
            val fileOutputStream = uri?.let { contentResolver.openOutputStream(it) } ?: return

            fileOutputStream.use {
                // The JPEG is written at quality 100. The success dialog is the one built in
                // onTourResult, and it is only shown if it is not already open.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) {
                    if (!courseScreenShotDialog.isShowing) {
                        courseScreenShotDialog.show()
                    }
                } else {
                    showSaveImageError()
                }
            }
        } catch (e: FileNotFoundException) {
            showSaveImageError()
        } catch (e: IOException) {
            showSaveImageError()
        } finally {
            // This runs on success, failure and early return alike, so the captured bitmap is
            // never usable after a save attempt.
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    fun toggleNoHistoryLayout(isShow: Boolean) {
        // Exactly one of the no-history layout and the course layout is visible after each call.
        if (isShow) {
            binding.layoutNoHistory.show()
            binding.layoutCourse.hide()
        } else {
            binding.layoutNoHistory.hide()
            binding.layoutCourse.show()
        }
    }
    /**
     * The toolbar buttons and the button bar are hidden while the root view is drawn into an
     * ARGB_8888 bitmap of its current size. A PNG copy is then written to the cache as
     * "SpotTour_share.png", overwriting the earlier one. Write failures are only logged and the
     * bitmap is still returned, after which the normal toolbar and buttons are restored.
     */
    fun captureScreenshot(): Bitmap {
        binding.toolbar.setButtonsVisible(false, true, false, false)
        binding.layoutButton.hide()
        val view = binding.layoutRootCourse
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        try {
            val filePath = File(cacheDir, "SpotTour_share.png")
            val fileOutputStream = FileOutputStream(filePath)
            fileOutputStream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        binding.toolbar.setButtonsVisible(true, false, true, true)
        binding.layoutButton.show()

        return bitmap
    }

    fun updatePurchaseView(isShow: Boolean) {
        if (isShow) {
            // bindTour sets the save flag before calling this. Showing the purchase bar therefore
            // overrides it and disables saving while the option is unpaid.
            saveImageEnabled = false

            val spotInfo = getString(R.string.json_spot_info)
            val aboutPayment = getString(R.string.json_about_payment)
            val priceUnit = languageManager.getLocalizedText(
                    this,
                    aboutPayment,
                    getString(R.string.key_inclTax)
            )
            binding.purchaseCourseView.show()
            binding.layoutPurchase.purchaseSpotContainer.show()
            binding.layoutPurchase.textPurchaseMessage.text = languageManager.getLocalizedText(
                    this,
                    spotInfo,
                    getString(R.string.key_limited_info_message_small)
            )
            // A missing option gives a price of 0.0. A sponsored option shows a localised label
            // instead of a price.
            val price = tour?.limitedOption?.includeTaxPrice() ?: 0.0
            val priceText = if (tour?.limitedOption?.isSponsored() == true) {
                languageManager.getLocalizedText(
                        this,
                        getString(R.string.json_common),
                        getString(R.string.common_participate_button_a_sub)
                )
            } else {
                "${PriceFormatter.format(price)} $priceUnit"
            }
            // The button reads as the purchase label, then " - ", then the price text.
            binding.layoutPurchase.btnPurchase.text =
                    "${languageManager.getLocalizedText(
                            this,
                            aboutPayment,
                            getString(R.string.key_purchase_button)
                    )} - $priceText"
            tour?.also { tour ->
                tour.prize.also { prize ->
                    if (prize != null && prize.hasPrize()) {
                        // The highlight is posted so the rectangles are measured after layout.
                        // When the reward button is visible, both buttons are highlighted;
                        // otherwise only the prize button is.
                        binding.btnRewardPrize.also {
                            if (it.isShow()) {
                                it.post {
                                    showPrizeOverlay()
                                }
                            } else {
                                binding.layoutPrize.post {
                                    showPrizeButtonOverlay()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            binding.purchaseCourseView.hide()
        }
    }

    fun bindTour(tour: TourType.Tour) {
        adapter.let { _ ->
            tour.isTourType()
            binding.textEmptyMessage.text = languageManager.getLocalizedText(
                    this,
                    getString(R.string.json_course_detail),
                    getString(R.string.key_empty_message)
            )

            binding.textTourTitle.text = tour.title

            binding.textAddress.text = languageManager.getLocalizedText(
                    this,
                    getString(R.string.json_stamp_common),
                    getString(R.string.key_stamp_common_event_place)
            ) + (tour.address)

            binding.layoutButton.show()

            // The prize row shows only when the tour has a prize.
            binding.layoutPrize.isVisible = (tour.prize?.hasPrize() == true)

            binding.textPrize.text = languageManager.getLocalizedText(
                    this,
                    getString(R.string.json_course_detail),
                    getString(R.string.key_course_prize)
            )

            // These are the acquired spots. Acquisition-order tours ignore this list when choosing
            // their layout, but every tour type uses it for the share check.
            val spotList = tour.spotData?.filter { it.isAlreadyAcquisition() }

            // Acquisition-order tours always list every non-prize spot and never switch to the
            // no-history layout here. Other tours show no-history and disable the share icon when
            // nothing has been acquired.
            if (tour.isSpotAcquisitionOrder()) {
                binding.cardTitle.show()
                updateCourseList(true)
            } else {
                if (spotList.isNullOrEmpty()) {
                    binding.cardTitle.hide()
                    toggleNoHistoryLayout(true)
                    binding.toolbar.imageRight.isEnabled = false
                } else {
                    binding.cardTitle.show()
                    toggleNoHistoryLayout(false)
                    updateCourseList(false)
                }
            }

            // A tour that is not joined keeps the header and list INVISIBLE, so they hold their
            // space, and shows the no-history layout whatever the branch above chose.
            tour.isJoining().also {
                if (it) {
                    binding.layoutCourseHeader.visibility = View.VISIBLE
                    binding.recyclerCourse.visibility = View.VISIBLE
                } else {
                    binding.layoutCourseHeader.visibility = View.INVISIBLE
                    binding.recyclerCourse.visibility = View.INVISIBLE
                    toggleNoHistoryLayout(true)
                }
            }

            binding.textSaveImage.text = languageManager.getLocalizedText(
                    this,
                    getString(R.string.json_course_detail),
                    getString(R.string.key_course_saveasimage_button)
            )


            // Saving needs a joined tour, a non-empty list and an option that is purchased or
            // free. A null option fails the check.
            val spotPhotoExists = tour.isJoining() && courseList.isNotEmpty() &&
                    (tour.limitedOption?.isPurchased() == true || tour.limitedOption?.isFree() == true)

            if (spotPhotoExists) {
                binding.imageSave.setImageRes(R.drawable.ic_capture_icon_a)
                binding.buttonSaveImage.backgroundTintList =
                        ColorStateList.valueOf(binding.buttonSaveImage.getColorCompat(R.color.colorOrange))
                saveImageEnabled = true
            } else {
                binding.imageSave.setImageRes(R.drawable.ic_capture_icon_d)
                binding.buttonSaveImage.backgroundTintList =
                        ColorStateList.valueOf(binding.buttonSaveImage.getColorCompat(R.color.colorGrey))
                saveImageEnabled = false
            }

            // When limitedOption is null, this whole block is skipped. The share icon, reward
            // button and purchase bar then keep whatever state they already had.
            tour.limitedOption.also {
                if (it != null) {
                    // This covers only single-prize tours. For multi-prize tours,
                    // onMultiPrizeResult decides the reward button.
                    if (tour.prize != null && tour.prize?.isMultiPrize() == false){
                        if (tour.prize?.status == 0) {
                            binding.btnRewardPrize.show()
                        }else{
                            binding.btnRewardPrize.hide()
                        }
                    }
                    binding.toolbar.also { view ->
                        val isShare =
                                (tour.isJoining() && courseList.isNotEmpty() && (spotList != null && spotList.isNotEmpty()) && (it.isSponsored() || it.isPurchased()))
                        if (isShare) {
                            view.imageRight.setImageRes(
                                    R.drawable.ic_common_header_icon_share
                            )
                            view.imageRight.isEnabled = true
                        } else {
                            view.imageRight.setImageRes(
                                    R.drawable.ic_common_header_icon_share_disable
                            )
                            view.imageRight.isEnabled = false
                        }
                    }
                    // The purchase bar shows unless the option is purchased or sponsored.
                    updatePurchaseView(!(it.isPurchased() || it.isSponsored()))
                }
            }
            /**
             * scheme_nameがcourseの場合はそのままコースページが表示されればOKなのでIntentの初期化を、
             * prizeの場合はPrizeRouteActivityの起動を行います
             */
            if (isFirstLaunch) {
                isFirstLaunch = false
                // This runs once per activity instance, although bindTour runs on every tour
                // result. Putting null values back through putExtras overwrites the scheme keys,
                // so later reads see no scheme.
                val schemaBundle: Bundle? = intent.extras
                if(schemaBundle != null && schemaBundle.containsKey("scheme_name")){
                        when (schemaBundle.getString("scheme_name","")){
                            "course" -> {
                                schemaBundle.putString("scheme_name",null)
                                schemaBundle.putBundle("tid",null)
                                intent.putExtras(schemaBundle)
                            }
                            "prize" -> {
                                if(tour.prize?.hasPrize() == true){
                                    val launchPrizeIntent = Intent(this, PrizeRouteActivity::class.java).apply {
                                        putExtras(schemaBundle)
                                        putExtra("tour_id",tourId)
                                    }
                                    startActivity(launchPrizeIntent)
                                    overridePendingTransition(0,0)
                                }else{
                                    schemaBundle.putString("scheme_name",null)
                                    schemaBundle.putBundle("tid",null)
                                    intent.putExtras(schemaBundle)
                                }
                            }
                        }
                }
            }
        }
    }

    private val statusBarHeight: Int
        get() {
            val frame = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(frame)
            return frame.top
        }

    companion object {
        /**
         * Used as both animation arguments when the back button closes the screen.
         */
        const val defaultResultCode = 0

        // The screen's members in the static form its decompiled callbacks call them by.
        @JvmStatic
        fun handleTourResult(activity: CourseActivity, result: ApiResult<*>) = activity.onTourResult(result)

        @JvmStatic
        fun handleJoinResult(activity: CourseActivity, result: ApiResult<*>) = activity.onJoinTourResult(result)

        @JvmStatic
        fun handleOrderResult(activity: CourseActivity, result: ApiResult<*>) = activity.onOrderResult(result)

        @JvmStatic
        fun handleMultiPrizeResult(activity: CourseActivity, result: ApiResult<*>) = activity.onMultiPrizeResult(result)

        @JvmStatic
        @JvmName("setViewVisibleOf")
        fun setViewVisible(activity: CourseActivity, isVisible: Boolean) = activity.setViewVisible(isVisible)

        @JvmStatic
        @JvmName("requestJoinTourOf")
        fun requestJoinTour(activity: CourseActivity) = activity.requestJoinTour()

        @JvmStatic
        @JvmName("requestBatteryOptimizationOf")
        fun requestBatteryOptimization(activity: CourseActivity) = activity.requestBatteryOptimization()

        @JvmStatic
        @JvmName("createStampReceiverOf")
        fun createStampReceiver(activity: CourseActivity): StampReceiver = activity.createStampReceiver()

        /** CourseActivityAction's default kind: the join dialog's / joined dialog's battery-optimisation check. */
        @JvmStatic
        fun onCourseAction(activity: CourseActivity) = activity.checkBatteryOptimization()

        /** CourseRunnable 0: the prize button's highlight once the layout is drawn. */
        @JvmStatic
        fun updateOverlayHighlights(activity: CourseActivity) = activity.showPrizeButtonOverlay()

        private fun CourseActivity.setViewVisible(isVisible:Boolean){
            // A hidden loading view is GONE, so it takes no layout space.
            binding.loadingView.visibility = if(isVisible) View.VISIBLE else View.GONE
        }

        private fun CourseActivity.checkBatteryOptimization() {
            // Called by the OK of the dialog that onJoinTourResult builds.
            ignoreBatteryOptimization.request()
        }

        private fun CourseActivity.requestBatteryOptimization() {
            // Called by the OK of the dialog built after payment result 200. It makes the same
            // helper request as checkBatteryOptimization.
            ignoreBatteryOptimization.request()
        }

        /** 特典ボタンのみをオーバーレイで強調表示する */
        private fun CourseActivity.showPrizeButtonOverlay() {
            val overlay = binding.overlayView
            val view = binding.buttonPrize
            // The window-coordinate rectangle is moved up by the toolbar height. A button top at
            // 400px with a 120px toolbar lands at 280.
            val offset = -binding.toolbar.height
            // A fresh list replaces the old targets, so earlier highlights disappear, and
            // postInvalidate redraws the overlay.
            overlay.targetRects = ArrayList()
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val rectF = RectF(rect)
            rectF.offset(0f, offset.toFloat())
            overlay.targetRects.add(rectF)
            overlay.postInvalidate()
        }

        /** 特典受取ボタンと特典ボタンをオーバーレイで強調表示する */
        @JvmStatic
        fun CourseActivity.showPrizeOverlay() {
            val overlay = binding.overlayView
            val views = listOf<View>(binding.btnRewardPrize, binding.buttonPrize)
            val offset = -binding.toolbar.height
            overlay.targetRects = ArrayList()
            // The same rectangle shift is applied to both buttons, in reward-then-prize order.
            views.forEach { view ->
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val rectF = RectF(rect)
                rectF.offset(0f, offset.toFloat())
                overlay.targetRects.add(rectF)
            }
            overlay.postInvalidate()
        }

        private fun CourseActivity.requestJoinTour() {
            // Shows the loading view before the request. The result arrives through joinTourLive
            // into onJoinTourResult.
            onJoinedCallback?.invoke()
            // Without a loaded tour, the id sent is an empty string.
            val stampRallyId = tour?.stampRallyId ?: ""
            val param = AppLocale.createParams().apply {
                put("stamprally_id", stampRallyId)
                put("campaign_cd", "")
                put("access_dt",
                        FormatterUtils.formatDate(Calendar.getInstance().time.time, SimpleDateFormat("yyyyMMddHHmmss"))
                )
                // The access time uses the default locale's yyyyMMddHHmmss pattern. is_offline is
                // "1" only when no network is available.
                put("is_offline", if(isNetworkAvailable()) "0" else "1")
                put("stamprally_user_id", AppLocale.getStampRallyUserId())
            }
            tourDetailViewModel.joinTour(param)
        }

        private fun CourseActivity.createStampReceiver():StampReceiver{
            // The receiver shares this screen's dialog queue, so its dialogs are queued alongside
            // the join dialogs.
            return StampReceiver(this,notificationManager,appSharedPreferences)
        }

        /** TourViewModelのTour取得API結果時実行処理 */
        private fun CourseActivity.onTourResult(result: ApiResult<*>) {
            // Non-success results are ignored, and the previous tour and views stay as they were.
            if (result is ApiSuccess<*>) {
                val model = result.data as BaseTourModel?
                val responseList = model?.data ?: emptyList()
                // Only the first mapped tour is used.
                val responseTour = mapper.mapTours(responseList).firstOrNull() as TourType.Tour?
                responseTour?.also { tour ->
                    this.tour = tour
                    tour.isJoining()
                    stampReceiver.tour = tour
                    /**
                     * マルチ限定のprizelist取得
                     */
                    if (tour.isJoining() && tour.prize?.isMultiPrize() == true) {
                        val param = AppLocale.createParams()
                        param.put("stamprally_id", tourId)
                        param.put("stamprally_user_id", AppLocale.getStampRallyUserId())
                        tourDetailViewModel.getMultiPrize(param, false)
                    }

                    clearServiceState()
                    // Service state is cleared first, then location updates are turned on or off
                    // according to whether the tour is joined.
                    updateLocationService(tour.isJoining())

                    val isPurchased = this.tour?.limitedOption?.isPurchased() == true
                    val limitedOption = this.tour?.limitedOption
                    val bundle = Bundle()
                    // The dialog's "is_joined" argument carries whether the limited option is
                    // purchased, together with the option itself.
                    bundle.putBoolean("is_joined", isPurchased)
                    bundle.putParcelable("limited_option", limitedOption)

                    CourseDialogFragment().also {
                        it.arguments = bundle
                        it.confirmCallback = object : MultiActionCallback { override fun invoke(p0: Any?, p1: Any?) = GetInsuranceLocalUseCase(this@onTourResult, 5).invoke(p0, p1) }
                        courseDialogFragment = it
                    }
                    courseScreenShotDialog = buildAlertDialog(
                            message = languageManager.getLocalizedText(
                                    this,
                                    getString(R.string.json_course_detail),
                                    getString(R.string.key_course_button)
                            ),
                            positiveText = languageManager.getLocalizedText(
                                    this,
                                    getString(R.string.json_common),
                                    getString(R.string.common_dialog_ok)
                            ),
                            positiveListener = {}
                    ).create()
                    // Both dialogs are built before bindTour, so the save path can show the
                    // screenshot dialog once binding enables saving.
                    bindTour(tour)
                    val paymentResult = intent.getStringExtra("result")
                    val orderId = intent.getStringExtra("order_id")
                    // Only a "result" extra of exactly "0" fetches the order, which onOrderResult
                    // then uses to reopen the payment summary.
                    if (!paymentResult.isNullOrBlank() && paymentResult == "0") {
                        orderViewModel.getOrder(orderId.toString())
                    }

                    // Removing "result" stops the next resume from fetching the order again.
                    // "order_id" is left in the intent.
                    intent.removeExtra("result")
                }
            }
        }

        /** スポット参加API結果時実行処理 */
        private fun CourseActivity.onJoinTourResult(result: ApiResult<*>) {
            // A failed join is recorded offline with this screen's tour id. The steps below run
            // for success and failure alike.
            if (result !is ApiSuccess<*>) {
                tourDetailViewModel.joinTourOffline(
                    JoinTourModel(
                        tourId,
                        "",
                        Calendar.getInstance().time.time.toString(),
                        true
                    )
                )
            }
            AppLocale.isTourJoined = true
            // The tour is marked joined both globally and on the local copy, and the view model
            // stores the mapped model.
            tour?.joining = "1"
            val model = mapper.tourToModel(tour)
            tourViewModel.updateTour(model)
            val name = tour?.title ?: ""
            val dialog = buildAlertDialog(
                    message = getLocalizedString(
                            R.string.json_common,
                            R.string.key_dialogue_joiningcomplete_message
                    ).replace("__tour__", name, false),
                    positiveText = getString(R.string.txt_ok),
                    positiveListener = { checkBatteryOptimization() }
            ).create()
            // The completion dialog's OK starts the battery prompt. Each prompt outcome joins
            // again only if the tour is not joined, and it is already marked joined here.
            notificationManager.addDialog(
                QueuedDialog().also { it.alertDialog = dialog },
                "after_joined_dialog",
                DialogPriority.HIGH
            )
        }

        /** Order情報取得時実行処理 */
        private fun CourseActivity.onOrderResult(result: ApiResult<*>) {
            if (result is ApiSuccess<*>) {
                val list = result.data as List<*>?
                if (!list.isNullOrEmpty()) {
                    // Only the first order in the list is used.
                    val order = orderMapper.toOrder(list.first()) as Order
                    val method = intent.getStringExtra("method")
                    // The request code is chosen by order type, so the summary screen's result
                    // returns through the same branches as a direct payment.
                    launchActivityForResult(
                            if (order.type == PaymentType.TOUR_OPTION.value) 200 else 202,
                            PaymentSummaryActivity::class.java
                    ) {
                        putExtra("order_info", order)
                        putExtra("method", method)
                    }
                }
            }
        }

        /**
         * マルチ限定のPrizeList取得
         */
        private fun CourseActivity.onMultiPrizeResult(result: ApiResult<*>) {
            if (result is ApiSuccess<*>) {
                val model = result.data as BaseMultiPrizeModel?
                val multiPrize = model?.data?.prize
                // An empty or missing prize list leaves the previous prizeList and button state
                // untouched.
                if (!multiPrize.isNullOrEmpty()) {
                    prizeList.clear()
                    prizeList.addAll(tourDetailMapper.prizeMapper(multiPrize))
                    tour?.prize?.also { prize ->
                        if (prize.isMultiPrize()) {
                            // With three prizes where one is accepted and one is acceptable, not
                            // all are taken and one can be accepted, so the button shows.
                            val allPrizeTaken = prizeList.all { it.hasPrize() && it.isAlreadyAccepted() }
                            val hasAcceptablePrize = prizeList.any { it.isAcceptable() }
                            binding.btnRewardPrize.also { view ->
                                if (!allPrizeTaken && hasAcceptablePrize) {
                                    view.show()
                                } else {
                                    view.hide()
                                }
                            }
                            tour?.limitedOption?.also {
                                // This runs after the reward button's visibility is set, because
                                // updatePurchaseView chooses the overlay targets by that
                                // visibility.
                                updatePurchaseView(!(it.isPurchased() || it.isSponsored()))
                            }
                        }
                    }
                }
            }
        }
    }
}
