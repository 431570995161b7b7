/*
 * Applies the results of three requests to the page-edit activity, chosen by index. Index 0 maps a
 * single printing photo, index 1 maps a photo list and picks the held photo out of it again, and
 * other indices read the tour's stamp rally id. Each success path ends the same way: it binds the
 * held photo, or on a course detail screen it sets up the course photo.
 */
package app.solreza

import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.printing.PrintingUtils
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourPhotoModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto

class IxriTraEditResultHandler(
    private val activity: IxriTraPageEditActivity,
    private val index: Int,
) : (ApiError) -> Unit {
    override fun invoke(result: ApiError) {
        when (index) {
            0 ->
                if (result is DefaultApiError) {
                    val mappedPhoto =
                        activity.mapper.printingPhotoMapper(result.body) as PrintingPhoto
                    activity.printingPhoto = mappedPhoto
                    activity.coursePhotoPath = mappedPhoto.path

                    activity.printingPhoto?.let { printingPhoto ->
                        if (!activity.isCourseDetail) {
                            activity.bindPhoto(printingPhoto)
                        } else {
                            activity.setupCoursePhoto()
                        }
                    }
                } else {
                    // Only index 0 reacts to a result that is not a DefaultApiError, setting up
                    // the course photo without a mapped photo; other indices ignore such results.
                    activity.setupCoursePhoto()
                }
            1 ->
                if (result is DefaultApiError) {
                    val tourPhotoModel = result.body as PrintingTourPhotoModel?
                    if (tourPhotoModel != null) {
                        val photos =
                            activity.mapper.printingPhotoListMapper(
                                tourPhotoModel.photos ?: emptyList(),
                            ) as List<PrintingPhoto>
                        // convertedPhotos is built from the whole list, whether or not a matching
                        // photo is found.
                        activity.convertedPhotos = PrintingUtils.formatDateRange(photos)
                        // Matches against the photo held before this call; with no match
                        // printingPhoto becomes null and nothing is bound.
                        val matchedPhoto =
                            photos.firstOrNull { photo -> photo.id == activity.printingPhoto?.id }
                        activity.printingPhoto = matchedPhoto
                        activity.coursePhotoPath = matchedPhoto?.path

                        activity.printingPhoto?.let { printingPhoto ->
                            if (!activity.isCourseDetail) {
                                activity.bindPhoto(printingPhoto)
                            } else {
                                activity.setupCoursePhoto()
                            }
                        }
                    }
                }
            else ->
                if (result is DefaultApiError) {
                    val tourModel = result.body as BaseTourModel?
                    val data = tourModel?.data
                    // Only the first mapped tour is used; empty or null data leaves stampRallyId
                    // null.
                    val tour =
                        activity.tourMapper.mapTours(data ?: emptyList()).firstOrNull() as TourType.Tour?
                    activity.stampRallyId = tour?.stampRallyId
                    // This branch keeps the current printingPhoto and only refreshes
                    // coursePhotoPath from it.
                    activity.coursePhotoPath = activity.printingPhoto?.path

                    activity.printingPhoto?.let { printingPhoto ->
                        if (!activity.isCourseDetail) {
                            activity.bindPhoto(printingPhoto)
                        } else {
                            activity.setupCoursePhoto()
                        }
                    }
                }
        }
    }
}
