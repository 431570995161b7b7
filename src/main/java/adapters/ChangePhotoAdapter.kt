/*
 * Shows a list that mixes title rows and photo-grid rows, built from the ChangePhoto items passed
 * to setItems. Each grid row holds a nested RecyclerView that shows a ChoosePhotoAdapter in a
 * three-column grid, and binding the row refills that nested adapter from the row's photos. A tap
 * on any photo calls listener with the tapped photo, the selected photo found across all rows, and
 * the grid row's position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixmero.spottour.ui.ixritra.model.ChangePhoto
import app.databinding.RecyclerViewBinding as HolderChangePhotoBinding
import app.databinding.HeaderTextBinding as HolderChangePhotoTitleBinding
import app.solreza.IxriTraPhotoEditCallback

class ChangePhotoAdapter (val listener: IxriTraPhotoEditCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    lateinit var adapter: ChoosePhotoAdapter
    val items = arrayListOf<ChangePhoto>()

    override fun getItemCount(): Int {
        return items.size
    }

    // 1 = title row, 2 = photo grid row
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ChangePhoto.Title -> 1
            is ChangePhoto.Photo -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = HolderChangePhotoTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StampHolder(binding)
            }
            2 -> {
                val binding = HolderChangePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PhotoHolder(binding).apply {
                    adapter = ChoosePhotoAdapter{
                        // The selected photo is looked up at tap time. All photo rows are
                        // flattened in list order, and the first photo with isSelected wins, or
                        // null if no photo is selected. bindingAdapterPosition is read at tap time
                        // too, so it is NO_POSITION (-1) if the row is no longer bound.
                        listener(it, items.filterIsInstance<ChangePhoto.Photo>().flatMap { row -> row.photos.orEmpty() }.firstOrNull { p -> p.isSelected }, bindingAdapterPosition)
                    }
                    binding.recyclerView.apply {
                        layoutManager = GridLayoutManager(context, 3)
                        adapter = this@ChangePhotoAdapter.adapter
                        (itemAnimator as SimpleItemAnimator).apply {
                            // Turned off so that a selection change redraws the cell in place,
                            // without the default cross-fade.
                            supportsChangeAnimations = false
                        }
                    }
                    // The holder is not put into the recycled pool for reuse, so each grid row
                    // keeps the nested adapter it was created with.
                    this.setIsRecyclable(false)
                }
            }
            else -> throw RuntimeException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            1 -> {
                val titleBinding = holder as StampHolder
                val item = items[position] as ChangePhoto.Title
                titleBinding.binding.apply {
                    headerText.text = item.title
                    // A null or blank title collapses the header row instead of leaving an empty
                    // text gap.
                    headerText.visibility = if (item.title.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }
            2 -> {
                val photoBinding = holder as PhotoHolder
                val item = items[position] as ChangePhoto.Photo
                photoBinding.apply {
                    // A row whose photos list is null shows an empty grid.
                    val listItem = item.photos ?: listOf()
                    // The row's own grid adapter, the one this holder was created with.
                    val adapter = binding.recyclerView.adapter as ChoosePhotoAdapter
                    adapter.photos.clear()
                    adapter.photos.addAll(listItem)
                    // The whole list is replaced, so the whole grid is redrawn.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Replaces every item and redraws the whole list.
     */
    fun setItems(items: List<ChangePhoto>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
