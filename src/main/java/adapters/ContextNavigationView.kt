/*
 * Adapts a list of image maps to grid rows. Each row loads its file with Glide and shows the
 * checked mark only when its position equals selectedPosition. changeItems swaps the whole list
 * and clears the selection. A tap hands this adapter and the row position to GalleryItemAction.
 */
package adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageRowBinding2
import com.bumptech.glide.Glide
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import jp.lanrador.spotstamprally.R
import utils.clickEvents
import java.io.File

/**
 * The photo grid of the gallery screen: one row per image map of the chosen album ("path",
 * "name", "timestamp", ...). Tapping a row selects it and hands it to the activity to be saved
 * for printing (GalleryItemAction type 1).
 */
class ContextNavigationView(var activity: GalleryListActivity?) : RecyclerView.Adapter<SpotHolder>() {
    /**
     * Holds HashMap<String, String?> rows; onBindViewHolder casts each element to HashMap, so any
     * other element type throws there.
     */
    var items: ArrayList<Any> = ArrayList()
    /**
     * -1 matches no row position, so every row shows the unchecked mark until a row is selected.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotHolder {
        val binding: ImageRowBinding2 = androidx.databinding.i_2.d0(
            LayoutInflater.from(parent.context), R.layout.ig_item_image, parent, false, null
        )
        return SpotHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: SpotHolder, position: Int) {
        val item = items[position] as HashMap<String, String?>
        holder.binding.apply {
            Glide.with(iconImage).load(Uri.fromFile(File(item["path"] ?: ""))).into(iconImage)
            // The selected row shows the checked mark, the others the empty one.
            val selected = position == selectedPosition
            subtitleText4.visibility = if (selected) View.VISIBLE else View.GONE
            titleText6.visibility = if (selected) View.GONE else View.VISIBLE
        }
        // The tap action captures the position as bound; changeItems notifies a full data change,
        // which rebinds every row with fresh positions.
        holder.itemView.clickEvents { GalleryItemAction(this, position, 1).invoke() }
    }

    fun changeItems(images: List<HashMap<String, String?>>) {
        items = ArrayList(images)
        // Resetting before notifying keeps an index from the old list from checking a row of the
        // new one.
        selectedPosition = -1
        notifyDataSetChanged()
    }
}
