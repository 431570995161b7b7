/*
 * Shows sort options in a dialog by reusing HomeListAdapter in its sort-row mode. The caller must
 * fill items and set callback before the view is created. onCreateView copies both into a new
 * adapter each time, so later changes to items are not shown until the view is rebuilt.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.HomeListAdapter
import app.manager.SizeManager
import com.ixmero.spottour.view.dialog.sort.model.Sort
import jp.lanrador.spotstamprally.R
import java.lang.ref.WeakReference

/**
 * The tour list's sort dialog (dialog_sorting): the options in [items] as holder_sorting rows
 * (HomeListAdapter's sort rows); a tapped option goes to [callback] (HomeFragment's action 18).
 */
class SortDialog : DialogFragment() {
    var sizeManager: WeakReference<SizeManager>? = null
    val items = ArrayList<Sort>()
    var callback: ((Any?) -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_sorting, container, false) as ViewGroup
        // The layout's first child must be the RecyclerView, or this cast throws.
        val recycler = root.getChildAt(0) as RecyclerView
        recycler.layoutManager = LinearLayoutManager(requireContext())
        // The sort rows are HomeListAdapter's last type; the row click hands the option to data.
        val adapter = HomeListAdapter(SORT_ROWS)
        adapter.items = ArrayList<Any>(items)
        adapter.data = callback
        recycler.adapter = adapter
        return root
    }

    companion object {
        const val SORT_ROWS = 8
    }
}
