package app.tour.join

import android.content.Intent
import android.os.Bundle

/**
 * A link's URI (its query parameters and scheme_name) or else the intent's extras, or an empty Bundle
 * ([DateFormatter.extractIntentBundle]), so puts always have a target.
 */
fun Intent.extrasOrEmpty(): Bundle = DateFormatter.extractIntentBundle(this)
