/*
 * Keeps dialog requests in a queue on a handler thread and shows them one at a time, driven by
 * messages: 0 adds a request, 1 sets the manager, 2 reports the shown dialog dismissed and 3 shuts
 * down. busy and current mark the dialog on screen, which stays queued until its dismissal.
 * Nothing is shown before message 1 sets the manager.
 */
package dialog.queue

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.di.dialogPriorityComparator
import app.dialog.DialogRequest
import java.util.Collections

class DialogQueueWorker : Handler.Callback {

    lateinit var queue: ArrayDeque<DialogRequest>
    var thread: HandlerThread? = null
    var handler: Handler? = null
    var paused = false

    /** [paused] under the name the screens set while they hold the queue. */
    var isHolding: Boolean
        get() = paused
        set(value) {
            paused = value
        }
    var busy = false
    var current: DialogRequest? = null
    var manager: DialogManager? = null

    fun showNext(dialogQueue: ArrayDeque<DialogRequest>) {
        if (dialogQueue.isNotEmpty()) {
            try {
                // After sorting, the request that sorts last is shown. No other request is shown
                // while busy is set.
                val next = dialogQueue.lastOrNull()
                if (next != null && !busy) {
                    val target = manager
                    // While paused nothing is shown, and clearing paused shows nothing by itself;
                    // the next message 0 or 2 does.
                    if (target != null && !paused) {
                        busy = true
                        this.current = next
                        next.show(target)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 0: enqueue a dialog, 1: attach the manager, 2: current dialog dismissed, 3: shut down
    override fun handleMessage(msg: Message): Boolean {
        val dialogQueue = queue

        return when (msg.what) {
            0 -> {
                val request = msg.obj as DialogRequest
                var isDuplicate = false
                if (dialogQueue.isNotEmpty()) {
                    for (r in dialogQueue) {
                        // A request whose tag matches any queued one, including the dialog on
                        // screen, is dropped. The queue is still re-sorted and showNext still
                        // runs.
                        if (r.tag == request.tag) {
                            isDuplicate = true
                            break
                        }
                    }
                }

                if (!isDuplicate) {
                    dialogQueue.addFirst(request)
                }

                if (dialogQueue.isNotEmpty()) {
                    val cmp = Comparator<DialogRequest> { first, second -> dialogPriorityComparator(first, second) }
                    Collections.sort(dialogQueue, cmp)
                }
                showNext(dialogQueue)
                true
            }
            1 -> {
                manager = msg.obj as DialogManager
                true
            }
            2 -> {
                // busy is cleared even when the queue is empty, so the next request can show.
                busy = false
                if (dialogQueue.isNotEmpty()) {
                    val cc = current
                    (dialogQueue as MutableCollection<DialogRequest?>).remove(cc)
                    busy = false
                    current = null
                }
                showNext(dialogQueue)
                true
            }
            3 -> {
                dialogQueue.clear()
                manager = null
                val ht = thread
                ht?.quit()
                val looperHandler = handler
                looperHandler?.removeCallbacksAndMessages(null)
                true
            }
            else -> {
                false
            }
        }
    }
}
