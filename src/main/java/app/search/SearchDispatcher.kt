/*
 * Lets one class serve as every SearchFragment callback. invoke casts its untyped argument to the
 * type its kind expects and forwards it, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.search

import app.logging2.ApiError
import app.logging2.ValueBox
import com.ixmero.presentation.component.search.model.SearchKeywordModel
import com.ixmero.spottour.ui.home.model.keyword.SearchKeyword

// Routes the search fragment's callbacks; kind selects which one.
class SearchDispatcher(private val owner: SearchFragment, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(t1: Any?) {
        when (kind) {
            // Kind 0 is the history adapter's item callback. The tapped keyword is mapped to a
            // model and handed to keywordCallback, and the safe call skips this while the callback
            // is null.
            0 -> {
                val keyword = t1 as SearchKeyword
                owner.keywordCallback?.invoke(
                    owner.searchMapper.searchKeywordModelMapper.invoke(keyword) as SearchKeywordModel
                )
            }
            1 -> SearchFragment.setSharedKeyword(owner, t1 as SearchKeywordModel)
            2 -> SearchFragment.showSearchHistory(owner, t1 as ApiError)
            3 -> SearchFragment.handleClearResult(owner, t1 as ApiError)
            else -> SearchFragment.handleSearchState(owner, t1 as ValueBox)
        }
    }
}
