/*
 * Fills a grid of photo cells from photos, a list that the owner clears, refills and then redraws
 * with notifyDataSetChanged. Each cell loads its image with Glide and shows the photo's selected
 * and available flags, and a tap reports the photo bound to that cell to listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.spottour.ui.ixritra.model.ChoosePhoto
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import app.databinding.AbstractOverlayBinding as HolderChoosePhotoBinding
import jp.lanrador.spotstamprally.R
import listeners.drawable
import utils.clickEvents

class ChoosePhotoAdapter(val listener: (ChoosePhoto)->Unit) : RecyclerView.Adapter<RouteHolder>(){
    val photos = arrayListOf<ChoosePhoto>()
    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteHolder {
        val binding = HolderChoosePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteHolder(binding)
    }

    override fun onBindViewHolder(holder: RouteHolder, position: Int) {
        val item = photos[position]
        holder.binding.apply {
            // The image is requested at 400×600 pixels in ARGB_8888 instead of at the file's own
            // size.
            Glide.with(leftImage).load(item.path)
                .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).override(400, 600))
                .into(leftImage)

            val drawable = if (item.isSelected) {
                holder.itemView.drawable(R.drawable.checked_item)

            } else holder.itemView.drawable(R.drawable.uncheck_item)

            container.background = drawable
            checkedMark.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // isAvailable is nullable, and only true counts as available. For example, an
            // unselected photo with isAvailable null shows the divider and hides container. A
            // selected photo always shows container and hides the divider.
            divider.visibility = if (!item.isSelected && item.isAvailable != true) View.VISIBLE else View.GONE
            container.visibility = if (item.isSelected || item.isAvailable == true) View.VISIBLE else View.GONE
            // The click captures the item bound in this pass, so a rebind replaces it with the
            // current photo.
            holder.itemView.clickEvents { listener(item) }
        }
    }
}
