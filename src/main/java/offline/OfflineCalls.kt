/*
 * Gives use cases built on the app's RxJava 3 bases execute calls that return RxJava 2 Flowables.
 * Each call builds the use case's Observable for the parameter, turns it into a Flowable that
 * buffers every item not yet requested, and wraps that through the Reactive Streams Publisher both
 * versions share. The cast to the result type is unchecked, so a wrong element type fails only
 * where an item is first used. The remaining members give the same callers short names for the
 * bases' members.
 */
package offline

import app.mapping2.TypeListMapper
import app.stamp.usecase.StampsLoader
import app.tour.mapper2.LocalPushUseCase
import app.tour.usecase.JoinTourUseCase
import app.tour.usecase.SetSpotUseCase
import app.tour.usecase.SuspendTourUseCase
import app.usecase.BaseObservableUseCase
import app.usecase.BaseUseCase
import com.ixmero.domain.component.detail.entity.BaseJoinTourStatusEntity
import com.ixmero.domain.component.detail.entity.BaseSetSpotEntity
import com.ixmero.domain.component.stamp.entity.SpotEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.presentation.component.stamp.model.SpotModel
import com.ixmero.presentation.component.tour.model.SpotDataModel
import io.reactivex.Flowable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable

/*
 * The use-case call forms OfflineSyncViewModel is written against (RxJava 2 Flowable streams),
 * over the app's use-case bases.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> BaseObservableUseCase.stream(param: Any?): Flowable<T> =
    Flowable.fromPublisher((createObservable(param) as Observable<T>).toFlowable(BackpressureStrategy.BUFFER))

/**
 * Any parameter, null included, goes to the stamp loader as is.
 */
internal fun StampsLoader.execute(param: Any?): Flowable<List<SpotEntity>> = stream(param)

/**
 * Join, suspend and set-spot calls take their request parameters as one String map.
 */
internal fun JoinTourUseCase.execute(param: Map<String, String>): Flowable<BaseJoinTourStatusEntity> = stream(param)

internal fun SuspendTourUseCase.execute(param: Map<String, String>): Flowable<BaseJoinTourStatusEntity> = stream(param)

internal fun SetSpotUseCase.execute(param: Map<String, String>): Flowable<BaseSetSpotEntity> = stream(param)

/** Releases the use case's running work (BaseUseCase's name for it is clear()). */
internal fun BaseUseCase.dispose() = clear()

/** Stored stamps to their presentation form. */
internal fun TypeListMapper.mapToModelList(list: List<SpotEntity>): List<SpotModel> = mapList(list)

/** A tour's spots to their presentation form. */
internal val LocalPushUseCase.spotDataMapper: (List<SpotDataEntity>?) -> List<SpotDataModel>?
    get() = { list -> list?.map { toSpotModel(it) } }
