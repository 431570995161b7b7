/*
 * Handles results delivered to IxriTraEditActivity, choosing a path by the type fixed at
 * construction. Type 0 expects an ApiError. When that is a DefaultApiError carrying a
 * PrintingTourPhotoModel, it maps the photos and rebuilds the edit list as a cover section
 * followed by a page section, then passes the list to the adapter. Any other type reads the result
 * as a Boolean deciding whether to sync and report an edit before the activity finishes.
 */
package app.solreza

import android.app.Activity
import android.content.Intent
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourPhotoModel
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import com.ixmero.spottour.ui.ixritra.model.IxriTraEdit
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import app.logging2.ApiError
import app.logging2.DefaultApiError
import ixritra.PageType
import jp.lanrador.spotstamprally.R

class IxriTraEditResultCallback(
    private val activity: IxriTraEditActivity,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val response = (result as ApiError)
                if (response is DefaultApiError) {
                    (response.body as PrintingTourPhotoModel?)?.let {
                        val printingPhotoList = (activity.editStateHolder.modelMapper(it.photos ?: listOf<Any>()) as List<PrintingPhoto>).toMutableList()
                        val coverLabel = activity.languageManager.translate(activity, activity.getString(R.string.json_ixritra_editing), activity.getString(R.string.key_label_cover))
                        with (activity.items) {
                            add(IxriTraEdit.Header(coverLabel))
                            // Only the first photo flagged as cover is used. If none is flagged,
                            // the cover item is still added with a null photo.
                            add(IxriTraEdit.Item(printingPhotoList.firstOrNull { item -> item.isCover == true }, PageType.TYPE_COVER))
                            add(IxriTraEdit.Header(activity.languageManager.translate(activity, activity.getString(R.string.json_ixritra_editing), activity.getString(R.string.key_label_page))))
                            // The remaining photos are ordered by PrintingPhotoPageComparator, and
                            // a path of exactly empty.jpg marks a placeholder page.
                            printingPhotoList.filter { pp -> pp.isCover != true }.sortedWith(PrintingPhotoPageComparator(1)).forEach { item -> add(IxriTraEdit.Item(item, if (item.path == "empty.jpg") PageType.TYPE_DUMMY else PageType.TYPE_PAGE)) }
                            activity.mAdapter.updateList(this)
                            // items is emptied after the hand-off, so the next call builds from an
                            // empty list and does not append to the previous sections.
                            clear()
                        }
                    }
                }
            }
            else -> {
                if (result as Boolean) {
                    activity.syncIxriTra(activity.stamprallyId, "1")
                    // The result Intent carries has_edited=true with RESULT_OK. When the result is
                    // false, the activity finishes without setting a result here.
                    Intent().apply { putExtra("has_edited", true) }.also { activity.setResult(Activity.RESULT_OK, it) }
                }
                activity.finish()
            }
        }
    }
}
