/*
 * Loads language lists from a remote source or a cache and publishes each result through its own
 * LiveData, while toggling the loading flag shared from BaseViewModel. Each loader sets loading to
 * true and then starts its use case with success, error and finally callbacks; the finally
 * callback clears loading. On success, entities are mapped to models and wrapped in
 * DefaultApiError; on error, the Throwable is turned into a failure with toFailure. It also
 * fetches a resource over HTTP with a Basic Authorization header, either enqueued or blocking, and
 * saves models back to the cache.
 */
package app.language.presentation

import okhttp3.Request as x_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixmero.domain.component.language.entity.BaseLanguageEntity
import com.ixmero.presentation.component.language.model.BaseLanguageModel
import com.ixmero.presentation.component.language.model.LanguageModel
import com.google.android.gms.internal.measurement.h4
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import okhttp3.Request.Builder as MultiHolder

import encoding.ByteData

import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.state.toFailure

import java.nio.charset.StandardCharsets
import locale.AppLocale

import okhttp3.OkHttpClient as HttpClient
import okhttp3.internal.connection.RealCall

import app.language.mapping.LanguageMappers
import app.source.DataLoadSource
import app.source.DownloadPolicy
import app.source.DownloadQueue

/**
 * getLanguagesUseCase is also handed to BaseViewModel with the mapper; onCleared disposes it and
 * the save use case.
 */
class LanguageViewModel(
    private val getLanguagesUseCase: DownloadQueue,
    private val getCachedLanguagesUseCase: DataLoadSource,
    private val saveLanguageCacheUseCase: DownloadPolicy,
    private val mapper: LanguageMappers
) : BaseViewModel(getLanguagesUseCase, mapper) {
    /**
     * Holds the remote result. onLanguagesSuccess and onLanguagesError both post here, so an
     * observer gets either a wrapped model or a failure.
     */
    private val _languageLive = MutableLiveData<ApiError>()
    val languageLive: LiveData<ApiError> = _languageLive

    /**
     * Holds the cached result, in the same success-or-failure form as languageLive.
     */
    private val _cachedLanguageLive = MutableLiveData<ApiError>()
    val cachedLanguageLive: LiveData<ApiError> = _cachedLanguageLive

    val _languageResourceLive = MutableLiveData<ApiError>()
    val languageResourceLive: LiveData<ApiError> = _languageResourceLive

    /**
     * postValue lets the callback run off the main thread. If several posts land before dispatch,
     * only the last one is delivered.
     */
    private fun onLanguagesError(t: Throwable) = _languageLive.postValue(t.toFailure())

    /**
     * Keeps baseEntity.result unchanged and maps only baseEntity.data through mapper.toModels.
     */
    private fun onCachedLanguagesSuccess(baseEntity: BaseLanguageEntity) = _cachedLanguageLive.postValue(
        DefaultApiError(
            BaseLanguageModel(
                baseEntity.result,
                mapper.toModels(baseEntity.data)
            )
        )
    )

    private fun onCachedLanguagesError(t: Throwable) = _cachedLanguageLive.postValue(t.toFailure())

    /**
     * This clears the same _loading as onLanguagesFinally, so when the cached and remote loads
     * overlap, whichever finishes first clears the flag.
     */
    private fun onCachedLanguagesFinally() {
        _loading.postValue(false)
    }

    private fun onLanguagesSuccess(baseEntity: BaseLanguageEntity) = _languageLive.postValue(
        DefaultApiError(
            BaseLanguageModel(
                baseEntity.result,
                mapper.toModels(baseEntity.data)
            )
        )
    )

    private fun onLanguagesFinally() {
        _loading.postValue(false)
    }

    /**
     * Passes null params. The outcome arrives only through the callbacks, never as a return value.
     */
    fun getCachedLanguages() {
        _loading.postValue(true)

        getCachedLanguagesUseCase.execute<BaseLanguageEntity>(
            params = null,
            on = { onCachedLanguagesSuccess(it) },
            onError = { onCachedLanguagesError(it) },
            onFinally = { onCachedLanguagesFinally() })
    }

    /**
     * The default AppLocale.params() is evaluated again on each call that omits param.
     */
    fun getLanguages(param: Map<String, String> = AppLocale.params()) {
        _loading.postValue(true)

        getLanguagesUseCase.execute<BaseLanguageEntity>(
            params = param,
            on = { onLanguagesSuccess(it) },
            onError = { onLanguagesError(it) },
            onFinally = { onLanguagesFinally() })
    }

    /**
     * Returns at once, and the response goes to the enqueued callback. For example, user a and
     * password b give the header value Basic YTpi.
     */
    fun getLanguageResource(username: String, password: String, url: String) {
        // Basic authentication header from "username:password"
        val basicAuth = "Basic ${ByteData(
            "$username:$password".toByteArray(
                StandardCharsets.ISO_8859_1
            )
        ).base64()}"

        val request: x_2 = MultiHolder().also {
            it.url(url)
            // OkHttp accepts a null body for GET.
            it.method("GET", null)
            it.addHeader("Authorization", basicAuth)
        }.build()

        // A new client with default settings is built on every call.
        val okHttpClient = HttpClient().newBuilder().let { it.build() }

        // enqueue runs the call asynchronously and hands the response to the object passed as its
        // second argument.
        RealCall(okHttpClient, request, false).let {
            FirebasePerfOkHttpClient.enqueue(it, h4(this, 19, url))
        }
    }

    /**
     * The blocking form of [getLanguageResource] (user "id"): fetches [url] and gives the body's
     * lines; an empty list for a blank url, a failed request or a non-2xx answer. Call it off the
     * main thread.
     */
    fun dataRetrieval(password: String, url: String): List<String> {
        if (url.isBlank()) return emptyList()
        // Characters outside Latin-1 cannot be encoded in ISO_8859_1, so they are replaced before
        // base64. For example, password b becomes id:b.
        val basicAuth = "Basic ${ByteData("id:$password".toByteArray(StandardCharsets.ISO_8859_1)).base64()}"
        return try {
            // url() throws IllegalArgumentException for a malformed url, and the catch below turns
            // that into an empty list.
            val request = MultiHolder().url(url).addHeader("Authorization", basicAuth).build()
            // use closes the response even when reading the body throws.
            HttpClient().newCall(request).execute().use {
                // A missing body yields an empty list through orEmpty.
                if (it.isSuccessful) it.body?.string()?.lines().orEmpty() else emptyList()
            }
        } catch (e: java.io.IOException) {
            emptyList()
        } catch (e: IllegalArgumentException) {
            emptyList()
        }
    }

    fun saveLanguageCache(language: List<LanguageModel>) {
        // subscribe() is called with no callbacks, so the save result and any error are not
        // observed here.
        saveLanguageCacheUseCase.execute(mapper.toEntities(language)).subscribe()
    }

    /**
     * Both use cases are disposed before super.onCleared runs.
     */
    override fun onCleared() {
        getLanguagesUseCase.dispose()
        saveLanguageCacheUseCase.disposeIfNotDisposed()

        super.onCleared()
    }

    /** The callbacks as LanguageEntityFunction / LanguageThunk (the lambda classes) call them. */
    companion object {
        @JvmStatic
        fun onLanguagesSuccess(vm: LanguageViewModel, entity: BaseLanguageEntity): Any = vm.onLanguagesSuccess(entity)

        @JvmStatic
        fun onLanguagesError(vm: LanguageViewModel, t: Throwable): Any = vm.onLanguagesError(t)

        @JvmStatic
        fun onCachedLanguagesSuccess(vm: LanguageViewModel, entity: BaseLanguageEntity): Any = vm.onCachedLanguagesSuccess(entity)

        @JvmStatic
        fun onCachedLanguagesError(vm: LanguageViewModel, t: Throwable): Any = vm.onCachedLanguagesError(t)

        @JvmStatic
        fun onLanguagesFinally(vm: LanguageViewModel): Any = vm.onLanguagesFinally()

        @JvmStatic
        fun onCachedLanguagesFinally(vm: LanguageViewModel): Any = vm.onCachedLanguagesFinally()
    }
}
