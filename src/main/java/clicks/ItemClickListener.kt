/*
 * Works out the adapter and the item from the stored pair on each tap, based on kind.
 */
package clicks

import adapters.HomeListAdapter
import android.view.View

/**
 * A row tap of HomeListAdapter: the tapped item goes to the adapter's owner callback (its data, a
 * one-argument function such as SettingsCallback or SearchDispatcher kind 0). Kind 3 is built as
 * (item, kind, adapter), every other kind as (adapter, kind, item).
 */
class ItemClickListener(private val first: Any?, private val kind: Int, private val second: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both orders lead to the same call: kind 3 with (item, 3, adapter) and kind 0 with
        // (adapter, 0, item) each invoke adapter.data with item. A null data skips the call.
        val adapter = (if (kind == 3) second else first) as HomeListAdapter
        val item = if (kind == 3) first else second
        @Suppress("UNCHECKED_CAST")
        (adapter.data as ((Any?) -> Any?)?)?.invoke(item)
    }
}
