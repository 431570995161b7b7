/*
 * Each wrapper passes its receiver as the first argument to the same-named helper.
 */
package app.logging2

import android.graphics.Bitmap

/** CommonUtils' EXIF helpers in the receiver form IxriTraViewModel3 calls them in. */
fun String.hasExifMake(): Boolean = hasExifMake(this)

fun Bitmap.rotateByExif(path: String): Bitmap = rotateByExif(this, path)
