/*
 * Copies a printing photo, its type, edit flag, cover date, a last-page flag and the edit
 * activity's tour id into an Intent as extras.
 */
package app.solreza

import android.content.Intent
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import java.util.ArrayList

class PhotoEditIntentBuilder(
    private val photo: PrintingPhoto,
    private val photoType: Int,
    private val editable: Boolean,
    private val coverDate: String,
    private val pages: List<*>,
    private val activity: IxriTraEditActivity
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("printing_photo", photo)
        intent.putExtra("printing_photo_type", photoType)
        intent.putExtra("editable", editable)
        intent.putExtra("cover_date", coverDate)
        // True only when pages holds exactly one element; an empty list gives false.
        intent.putExtra("last_page", pages.size == 1)
        intent.putExtra("tour_id", activity.tourId)
    }
}
