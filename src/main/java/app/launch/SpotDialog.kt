package app.launch

import android.app.Activity
import cp.switchRunners

/**
 * Tells a running tour service what [fill] puts into its intent (the stamp receiver's kind 20 marks
 * "update_tour", so the service reloads the tour and its spots); a service that does not run is left alone.
 */
fun Activity.startSpotDialog(fill: (Any?) -> Any?) = switchRunners(this, fill)
