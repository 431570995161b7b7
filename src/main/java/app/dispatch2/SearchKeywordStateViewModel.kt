/*
 * Holds search UI state shared between observers: the query text, the chosen keyword model, a
 * searching flag, clear requests and the result state, each exposed read-only as LiveData over a
 * private MutableLiveData. Every setter uses postValue, so it may be called off the main thread.
 * Values then arrive on the main thread later, and several posts made before delivery collapse
 * into the last one.
 */
package app.dispatch2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging2.ValueBox
import com.ixmero.presentation.component.search.model.SearchKeywordModel
import com.ixmero.presentation.component.search.model.SearchResultState

class SearchKeywordStateViewModel : ViewModel() {

    private var _isSearchingLive = MutableLiveData<Boolean>()
    val isSearchingLive: LiveData<Boolean> get() = _isSearchingLive

    private val _keywordLive = MutableLiveData<SearchKeywordModel>()
    val keywordLive: LiveData<SearchKeywordModel> get() = _keywordLive

    private val _searchKeywordLive = MutableLiveData<String>()
    val searchKeywordLive: LiveData<String> = _searchKeywordLive
    private val _clearSearchLive = MutableLiveData<Boolean>()
    val clearSearchLive: LiveData<Boolean> get() = _clearSearchLive
    private val _resultSearchLive = MutableLiveData<ValueBox>()
    val resultSearchLive: LiveData<ValueBox> = _resultSearchLive

    /**
     * Updated synchronously by setResultSearchState, so code reading it sees the new state before
     * resultSearchLive observers are notified.
     */
    var searchResultState: SearchResultState = SearchResultState.IDLE

    fun clearSearch() {
        _clearSearchLive.postValue(true)
    }

    fun searchKeyword(keyword: String) {
        _searchKeywordLive.postValue(keyword)
    }

    fun setKeyword(keyword: SearchKeywordModel) {
        _keywordLive.postValue(keyword)
    }

    fun setResultSearchState(state: SearchResultState) {
        this.searchResultState = state
        _resultSearchLive.postValue(ValueBox(state))
    }

    fun setSearchingState(isSearching: Boolean) {
        _isSearchingLive.postValue(isSearching)
    }
}
