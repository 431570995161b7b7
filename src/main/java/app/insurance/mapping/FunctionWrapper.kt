package app.insurance.mapping

import app.ui.action.ActivityAction
import java.util.concurrent.Callable as Callable2
import futures.Completer
import futures.Resolver
import kotlin.jvm.functions.Function2 as PairFunction
import com.google.common.util.concurrent.ListenableFuture as Future2
import app.mapper2.SingleMapperFunction
import app.mapper3.ModelMapper
import androidx.camera.core.CameraX
import app.ixritra.MultiActionCallback
import app.ixritra.MultiActionFunction
import kotlin.jvm.functions.Function1 as Handler2
import kotlin.jvm.functions.Function1 as Listener
import com.ixmero.data.component.insurance.entity.BaseAddressData
import com.ixmero.data.component.insurance.entity.BaseInsuranceData
import com.ixmero.data.component.insurance.entity.BaseInsuranceOrderData
import com.ixmero.data.component.insurance.entity.BaseNoticeMattersData
import com.ixmero.domain.component.coupon.entity.BaseCouponEntity
import io.reactivex.rxjava3.core.ObservableSource as Result
import reactive.Combiner as Action
import io.reactivex.rxjava3.functions.Function as Callback
import io.reactivex.rxjava3.functions.Consumer as Subscriber
import com.google.android.gms.tasks.Continuation as Filter
import com.google.android.gms.tasks.Task
import app.promise.Promises
import java.io.InputStream

/**
 * One adapter implementing several callback interfaces; mappedType picks which target type and
 * call each override uses, so the type must match the interface method the caller invokes.
 */
class FunctionWrapper(val target: Any, val mappedType: Int)
    : Callback<Any, Any>,
        Resolver,
        Filter<Any?, Any?>,
        Action,
        Subscriber<Any>
{
    // The RxJava map/flatMap form (TourApiHolder: kind 20); the CameraX AsyncFunction form of
    // apply below has no caller in the app (CameraX runs its own lambdas).
    override fun apply(p1: Any): Any = transform(p1)

    // Types 0 to 3 must line up with InsuranceResponseMapper's own mappingType values 0 to 3; the
    // trailing cast fails fast if the mapper was built with a different type.
    fun transform(p1: Any?): Any {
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
            18 -> (target as ModelMapper).invoke(p1) as Result<*>
            19 -> (target as ModelMapper).invoke(p1) as Result<*>
            20 -> (target as ModelMapper).invoke(p1) as Result<*>
            // Any transform type not listed falls through to mapToList, so an unknown type fails
            // only when target is not an ActivityAction.
            // The view models' lambda bodies live in ActivityAction's kinds.
            23 -> (target as ActivityAction).invoke(p1) as Any
            25 -> (target as ActivityAction).invoke(p1) as Any
            else -> (target as ActivityAction).invoke(p1) as Any
        }
    }

    // Ignores mappedType; target must always be a CameraX and p1 a Void or null.
    fun applyAsync(p1: Any?): Future2<Void> {
        return (target as CameraX).initializeFuture
    }

    // Unlisted types go to the printing-photo accept path and need a MultiActionFunction target.
    override fun accept(p1: Any) {
        when (mappedType) {
            22 -> (target as MultiActionFunction).invoke(p1)
            27 -> (target as Listener<Any?, Any?>).invoke(p1)
            28 -> (target as Handler2<Any?, Any?>).invoke(p1)
            else -> (target as MultiActionFunction).invoke(p1)
        }
    }

    // Types 4 to 8 pick the camera component that takes the completer; every other value assumes
    // an AudioSource target.
    override fun attachCompleter(p1: Completer): Any {
        return when (mappedType) {
            // 7 hands the target future's outcome on to the completer (Futures.propagate).
            7 -> {
                val future = target as Future2<*>
                future.addListener({
                    try {
                        p1.set(future.get())
                    } catch (e: java.util.concurrent.ExecutionException) {
                        p1.setException(e.cause ?: e)
                    } catch (e: Throwable) {
                        p1.setException(e)
                    }
                }, Runnable::run)
                "propagate[$future]"
            }
            // 4-6, 8 and the rest were CameraX's own completer lambdas (WaitForRepeatingRequestStart,
            // CameraRepository, LiveDataObservable, ExtensionsManager, AudioSource); the library
            // runs its own copies, so nothing in the app builds this wrapper with those types.
            else -> throw UnsupportedOperationException("no completer for type $mappedType")
        }
    }

    // Only type 21 takes a PairFunction; all other types expect a MultiActionCallback.
    override fun combine(p1: Any?, p2: Any?): Any {
        return when (mappedType) {
            21 -> (target as PairFunction<Any?, Any?, Any>).invoke(p1, p2)
            else -> (target as MultiActionCallback).invoke(p1, p2) as Any
        }
    }

    // Type 11 chains the task the callable returns; otherwise the runnable runs synchronously and
    // an already completed null result is returned.
    override fun then(p1: Task<Any?>): Any {
        return when (mappedType) {
            11 -> (target as Callable2<*>).call() as Task<*>
            else -> {
                (target as Runnable).run()
                Promises.just(null)
            }
        }
    }

}
