/*
 * The positive button launches the map activity's permission request for the supported Health
 * Connect record types. The outcome goes to the activity's registered callback, not back to this
 * listener.
 */
package app.ixritra.touch

import android.content.DialogInterface
import app.healthconnect.HealthConnectUtils
import com.ixmero.spottour.ui.tour.activity.MapActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A dialog button's action, chosen by [kind] (the positive button of a confirm dialog).
 * Kind 8: the map screen's "allow Health Connect" dialog (MapHealthConnectCheck): the Health
 * Connect permissions are asked for; the grant comes back to the screen's permission callback.
 */
class DialogActionListener(
    private val owner: Any,
    private val kind: Int,
    private val scope: CoroutineScope,
) : DialogInterface.OnClickListener {

    /**
     * Neither dialog nor which is read. Any owner other than a MapActivity throws
     * ClassCastException at the cast.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Kind 8 is the only one the tree builds.
        val activity = owner as MapActivity
        activity.requestPermissions.launch(HealthConnectUtils.supportedTypes)
    }
}
