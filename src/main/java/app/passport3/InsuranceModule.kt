/*
 * ViewModel that runs three loads: the remote passport, the cached passport and the badge files.
 * Each outcome is posted to its own LiveData as an ApiError. Success is wrapped in
 * DefaultApiError, and an error is passed through toFailure(). The inherited _loading flag tracks
 * only the remote passport and badge loads. The private callbacks go to the use cases as function
 * references, and the companion exposes them as static functions.
 */
package app.passport3

import androidx.lifecycle.MutableLiveData
import app.passport.mapping.PassportEntityMapper
import app.badge.BadgeFetcher
import app.badge.ContentFetcher
import app.badge.PassportFetcher
import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.state.toFailure
import com.ixmero.domain.component.passport.entity.BasePassportEntity

class InsuranceModule(private val getPassportUseCase: PassportFetcher,
                      private val getLocalPassportUseCase: ContentFetcher,
                      private val getBadgeFilesUseCase: BadgeFetcher,
                      private val mapper: PassportEntityMapper
                              ) : BaseViewModel(getPassportUseCase, mapper) {

    /** Built by PassportActivity's ViewModelProvider(this) with no arguments: the use cases and mapper come from Koin. */
    constructor() : this(
        org.koin.core.context.GlobalContext.get().get(), org.koin.core.context.GlobalContext.get().get(),
        org.koin.core.context.GlobalContext.get().get(), org.koin.core.context.GlobalContext.get().get()
    )

    /**
     * Receives the outcomes of getPassport. localPassportLive receives those of
     * getPassportFromCache, and badgeFileLive those of getBadgeFiles.
     */
    val passportLive: MutableLiveData<ApiError> = MutableLiveData()
    val localPassportLive: MutableLiveData<ApiError> = MutableLiveData()
    val badgeFileLive: MutableLiveData<ApiError> = MutableLiveData()

    /**
     * Leaves _loading as it is. The flag is cleared by onPassportLoadingDone or onPassportError.
     */
    private fun onPassportSuccess(passport: BasePassportEntity) {
        passportLive.postValue(DefaultApiError(mapper.toPassportModel(passport)))
    }

    private fun onPassportError(error: Throwable) {
        // postValue is used, so these callbacks may run on a background thread. If several values
        // are posted before the main thread runs, observers see only the last one.
        _loading.postValue(false)
        passportLive.postValue(error.toFailure())
    }

    private fun onPassportLoadingDone() {
        _loading.postValue(false)
    }

    private fun onPassportFromCacheSuccess(passport: BasePassportEntity) {
        localPassportLive.postValue(DefaultApiError(mapper.toPassportModel(passport)))
    }

    private fun onPassportFromCacheError(error: Throwable) {
        localPassportLive.postValue(error.toFailure())
    }

    private fun onBadgeFilesLoadingDone() {
        _loading.postValue(false)
    }

    private fun onBadgeFilesError(error: Throwable) {
        _loading.postValue(false)
        badgeFileLive.postValue(error.toFailure())
    }

    private fun onBadgeFilesSuccess(filePath: String) {
        badgeFileLive.postValue(DefaultApiError(filePath))
    }


    /**
     * Loading is set to true before the call, so that a fast callback that clears it is not
     * overwritten afterwards.
     */
    fun getPassport(params: MutableMap<String, String>) {
        _loading.postValue(true)
        getPassportUseCase.invoke(params, this::onPassportSuccess, this::onPassportError, this::onPassportLoadingDone)
    }

    fun getPassportFromCache() {
        // Passes an empty parameter map and no completion callback. It also leaves _loading
        // untouched, so a cache read never affects the loading state.
        getLocalPassportUseCase.invoke(mutableMapOf<String, String>(), this::onPassportFromCacheSuccess, this::onPassportFromCacheError)
    }

    fun getBadgeFiles(params: MutableMap<String, String>) {

        _loading.postValue(true)
        getBadgeFilesUseCase.invoke(params, this::onBadgeFilesSuccess, this::onBadgeFilesError, this::onBadgeFilesLoadingDone)
    }

    /** The names PassportCallbackAdapter (action 0-5) and PassportThunk (action 0/else) call these callbacks by (Any: they return Unit as an object). */
    companion object {
        @JvmStatic fun onPassportLoaded(m: InsuranceModule, p: BasePassportEntity): Any { m.onPassportSuccess(p); return Unit }
        @JvmStatic fun onPassportLoadFailed(m: InsuranceModule, e: Throwable): Any { m.onPassportError(e); return Unit }
        @JvmStatic fun onPassportRefreshed(m: InsuranceModule, p: BasePassportEntity): Any { m.onPassportFromCacheSuccess(p); return Unit }
        @JvmStatic fun onPassportRefreshFailed(m: InsuranceModule, e: Throwable): Any { m.onPassportFromCacheError(e); return Unit }
        @JvmStatic fun onValueLoaded(m: InsuranceModule, path: String): Any { m.onBadgeFilesSuccess(path); return Unit }
        @JvmStatic fun onValueLoadFailed(m: InsuranceModule, e: Throwable): Any { m.onBadgeFilesError(e); return Unit }
        /**
         * Ends the remote passport load. provideAlternate ends the badge file load.
         */
        @JvmStatic fun provideDefault(m: InsuranceModule): Any { m.onPassportLoadingDone(); return Unit }
        @JvmStatic fun provideAlternate(m: InsuranceModule): Any { m.onBadgeFilesLoadingDone(); return Unit }
    }
}
