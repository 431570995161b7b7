package extensions

import android.content.Intent
import android.os.Bundle
import app.tour.join.DateFormatter

/** A link's URI (its query and scheme_name), else the intent's extras, else an empty Bundle ([DateFormatter.extractIntentBundle]). */
fun Intent.extractBundle(): Bundle = DateFormatter.extractIntentBundle(this)
