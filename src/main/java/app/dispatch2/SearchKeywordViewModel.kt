/*
 * Loads, saves and clears stored search keywords through three use cases and reports each outcome
 * on its own LiveData as an ApiError: DefaultApiError on success, or toFailure() of the throwable
 * on error. Each public call starts a use case with a pair of callbacks, and the callback posts to
 * the matching LiveData, so observers see one value per finished call. The companion's static
 * functions forward to the same private callbacks, with the view model passed first.
 */
package app.dispatch2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.logging2.toFailure
import app.registry.ComponentHolder
import app.search.mapping.ClearSearchKeywordUseCase
import app.search.mapping.LibraryRepository
import app.search.mapping.SaveSearchKeywordAction
import com.ixmero.domain.component.search.entity.SearchKeywordEntity
import com.ixmero.presentation.component.search.model.SearchKeywordModel

class SearchKeywordViewModel(
    private val searchKeywordUseCase: LibraryRepository,
    private val saveSearchKeywordUseCase: SaveSearchKeywordAction,
    private val clearSearchKeywordUseCase: ClearSearchKeywordUseCase,
    private val keywordMapper: ComponentHolder
) : BaseViewModel(searchKeywordUseCase, keywordMapper) {

    /**
     * Carries the loaded keyword list, mapped to models, or the failure of the last
     * getSearchKeywords call.
     */
    private val _searchKeywordLive = MutableLiveData<ApiError>()
    val searchKeywordLive: LiveData<ApiError> get() = _searchKeywordLive

    /**
     * On success, save results carry the string "Completed" rather than data.
     */
    private val _saveKeywordLive = MutableLiveData<ApiError>()
    val saveKeywordLive: LiveData<ApiError> get() = _saveKeywordLive

    private val _clearKeywordLive = MutableLiveData<ApiError>()
    val clearKeywordLive: LiveData<ApiError> get() = _clearKeywordLive

    /**
     * Releases the three use cases before super.onCleared() runs; disposeIfNotDisposed is used for
     * the two that take completion callbacks.
     */
    override fun onCleared() {
        searchKeywordUseCase.release()
        saveSearchKeywordUseCase.disposeIfNotDisposed()
        clearSearchKeywordUseCase.disposeIfNotDisposed()
        super.onCleared()
    }

    fun getSearchKeywords() {
        // Passes null as the use case parameter; the list arrives in onSearchKeywordsResult, or
        // the throwable in onSearchKeywordsError.
        searchKeywordUseCase.execute(null,
            onSuccess = ::onSearchKeywordsResult,
            onError = ::onSearchKeywordsError
        )
    }

    private fun onSearchKeywordsResult(result: List<SearchKeywordEntity?>) {
        // Each entity, null ones included, goes through keywordMapper.toModel, keeping list order
        // and size; an empty result posts a DefaultApiError holding an empty list.
        _searchKeywordLive.postValue(
            DefaultApiError(
                result.map { keywordMapper.toModel(it) }
            )
        )
    }

    private fun onSearchKeywordsError(throwable: Throwable) {
        _searchKeywordLive.postValue(throwable.toFailure())
    }

    fun saveKeyword(keyword: SearchKeywordModel) {
        // The model is mapped to an entity before the use case runs, and completion posts to
        // saveKeywordLive.
        saveSearchKeywordUseCase.executeWithCallbacks(
            keywordMapper.toEntity(keyword),
            onComplete = ::onSaveKeywordCompleted,
            onError = ::onSaveKeywordError
        )
    }

    private fun onSaveKeywordCompleted() {
        _saveKeywordLive.postValue(DefaultApiError("Completed"))
    }

    private fun onSaveKeywordError(throwable: Throwable) {
        _saveKeywordLive.postValue(throwable.toFailure())
    }

    fun clearKeyword() {
        // Passes null as the parameter; the outcome is posted to clearKeywordLive.
        clearSearchKeywordUseCase.executeWithCallbacks(
            null,
            onComplete = ::onClearKeywordCompleted,
            onError = ::onClearKeywordError
        )
    }

    private fun onClearKeywordCompleted() {
        _clearKeywordLive.postValue(DefaultApiError("Completed"))
    }

    private fun onClearKeywordError(throwable: Throwable) {
        _clearKeywordLive.postValue(throwable.toFailure())
    }

    /** The static forms app.dispatch2.FunctionDispatcher / ThunkDispatcher call (the use cases' callbacks). */
    companion object {
        /**
         * The Any return type holds whatever the private callback returns, which is Unit.
         */
        @JvmStatic fun onSearchKeywordsResult(vm: SearchKeywordViewModel, result: List<SearchKeywordEntity?>): Any = vm.onSearchKeywordsResult(result)
        @JvmStatic fun onSearchKeywordsError(vm: SearchKeywordViewModel, throwable: Throwable): Any = vm.onSearchKeywordsError(throwable)
        @JvmStatic fun onSaveKeywordCompleted(vm: SearchKeywordViewModel): Any = vm.onSaveKeywordCompleted()
        @JvmStatic fun onSaveKeywordError(vm: SearchKeywordViewModel, throwable: Throwable): Any = vm.onSaveKeywordError(throwable)
        @JvmStatic fun onClearKeywordCompleted(vm: SearchKeywordViewModel): Any = vm.onClearKeywordCompleted()
        @JvmStatic fun onClearKeywordError(vm: SearchKeywordViewModel, throwable: Throwable): Any = vm.onClearKeywordError(throwable)
    }
}
