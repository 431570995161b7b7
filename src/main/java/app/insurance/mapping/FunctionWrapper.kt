package app.insurance.mapping

import app.ui.action.ActivityAction
import app.callable.Callable2
import futures.Completer
import futures.Resolver
import app.functions.PairFunction
import app.future.Future2
import app.mapper2.SingleMapperFunction
import app.mapper3.ModelMapper
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioSource
import app.ixritra.MultiActionCallback
import app.ixritra.MultiActionFunction
import app.ixritra.IxriTraSyncViewModel
import app.ixritra.IxriTraViewModel2
import app.ixritra.IxriTraViewModel3
import app.ixritra.Handler2
import app.ixritra.Listener
import com.ixmero.data.component.insurance.entity.BaseAddressData
import com.ixmero.data.component.insurance.entity.BaseInsuranceData
import com.ixmero.data.component.insurance.entity.BaseInsuranceOrderData
import com.ixmero.data.component.insurance.entity.BaseNoticeMattersData
import com.ixmero.domain.component.coupon.entity.BaseCouponEntity
import app.result.Result
import app.reactive.Action
import app.reactive.Callback
import app.reactive.Subscriber
import app.tasks.Filter
import app.tasks.Task
import app.taskutils.Promises
import java.io.InputStream

/**
 * One adapter implementing several callback interfaces; mappedType picks which target type and
 * call each override uses, so the type must match the interface method the caller invokes.
 */
class FunctionWrapper(val target: Any, val mappedType: Int)
    : Callback,
        Resolver,
        AsyncFunction,
        Filter,
        Action,
        Subscriber
{
    // Types 0 to 3 must line up with InsuranceResponseMapper's own mappingType values 0 to 3; the
    // trailing cast fails fast if the mapper was built with a different type.
    override fun transform(p1: Any?): Any {
        return when (mappedType) {
            0 -> (target as InsuranceResponseMapper).invoke(p1) as BaseAddressData
            1 -> (target as InsuranceResponseMapper).invoke(p1) as BaseInsuranceOrderData
            2 -> (target as InsuranceResponseMapper).invoke(p1) as BaseInsuranceData
            3 -> (target as InsuranceResponseMapper).invoke(p1) as BaseNoticeMattersData
            // Types 13 to 16 and 17 to 20 only check the result's class; the mapping itself lives
            // in the target.
            13 -> (target as SingleMapperFunction).invoke(p1) as List<*>
            14 -> (target as SingleMapperFunction).invoke(p1) as BaseCouponEntity
            15 -> (target as SingleMapperFunction).invoke(p1) as List<*>
            16 -> (target as SingleMapperFunction).invoke(p1) as List<*>
            17 -> (target as ModelMapper).invoke(p1) as InputStream
            18 -> (target as ModelMapper).invoke(p1) as Result
            19 -> (target as ModelMapper).invoke(p1) as Result
            20 -> (target as ModelMapper).invoke(p1) as Result
            // Any transform type not listed falls through to mapToList, so an unknown type fails
            // only when target is not an ActivityAction.
            23 -> IxriTraViewModel2.applyDeleteFunction(target as ActivityAction, p1)
            25 -> IxriTraSyncViewModel.invokeUnitFunction(target as ActivityAction, p1)
            else -> IxriTraViewModel3.mapToList(target as ActivityAction, p1)
        }
    }

    // Ignores mappedType; target must always be a CameraX and p1 a Void or null.
    override fun apply(p1: Any?): Future2 {
        return ProcessCameraProvider.b(target as CameraX, p1 as Void?)
    }

    // Unlisted types go to the printing-photo accept path and need a MultiActionFunction target.
    override fun accept(p1: Any?) {
        when (mappedType) {
            22 -> IxriTraViewModel2.acceptResult(target as MultiActionFunction, p1)
            27 -> IxriTraViewModel3.forwardGenerateDigitalIxriTraAccept(target as Listener, p1)
            28 -> IxriTraViewModel3.forwardRegeneratePrintingPhotoResult(target as Handler2, p1)
            else -> IxriTraViewModel3.forwardRegeneratePrintingPhotoAccept(target as MultiActionFunction, p1)
        }
    }

    // Types 4 to 8 pick the camera component that takes the completer; every other value assumes
    // an AudioSource target.
    override fun attachCompleter(p1: Completer): Any {
        return when (mappedType) {
            4 -> WaitForRepeatingRequestStart.b(target as WaitForRepeatingRequestStart, p1)
            5 -> CameraRepository.b(target as CameraRepository, p1)
            6 -> LiveDataObservable.a(target as LiveDataObservable, p1)
            7 -> Futures.a(target as Future2, p1)
            8 -> ExtensionsManager.b(target as ExtensionsManager, p1)
            else -> AudioSource.a(target as AudioSource, p1)
        }
    }

    // Only type 21 takes a PairFunction; all other types expect a MultiActionCallback.
    override fun combine(p1: Any?, p2: Any?): Any {
        return when (mappedType) {
            21 -> IxriTraViewModel2.invokePairFunction(target as PairFunction, p1, p2)
            else -> IxriTraSyncViewModel.invokeCombiner(target as MultiActionCallback, p1, p2)
        }
    }

    // Type 11 chains the task the callable returns; otherwise the runnable runs synchronously and
    // an already completed null result is returned.
    override fun then(p1: Task?): Any {
        return when (mappedType) {
            11 -> (target as Callable2).call() as Task
            else -> {
                (target as Runnable).run()
                Promises.completed(null)
            }
        }
    }

}
