/*
 * Runs a fixed sequence in onCreate. It reads the extras, wires the album sheet and the two lists,
 * starts the query for this tour's gallery photos, then asks for the image-read permission. A
 * grant starts loadGalleryFolders, which fills folders off the main thread and then continues on
 * it. onLoadFinished turns folders and albumImages into Album entries and shows the first one. A
 * refusal shows a dialog, and returning from the settings screen checks the permission again and
 * retries the load. savePhotoForPrint records an image as this tour's gallery photo and opens the
 * page editor with it.
 */
package com.ixmero.spottour.ui.ixritra.activity

import adapters.ContextNavigationView
import adapters.HomeListAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseListBinding
import app.ixritra.GetInsuranceLocalUseCase
import app.ixritra.IxriTraViewModel2
import app.ixritra.MultiActionCallback
import app.jalbero.ViewCallbackDispatcher
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeResult
import app.solreza.GalleryDialogClickListener
import app.solreza.GalleryFolderLoader
import app.solreza.GalleryListResultHandler
import app.solreza.GalleryListViewModelProvider
import app.syvirel.PermissionRequester
import app.ui.action.ActivityAction
import app.ui.action.ClickHandler
import app.ui.action.ViewBindingFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixmero.presentation.component.ixritra.model.gallery.GalleryPhotoModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.ixritra.model.Album
import com.ixmero.spottour.ui.ixritra.model.ImageFolder
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.Dispatchers
import listeners.InvokeCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ActivityNavigator.launchForResult

/**
 * Picks one photo of the device gallery for a photo book page. Opened for result (1001) by the
 * book screens with "tour_id", "photo_index", "photo_id" and "edit_from"; the chosen photo goes
 * to the page editor, and the editor's result is handed back to the caller.
 */
class GalleryListActivity : BaseActivity() {

    /**
     * Mode NONE adds no locking, so the binding must first be used on the main thread; onCreate
     * does that through setContentView.
     */
    val binding: BaseListBinding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(8, this) as () -> BaseListBinding)
    private val ixriTraViewModel: IxriTraViewModel2 by lazy(LazyThreadSafetyMode.NONE, GalleryListViewModelProvider(1, this) as () -> IxriTraViewModel2)

    var tourId: String? = null
    var photoId: String? = null
    var photoIndex: Int = 1
    var editFrom: Int = 0

    /** One map per album folder, and the image maps of all folders and of each folder. */
    val albumMaps: ArrayList<HashMap<String, String?>> = ArrayList()
    var allImages: ArrayList<HashMap<String, String?>> = ArrayList()
    /**
     * Index i here belongs to folders[i]: onLoadFinished pairs them by position, and a missing
     * entry gives an empty album.
     */
    var albumImages: ArrayList<List<HashMap<String, String?>>> = ArrayList()
    /**
     * Filled by the loaders on the IO dispatcher and read on the main thread in onLoadFinished.
     */
    private val folders: ArrayList<ImageFolder> = ArrayList()
    /**
     * The same list object is given to albumAdapter, so it is refilled in place rather than
     * replaced.
     */
    private val albums: ArrayList<Any> = ArrayList()

    /** Photos of this tour already taken from the gallery. */
    val galleryPhotos: MutableList<GalleryPhotoModel> = ArrayList()

    /** Set while the gallery is being read. */
    var permissionPending: Boolean = false
    var albumSheetBehavior: BottomSheetBehavior<View>? = null
    private val permissionRequester = PermissionRequester()
    private lateinit var albumAdapter: HomeListAdapter
    private lateinit var imageAdapter: ContextNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        tourId = intent.getStringExtra("tour_id")
        photoId = intent.getStringExtra("photo_id")
        // A missing extra leaves photo_index at 1 and edit_from at 0. tour_id and photo_id stay
        // null, and with no tour_id no gallery photo query is made.
        photoIndex = intent.getIntExtra("photo_index", 1)
        editFrom = intent.getIntExtra("edit_from", 0)

        binding.toolbar.setVisibilities(true, false, false)
        binding.toolbar.imageLeft.setOnClickListener(ClickHandler(this, 9))
        // The title opens the album list; the sheet callback turns the arrow and hides the list
        // again when it collapses.
        binding.toolbar.textTitle.setOnClickListener {
            // selectAlbum sets the footer to GONE, so it is made visible again before the sheet
            // can expand.
            binding.footerLayout.visibility = View.VISIBLE
            albumSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Created after the title listener is set, but before any click can reach it.
        albumSheetBehavior = BottomSheetBehavior.from(binding.footerLayout as View).also {
            it.addBottomSheetCallback(ViewCallbackDispatcher(this, 2))
        }

        albumAdapter = HomeListAdapter(0).also {
            it.data = this
            it.items = albums
        }
        binding.topList.layoutManager = LinearLayoutManager(this)
        binding.topList.adapter = albumAdapter
        imageAdapter = ContextNavigationView(this)
        // Images are shown in a grid of three columns.
        binding.bottomList.layoutManager = GridLayoutManager(this, 3)
        binding.bottomList.adapter = imageAdapter

        // Photo query results reach handler kind 2, the same handler that handleResult uses.
        observeResult(this, ixriTraViewModel.getGalleryPhotoByTourIdLive, this, GalleryListResultHandler(this, 2))
        tourId?.let { ixriTraViewModel.getGalleryPhotosByTourId(it) }

        permissionRequester.activity = this
        permissionRequester.galleryActivity = this
        permissionRequester.grantedActivity = this
        // Passes REQUEST_PERMISSION, the only code that onRequestPermissionsResult acts on.
        requestGalleryPermission()
    }

    /**
     * From API 33, image access needs READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE. The same
     * choice is checked again after returning from settings.
     */
    private fun galleryPermission(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    private fun requestGalleryPermission() {
        permissionRequester.requestPermissions(
            arrayListOf(galleryPermission()),
            getString(R.string.common_dialog_storage_message),
            languageManager.getString(this, getString(R.string.json_common), getString(R.string.key_dialog_ok_button)),
            languageManager.getString(this, getString(R.string.json_common), getString(R.string.key_dialog_cancel_button)),
            REQUEST_PERMISSION,
        )
    }

    /** Reads the device's image folders off the main thread, then shows them. */
    fun loadGalleryFolders() {
        // Tied to lifecycleScope, so the load is cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // The two loader steps run one after the other in the same coroutine, both working on
            // folders.
            InvokeCoroutine(GalleryFolderLoader(this@GalleryListActivity, folders, 0), null).invoke(this, null)
            InvokeCoroutine(GalleryFolderLoader(this@GalleryListActivity, folders, 1), null).invoke(this, null)
            // Views and adapters are only touched on the main thread, so the finish step switches
            // back to it.
            withContext(Dispatchers.Main) {
                GalleryListResultHandler(this@GalleryListActivity, 0).invoke(Unit)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onLoadFinished(unit: Unit) {
        permissionPending = false
        // Cleared so that a second load, such as the retry after settings, does not add the albums
        // twice.
        albums.clear()
        // One album per folder, in scan order; each holds its images newest first.
        for (i in folders.indices) {
            val images = albumImages.getOrNull(i) ?: emptyList()
            // A null folder name and null image values become "". Each map is copied, so an album
            // does not share maps with albumImages.
            albums.add(Album(folders[i].folderName ?: "", ArrayList(images.map { HashMap(it.mapValues { e -> e.value ?: "" }) })))
        }
        albumAdapter.notifyDataSetChanged()
        // With no folders, the empty selection leaves the title blank and shows titleText.
        selectAlbum(DEFAULT_INDEX)
    }

    /** Shows the images of the album at position; the title shows its name. */
    fun selectAlbum(position: Int) {
        // A position out of range gives null and an empty image list, not an exception.
        val album = albums.getOrNull(position) as Album?
        val images = album?.images ?: arrayListOf()
        binding.toolbar.textTitle.text = album?.name ?: ""
        // Copied into new maps, so the adapter never holds the album's own maps.
        imageAdapter.changeItems(images.map { HashMap<String, String?>(it) })
        binding.titleText.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
        // Choosing an album closes the album list.
        binding.footerLayout.visibility = View.GONE
    }

    /** Results of the gallery photo queries: the photos of this tour are kept in galleryPhotos. */
    fun handleResult(result: ApiError) {
        // Only DefaultApiError results are passed on; any other result is ignored.
        if (result is DefaultApiError) {
            GalleryListResultHandler(this, 2).invoke(result)
        }
    }

    /**
     * The tapped image becomes this page's photo: it is kept as a gallery photo of the tour and
     * opened in the page editor (ActivityAction kind 9 fills the editor's intent).
     */
    fun savePhotoForPrint(item: HashMap<String, String>) {
        // An image map without a path is ignored.
        val path = item["path"] ?: return
        // timestamp is read as seconds and stored as milliseconds: "1500" becomes 1500000. A
        // missing or non-numeric value gives null.
        val dateTime = item["timestamp"]?.toLongOrNull()?.let { it * 1000 }
        ixriTraViewModel.saveGalleryPhoto(GalleryPhotoModel(photoId, tourId, tourId, path, dateTime, true))
        val photo = PrintingPhoto(photoId, tourId, tourId, item["album_name"], path, dateTime, null, photoIndex)
        // The editor's answer comes back to onActivityResult under REQUEST_PAGE_EDIT.
        launchForResult(this, REQUEST_PAGE_EDIT, IxriTraPageEditActivity::class.java, ActivityAction(this, 9, photo))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only OK from the editor ends this screen, passing the editor's data on. Any other
            // result keeps the gallery open.
            REQUEST_PAGE_EDIT -> if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            // If the permission is still missing, nothing loads and the lists stay empty.
            REQUEST_SETTINGS -> if (checkSelfPermission(galleryPermission()) == PackageManager.PERMISSION_GRANTED) {
                loadGalleryFolders()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSION) return
        // An empty grantResults, as from an interrupted request, counts as a refusal.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            loadGalleryFolders()
        } else {
            // Denied: offer the app settings (positive) or leave the screen (negative).
            val callback = object : MultiActionCallback {
                // Both buttons share this one callback. The GalleryDialogClickListener kind, 0 or
                // 1, is what tells the two apart.
                override fun invoke(p0: Any?, p1: Any?): Any? = GetInsuranceLocalUseCase(this@GalleryListActivity, 1).invoke(p0, p1)
            }
            // Not cancelable, so the user must pick one of the two buttons.
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.common_img_save_storage_denied))
                .setPositiveButton(
                    languageManager.getString(this, getString(R.string.json_common), getString(R.string.key_dialog_ok_button)),
                    GalleryDialogClickListener(callback, 0),
                )
                .setNegativeButton(
                    languageManager.getString(this, getString(R.string.json_common), getString(R.string.key_dialog_cancel_button)),
                    GalleryDialogClickListener(callback, 1),
                )
                .setCancelable(false)
                .show()
        }
    }

    companion object {
        /**
         * The album shown first after every load.
         */
        const val DEFAULT_INDEX = 0
        private const val REQUEST_PERMISSION = 100
        private const val REQUEST_PAGE_EDIT = 1001
        /** Request code of the app settings screen (GetInsuranceLocalUseCase kind 1). */
        private const val REQUEST_SETTINGS = 65475

        /**
         * Exposes the binding as a static method for callers written in Java.
         */
        @JvmStatic
        fun getActivityBinding(activity: GalleryListActivity): BaseListBinding = activity.binding
    }
}
