package appinfo

import android.content.Context
import app.support.DateUtils

/** The app's version name ("" when it cannot be read). */
fun Context.getVersionName(): String = DateUtils.getVersionName(this)
