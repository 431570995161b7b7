package c0

import androidx.activity.result.ActivityResultRegistry

/**
 * The activity-result launch callback under its shrunk name: [c] is the activity's
 * ActivityResultRegistry, to which a result that is known at launch time (a failed intent
 * sender's exception) is handed back on the main thread (app.solreza.IxriTraDetailRunnable2 kind 1).
 */
class w_2(@JvmField val c: ActivityResultRegistry)
