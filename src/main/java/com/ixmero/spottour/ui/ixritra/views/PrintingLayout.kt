/*
 * Renders a photo book into a zip of JPEG pages. generatePhoto picks the cover and the real page
 * photos from spotTour, draws each one on a fixed-size white bitmap with renderPage, and streams
 * it into a file in the cache directory. Progress goes to the listener given to
 * setGeneratingPhoto, which has to be set before generating to hear anything. zipFile is assigned
 * only after the zip has closed without error; after a failure it stays unset, or keeps an earlier
 * run's file.
 */
package com.ixmero.spottour.ui.ixritra.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.FrameLayout
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Builds the print data of a photo book: the cover (its photo with the book's title and
 * subtitle) and then every page photo in page order, each drawn on a page-sized image and packed
 * as page_NN.jpg into [zipFile]. The listener hears each finished page, then the end or an error.
 */
class PrintingLayout(
    context: Context,
    val spotTour: SpotTour,
    val layoutTitle: String,
    val layoutSubtitle: String,
    val purchase: PurchaseIxriTra,
    val isOptionPurchased: Boolean,
) : FrameLayout(context) {

    /** Reports the generation: onGenerating(pages done), then onGenerated or onError. */
    interface GeneratingPhoto {
        fun onGenerated()

        fun onGenerating(count: Int)

        fun onError()
    }

    /**
     * With no listener set, generation runs silently.
     */
    private var generatingPhoto: GeneratingPhoto? = null

    /** The generated print data; set once generatePhoto has run. */
    lateinit var zipFile: File

    fun setGeneratingPhoto(listener: GeneratingPhoto) {
        generatingPhoto = listener
    }

    /** Generates the print data (blocking; the screens call it off the main thread). */
    fun generatePhoto() {
        val photos = spotTour.printingPhotos.orEmpty()
        // Only the first cover is used. Any other cover photo is also left out of the pages by the
        // filter below.
        val cover = photos.firstOrNull { it.isCover == true }
        // Photos without a path and empty.jpg placeholders are skipped. Pages without a number
        // sort last, so pages 2, null, 1 come out as 1, 2, null.
        val pages = photos.filter { it.isCover != true && !it.path.isNullOrEmpty() && it.path != "empty.jpg" }
            .sortedBy { it.page ?: Int.MAX_VALUE }
        try {
            // An empty order key falls back to the tour's id, so a null stamprallyId gives
            // ixritra_0.zip.
            val name = purchase.orderKey?.takeIf { it.isNotEmpty() } ?: "ixritra_${spotTour.stamprallyId ?: 0}"
            val target = File(context.cacheDir, "$name.zip")
            // use closes the stream even when a page fails, and the catch below then reports the
            // error.
            ZipOutputStream(FileOutputStream(target)).use { zip ->
                var count = 0
                val sheets = listOfNotNull(cover) + pages
                for (photo in sheets) {
                    val page = renderPage(photo, photo === cover)
                    // The number is taken before counting up, so a cover is page_00.jpg and the
                    // first page is page_01.jpg; without a cover, the first page is page_00.jpg.
                    zip.putNextEntry(ZipEntry("page_%02d.jpg".format(count)))
                    page.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, zip)
                    zip.closeEntry()
                    // Freed right after compressing, so only one page bitmap is held at a time.
                    page.recycle()
                    count++
                    generatingPhoto?.onGenerating(count)
                }
            }
            zipFile = target
            generatingPhoto?.onGenerated()
        } catch (e: Exception) {
            // Any failure, including an unreadable file or a failed write, ends in onError instead
            // of onGenerated.
            generatingPhoto?.onError()
        }
    }

    /** The coroutine form (GeneratePrintingPhotoCoroutine): the same generation. */
    fun generatePhotoForPrinting() = generatePhoto()

    /** One page: the photo scaled to fill the page; the cover also carries the title lines. */
    private fun renderPage(photo: PrintingPhoto, isCover: Boolean): Bitmap {
        val page = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(page)
        canvas.drawColor(Color.WHITE)
        // A photo that can't be decoded leaves that page plain white.
        val source = photo.path?.let { BitmapFactory.decodeFile(it) }
        if (source != null) {
            // The larger ratio fills the page and crops the overflow. A 1000x1000 photo gets 1.24,
            // becomes 1240x1240 and is placed at left -183, so its sides are cut.
            val scale = maxOf(PAGE_WIDTH.toFloat() / source.width, PAGE_HEIGHT.toFloat() / source.height)
            val width = source.width * scale
            val height = source.height * scale
            val left = (PAGE_WIDTH - width) / 2
            val top = (PAGE_HEIGHT - height) / 2
            canvas.drawBitmap(source, null, android.graphics.RectF(left, top, left + width, top + height), Paint(Paint.FILTER_BITMAP_FLAG))
            source.recycle()
        }
        if (isCover) {
            // Both lines are centred on white text, with baselines at 12% and 18% of the height
            // (about 149 and 223 px) and sizes of about 62 and 36 px.
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textAlign = Paint.Align.CENTER }
            paint.textSize = PAGE_WIDTH / 14f
            canvas.drawText(layoutTitle, PAGE_WIDTH / 2f, PAGE_HEIGHT * 0.12f, paint)
            paint.textSize = PAGE_WIDTH / 24f
            canvas.drawText(layoutSubtitle, PAGE_WIDTH / 2f, PAGE_HEIGHT * 0.18f, paint)
        }
        return page
    }

    companion object {
        /** A5 portrait at 150 dpi. */
        private const val PAGE_WIDTH = 874
        private const val PAGE_HEIGHT = 1240
        private const val JPEG_QUALITY = 90
    }
}
