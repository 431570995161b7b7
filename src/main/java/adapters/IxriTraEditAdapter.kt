/*
 * Shows a photo book's rows as title headers or page cards, choosing the holder by each row's
 * isHeader flag. updateList replaces all rows and recomputes pages before notifying. Each page
 * card loads its photo, spot name and formatted date. The card shows frameLayout only on real
 * pages of an editable book. On a tap it hands the row's type, this adapter, the holder and the
 * photo to ActionTask.
 */
package adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding2
import app.databinding.TitleOnlyBinding
import app.solreza.IxriTraPageLauncher
import com.bumptech.glide.Glide
import com.ixmero.spottour.ui.ixritra.model.IxriTraEdit
import ixritra.PageType
import jp.lanrador.spotstamprally.R
import utils.clickEvents
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rows of the photo book edit screen: IxriTraEdit.Header titles and IxriTraEdit.Item pages
 * (the cover first). Tapping a page opens it through the launcher (ActionTask kind 0: a dummy
 * page is filled from the gallery, any other page opens the page editor); pages can be dragged
 * only when the book is [editable].
 */
class IxriTraEditAdapter(val editable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed IxriTraEdit.Header and IxriTraEdit.Item rows; getItemViewType casts every row to
     * IxriTraEdit, so nothing else may be added.
     */
    val items: ArrayList<Any> = ArrayList()

    /** Opens a tapped page; set by the edit screen. */
    @JvmField
    var pageLauncher: IxriTraPageLauncher? = null

    /**
     * Another name for pageLauncher; reads and writes go straight to that field, so both names
     * always agree.
     */
    var launcher: IxriTraPageLauncher?
        get() = pageLauncher
        set(value) {
            pageLauncher = value
        }

    /** True while the book holds a single real page, which then can't be removed in the editor. */
    @JvmField
    var pages: Boolean = false

    /** Replaces the rows with a copy of [list] (the caller clears its list afterwards). */
    fun updateList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        // Only items of type TYPE_PAGE count, so headers and other page types are ignored. For
        // example, a cover plus one page gives true, while zero or two pages give false.
        pages = items.count { it is IxriTraEdit.Item && it.type == PageType.TYPE_PAGE } == 1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * isHeader picks the holder while onBindViewHolder matches on the row's class. The two must
     * agree, or the holder cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = if ((items[position] as IxriTraEdit).isHeader) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            TitleHolder(androidx.databinding.i_2.d0<TitleOnlyBinding>(inflater, R.layout.holder_ixritra_edit_title, parent, false, null))
        } else {
            NoteHolder(androidx.databinding.i_2.d0<CardItemBinding2>(inflater, R.layout.holder_ixritra_edit_item, parent, false, null))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = items[position]) {
            is IxriTraEdit.Header -> (holder as TitleHolder).binding.titleText.text = row.title.orEmpty()
            is IxriTraEdit.Item -> {
                val binding = (holder as NoteHolder).binding
                val photo = row.item
                val path = photo?.path
                // Null, empty and "empty.jpg" paths get no image. Clearing the drawable keeps a
                // recycled holder from showing the previous page's photo.
                if (!path.isNullOrEmpty() && path != "empty.jpg") {
                    Glide.with(binding.imageView).load(Uri.fromFile(File(path))).into(binding.imageView)
                } else {
                    binding.imageView.setImageDrawable(null)
                }
                binding.titleView.text = photo?.spotName.orEmpty()
                // Only positive times are formatted, with the yyyy.MM.dd HH:mm pattern in the
                // default locale. A missing, zero or negative dateTime leaves the text empty.
                binding.descriptionView.text = photo?.dateTime?.takeIf { it > 0 }
                    ?.let { SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(Date(it)) }.orEmpty()
                // Headers never reach here, and the cover or other non-page types always hide the
                // frame, even in an editable book.
                binding.frameLayout.visibility = if (editable && row.type == PageType.TYPE_PAGE) View.VISIBLE else View.GONE
                // A row without a photo sets no tap action in this bind.
                if (photo != null) {
                    holder.itemView.clickEvents { ActionTask(row.type, this, holder, photo, 0).invoke() }
                }
            }
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
