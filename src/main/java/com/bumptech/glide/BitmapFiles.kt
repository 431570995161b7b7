package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** Saves the bitmap as a JPEG file of that name in the app's files folder (see [c_2.Y]). */
fun Bitmap.saveAsFile(context: Context, fileName: String): File? = c_2.Y(this, context, fileName)
