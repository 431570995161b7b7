package ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding

/** The row holder of the sort dialog's options (holder_sorting), as HomeListAdapter creates it. */
class SortHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root)
