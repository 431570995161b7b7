package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes the image file at this path; null for a null path or a file that can't be decoded. */
fun String?.createBitmapFromPath(): Bitmap? = this?.let { BitmapFactory.decodeFile(it) }
