/*
 * Edits one page of the photo book. onCreate reads the page and its flags from the intent, then
 * fills the views with bindPhoto or setupCoursePhoto. Toolbar, title and photo events go through
 * small listener objects that call back into saveSpotName, deletePage and the companion helpers.
 * Each change sets hasEdited, and onBackPressed turns that flag into the RESULT_OK reply, so the
 * flag must be set before the screen closes.
 */
package com.ixmero.spottour.ui.ixritra.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.PhotoEditBinding
import app.ixritra.IxriTraViewModel2
import app.ixritra.mapper.IxriTraMapper
import app.mapper6.MapperRegistry
import app.solreza.IxriTraEditorActionListener
import app.solreza.IxriTraPageClickListener
import app.solreza.IxriTraPageEditAction
import app.solreza.PageEditViewModelProvider
import com.bumptech.glide.Glide
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import jp.lanrador.spotstamprally.R

/**
 * One page of the printed photo book (opened for result 1001 by IxriTraDetailActivity and
 * IxriTraEditActivity with the extras printing_photo, printing_photo_type, editable, cover_date,
 * last_page, tour_id): shows the page's photo (or the course photo), lets the user rename the
 * page's spot title (done key -> saveSpotName), share the photo, delete the page (it becomes an
 * empty placeholder page) or open the photo changer. Edits are saved to the local printing-photo
 * store; the result carries has_edited so the caller reloads and syncs the book.
 */
class IxriTraPageEditActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * Lets the listener classes outside this activity reach its private binding.
         */
        @JvmStatic
        fun bindingOf(activity: IxriTraPageEditActivity): PhotoEditBinding = activity.binding

        /** Puts the page's photo back to its unzoomed size. */
        @JvmStatic
        fun resetPhotoZoom(activity: IxriTraPageEditActivity) {
            activity.binding.photoMain.scaleX = 1.0f
            activity.binding.photoMain.scaleY = 1.0f
        }

        /** Opens the photo changer for this page's photo (IxriTraPhotoEditActivity, request 1001). */
        @JvmStatic
        fun openPhotoEditor(activity: IxriTraPageEditActivity) {
            val intent = Intent(activity, IxriTraPhotoEditActivity::class.java)
            // Both values come from onCreate's intent, so either is null when its extra was
            // missing.
            intent.putExtra("photo_id", activity.printingPhoto?.id)
            intent.putExtra("tour_id", activity.tourId)
            activity.startActivityForResult(intent, 1001)
        }
    }

    /**
     * Inflated on first use; setContentView in onCreate touches it first, so the views exist
     * before any listener reads them.
     */
    private val binding: PhotoEditBinding by lazy(LazyThreadSafetyMode.NONE) { PhotoEditBinding.inflate(layoutInflater) }

    /**
     * The provider's result is cast to IxriTraViewModel2. Here it is first created by a save or a
     * delete.
     */
    private val ixriTraViewModel: IxriTraViewModel2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PageEditViewModelProvider(this, 2).invoke() as IxriTraViewModel2
    }

    @JvmField
    var tourId: String? = null

    @JvmField
    var coursePhotoPath: String? = null

    /**
     * The page being edited. While it is null, saveSpotName and deletePage return without doing
     * anything.
     */
    var printingPhoto: PrintingPhoto? = null

    /** The printing-photo mappers (IxriTraEditResultHandler: a stored photo / the tour's photo models to pages). */
    val mapper by lazy(LazyThreadSafetyMode.NONE) { IxriTraMapper() }

    /** The tour mapper (IxriTraEditResultHandler: the loaded tour's stamp rally id). */
    val tourMapper by lazy(LazyThreadSafetyMode.NONE) { MapperRegistry() }

    /** The book's date range (cover date) from its photos, shown as the page's title. */
    var convertedPhotos: String
        get() = binding.titleText.text.toString()
        set(value) { binding.titleText.text = value }
    /**
     * Starts as the tour id from the intent.
     */
    var stampRallyId: String? = null
    var isCourseDetail = false
    private var editable = true
    private var isLastPage = false
    /**
     * Set by a title save, a delete or a reported photo change; read only when the screen closes.
     */
    private var hasEdited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        tourId = intent.getStringExtra("tour_id")
        stampRallyId = tourId
        editable = intent.getBooleanExtra("editable", true)
        isLastPage = intent.getBooleanExtra("last_page", false)
        printingPhoto = intent.getParcelableExtra("printing_photo")
        // The course page shows this page's own photo file, which setupCoursePhoto loads into
        // photoSub.
        coursePhotoPath = printingPhoto?.path
        // A page without a spot is the course page: it shows the captured course photo.
        isCourseDetail = printingPhoto != null && printingPhoto?.spotKey.isNullOrEmpty() && printingPhoto?.isCover != true

        binding.toolbar.setToolBarTitle(getLocalizedMessage(R.string.json_ixritra_editing, R.string.json_page_editing_title))
        binding.toolbar.btnLeft.setOnClickListener(IxriTraPageClickListener(this, 0))
        binding.toolbar.imageRight.setOnClickListener(IxriTraPageClickListener(this, 1))
        // The last remaining page can't be deleted, and a read-only book can't be changed.
        binding.toolbar.imageRight2.visibility = if (editable && !isLastPage) View.VISIBLE else View.GONE
        binding.toolbar.imageRight2.setOnClickListener(IxriTraPageClickListener(this, 2))

        // A missing cover_date extra leaves the title empty.
        binding.titleText.text = intent.getStringExtra("cover_date").orEmpty()
        binding.editTitle.isEnabled = editable
        binding.editTitle.setOnEditorActionListener(IxriTraEditorActionListener(this, 0))
        binding.photoMain.setOnClickListener { IxriTraPageEditAction(this, 0).invoke() }
        if (editable) {
            // A long press is wired only on editable pages. Returning true consumes the press, so
            // no click follows it.
            binding.photoMain.setOnLongClickListener {
                IxriTraPageEditAction(this, 1).invoke()
                true
            }
        }

        // Without a photo extra the page stays blank. A cover page never counts as a course page,
        // so it always goes to bindPhoto.
        printingPhoto?.let { photo ->
            if (!isCourseDetail) bindPhoto(photo) else setupCoursePhoto()
        }
    }

    /** Shows [photo] on the page with its spot name as the editable title. */
    fun bindPhoto(photo: PrintingPhoto) {
        binding.photoSub.visibility = View.GONE
        binding.photoMain.visibility = View.VISIBLE
        Glide.with(this).load(photo.path).into(binding.photoMain)
        binding.editTitle.setText(
            photo.spotName ?: getLocalizedMessage(R.string.json_ixritra_editing, R.string.key_title_not_set)
        )
        binding.subtitleText.text = photo.spotName.orEmpty()
    }

    /** Shows the course photo (coursePhotoPath) instead of a spot photo. */
    fun setupCoursePhoto() {
        binding.photoMain.visibility = View.GONE
        binding.photoSub.visibility = View.VISIBLE
        Glide.with(this).load(coursePhotoPath).into(binding.photoSub)
        // Unlike bindPhoto, there is no fallback text, so a course page without a name shows an
        // empty title.
        binding.editTitle.setText(printingPhoto?.spotName.orEmpty())
    }

    /** Saves the typed title as the page's spot name. */
    fun saveSpotName() {
        val photo = printingPhoto ?: return
        val name = binding.editTitle.text.toString()
        // Changes the copy held here, so a later save or delete sees the new name.
        photo.spotName = name
        binding.subtitleText.text = name
        // Every field is copied into the model, so the stored record is rewritten with only the
        // spot name changed.
        ixriTraViewModel.updatePrintingPhoto(
            PrintingPhotoModel(photo.id, photo.tourId, photo.spotKey, photo.spotName, photo.path, photo.dateTime,
                photo.state, photo.page, photo.isEdited, photo.isCover)
        )
        hasEdited = true
        hideKeyboard()
        binding.editTitle.clearFocus()
    }

    /**
     * Confirmed deletion: the page becomes an empty placeholder (empty.jpg) at the same index, the
     * photo is unmarked in the spot and gallery lists, and the screen closes with has_edited.
     */
    fun deletePage(tourId: String, dialog: DialogInterface) {
        // The dialog is dismissed first, so it closes even when no page is held.
        dialog.dismiss()
        val photo = printingPhoto ?: return
        // The placeholder keeps the old state and page number, and a null becomes "0". A photo on
        // page 3 gives index "3" with an empty spot and path empty.jpg.
        val param = mapOf(
            "tour_id" to tourId,
            "spot_key" to "",
            "spot_name" to "",
            "path" to "empty.jpg",
            "date_time" to "0",
            "state" to (photo.state ?: 0).toString(),
            "index" to (photo.page ?: 0).toString(),
            "is_edited" to "0",
        )
        // The old spot key and path are passed so the photo can be unmarked where it was listed.
        ixriTraViewModel.deletePrintingPhotoByIndex(photo.spotKey.orEmpty(), photo.path.orEmpty(), param)
        hasEdited = true
        // Goes through onBackPressed so the has_edited result is set before finishing.
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo changer saved its change; this page reports it to the caller on close.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // A reply without data, or without the extra, counts as edited. has_edited=false
            // leaves the earlier value, so an earlier edit is never lost.
            hasEdited = hasEdited || data?.getBooleanExtra("has_edited", true) != false
        }
    }

    override fun onBackPressed() {
        if (hasEdited) {
            // Without edits, no result is set, so the caller gets its default cancelled result.
            setResult(Activity.RESULT_OK, Intent().putExtra("has_edited", true))
        }
        super.onBackPressed()
    }
}
