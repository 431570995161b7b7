/*
 * Shows the user's recent search keywords and reacts to the state of a running search.
 * onViewCreated builds the mapper and the history adapter, requests the keywords, and wires each
 * LiveData to a companion handler through a SearchDispatcher. Tapping a history item maps it and
 * stores it in the activity-scoped shared view model. That view model's result state then drives
 * the progress bar, the no-match message or, once data is found, dismissal by MainActivity. The
 * companion handlers read searchMapper, historyAdapter and binding, so they only work after
 * onViewCreated has run.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import app.logging2.observeInView
import app.mapper6.SearchKeywordMappers
import app.mapping.BaseFragment
import app.dispatch2.SearchKeywordStateViewModel
import app.dispatch2.SearchKeywordViewModel
import app.dispatch.ActionLambda
import com.ixmero.presentation.component.search.model.SearchKeywordModel
import com.ixmero.presentation.component.search.model.SearchResultState
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.home.model.keyword.SearchKeyword
import delegates.viewBinding
import decorations.SpacingItemDecoration
import formatting.setFormattedText
import listeners.ViewUtils
import adapters.HomeListAdapter
import jp.lanrador.spotstamprally.R

class SearchFragment : BaseFragment(R.layout.fragment_search) {

    /**
     * Fragment-scoped view model: SearchFragmentProvider kind 1 returns this fragment as the
     * owner. With LazyThreadSafetyMode.NONE it is created without locking, so it must be read from
     * a single thread.
     */
    private val searchViewModel: SearchKeywordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ActionLambda(this, 13, SearchFragmentProvider(this, 1)).invoke() as SearchKeywordViewModel
    }

    private val binding by viewBinding(FragmentSearchBindingFactory())

    /**
     * SearchFragmentProvider kind 0 returns requireActivity(), so this view model is shared across
     * the activity. requireActivity() throws if the fragment is not attached when this is first
     * read.
     */
    private val shareSearchViewModel: SearchKeywordStateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(SearchFragmentProvider(this, 0).invoke() as ViewModelStoreOwner)[SearchKeywordStateViewModel::class.java]
    }

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var historyAdapter: HomeListAdapter

    /**
     * Set to SearchDispatcher kind 1 in onViewCreated, which forwards a tapped keyword to
     * setSharedKeyword.
     */
    internal var keywordCallback: ((SearchKeywordModel) -> Unit)? =
        null

    private fun getSearchKeywords(){
        searchViewModel.getSearchKeywords()
    }

    /**
     * Read by the adapter's click callback and by showSearchHistory, so it must be set before
     * either can run.
     */
    internal lateinit var searchMapper: SearchKeywordMappers

    // Hides the recent history section when [empty] is true, shows it otherwise.
    private fun setHistoryVisible(empty: Boolean){
        if(empty){
            ViewUtils.hide(binding.layoutRecentHistory)
            ViewUtils.hide(binding.recyclerSearchHistory)
        }else{
            ViewUtils.show(binding.layoutRecentHistory)
            ViewUtils.show(binding.recyclerSearchHistory)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be assigned first, because the adapter and the observers below depend on it.
        searchMapper = SearchKeywordMappers()

        historyAdapter = HomeListAdapter(SearchDispatcher(this, 0))

        binding.recyclerSearchHistory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
            // Converts the dimension resource to whole pixels for the gap between history rows.
            val dimenHorizontal = requireContext().resources.getDimensionPixelSize(R.dimen._10mdp)
            addItemDecoration(SpacingItemDecoration().apply { spacing = dimenHorizontal })
        }

        binding.recentSearchTitle.setFormattedText(
            languageManager = languageManager,
            context = context,
            key = getString(R.string.json_search_access_code),
            default = getString(R.string.recent_search_title)
        )

        // The keywords come back through searchKeywordLive, observed below, and end up in
        // showSearchHistory.
        getSearchKeywords()

        // The result of clearing arrives through clearKeywordLive and is handled by
        // handleClearResult.
        binding.clearButton.setOnClickListener { searchViewModel.clearKeyword() }

        keywordCallback = SearchDispatcher(this, 1)

        searchViewModel.searchKeywordLive.observeInView(this, SearchDispatcher(this, 2))

        searchViewModel.clearKeywordLive.observeInView(this, SearchDispatcher(this, 3))

        shareSearchViewModel.resultSearchLive.observeInView(this, SearchDispatcher(this, 4))
    }

    companion object {

        @JvmStatic
        fun handleClearResult(fragment: SearchFragment, result: ApiError) {
            // Only a DefaultApiError counts as success. Any other ApiError leaves the list and its
            // section as they are.
            if(result is DefaultApiError){
                ViewUtils.hide(fragment.binding.layoutRecentHistory)
                fragment.historyAdapter.apply {
                    items.clear()
                    notifyDataSetChanged()
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showSearchHistory(fragment: SearchFragment, result: ApiError) {
            if(result is DefaultApiError){
                val mapper = fragment.searchMapper.searchKeywordMapper
                // The unchecked cast trusts the body to be a list of SearchKeyword. A null body
                // becomes an empty list, which then changes nothing on screen.
                val keywords = (result.body as List<SearchKeyword>?)?: emptyList<SearchKeyword>()
                val models = keywords.map(mapper)
                if(models.isNotEmpty()){
                    // Passing false shows the section, because setHistoryVisible hides it only
                    // when its argument is true.
                    fragment.setHistoryVisible(false)
                    ViewUtils.hide(fragment.binding.searchHistoryText)
                    fragment.historyAdapter.apply {
                        items.clear()
                        items.addAll(models)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        @JvmStatic
        fun setSharedKeyword(fragment: SearchFragment, keyword: SearchKeywordModel) {
            fragment.shareSearchViewModel.setKeyword(keyword)
        }

        @JvmStatic
        fun handleSearchState(fragment: SearchFragment, valueBox: ValueBox) {
            // The value is cast to SearchResultState. Any state other than the three handled here
            // changes nothing.
            when(valueBox.value as SearchResultState){
                SearchResultState.IS_EMPTY -> {
                    ViewUtils.hide(fragment.binding.searchProgressBar)
                    // With no match, the history list is hidden and the not-found message takes
                    // its place.
                    fragment.setHistoryVisible(true)
                    ViewUtils.show(fragment.binding.searchHistoryText)
                    fragment.binding.searchHistoryText.setFormattedText(
                        languageManager = fragment.languageManager,
                        context = fragment.context,
                        key = fragment.getString(R.string.json_search_access_code),
                        default = fragment.getString(R.string.search_result_not_match)
                    )
                }
                SearchResultState.FOUND_DATA -> {
                    // activity is null once the fragment is detached. The cast throws if the host
                    // is not a MainActivity.
                    if(fragment.activity != null){
                        (fragment.activity as MainActivity).dismissSearchFragment()
                    }
                }
                SearchResultState.WAITING -> {
                    // While waiting, history is hidden and the progress bar is shown. Only the
                    // IS_EMPTY branch hides the progress bar again.
                    fragment.setHistoryVisible(true)
                    ViewUtils.show(fragment.binding.searchProgressBar)
                }
                else -> {}
            }
        }
    }
}
