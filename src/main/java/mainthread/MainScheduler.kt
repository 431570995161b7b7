/*
 * Returns RxAndroid's main-thread scheduler, for example for observeOn so that results arrive on
 * the UI thread.
 */
package mainthread

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/**
 * The app's name for RxAndroid's main-thread scheduler.
 */
object MainScheduler {
    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
