/*
 * Lets the user swap the photo on one page of a tour's photo book, then regenerate and sync the
 * pages. Loading is a chain: onResume requests the printing photos, whose result fixes `photo` and
 * requests every spot photo; that result fills spotPhotos and selectedSpotPhotos and then requests
 * gallery photos, whose result marks printed and selected entries and refreshes the list. A
 * selection runs onPhotoChanged, which flips those flags, saves the page, gallery and spot photos,
 * and sets hasEdited. The toolbar's right button then regenerates and syncs, returning a result
 * with the edited photo's id.
 */
package com.ixmero.spottour.ui.ixritra.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.presentation.component.ixritra.model.all.AllTourSpotModel
import com.ixmero.presentation.component.ixritra.model.gallery.GalleryPhotoModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourPhotoModel
import com.ixmero.spottour.app.BaseActivity
import adapters.ChangePhotoAdapter
import adapters.ChoosePhotoAdapter
import adapters.PhotoHolder
import com.ixmero.spottour.ui.ixritra.model.AllSpotPhoto
import com.ixmero.spottour.ui.ixritra.model.ChoosePhoto
import com.ixmero.spottour.ui.ixritra.model.ChangePhoto
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.solreza.IxriTraPhotoEditCallback
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import common.Resource
import common.observeResult
import app.databinding.CardListBinding
import util.hideView
import listeners.applySpotTourDrawable as setIconImage
import util.showView
import clicks.setOnSingleClickListener
import app.ixritra.mapper.IxriTraMapper
import locale.AppLocale as LocalPreferences
import app.ixritra.IxriTraViewModel2 as PhotoBookEditViewModel
import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel3 as PhotoBookViewModel
import jp.lanrador.spotstamprally.R

class IxriTraPhotoEditActivity : BaseActivity() {

    /**
     * Inflated on first access; setContentView in onCreate is that first access, so every later
     * binding use sees the same views.
     */
    private val binding: CardListBinding by lazy(LazyThreadSafetyMode.NONE) { CardListBinding.inflate(layoutInflater) }

    /**
     * Each view model comes from this activity's ViewModelProvider on first use, so repeated reads
     * return the same instance while the activity lives.
     */
    private val ixriTraViewModel: PhotoBookViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PhotoBookViewModel::class.java]
    }
    private val ixriTraSyncViewModel: IxriTraSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[IxriTraSyncViewModel::class.java]
    }
    private val ixriTraEditViewModel: PhotoBookEditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PhotoBookEditViewModel::class.java]
    }
    /**
     * Id of the page being edited; it picks the matching entry from the printing photos and is
     * returned as "photo_id" after regeneration.
     */
    private var photoId: String? = null
    var tourId: String? = null
    /**
     * Set only by onPhotoChanged; it decides whether Back returns RESULT_OK and whether the
     * toolbar's right button regenerates or just closes.
     */
    private var hasEdited = false

    /**
     * Flat list of every spot's photos in the tour; onPhotoChanged flips isPrinted on these
     * entries in place and saves them per spot.
     */
    var spotPhotos: ArrayList<AllSpotPhoto>? = null
    /**
     * Photos offered for this page: those of every spot with photos for a cover page, otherwise
     * only the page's own spot, each tagged with spot name and key.
     */
    var selectedSpotPhotos: ArrayList<AllSpotPhoto>? = null
    private var printingSpotPhotos: ArrayList<AllSpotPhoto>? = null
    /**
     * Cleared and refilled on each gallery result; onPhotoChanged flips its selected flags in
     * place before saving it.
     */
    val galleryPhotos = arrayListOf<GalleryPhotoModel>()
    /**
     * Every printed page of the tour; its paths decide which photos already count as placed in the
     * book.
     */
    val printingTourPhotos = arrayListOf<PrintingPhotoModel>()
    private var onPhotoChanged: ((ChoosePhoto, ChoosePhoto?) -> Unit)? = null
    lateinit var adapter: ChangePhotoAdapter

    /** The photo changer's rows (spot titles and photo rows) as PhotoEditCallback builds them before adapter.setItems. */
    var changeItems: ArrayList<ChangePhoto>? = arrayListOf()

    lateinit var mapper: IxriTraMapper

    /**
     * Set in onPrintingTourPhotosResult and read by the all-photos handler and onPhotoChanged, so
     * the printing result must come first; that handler is what starts the all-photos load, which
     * keeps the order.
     */
    lateinit var photo: PrintingPhoto

    override fun onResume() {
        super.onResume()

        // Extras are re-read on every resume, so returning from another screen restarts the whole
        // load chain.
        photoId = intent?.getStringExtra("photo_id")
        tourId = intent?.getStringExtra("tour_id")

        // A missing tour_id reaches the view model as the text "null", since toString is called on
        // the nullable value.
        ixriTraEditViewModel.getPrintingPhotos(tourId.toString())
    }

    override fun onBackPressed() {
        // Without edits no result is set, so the caller receives the default RESULT_CANCELED.
        if (hasEdited) {
            val result = Intent()
            result.putExtra("has_edited", hasEdited)
            setResult(Activity.RESULT_OK, result)
        }

        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code used by the gallery button; a picked image's data is passed
        // straight back as this screen's result and the screen closes.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Scroll offset seen at the previous callback, used only to tell the scroll direction.
     */
    private var lastScrollY: Int = 0
    private fun onScrollChanged() {
        fun hideBottomSheet() {
            val view = binding.btnAddImageFromGallery
            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim)

            // The visibility check plays the animation only on a real change, so a run of scroll
            // events in one direction does not restart it.
            if (view.visibility == View.VISIBLE) {
                view.startAnimation(slideDown)
                view.hideView()
            }

        }

        fun showBottomSheet() {
            val view = binding.btnAddImageFromGallery
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up_anim)

            if (view.visibility == View.GONE) {
                view.startAnimation(slideUp)
                view.showView()
            }
        }

        val scrollY = binding.scrollView.scrollY

        // Example: lastScrollY 120 and scrollY 180 hides the gallery button, scrollY 90 shows it,
        // and an equal value leaves it as is.
        when {
            scrollY > lastScrollY -> hideBottomSheet()
            scrollY < lastScrollY -> showBottomSheet()
        }

        lastScrollY = binding.scrollView.scrollY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        mapper = IxriTraMapper()

        // The adapter is created before any observer is registered, because onGalleryPhotosResult
        // calls notifyDataSetChanged on it.
        adapter = ChangePhotoAdapter(IxriTraPhotoEditCallback(this, 0))
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Nested scrolling is off, and the offset that onScrollChanged reads comes from the
        // surrounding scrollView.
        recyclerView.isNestedScrollingEnabled = false

        binding.toolbar.apply {
            setVisibilities(true, false, true, false)
            imageRight.setIconImage(R.drawable.common_header_icon_update)

            textTitle.text = getLanguageManager().getJsonString(this@IxriTraPhotoEditActivity,
                getString(R.string.json_change_photos),
                getString(R.string.json_page_editing_title))
        }

        binding.titleText.text = getLanguageManager().getJsonString(this@IxriTraPhotoEditActivity,
            getString(R.string.json_change_photo), getString(R.string.key_device_photo))

        binding.toolbar.btnLeft.setOnClickListener { finish() }
        // With edits the pages are regenerated and a sync follows before closing; without edits
        // the screen closes and no result is set.
        binding.toolbar.imageRight.setOnClickListener {
            if (hasEdited) {
                regeneratePrintingPhoto()
            } else {
                finish()
            }
        }

        binding.btnAddImageFromGallery.setOnSingleClickListener {
            // The picker answers through onActivityResult under request code 1001.
            startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 1001)
        }

        // Receives the newly chosen photo and the one it replaces, which may be null.
        onPhotoChanged = { select, prev ->

            hasEdited = true

            val allSpot = spotPhotos?.firstOrNull {
                it.id == select.id
            }
            val allPath = spotPhotos?.filter {
                it.spotKey == allSpot?.spotKey
            }

            allPath?.firstOrNull {
                it.path == select.path
            }?.isPrinted = true
            allPath?.firstOrNull {
                it.path == prev?.path
            }?.isPrinted = false

            galleryPhotos.firstOrNull {
                it.path == select.path
            }?.selected = true
            galleryPhotos.firstOrNull {
                it.path == prev?.path
            }?.selected = false

            val printing = mapper.printingPhotoEntityFunction(photo)
                .copy(path = allSpot?.path, dateTime = allSpot?.dateTime, state = allSpot?.state)
            ixriTraEditViewModel.updatePrintingPhoto(printing)

            ixriTraEditViewModel.updateGalleryPhotos(galleryPhotos)

            if (!allPath.isNullOrEmpty()) {
                val list = allPath.filter { it.nearInDate != null }.map {
                    AllSpotPhotoEntity(
                        id = it.id,
                        state = it.state,
                        dateTime = it.dateTime,
                        path = it.path,
                        isPrinted = it.isPrinted,
                        nearInDate = it.nearInDate
                    )
                }
                ixriTraViewModel.saveSpotPhoto(allSpot?.spotKey.toString(), list)
            }
        }

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener { onScrollChanged() }

        // Each observer handles only Resource.Success; other states are ignored here.
        observeResult(ixriTraEditViewModel.getPrintingPhotosLive, this) { result ->
            if (result is Resource.Success) {
                onPrintingTourPhotosResult(result.data as PrintingTourPhotoModel?)
            }
        }

        observeResult(ixriTraViewModel.getAllPhotoLive, this) { result ->
            if (result is Resource.Success) {
                onAllPhotosResult(result.data as AllTourSpotModel?)
            }

            // This branch runs on every emission, including failures, so the gallery is still
            // requested; cover pages load the whole tour's gallery, other pages only their spot's.
            if (photo.isCover == true) {
                // get all gallery photos
                ixriTraEditViewModel.getGalleryPhotosByTourId(tourId.toString())
            } else {
                ixriTraEditViewModel.getGalleryPhotos(photo.spotKey.toString())
            }
        }

        observeResult(ixriTraEditViewModel.getGalleryPhotoLive, this) { result ->
            if (result is Resource.Success) {
                onGalleryPhotosResult(result.data as List<GalleryPhotoModel>?)
            }
        }

        // Both gallery sources feed the same handler, so the list shows whichever load answered
        // last.
        observeResult(ixriTraEditViewModel.getGalleryPhotoByTourIdLive, this) { result ->
            if (result is Resource.Success) {
                onGalleryPhotosResult(result.data as List<GalleryPhotoModel>?)
            }
        }

        setPaddingBottom(R.id.main_content)
    }

    private fun onPrintingTourPhotosResult(data: PrintingTourPhotoModel?) {
        // The list is replaced whole, and a null response leaves it empty.
        printingTourPhotos.clear()
        printingTourPhotos.addAll(data?.photos ?: emptyList())

        // When no entry has photoId, or data is null, a null is handed to the mapper as is.
        val printingTourPhoto = data?.photos?.firstOrNull {
            it.id == photoId
        }

        photo = mapper.printingPhotoFunction(printingTourPhoto)

        // The all-photos load starts only here, after `photo` is set.
        ixriTraViewModel.getAllPhoto(tourId.toString())
    }

    private fun onAllPhotosResult(data: AllTourSpotModel?) {
        // Fresh lists on each result, so a reload never duplicates entries.
        printingSpotPhotos = arrayListOf()
        selectedSpotPhotos = arrayListOf()

        val entity = mapper.allSpotListFunction(data?.spot)

        // Spots with null photos add nothing. Example: spots with 2, null and 1 photos give 3
        // entries.
        spotPhotos = ArrayList(entity.flatMap { it.spotPhoto ?: emptyList() })

        if (photo.isCover == true) {
            val list = data?.spot?.filter { !it.spotPhoto.isNullOrEmpty() }
            list?.map {
                val childList = mapper.allSpotPhotoListFunction(it.spotPhoto)
                selectedSpotPhotos?.addAll(childList.map { result ->
                    result.copy(
                        spotName = it.spotName,
                        spotKey = it.spotKey
                    )
                })
            }
        } else {
            // A non-cover page offers only photos from spots whose key equals the page's spotKey.
            val specifiedList = data?.spot?.filter { it.spotKey == photo.spotKey }?.filter { !it.spotPhoto.isNullOrEmpty() }
            specifiedList?.map {
                val childList = mapper.allSpotPhotoListFunction(it.spotPhoto)
                // Each mapped photo is copied with its spot's name and key, so later code can
                // group and label it.
                selectedSpotPhotos?.addAll(childList.map { result ->
                    result.copy(
                        spotName = it.spotName,
                        spotKey = it.spotKey
                    )
                })
            }
        }
    }

    private fun onGalleryPhotosResult(photos: List<GalleryPhotoModel>?) {
        galleryPhotos.apply {
            clear()
            addAll(photos ?: emptyList())
        }

        // mark the spot photos that are already in the photo book
        val printedPaths = printingTourPhotos.map { it.path }
        // A spot photo is marked printed when its path is in selectedSpotPhotos and also among the
        // printed pages' paths; flags are only ever set here, never cleared.
        spotPhotos?.forEach { allPhoto ->
            selectedSpotPhotos?.forEach {
                if (allPhoto.path == it.path && it.path in printedPaths) {
                    allPhoto.isPrinted = true
                }
            }
        }

        // registered photo
        selectedSpotPhotos?.forEach {
            // The same path rule marks gallery photos as selected.
            galleryPhotos.forEach { photo ->
                if (photo.path == it.path && it.path in printedPaths) photo.selected = true
            }
        }

        // Flags changed in place, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    /** The regeneration's done callback (app.ui.action.ActivityAction kind 11): sync, then return the result. */
    fun syncAndFinish(tourId: String) = syncIxriTra(tourId)

    private fun syncIxriTra(tourId: String) {
        val map = LocalPreferences.createBaseParams()
        map.put("stamprally_id", tourId)
        map.put("is_allclear", "1")
        map.put("stamprally_user_id", LocalPreferences.getUserId())

        // The sync is only requested here; the result below is set and the screen closes without
        // waiting for its outcome.
        ixriTraSyncViewModel.syncIxriTraWithServer(map)

        val intent = Intent()
        intent.putExtra("has_edited", true)
        intent.putExtra("has_regenerate", true)
        // has_edited, has_regenerate and photo_id tell the caller which page was regenerated.
        intent.putExtra("photo_id", photoId)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun regeneratePrintingPhoto() {
        // The local copy shadows the field and is what the completion lambda passes to
        // syncIxriTra.
        val tourId = tourId.toString()
        ixriTraViewModel.regeneratePrintingPhoto(
            tourId,
            getLanguageText(R.string.json_ixritra, R.string.key_label_near)
        ) {
            syncIxriTra(tourId)
        }
    }

    /** The photo picker's selection callback (GetInsuranceLocalUseCase kind 2): the chosen photo and the one it replaces. */
    fun onPhotoSelected(photo: ChoosePhoto?, prev: ChoosePhoto?) {
        // A null choice is ignored and changes nothing.
        if (photo != null) {
            onPhotoChanged?.invoke(photo, prev)
        }
    }

    companion object {
        /** The printing photos' result in PhotoEditCallback's form (kind 1): a success's body is handled. */
        @JvmStatic
        fun onPrintingTourPhotosResult(activity: IxriTraPhotoEditActivity, result: ApiError) =
            activity.onPrintingTourPhotosResult((result as? DefaultApiError)?.body as PrintingTourPhotoModel?)

        /** The spots' photos result in PhotoEditCallback's form (kind 2): a success's body is handled. */
        @JvmStatic
        fun onAllPhotosResult(activity: IxriTraPhotoEditActivity, result: ApiError) =
            activity.onAllPhotosResult((result as? DefaultApiError)?.body as AllTourSpotModel?)

        /** The photo rows' selection callback (IxriTraPhotoEditCallback mode 0): the chosen photo and the one it replaces. */
        @JvmStatic
        fun resetPhotoSelections(activity: IxriTraPhotoEditActivity, photo: ChoosePhoto, prev: ChoosePhoto?) = with(activity) {
            // The change is applied first, then the visible selection markers are cleared.
            onPhotoChanged?.invoke(photo, prev)

            // clear the selection shown in every row
            adapter.items.mapIndexed { index, _ ->
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(index)
                if (holder is PhotoHolder) {
                    val chooseAdapter = holder.binding.recyclerView.adapter as ChoosePhotoAdapter
                    chooseAdapter.photos.map { it.isSelected = false }
                    // Every inner photo was changed in place, so the inner list is redrawn across
                    // its full range.
                    chooseAdapter.notifyItemRangeChanged(0, chooseAdapter.photos.size)
                }
            }
            // Makes the with block, and so the function, return Unit.
            Unit
        }

        /** The update-check dialog's OK (ButtonListener kind 2): the page photos are regenerated. */
        @JvmStatic
        fun handleDialogConfirm(activity: IxriTraPhotoEditActivity) = activity.regeneratePrintingPhoto()
    }
}
