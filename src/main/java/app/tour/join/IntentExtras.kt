package app.tour.join

import android.content.Intent
import android.os.Bundle

/** The intent's extras (a copy), or an empty Bundle when it has none, so puts always have a target. */
fun Intent.extrasOrEmpty(): Bundle = extras ?: Bundle()
