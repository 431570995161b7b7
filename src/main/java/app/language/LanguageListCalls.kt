/*
 * Language-screen helpers over HomeListAdapter's rows: reads cast them to Language, and updates
 * copy the new list in and redraw.
 */
package app.language

import adapters.HomeListAdapter
import com.ixmero.spottour.ui.home.model.language.Language

/** The language rows (type 1) of [HomeListAdapter] as LanguagesSettingFragment reads them. */
@Suppress("UNCHECKED_CAST")
internal fun HomeListAdapter.getItems(): List<Language> = items as List<Language>

/** Replaces the rows with [list] and redraws them. */
internal fun HomeListAdapter.updateList(list: List<Language>) {
    // A copy is stored, so later changes to the caller's list do not reach the adapter.
    items = ArrayList(list)
    notifyDataSetChanged()
}

/** Redraws the first [count] rows (their selection marks changed). */
internal fun HomeListAdapter.notifyItemsChanged(count: Int) = notifyItemRangeChanged(0, count)
