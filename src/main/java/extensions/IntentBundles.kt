package extensions

import android.content.Intent
import android.os.Bundle
import app.tour.join.extrasOrEmpty

/** A link's bundle or the intent's extras, or an empty Bundle (see [extrasOrEmpty]). */
fun Intent.extractBundle(): Bundle = extrasOrEmpty()
