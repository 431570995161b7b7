/*
 * Passes an asynchronous result to the gallery activity by index: 0 reports that loading finished,
 * 1 hands an ApiError to handleResult, and any other index appends the error's list body to
 * galleryPhotos, where a null body adds nothing.
 */
package app.solreza

import app.logging2.ApiError
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity

class GalleryListResultHandler(
    private val activity: GalleryListActivity,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> activity.onLoadFinished(value as Unit)
            1 -> activity.handleResult(value as ApiError)
            else -> {
                val result = value as ApiError
                @Suppress("UNCHECKED_CAST")
                activity.galleryPhotos.addAll(result.body as List<Nothing>? ?: emptyList())
            }
        }
    }
}
