/*
 * Shows the licences in items as rows and reports a tap on a row to a single listener.
 */
package dg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeBinding
import com.ixmero.spottour.ui.menus.about.model.OssLicense
import jp.lanrador.spotstamprally.R

/**
 * List of the open source licences (one row per licence file, holder_oss_license): shows the
 * library name and hands the tapped licence to the listener set with [onClick].
 */
class LicenseAdapter : RecyclerView.Adapter<LicenseAdapter.ViewHolder>() {

    /**
     * The adapter never calls a notify method itself, so whoever edits this list must notify it.
     */
    val items: MutableList<OssLicense> = mutableListOf()

    /**
     * Null until onClick is called, so taps before then do nothing.
     */
    private var listener: ((OssLicense) -> Unit)? = null

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun onClick(listener: (OssLicense) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_oss_license, parent, false)
        // The row is wrapped in BadgeBinding, whose nameText shows the library name.
        return ViewHolder(BadgeBinding(view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val license = items[position]
        holder.binding.nameText.text = license.libraryName
        // Each bind sets a new listener that captures this row's licence, so a recycled holder
        // reports the licence it now shows.
        holder.binding.root.setOnClickListener { listener?.invoke(license) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: BadgeBinding) : RecyclerView.ViewHolder(binding.root)
}
