package language

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding

/** The row holder of the language list (one language with its check mark), as HomeListAdapter creates it. */
class LanguageHolder(val binding: IconLabelBinding) : RecyclerView.ViewHolder(binding.root)
