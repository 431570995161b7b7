/*
 * Runs one of twelve deferred actions when run() is called, choosing the branch by the integer
 * kind. Each branch casts target and argument to the types it needs, so a mismatched pair fails
 * with ClassCastException when the task runs, not when it is built. The task keeps only its three
 * constructor values and shares no state between branches.
 */
package app.task

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import app.functional.SpotBroadcaster
import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import kotlin.jvm.internal.Ref
import p5.k_2
import to.m_2
import to.n_2
import uo.g_2
import androidx.core.os.HandlerCompat
import androidx.profileinstaller.ProfileInstaller
import androidx.work.impl.utils.futures.SettableFuture as j_2
import x5.e_2
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class DispatchTask(private val target: Any?, private val kind: Int, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ((target as fj.c_2).c as e_2).B(argument as k_2, 3)
            // The Date is read from the Ref element at run time, so it reflects the latest
            // assignment. The picker then turns year, month and day into the positions that
            // updateDate takes.
            1 -> {
                val binding = (target as InputInfoActivity).binding
                val dateRef = argument as Ref.ObjectRef<*>
                val year = BaseActivity.getYear((dateRef.element as Date).time)
                val picker = binding.datePicker
                picker.updateDate(
                    picker.yearPosition(year),
                    picker.monthPosition(BaseActivity.getMonth((dateRef.element as Date).time)),
                    picker.dayPosition(BaseActivity.getDayOfMonth((dateRef.element as Date).time))
                )
            }
            2 -> {
                val optionalProvider = target as n_2<Any?>
                val provider = argument as vp.b<Any?>?
                if (optionalProvider.b !== n_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared under the lock and then called outside
                // it, so the callback never runs while the lock is held.
                val handler = synchronized(optionalProvider) {
                    val pending = optionalProvider.a
                    optionalProvider.a = null
                    optionalProvider.b = provider
                    pending
                }
                handler.b(provider)
            }
            3 -> {
                val lazySet = target as m_2<Any?>
                val provider = argument as vp.b<Any?>
                synchronized(lazySet) {
                    // While b is null, providers are queued unresolved in a. Once b exists, each
                    // new provider is resolved at once through get() and its value is added.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        lazySet.b.add(provider.get())
                    }
                }
            }
            4 -> {
                val threadFactory = target as uo.a_2
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the wrapped runnable runs, so it runs with those settings.
                Process.setThreadPriority(threadFactory.c)
                val policy = threadFactory.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            5 -> {
                val callable = target as Callable<*>
                val future = (argument as km.b).b as g_2<Any?>
                // A result goes to i and a thrown Exception goes to j. Errors are not caught and
                // propagate.
                try {
                    future.i(callable.call())
                } catch (e: Exception) {
                    future.j(e)
                }
            }
            6 -> {
                val tracker = argument as v5.e_2<Any?>
                // Every listener gets the same tracker.e value, in list order.
                for (listener in target as List<u5.b<Any?>>) {
                    listener.a(tracker.e)
                }
            }
            7 -> {
                val handler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())
                // Math.max(1000, 1) is 1000, so jitter ranges from 0 to 999 and the delay from
                // 5000 to 5999 ms.
                val jitter = Random().nextInt(Math.max(1000, 1))
                val context = argument as Context
                // The profile is written on a single background thread (ProfileInstallerInitializer's writeInBackground).
                handler.postDelayed({
                    ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).execute { ProfileInstaller.writeProfile(context) }
                }, (jitter + 5000).toLong())
            }
            8 -> (target as y1.a_2).run { j(argument as Typeface?) }
            9 -> {
                val foregroundRunnable = target as y5.n_2
                val future = argument as j_2<Any?>
                // A cancelled task cancels the future with interruption. Otherwise the future
                // follows foregroundInfoAsync.
                if (!foregroundRunnable.a.isCancelled) {
                    future.setFuture(foregroundRunnable.d.foregroundInfoAsync)
                } else {
                    future.cancel(true)
                }
            }
            // Thread.interrupted() also clears the flag, so an interrupted run skips all work and
            // leaves the thread uninterrupted.
            10 -> if (!Thread.interrupted()) {
                val broadcaster = target as SpotBroadcaster
                val spotQueue = broadcaster.spotCollection
                // The collection is rebuilt on each run from entered spots and then exited spots,
                // so it holds only this run's spots.
                spotQueue.clear()
                spotQueue.addAll(broadcaster.spotsEntered2)
                spotQueue.addAll(broadcaster.spotsExited2)
                val tasks = broadcaster.spotsDwelled2
                if (!spotQueue.isEmpty() || !tasks.isEmpty()) {
                    // distinctBy keeps the first spot for each spotKey, so an entered spot wins
                    // over an exited one with the same key. Notification and finishBroadcast
                    // happen only when there is something to report.
                    SpotBroadcaster.notifySpots(argument as Context, spotQueue.distinctBy { (it as SpotDataService).spotKey }, tasks)
                    broadcaster.finishBroadcast()
                }
            }
            else -> (target as zo.l_2).c(argument as String?, false)
        }
    }
}
