/*
 * Handles one of three callbacks for TourCodeFragment, chosen by kind, and returns Unit.
 */
package app.listeners

import android.content.DialogInterface
import app.logging2.ApiError

// kind 0: search result observer, 1: dialog cancel, otherwise: dialog confirm
class ActionClickListener(
    val fragment: TourCodeFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> TourCodeFragment.handleSearchResult(fragment, value as ApiError)
            1 -> {
                // The cast only checks the value's type; cancelling clears the stored keyword and
                // closes the activity.
                value as DialogInterface
                fragment.appSharedPreferences.putString("search_keyword", "")
                fragment.activity?.finish()
            }
            else -> {
                value as DialogInterface
                // Confirming stores fragment.savedKeyword, which onSearchRequested has already
                // set, and then searches with it.
                fragment.appSharedPreferences.putString("search_keyword", fragment.savedKeyword)
                fragment.searchTourByCode2(fragment.savedKeyword)
            }
        }
        return Unit
    }
}
