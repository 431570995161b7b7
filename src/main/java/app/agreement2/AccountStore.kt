/*
 * Use case that builds one agreement stream: a remote fetch driven by the request's query map,
 * whose items are mapped and then passed through repository callbacks, followed by a read of the
 * locally stored agreement that is mapped its own way. Both halves share the same repository, and
 * its remote and local sources supply the calls and mappers. createObservable only assembles this
 * chain; it does not subscribe to it.
 */
package app.agreement2

import app.functional.TaggedCallback as CallbackAdapter
import agreements.AgreementCallback
import app.agreement.store.AgreementStore as AgreementRepository
import app.database.adapter.FunctionDispatcher
import app.mapper9.FunctionAdapter
import app.usecase.BaseObservableUseCase
import app.functional.TaggedCallback as FunctionBridge
import com.ixmero.remote.component.agreement.response.BaseAgreementResponse
import app.executor.PostExecutionThread
import app.executor.ThreadExecutor
import app.mapper2.SingleMapperFunction as IndexedHandler
import helpers.ObjectHelper
import operators.MappingSingle
import bt.x_2 as SideEffectObservable
import reactive.ObservableFactory
import requests.ParameterResolver

class AccountStore(
    val dataSource: AgreementRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : BaseObservableUseCase(
    threadExecutor,
    postExecutionThread,
) {
    // Fetches the remote agreement first, then continues with the locally stored one.
    public final override fun createObservable(params: Any?): ObservableFactory<*> {
        // A null params throws NullPointerException, and any type other than ParameterResolver
        // throws ClassCastException, both before any source is touched.
        val request = params!! as ParameterResolver
        val repository = dataSource
        val query = request.queryMap
        val remoteSource = repository.remoteSource
        val agreement: ObservableFactory<BaseAgreementResponse> = ObservableFactory(remoteSource.api.service.getAgreement(query))
        val remoteDispatcher = FunctionDispatcher(remoteSource, 6)
        // Kind 3 makes FunctionAdapter cast each dispatcher result to BaseAgreementData, so the
        // dispatcher must produce that type or the stream fails at this step.
        val remoteAdapter = FunctionAdapter(remoteDispatcher, 3)
        val remoteMapped = MappingSingle(agreement, remoteAdapter, 0)
        val savingCallback = AgreementCallback(repository, 1)
        val savingAdapter = CallbackAdapter(savingCallback, 4)
        val remoteSaved = MappingSingle(remoteMapped, savingAdapter, 0)
        val nextCallback = AgreementCallback(repository, 0)
        val nextAdapter = CallbackAdapter(nextCallback, 3)
        val noOpConsumer = ObjectHelper.noOpConsumer
        val noOpAction = ObjectHelper.noOpAction
        // The no-op consumer and action leave nextAdapter as the only side effect on the remote
        // items.
        val remote = SideEffectObservable(remoteSaved, nextAdapter, noOpConsumer, noOpAction)
        val localSource = repository.localSource
        // The local read takes no query, so it returns the stored agreement whatever the request
        // parameters are.
        val localAgreement = localSource.dao.getAgreement()
        val localHandler = IndexedHandler(localSource, 25)
        val localBridge = FunctionBridge(localHandler, 29)
        val localMapped = MappingSingle(localAgreement, localBridge, 0)
        val localCallback = AgreementCallback(repository, 2)
        val localAdapter = CallbackAdapter(localCallback, 5)
        return ObservableFactory(remote.concatWith(MappingSingle(localMapped, localAdapter, 0)))
    }
}
