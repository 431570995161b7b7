package com.ixmero.spottour.ui.ixritra.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import app.ixritra.IxriTraViewModel2
import app.ixritra.IxriTraViewModel3
import app.ixritra.PrintingPhotoViewModel
import app.ixritra.IxriTraSyncViewModel

import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.view.CommonToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import app.databinding.RecyclerListBinding

import app.solreza.IxriTraEditDialogCallback
import app.solreza.IxriTraEditResultCallback
import app.solreza.IxriTraEditHolder
import app.solreza.IxriTraPageLauncher

import adapters.IxriTraEditAdapter

import app.ixritra.mapper.IxriTraMapper

import app.logging2.observeResult as observeEvents

import locale.AppLocale

import app.tour.join.IxriTraSwipeCallback

import extensions.setSingleClickListener

import listeners.applySpotTourDrawable as setImage

import jp.lanrador.spotstamprally.R

/**
 * Activity for editing photo books.
 * Shows the printing photos in a list, handles swipe gestures on it
 * and syncs edits with the server.
 */
class IxriTraEditActivity : BaseActivity() {

    /**
     * NONE skips locking, so these properties must only be touched from the main thread.
     * ViewModelProvider(this) keeps the same view model instances across configuration changes.
     */
    private val binding: RecyclerListBinding by lazy(LazyThreadSafetyMode.NONE) {
        RecyclerListBinding.inflate(layoutInflater)
    }
    private val ixriTraPreviewViewModel: PrintingPhotoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PrintingPhotoViewModel::class.java]
    }
    private val ixriTraSyncViewModel: IxriTraSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[IxriTraSyncViewModel::class.java]
    }
    private val ixriTraViewModel: IxriTraViewModel3 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[IxriTraViewModel3::class.java]
    }
    private val ixriTraEditViewModel: IxriTraViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[IxriTraViewModel2::class.java]
    }
    /**
     * Flag indicating whether photo book is editable.
     */
    var editable = false

    /**
     * Result intent returned when leaving the screen.
     */
    lateinit var editIntent: Intent

    /**
     * Stamp rally ID taken from the launching intent.
     */
    var stamprallyId = ""

    /** The stamp rally ID under the name the page launchers pass on as "tour_id". */
    val tourId: String get() = stamprallyId

    /** The book's id (the stamp rally ID) under the swipe callback's name. */
    val ixriTraId: String get() = stamprallyId

    /**
     * List of items for the adapter.
     */
    val items = ArrayList<Any>()

    lateinit var editStateHolder: IxriTraMapper

    /**
     * Adapter for displaying photo book editing content.
     */
    lateinit var mAdapter: IxriTraEditAdapter

    /**
     * Handles swipe gestures on the list.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    private var snackbar: Snackbar? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handled only for request code 1001 with RESULT_OK and non-null data. Any
        // other result leaves the returned intent and the list unchanged.
        if ((requestCode == 1001) && (resultCode==Activity.RESULT_OK) && (data!=null)) {
            val hasEdited = data.getBooleanExtra("has_edited", false)
            // The flag is combined with the earlier value, so a later false result keeps an
            // earlier true one in the returned intent.
            editIntent.putExtra("has_edited", hasEdited || editIntent.getBooleanExtra("has_edited", false))
            if (hasEdited) {
                // The list is reloaded before the sync call, using the same stamp rally ID, and
                // the sync passes "0" as the all-clear flag.
                ixriTraPreviewViewModel.getPrintingPhoto(stamprallyId)
                syncIxriTra(stamprallyId, "0")
            }
        }
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed(), which finishes the activity.
        // editIntent is always created in onCreate, so it is initialized here.
        setResult(Activity.RESULT_OK, editIntent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This is created first because both the back handler and the activity result read or
        // write it.
        editIntent = Intent()
        // Get editable flag and stamp rally ID from intent
        editable = intent.getBooleanExtra("editable", false)
        // If the extra is missing, this becomes an empty string and is still used for loading and
        // syncing.
        stamprallyId = intent.getStringExtra("stamprally_id") ?: ""
        editStateHolder = IxriTraMapper()
        // Setup toolbar for photo book editing
        val toolbar: CommonToolbar = binding.toolbar
        toolbar.setVisibilities(true, false, true)
        toolbar.imageRight.setImage(R.drawable.common_header_icon_update)
        toolbar.textTitle.text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_ixritra_editing),
            getString(R.string.key_title)
        )
        // The editable flag must already be read here because the adapter receives it at
        // construction.
        mAdapter = IxriTraEditAdapter(editable)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@IxriTraEditActivity)
            adapter = mAdapter
        }
        // Setup swipe callback for the list
        val callback = IxriTraSwipeCallback(this, sizeManager, IxriTraEditHolder(this))
        // Initialize item touch helper with swipe callback
        val helper = ItemTouchHelper(callback)
        itemTouchHelper = helper
        // Attach helper to recycler view
        val recyclerView = binding.recyclerView
        // Swipe gestures on the list work only after the helper is attached.
        helper.attachToRecyclerView(recyclerView)
        // Load photo book data from view model
        ixriTraPreviewViewModel.getPrintingPhoto(stamprallyId)
        // Both toolbar buttons use the same callback type, which tells them apart by the second
        // argument (0 for left, 1 for right).
        binding.toolbar.imageLeft.setSingleClickListener(
            IxriTraEditDialogCallback(
                this,
                0
            )
        )
        binding.toolbar.imageRight.setSingleClickListener(
            IxriTraEditDialogCallback(
                this,
                1
            )
        )
        // Set item callback on the adapter
        mAdapter.launcher = IxriTraPageLauncher(this)
        // Observe changes to photo book data
        observeEvents(
            this, ixriTraPreviewViewModel.getPrintingPhotoLive,
            this, IxriTraEditResultCallback(this, 0)
        )
        setPaddingBottom(R.id.content)
    }

    /** Told of the list's edit events (3 = a page's delete button tapped, IxriTraSwipeCallback); nothing sets one here. */
    var editEventListener: EditEventListener? = null

    fun interface EditEventListener {
        fun onEvent(event: Int)
    }

    /** The page mapper under the swipe callback's name. */
    val mapper: IxriTraMapper
        get() = editStateHolder

    /** The swipe callback's name for the sync after an edit ("0" = not all-clear). */
    fun updatePage(stamprallyId: String, isAllClear: String) = syncIxriTra(stamprallyId, isAllClear)

    /**
     * Syncs photo book with the server.
     */
    fun syncIxriTra(stamprallyId: String, isAllClear: String) {
        // Create request parameters for synchronization
        val parameters = AppLocale.getCommonParamMapFor()
        // These keys are added on top of the common parameter map, and all values are strings.
        parameters["stamprally_id"] = stamprallyId
        parameters["is_allclear"] = isAllClear
        parameters["stamprally_user_id"] = AppLocale.getUserId()
        // Execute synchronization
        ixriTraSyncViewModel.syncIxriTraWithServer(parameters)
    }

    companion object {
        /** Reloads the pages of [id] (IxriTraSwipeCallback, after a delete or a reorder). */
        @JvmStatic
        fun refreshPages(activity: IxriTraEditActivity, id: String) = activity.ixriTraPreviewViewModel.getPrintingPhoto(id)

        /** After a page is deleted: the delete-photo snackbar (IxriTraSwipeCallback). */
        @JvmStatic
        fun updateViews(activity: IxriTraEditActivity) = showEditingSnackbar(activity)

        /** The pages' view model (IxriTraSwipeCallback's updatePrintingPhotos). */
        @JvmStatic
        fun getViewModel(activity: IxriTraEditActivity): PrintingPhotoViewModel = activity.ixriTraPreviewViewModel

        /** The update-check dialog's OK (ButtonListener kind 1): the book is regenerated. */
        @JvmStatic
        fun handleDialogConfirm(activity: IxriTraEditActivity) = regenerateIxriTra(activity)

        /** The swipe-delete form: page [page] of the book becomes an empty placeholder (deletePrintingPhotoByIndex). */
        @JvmStatic
        fun removePhoto(activity: IxriTraEditActivity, page: Int, spotKey: String, path: String, id: String) =
            deletePrintingPhotoByIndex(activity, page, spotKey, path, id)

        /**
         * Regenerates the printing photos of the activity's stamp rally by calling the ixriTraViewModel.
         */
        @JvmStatic
        fun regenerateIxriTra(activity: IxriTraEditActivity) {
            // Localized label passed along with the regeneration request
            val message = activity.getLocalizedMessage(R.string.json_ixritra, R.string.key_label_near)
            // The same result callback type as in onCreate is used here, but with mode 1 instead
            // of 0.
            activity.ixriTraViewModel.regeneratePrintingPhoto(
                activity.stamprallyId,
                message,
                IxriTraEditResultCallback(activity, 1)
            )
        }

        @JvmStatic
        fun deletePrintingPhotoByIndex(
            activity: IxriTraEditActivity,
            index: Int,
            ixriTraId: String,
            orderKey: String,
            tourId: String
        ) {
            val viewModel = activity.ixriTraEditViewModel
            // The deleted photo is replaced by a placeholder row rather than removed. spot_key
            // reuses tourId, and every value is a string. For example, index 3 is sent as "3".
            val replacementData = mapOf(
                "tour_id" to tourId,
                "spot_key" to tourId,
                "spot_name" to "",
                "path" to "empty.jpg",
                "date_time" to "0",
                "state" to "4",
                "index" to index.toString(),
                "is_edited" to "1"
            )
            viewModel.deletePrintingPhotoByIndex(ixriTraId, orderKey, replacementData)
        }

        /**
         * Returns the [PrintingPhotoViewModel] associated with the given [activity].
         * This ViewModel is used for managing photo book preview data and state.
         *
         * @param activity The IxriTraEditActivity instance
         * @return The PrintingPhotoViewModel instance
         */
        @JvmStatic
        fun previewViewModelOf(activity: IxriTraEditActivity): PrintingPhotoViewModel {
            return activity.ixriTraPreviewViewModel
        }

        /**
         * Shows a snackbar with the localized delete-photo message.
         *
         * @param activity The IxriTraEditActivity instance used to access context and resources.
         */
        @JvmStatic
        fun showEditingSnackbar(activity: IxriTraEditActivity) {
            // Retrieve the localized message
            val message = activity.languageManager.getLocalizedString(
                activity,
                activity.getString(R.string.json_ixritra_editing),
                activity.getString(R.string.key_delete_photo)
            )
            // Start the parent lookup for the snackbar from the root layout
            val container = activity.binding.rootLayout
            // 3000 is a custom duration in milliseconds rather than one of the LENGTH_ constants.
            val snackbar = Snackbar.make(container, message, 3000)
            // Configure the snackbar text
            val snackbarView = snackbar.view
            val textView =
                snackbarView.findViewById<TextView>(R.id.snackbar_text)
            // Set text size based on the scale factor
            val textSize = activity.sizeManager.scale * 22
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // Set the snackbar's text color
            val color = ContextCompat.getColor(snackbar.context, android.R.color.white)
            // This requires the snackbar view's first child to be a SnackbarContentLayout.
            // Otherwise the cast throws.
            val snackbarLayout = (snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout
            snackbarLayout.messageView.setTextColor(color)
            // Style the snackbar with a black background
            snackbarView.setBackgroundTintList(ColorStateList.valueOf(Color.BLACK))
            // Only the most recent snackbar is kept, and each call replaces the previous
            // reference.
            activity.snackbar = snackbar
            // Display the snackbar
            snackbar.show()
        }

        /**
         * Updates the status of a photo book.
         * Calls the ixriTraEditViewModel to perform the status update.
         *
         * @param activity The IxriTraEditActivity instance used to access the ixriTraEditViewModel.
         * @param targetId The ID of the photo book whose status is to be updated.
         */
        @JvmStatic
        fun updateStatusOf(activity: IxriTraEditActivity, targetId: String) {
            // The status update always passes false as its second argument.
            activity.ixriTraEditViewModel.updateIxriTraStatus(targetId, false)
        }
    }
}
