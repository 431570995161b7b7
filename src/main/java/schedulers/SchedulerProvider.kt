/*
 * Reads RxJava's shared io and computation schedulers once at load, so every caller gets the same
 * two instances.
 */
package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The app's name for RxJava 3's shared schedulers.
 */
object SchedulerProvider {
    @JvmField
    val io: Scheduler = Schedulers.io()

    @JvmField
    val computation: Scheduler = Schedulers.computation()
}
