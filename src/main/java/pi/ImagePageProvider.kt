/*
 * Supplies CurlView with page bitmaps read from image files. The screen fills frontBitmaps and
 * backBitmaps with paths, and getPageCount and getPageSide read them each time CurlView asks, so
 * changing the lists changes the pages on the next request. Each side is decoded at a reduced
 * sample size, then scaled to the exact size asked for; a new bitmap is made on every call and
 * nothing is cached here.
 */
package pi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.ixritra.IxriTraViewModel
import app.manager.SizeManager
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import com.ixmero.spottour.ui.ixritra.model.AllSpotPhoto
import com.ixmero.spottour.view.curl.CurlView

/**
 * The page images of the photo book detail screen for its CurlView: sheet i shows
 * frontBitmaps[i] on its front and backBitmaps[i] on its back (image file paths, set by the
 * screen once the pages are generated). Before the first page image exists, the front of the
 * first sheet shows the cover photo.
 */
class ImagePageProvider(
    private val context: Context,
    private val viewModel: IxriTraViewModel,
    private val activity: IxriTraDetailActivity,
    private val sizeManager: SizeManager,
    private val photoType: Int,
) : CurlView.PageProvider {
    var coverPath: String = ""
    var coverId: String = ""
    var coverDate: String = ""
    var title: String = ""
    var pageWidth: Int = 0
    var allIxriTra: Boolean = false
    /** Path of the cached last (back cover) image. */
    var lastBitmap: String = ""
    var frontBitmaps: MutableList<String> = mutableListOf()
    var backBitmaps: MutableList<String> = mutableListOf()
    val leftPages: ArrayList<AllSpotPhoto> = ArrayList()
    val rightPages: ArrayList<AllSpotPhoto> = ArrayList()
    val allPhotos: ArrayList<AllSpotPhoto> = ArrayList()

    /**
     * The longer list sets the count, and the cover alone counts as one page: 3 fronts and 2 backs
     * give 3, and no pages but a cover path give 1.
     */
    override fun getPageCount(): Int = maxOf(frontBitmaps.size, backBitmaps.size, if (coverPath.isEmpty()) 0 else 1)

    override fun getPageSide(index: Int, front: Boolean, width: Int, height: Int): Bitmap? {
        val pages = if (front) frontBitmaps else backBitmaps
        // A missing index falls back to the cover only for the front of sheet 0; any other gap
        // gives a blank side (null).
        val path = pages.getOrNull(index) ?: if (front && index == 0 && coverPath.isNotEmpty()) coverPath else return null
        return loadBitmap(path, width, height)
    }

    /** The image at path scaled to the page size; null when the file can't be read. */
    private fun loadBitmap(path: String, width: Int, height: Int): Bitmap? {
        // A zero-size request draws nothing.
        if (width <= 0 || height <= 0) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // The bounds-only decode reads no pixels; an unreadable file gives no positive size and so
        // no page.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Halves while the decoded image stays at least as big as the page: a 4000×3000 image for
        // a 1000×700 page ends at sample 4, decoding to 1000×750.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        if (decoded.width == width && decoded.height == height) return decoded
        // Scaling ignores the aspect ratio and stretches the image to fill the page exactly.
        val scaled = Bitmap.createScaledBitmap(decoded, width, height, true)
        // createScaledBitmap can hand back the same bitmap, so the decoded one is recycled only
        // when a copy was made.
        if (scaled !== decoded) decoded.recycle()
        return scaled
    }
}
