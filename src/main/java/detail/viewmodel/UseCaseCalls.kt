/*
 * Adds typed wrappers over untyped use-case bases. Callbacks receive each value cast to the
 * expected type, the specific use cases go through one private cast helper, and streams come back
 * unsubscribed so the caller can compose them. The casts are unchecked, so a wrong type fails
 * inside the success callback rather than at the call.
 */
package detail.viewmodel

import app.action.ObservableAction
import app.tour.usecase.JoinTourUseCase
import app.tour.usecase.SetSpotUseCase
import app.tour.usecase.SuspendTourUseCase
import app.usecase.BaseObservableUseCase
import app.usecase.BaseUseCase
import com.ixmero.domain.component.detail.entity.BaseJoinTourStatusEntity
import com.ixmero.domain.component.detail.entity.BaseSetSpotEntity
import rs.a_2
import rs.e_2

/*
 * The use-case call forms TourDetailViewModel is written against, over the app's use-case bases.
 */

/** Typed callbacks; onComplete runs when the stream completes (not after an error). */
@Suppress("UNCHECKED_CAST")
internal fun <P, T> ObservableAction<P, T>.execute(
    param: P,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
) = (this as BaseObservableUseCase).execute(param, { onSuccess(it as T) }, onError, onComplete)

/** Typed callbacks without a completion handler. */
internal fun <P, T> ObservableAction<P, T>.subscribe(
    param: P,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
) = execute(param, onSuccess, onError, {})

/** The use case's stream for [param], not yet subscribed. */
@Suppress("UNCHECKED_CAST")
internal fun <P, T> ObservableAction<P, T>.build(param: P): e_2<T> = createObservable(param) as e_2<T>

/** The write for [param] on the io scheduler (Room refuses the main thread), not yet subscribed. */
internal fun BaseUseCase.create(param: Any?) = createSingle(param).g(nt.f.c)

/**
 * Shared by the three wrappers below. The cast happens for each emitted item, inside the success
 * lambda, so any type error goes to the stream's error path.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> BaseObservableUseCase.executeTyped(
    param: Any?, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit,
) = execute(param, { onSuccess(it as T) }, onError, onComplete)

/**
 * param is the request's string map, and each result arrives as a BaseSetSpotEntity.
 */
internal fun SetSpotUseCase.execute(
    param: Map<String, String>, onSuccess: (BaseSetSpotEntity) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit,
) = executeTyped(param, onSuccess, onError, onComplete)

/**
 * Join and suspend both deliver a BaseJoinTourStatusEntity, so a caller can handle both results
 * with the same code.
 */
internal fun JoinTourUseCase.execute(
    param: Map<String, String>, onSuccess: (BaseJoinTourStatusEntity) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit,
) = executeTyped(param, onSuccess, onError, onComplete)

/**
 * Same form as the join call; only the use case that builds the stream differs.
 */
internal fun SuspendTourUseCase.execute(
    param: Map<String, String>, onSuccess: (BaseJoinTourStatusEntity) -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit,
) = executeTyped(param, onSuccess, onError, onComplete)

/** This stream, or [fallback] when it completes without an item (RxJava's switchIfEmpty). */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> e_2<T>.i(fallback: io.reactivex.rxjava3.core.ObservableSource<out T>): e_2<T> =
    e_2(switchIfEmpty(fallback as io.reactivex.rxjava3.core.ObservableSource<T>))
