/*
 * Exposes a loading flag as read-only LiveData over a mutable backing field, and disposes the
 * optional use case when the ViewModel is cleared.
 */
package app.logging2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.usecase.BaseObservableUseCase
import resolver.ParameterResolver as PresentationMapper

abstract class BaseViewModel(
    private val flowableUseCase: BaseObservableUseCase? = null,
    private val presentationMapper: PresentationMapper? = null
) : ViewModel() {

    val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    public override fun onCleared() {
        // Disposal runs before the superclass clears itself; if no use case was given, nothing is
        // disposed.
        flowableUseCase?.dispose()
        super.onCleared()
    }
}
