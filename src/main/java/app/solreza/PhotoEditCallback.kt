/*
 * Serves as one callback whose work is fixed by kind. Kind 0 fills a given Intent with the current
 * photo's tour id, photo id, path, spot key, spot name and page, plus an edit_from of 1. Kinds 1
 * and 2 hand an ApiError to the activity's result handlers, and every other kind rebuilds the
 * photo-change list from a DefaultApiError body of gallery photos. The rebuild turns the body into
 * AllSpotPhoto entries in selectedSpotPhotos and groups them by spotKey into a title row and a
 * photo row in changeItems. It then hands changeItems to the adapter and appends the body to
 * spotPhotos; selectedSpotPhotos and changeItems are only appended to here.
 */
package app.solreza

import android.content.Intent
import app.logging2.ApiError
import app.logging2.DefaultApiError
import com.ixmero.presentation.component.ixritra.model.gallery.GalleryPhotoModel
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPhotoEditActivity
import com.ixmero.spottour.ui.ixritra.model.AllSpotPhoto
import com.ixmero.spottour.ui.ixritra.model.ChangePhoto
import com.ixmero.spottour.ui.ixritra.model.markAvailable
import com.ixmero.spottour.ui.ixritra.model.markSelected
import com.ixmero.spottour.ui.ixritra.model.removeUnselectDuplicate
import jp.lanrador.spotstamprally.R

class PhotoEditCallback(private val kind: Int, private val activity: IxriTraPhotoEditActivity) : (Any?) -> Unit {

    /**
     * The cast depends on kind: kind 0 needs an Intent and every other kind an ApiError, and any
     * other type throws ClassCastException.
     */
    override fun invoke(argument: Any?) {
        when(kind) {
            0 -> {
                (argument as Intent).apply {
                    putExtra("tour_id", activity.tourId)
                    putExtra("photo_id", activity.photo.id)
                    putExtra("photo_path", activity.photo.path)
                    putExtra("spot_key", activity.photo.spotKey)
                    putExtra("spot_name", activity.photo.spotName)
                    putExtra("photo_index", activity.photo.page)
                    putExtra("edit_from", 1)
                }
            }
            1 -> IxriTraPhotoEditActivity.onPrintingTourPhotosResult(activity, argument as ApiError)
            2 -> IxriTraPhotoEditActivity.onAllPhotosResult(activity, argument as ApiError)
            3 -> {
                argument as ApiError
                // Any ApiError other than DefaultApiError leaves the activity untouched.
                when(argument) {
                    is DefaultApiError -> {
                        val body = argument.body as List<GalleryPhotoModel>?
                        if(!body.isNullOrEmpty()) {
                            // Each new entry takes the current photo's spotName whatever its own
                            // spotKey, and isPrinted copies the model's isSelected.
                            activity.selectedSpotPhotos?.addAll(body!!.map { AllSpotPhoto(id = it.id, dateTime = it.dateTime, path = it.path, isPrinted = it.isSelected, spotName = activity.photo.spotName, spotKey = it.spotKey, tourId = it.tourId) })
                        }
                        // groupBy keeps first-seen key order and covers all of selectedSpotPhotos,
                        // not only this body; keys A, B, A give a Title and Photo row for A
                        // holding both A photos, then a pair for B.
                        activity.selectedSpotPhotos?.groupBy { it.spotKey }?.forEach { pair ->
                            if(pair.value.isNotEmpty()) {
                                activity.changeItems?.add(ChangePhoto.Title(pair.value.first().spotName))
                                activity.changeItems?.add(ChangePhoto.Photo(
                                    activity.mapper.printingPhotoListFunction.invoke(pair.value).markSelected(activity.photo.path).removeUnselectDuplicate()
                                ))
                            }
                        }
                        // With changeItems null the adds above are skipped and the adapter gets an
                        // empty list.
                        activity.adapter.setItems(activity.changeItems ?: emptyList())
                        // galleryPhotos is replaced, not appended, so it holds only this body.
                        activity.galleryPhotos.clear()
                        activity.galleryPhotos.addAll(body ?: emptyList())
                        // A null body adds nothing. Here page is always 0 and spotName
                        // is left unset.
                        activity.spotPhotos?.addAll((body ?: emptyList()).map { AllSpotPhoto(id = it.id, page = 0, dateTime = it.dateTime, path = it.path, spotKey = it.spotKey, tourId = it.tourId) })
                    }
                }
            }
            else -> {
                argument as ApiError
                when(argument) {
                    is DefaultApiError -> {
                        val body = argument.body as List<GalleryPhotoModel>?
                        if(!body.isNullOrEmpty()) {
                            // Spot name comes from the known spot photos first, then from the printing tour photos
                            activity.selectedSpotPhotos?.addAll(body!!.map { AllSpotPhoto(id = it.id, dateTime = it.dateTime, path = it.path, isPrinted = it.isSelected, spotName = activity.spotPhotos?.firstOrNull { item -> item.spotKey == it.spotKey }?.spotName ?: activity.printingTourPhotos.firstOrNull { tourPhoto -> tourPhoto.spotKey == it.spotKey }?.spotName, spotKey = it.spotKey, tourId = it.tourId) })
                        }
                        activity.selectedSpotPhotos?.groupBy { it.spotKey }?.forEach { pair ->
                            if(pair.value.isNotEmpty()) {
                                // The group's first entry names it; a key starting with "cover"
                                // shows the localized cover label instead, and a null key falls
                                // back to the title.
                                val title = pair.value.first().spotName
                                val key = pair.value.first().spotKey
                                activity.changeItems?.add(ChangePhoto.Title(if(key?.startsWith("cover") == true) activity.getLocalizedString(R.string.json_ixritra_editing, R.string.key_label_cover) else title))
                                // distinctBy keeps the first photo for each path, after the
                                // marking.
                                activity.changeItems?.add(ChangePhoto.Photo(
                                    activity.mapper.printingPhotoListFunction.invoke(pair.value).markSelected(activity.photo.path).markAvailable().distinctBy { it.path }
                                ))
                            }
                        }
                        activity.adapter.setItems(activity.changeItems ?: emptyList())
                        // Unlike kind 3, galleryPhotos is not replaced here. A null body adds
                        // nothing.
                        activity.spotPhotos?.addAll((body ?: emptyList()).map { AllSpotPhoto(id = it.id, page = 0, dateTime = it.dateTime, path = it.path, spotKey = it.spotKey, tourId = it.tourId) })
                    }
                }
            }
        }
    }
}
