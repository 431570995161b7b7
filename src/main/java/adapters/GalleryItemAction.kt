/*
 * A click action tied to one adapter position whose behavior depends on type. Type 0 closes the
 * album sheet and selects an album in the gallery screen. Any other type moves the single
 * selection in a ContextNavigationView and passes the chosen photo map to its activity for
 * printing.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import app.util.closeSheet as hideSheet
import java.util.HashMap

class GalleryItemAction(val target: RecyclerView.Adapter<*>, val position: Int, val type: Int) : () -> Unit {
    override fun invoke() {
        when(type) {
            0 -> {
                val adapter = target as HomeListAdapter
                val activity = adapter.data as GalleryListActivity?
                if (activity != null) {
                    activity.albumSheetBehavior?.hideSheet()
                    activity.selectAlbum(position)
                }
            }
            else -> {
                val adapter = target as ContextNavigationView
                val items = adapter.items
                val item = items[position] as HashMap<String, String>
                // A row whose corrupted entry is the string "true" cannot be selected.
                if (item["corrupted"] == "true") return
                val prev = adapter.selectedPosition
                // For example, with selection 2 and a tap on 5, rows 2 and 5 redraw, the selection
                // becomes 5 and photo 5 is saved. Tapping 5 again only saves it again.
                if (position != prev) {
                    adapter.notifyItemChanged(prev)
                    adapter.notifyItemChanged(position)
                    adapter.selectedPosition = position
                    if (position != -1) {
                        adapter.activity?.savePhotoForPrint(item)
                    }
                } else {
                    adapter.activity?.savePhotoForPrint(items[prev] as HashMap<String, String>)
                }
            }
        }
    }
}
