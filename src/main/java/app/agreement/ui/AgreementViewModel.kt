/*
 * Loads agreement data through the injected AccountStore and publishes the outcome as LiveData.
 * getAgreement raises the inherited loading flag, wraps the raw map in AgreementParam and hands
 * three callbacks to the store. On success the entity's data is mapped through the CacheHolder and
 * posted wrapped in DefaultApiError; on failure the throwable is converted with toFailure(); the
 * finish callback clears loading. Both outcomes share agreementLive, so observers tell them apart
 * by the posted ApiError value, while the title is a separate stream set by callers.
 */
package app.agreement.ui

import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.state.toFailure
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixmero.domain.component.agreement.entity.BaseAgreementEntity
import com.ixmero.presentation.component.agreement.model.AgreementModel
import com.ixmero.presentation.component.agreement.model.BaseAgreementModel
import providers.CacheHolder
import params.AgreementParam
import app.agreement2.AccountStore

class AgreementViewModel internal constructor(
    private val getAgreementUseCase: AccountStore,
    private val mapper: CacheHolder
) : BaseViewModel(getAgreementUseCase, mapper) {
    private val _agreementLive: MutableLiveData<ApiError> = MutableLiveData()
    val agreementLive: LiveData<ApiError> = _agreementLive

    private val _agreementTitleLive: MutableLiveData<String> = MutableLiveData()
    val agreementTitleLive: LiveData<String> = _agreementTitleLive

    fun getAgreement(param: Map<String, String>) {
        _loading.postValue(true)
        val params = AgreementParam(param)
        getAgreementUseCase.invoke(
            params,
            this::onAgreementSuccess,
            this::onAgreementError,
            this::onAgreementFinished
        )
    }

    /**
     * The mapper's result is cast to AgreementModel, so any other return type throws
     * ClassCastException inside this callback.
     */
    private fun onAgreementSuccess(entity: BaseAgreementEntity) {
        _agreementLive.postValue(
            DefaultApiError(
                BaseAgreementModel(
                    result = entity.result,
                    data = mapper.mapper(entity.data) as AgreementModel,
                    nowDt = entity.nowDt
                )
            )
        )
    }

    private fun onAgreementError(throwable: Throwable) {
        _agreementLive.postValue(throwable.toFailure())
    }

    /**
     * postValue lets all three callbacks run on a background thread; LiveData hands the latest
     * value to observers on the main thread.
     */
    private fun onAgreementFinished() = _loading.postValue(false)

    fun setAgreementTitle(title: String) = _agreementTitleLive.postValue(title)
}
