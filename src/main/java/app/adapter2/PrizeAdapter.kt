/*
 * Lists prizes as cards in a RecyclerView. The owning screen fills items and calls refresh. Each
 * row then loads the prize thumbnail, shows its title, and shows a price text built by
 * TourJoinHelper with the language manager. Only one view type exists, so every row gets the same
 * card holder, and a tap hands that row's prize to resolver.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding3
import language.LanguageManager
import app.tour.callbacks.MultiPrizeActionHandler
import app.tour.join.TourJoinHelper
import com.ixmero.spottour.ui.home.model.tour.Prize
import listeners.loadThumbnail
import java.util.ArrayList

class PrizeAdapter(
    val languageManager: LanguageManager, val resolver: MultiPrizeActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any>()

    /** Redraws every row after the screen replaced [items] (MultiPrizeActivity). */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardItemBinding3Holder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CardItemBinding3Holder

        // Every entry is cast to Prize, so items must hold only Prize objects despite being typed
        // Any.
        val prize = items[position] as Prize

        val binding = holder.binding

        binding.imagePrizeDetail.loadThumbnail(prize.imageUrl, false)
        binding.detailView.text = prize.title
        binding.titleView.text = TourJoinHelper.getPrizePriceText(
            holder.itemView.context,
            languageManager,
            prize
        )

        // The listener captures this row's prize and passes it to resolver.onPrizeClick when the
        // card is tapped.
        binding.root.setOnClickListener { resolver.onPrizeClick(prize) }
    }
}
