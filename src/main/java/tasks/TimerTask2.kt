/*
 * Runs one deferred action per kind on a target of the matching type; a target of the wrong type
 * makes the cast throw ClassCastException. The branches set fields on the target and call its own
 * methods to process pending work, preload sounds, enqueue a dispatch task, finish a delayed
 * activity task, cancel a worker's job, refresh a fragment, start a curl animation timer, advance
 * an insurance form or continue a side-sheet settle.
 */
package tasks

import androidx.work.CoroutineWorker
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.tour.activity.PrizeAcceptAnimationActivity
import com.ixmero.spottour.view.curl.CurlView
import com.google.android.material.sidesheet.SideSheetBehavior
import curlanim.CurlTimerTask
import dispatch.Dispatcher
import execution.TaskQueue
import java.util.Timer
import jp.lanrador.spotstamprally.R
import runnables.DispatchRunnable
import sheet.SheetSettlingTracker
import sound.SoundPlayer
import timer.TimerHolder as SoundPreloader

// Runs one of several posted actions on its target, chosen by kind.
class TimerTask2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val work = (target as PendingWorkOwner).work
                // The flag is cleared before process() runs, so it already reads false during
                // processing.
                work.isScheduled = false
                work.process()
            }
            1 -> {
                val preloader = target as SoundPreloader
                if (SoundPreloader.canPlay(preloader.owner)) {
                    SoundPlayer.load(R.raw.prize_clear_animation_sound)
                    SoundPlayer.load(R.raw.prize_accept_animation_sound)
                    SoundPlayer.load(R.raw.stamp_get_animation_sound)
                }
            }
            2 -> {
                // Throws ClassCastException if the executor is not a TaskQueue.
                val dispatcher = target as Dispatcher
                (dispatcher.executor as TaskQueue).enqueue(DispatchRunnable(dispatcher, 25))
            }
            3 -> PrizeAcceptAnimationActivity.handleDelayedTask(target as PrizeAcceptAnimationActivity)
            4 -> {
                val worker = target as CoroutineWorker
                // Carries a cancelled future over to the coroutine job.
                if (worker.future.isCancelled) {
                    worker.job.cancel(null)
                }
            }
            5 -> (target as HomeFragment).refreshHome()
            6 -> {
                val curlView = target as CurlView
                val curlState = curlView.curlState
                curlView.animationFrom = curlState.from
                curlView.animationTo = curlState.to
                if (!curlView.timerDisabled) {
                    // The view's animation bounds are first copied from its curl state. Each run
                    // then makes a new Timer, stores it on the view and fires CurlTimerTask at
                    // once and then every 10 ms.
                    val timer = Timer()
                    curlView.timer = timer
                    timer.schedule(CurlTimerTask(curlView), 0L, 10L)
                }
            }
            7 -> {
                val activity = target as BasicInformationActivity
                activity.goToStep(2, 2)
                val step3Fragment = activity.step3Fragment
                if (step3Fragment != null) {
                    step3Fragment.loadPaymentPage(activity.getInsuranceSubscriber())
                    val subscriber = activity.insuranceSubscriber
                        ?: throw UninitializedPropertyAccessException("lateinit property insuranceSubscriber has not been initialized")
                    // Insurances are fetched only when the subscriber status is -3 or -1; any
                    // other status returns here. A null subscriber throws
                    // UninitializedPropertyAccessException.
                    if (subscriber.status != -3) {
                        val currentSubscriber = activity.insuranceSubscriber
                            ?: throw UninitializedPropertyAccessException("lateinit property insuranceSubscriber has not been initialized")
                        if (currentSubscriber.status != -1) {
                            return
                        }
                    }
                    (activity.step3Fragment
                        ?: throw UninitializedPropertyAccessException("lateinit property step3Fragment has not been initialized"))
                        .getInsurances()
                }
            }
            else -> {
                val tracker = target as SheetSettlingTracker
                // The posted flag is cleared first. While the drag helper is still settling,
                // settling continues toward targetState; otherwise a behavior whose state is 2 is
                // set straight to targetState.
                tracker.isSettlingPosted = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.viewDragHelper
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState)
                }
            }
        }
    }
}
