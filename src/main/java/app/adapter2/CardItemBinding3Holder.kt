package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding3

/** A prize row of [PrizeAdapter]: the holder keeps its binding. */
class CardItemBinding3Holder(val binding: CardItemBinding3) : RecyclerView.ViewHolder(binding.root)
