/*
 * A top-level helper that opens an activity from a fragment.
 */
package listeners

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/** Starts [activityClass] from [fragment]'s activity, with [extras] when given. */
fun launchActivity(fragment: Fragment, activityClass: Class<*>, extras: Bundle?) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    val intent = Intent(fragment.requireContext(), activityClass)
    if (extras != null) {
        intent.putExtras(extras)
    }
    fragment.startActivity(intent)
}
