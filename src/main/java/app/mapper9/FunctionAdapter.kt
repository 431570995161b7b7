/*
 * Wraps a single target object and implements several callback interfaces, each of which reads
 * that target in its own way. Only apply and accept consult kind; onDatePicked, provide, toTask
 * and attachCompleter rely on the target's type alone. Every branch casts target, so a target that
 * does not match the interface and kind in use throws ClassCastException.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.mapper9

import com.google.firebase.components.ComponentContainer as x_2
import app.database.adapter.FunctionDispatcher
import app.dispatch.CompletionCallback
import app.passport.sync.PassportSyncFunction
import app.spot.ActionCallback
import app.spot.mapping.SpotDataMappingFunction
import app.spot.mapping.SpotMappingFunction
import app.tour2.TourResponseMapperFunction
import app.util2.ValueUtils
import com.ixmero.data.component.agreement.entity.BaseAgreementData
import com.ixmero.data.component.tour.entity.BaseAppLinkInfoData
import com.ixmero.data.component.tour.entity.BaseTourData
import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.domain.component.order.entity.BaseOrderEntity
import com.ixmero.domain.component.passport.entity.BasePassportEntity
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import concurrency.DeferredValue
import concurrency.WorkHandle
import events.EventPayload
import dialog.BottomSheetUtils as DateTextUtils
import functions.ValueConsumer
import functions.ValueMapper
import futures.Completer
import futures.Resolver
import offline.OfflineSyncViewModel
import offline.TourStatusUpdater
import providers.ValueProvider
import streams.StreamFactory
import tasks.Task
import tasks.TaskFunction
import app.datepicker.OnDatePickedListener as OnWheelItemSelectedListener

// kind selects which wrapped target each callback dispatches to.
class FunctionAdapter(
    val target: Any,
    val kind: Int,
) : ValueConsumer, OnWheelItemSelectedListener, Resolver, ValueProvider, TaskFunction, ValueMapper {
    /**
     * Routes value to the target's invoke and casts the result to the type the kind expects. Kinds
     * 12 and 14 behave identically, and any unlisted kind, such as 8 to 11, 15, or 27 and above,
     * takes the else branch and needs a SpotDataMappingFunction that returns a List.
     */
    override fun apply(value: Any): Any =
        when (kind) {
            0 -> (target as OrderEntityMapper).invoke(value) as List<*>
            1 -> (target as OrderEntityMapper).invoke(value) as BaseOrderEntity
            2 -> (target as FunctionDispatcher).invoke(value) as List<*>
            3 -> (target as FunctionDispatcher).invoke(value) as BaseAgreementData
            4 -> (target as TourResponseMapperFunction).invoke(value) as BaseAppLinkInfoData
            5, 6, 7 -> (target as TourResponseMapperFunction).invoke(value) as BaseTourData
            14 -> (target as PassportSyncFunction).invoke(value) as BasePassportEntity
            12 -> (target as PassportSyncFunction).invoke(value) as BasePassportEntity
            13 -> (target as ActionCallback).invoke(value) as String
            16, 17 -> (target as SpotMappingFunction).invoke(value) as List<*>
            18, 19, 20, 21, 22, 23, 24, 25 -> (target as SpotDataMappingFunction).invoke(value) as List<*>
            26 -> (target as SpotDataMappingFunction).invoke(value) as SpotDataData
            else -> (target as SpotDataMappingFunction).invoke(value) as List<*>
        }

    override fun onDatePicked() {
        with(target as InputInfoActivity) {
            // Stores the picker's current year, month and day, the last two passed through
            // zeroPad, as one slash-separated string in savedStartDate, overwriting any earlier
            // value.
            savedStartDate =
                ValueUtils.concatWithNumber(
                    binding.datePicker.currentYear,
                    "/",
                    DateTextUtils.zeroPad(binding.datePicker.currentMonth),
                    "/",
                    DateTextUtils.zeroPad(binding.datePicker.currentDay),
                )
        }
    }

    /**
     * Ignores the container argument and always hands back the wrapped target.
     */
    override fun provide(arg: x_2): Any {
        return target
    }

    /**
     * The value argument is unused; the task is built from the target cast to EventPayload.
     */
    override fun toTask(value: Any): Task {
        return StreamFactory.of(target as EventPayload)
    }

    /**
     * Kind 15 calls the passport function and drops its result; kind 28 updates all joined tour
     * statuses, and every other kind updates a single one, both on the OfflineSyncViewModel
     * target.
     */
    override fun accept(value: Any) {
        when (kind) {
            15 -> (target as PassportSyncFunction).invoke(value)
            28 -> TourStatusUpdater.invokeAllJoinedTourStatus(target as OfflineSyncViewModel, value)
            else -> TourStatusUpdater.invokeJoinedTourStatus(target as OfflineSyncViewModel, value)
        }
    }

    override fun attachCompleter(completer: Completer): Any {
        // Registers a CompletionCallback, which holds both the completer and the job, to run when
        // the job completes.
        val job: WorkHandle = target as DeferredValue
        job.invokeOnCompletion(
            false,
            true,
            CompletionCallback(completer, 3, job),
        )
        // The returned value is only a fixed label string, not the job's result.
        return "Deferred.asListenableFuture"
    }
}
