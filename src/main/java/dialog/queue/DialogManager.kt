package dialog.queue

import android.os.Handler
import android.os.HandlerThread
import androidx.fragment.app.FragmentActivity
import app.dialog.DialogPriority
import app.dialog.DialogRequest
import dialog2.AppDialog
import dialog2.DialogContract
import dialog.listener.DismissListener
import java.lang.ref.WeakReference

/**
 * Queues dialogs on a dedicated HandlerThread; all queue changes run on that thread through
 * worker, so the queue itself is never touched from the caller's thread.
 */
final class DialogManager(host: FragmentActivity) : DismissListener {
    val worker: DialogQueueWorker
    val activityRef: WeakReference<FragmentActivity>

    init {
        worker = DialogQueueWorker()
        val workerQueue = ArrayDeque<DialogRequest>()
        worker.queue = workerQueue

        val thread = HandlerThread("pm_thread")
        worker.thread = thread
        // The thread must be started before its looper is read, or looper would be null and the
        // Handler could not be built.
        thread.start()

        val looper = thread.looper
        val handler = Handler(looper, worker)
        worker.handler = handler

        // Only a weak reference is kept, so a queued dialog does not keep a destroyed activity
        // alive.
        activityRef = WeakReference(host)
    }

    /**
     * Priority is stored as the enum ordinal; the worker sorts ascending on it and shows the last
     * element, so higher ordinals are shown first.
     */
    fun enqueue(dialog: AppDialog, tag: String, priority: DialogPriority) {
        val cappDialog = DialogRequest(dialog, tag, priority.ordinal, false)
        val handler = worker.handler
        val message = handler?.obtainMessage(0, cappDialog)
        message?.sendToTarget()
    }

    fun enqueueContract(dialog: DialogContract, tag: String, priority: DialogPriority) {
        val cappDialog = DialogRequest(dialog, tag, priority.ordinal, true)
        val handler = worker.handler
        val message = handler?.obtainMessage(0, cappDialog)
        message?.sendToTarget()
    }

    /**
     * Until this runs the worker has no manager and showNext shows nothing; requests enqueued
     * earlier stay queued and are not shown until another message arrives.
     */
    fun attachListener() {
        val handler = worker.handler
        val message = handler?.obtainMessage(1, this)
        message?.sendToTarget()
    }

    /**
     * Only clears the flag; nothing is shown until the next enqueue or dismiss message triggers
     * showNext.
     */
    fun resume() {
        val worker = worker
        synchronized(worker) {
            worker.paused = false
        }
    }

    /** The screens' names: show queues [dialog] (a DialogContract as one), reset attaches the listener. */
    fun show(dialog: AppDialog, tag: String, priority: DialogPriority) = enqueue(dialog, tag, priority)

    fun show(dialog: DialogContract, tag: String, priority: DialogPriority) = enqueueContract(dialog, tag, priority)

    fun addDialog(dialog: AppDialog, tag: String, priority: DialogPriority) = enqueue(dialog, tag, priority)

    fun reset() = attachListener()

    /** Drops every request still queued (MultiPrizeDetailActivity, before it queues its own). */
    fun clearQueue() {
        worker.handler?.post { worker.queue.clear() }
    }

    /** Closes the dialog on screen (WifiNetworkCallback, once the Wi-Fi is joined); its dismiss moves the queue on. */
    fun dismiss() {
        worker.current?.dialog?.dismissAllowingStateLoss()
    }

    /** The worker's state (handler, holding flag) and its queue, as the screens read them. */
    val state: DialogQueueWorker
        get() = worker

    val queue: ArrayDeque<DialogRequest>
        get() = worker.queue

    /**
     * Sends message 2 so the worker drops the current request and shows the next one.
     */
    override fun onDismiss() {
        val handler = worker.handler
        val message = handler?.obtainMessage(2)
        message?.sendToTarget()
    }
}
