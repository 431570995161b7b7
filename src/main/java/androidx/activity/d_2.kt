/*
 * Runs one of many small deferred actions on the object held in b_3, with the integer a choosing
 * the action, so that a single Runnable type can be posted to handlers, executors and future
 * listeners. Each branch casts b_3 to the type that branch expects, so pairing a code with an
 * object of another type fails with ClassCastException only when run() executes. The largest
 * branch, code 10, compares the stored semantics snapshot with the current one, sends
 * accessibility and content-capture events, and then rebuilds the snapshot. Code 11 loads emoji
 * font metadata and reports the result to a callback under a lock. The private helpers a, b, c and
 * d hold the bodies for codes 12, 15, 18 and 24, and a() posts a new d_2 with code 13 as a future
 * listener.
 */
package androidx.activity

import android.app.ActivityManager
import android.content.SharedPreferences
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.contentcapture.ContentCaptureSession
import android.widget.EditText

import androidx.appcompat.app.j0_2
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.o1_2
import androidx.work.impl.workers.ConstraintTrackingWorker

import arrays.CompactSet
import capture.CaptureSessions
import capture.ViewAutofill
import collections.CollectionsKt
import common.AlertHelper
import common.ObjectHolder
import common.RetrofitBuilder
import concurrent.CompletionHandle
import constraints.ConstraintsTracker
import coroutines.CancellableJob
import coroutines.TaskDispatcher
import executors.InlineExecutor
import futures.CancelledState
import health.ForegroundCallbackProxy
import keyboard.KeyboardVisibilityCallback
import layout.KeyboardHeightProvider
import metadata.PendingKeysWriter
import persistence.WriterContext
import scaling.ScaleUtils
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.SemanticsKeys
import services.IntentRequest
import services.PersistedQueue
import storage.KeysMap
import storage.MetadataWriter
import strings.Strings
import tracing.TraceSection
import tracking.ConstraintListening
import typefaces.TypefaceFactory
import jp.lanrador.log.Logger2
import utils.Streams
import widgets.UpdatableView
import work.FailureResult
import work.RetryResult
import work.WorkLogger
import work.WorkerCreator
import workers.ConstraintTags
import workimpl.WorkManagerInstance

import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.payment.activity.ProcessPaymentActivity
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.journeyapps.barcodescanner.CameraPreview

import java.io.ByteArrayInputStream
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * b_3 is the untyped target that each branch casts, and a selects the branch; every code from 0 to
 * 28 has its own branch, and any other code goes to the else case.
 */
class d_2(@JvmField val b_3: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            28 -> {
                // Reports whether this process counts as foreground to a remote callback, passing
                // the answer as 1 or 0 in a binder transaction.
                val callback = b_3 as ForegroundCallbackProxy
                try {
                    val info = ActivityManager.RunningAppProcessInfo()
                    // getMyMemoryState fills info with this process's state, including the
                    // importance value that is checked next.
                    ActivityManager.getMyMemoryState(info)
                    val importance = info.importance
                    // Foreground, foreground service and visible processes count as in foreground.
                    val inForeground = if (importance == 100 || importance == 125 || importance == 200) 1 else 0
                    val parcel = Parcel.obtain()
                    try {
                        // The interface token must match the descriptor that the receiving stub
                        // checks before it reads the int that follows.
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback")
                        parcel.writeInt(inForeground)
                        // Transaction code 1 is sent with flag 1, which is IBinder.FLAG_ONEWAY, so
                        // no reply parcel is passed and the call does not wait for the receiver.
                        callback.remote.transact(1, parcel, null, 1)
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when transact
                        // throws.
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    // Only RemoteException is caught here; any other exception from this branch
                    // propagates out of run().
                    Log.e("b", "HealthDataSdkService#getIsInForeground failed: " + e.message)
                }
            }
            5 -> DeferrableSurfaces.d(b_3 as CompletionHandle)
            4 -> (b_3 as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            8 -> {
                // Dispatch the stored hover-exit event.
                val view = b_3 as AndroidComposeView
                view.C0 = false
                // The stored event must be present; the !! throws NullPointerException when w0_3
                // is null.
                val hoverExitEvent = view.w0_3!!
                // Action code 10 is the hover-exit action named in the message below; an event
                // with any other action aborts the task instead of being dispatched.
                if (hoverExitEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.w(hoverExitEvent)
            }
            3 -> (b_3 as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            10 -> {
                // Send events for any semantics nodes that changed.
                val delegate = b_3 as androidx.compose.ui.platform.b0_2
                delegate.d.l(true)
                // A and B each walk the tree from the root that semanticsOwner.a() returns,
                // together with the stored snapshot F, before the per-node comparison below
                // begins.
                delegate.A(delegate.d.semanticsOwner.a(), delegate.F)
                delegate.B(delegate.d.semanticsOwner.a(), delegate.F)

                // q() is called again further down; this result drives the per-node comparison
                // loop.
                val newSemanticsNodes = delegate.q()
                val newSemanticsNodesCopy = ArrayList(delegate.I)
                delegate.I.clear()
                // previousNodes is the same map object as delegate.E, so clearing and refilling it
                // further down updates the delegate's stored snapshot in place.
                val previousNodes = delegate.E

                // Only ids that appear both in the new map and in the old snapshot are compared;
                // an id with no old entry is skipped here.
                for (id in newSemanticsNodes.keys) {
                    val oldNode = previousNodes[id]
                    if (oldNode == null) {
                        continue
                    }

                    // The !! relies on id having come from the keys of the same map.
                    val newNode = newSemanticsNodes[id]?.a!!

                    val oldConfig = oldNode.b
                    val newConfig = newNode.unmergedConfig
                    val nodeId = newNode.id

                    var propertyChanged = false
                    // Each entry of the new unmerged configuration is compared with the value the
                    // old configuration holds for the same key; propertyChanged collects the
                    // changes that need the generic content-changed event sent after the loop.
                    for (entry in newConfig) {
                        var isScrollEvent = false
                        // For scroll keys the node is added back to I: a copy found in the
                        // previous list is reused, otherwise a new o1_2 is made and the entry is
                        // treated as changed even when its value is equal.
                        if (entry.key == SemanticsKeys.verticalScroll || entry.key == SemanticsKeys.horizontalScroll) {
                            var currentSemanticsNodeCopy = c1_2.c(
                                id,
                                newSemanticsNodesCopy
                            )
                            if (currentSemanticsNodeCopy == null) {
                                currentSemanticsNodeCopy = o1_2(id, delegate.I)
                                isScrollEvent = true
                            }
                            delegate.I.add(currentSemanticsNodeCopy)
                        }
                        // Entries whose value equals the old one are skipped unless a new scroll
                        // copy was just made; a key missing from oldConfig gives null, so any
                        // non-null new value counts as a change.
                        if (isScrollEvent || entry.value != AlertHelper.getOrNull(oldConfig, entry.key)) {
                            val key = entry.key
                            when {
                                // Only the first element of each text list is compared; a
                                // difference is reported to the content-capture session when one
                                // exists, and this branch sends no accessibility event.
                                key == SemanticsKeys.text -> {
                                    val oldState =
                                        AlertHelper.getOrNull(
                                            oldConfig,
                                            SemanticsKeys.text
                                        )?.let {
                                            CollectionsKt.firstOrNull(
                                                it
                                            )
                                        }
                                    val newState =
                                        AlertHelper.getOrNull(
                                            newConfig,
                                            SemanticsKeys.text
                                        )?.let {
                                            CollectionsKt.firstOrNull(
                                                it
                                            )
                                        }
                                    if (oldState != newState) {
                                        // When the new list is null or empty, newState is null,
                                        // and toString() on it gives the four-letter string null.
                                        val currentState = newState.toString()
                                        val contentCaptureSession =
                                            delegate.t
                                        if (contentCaptureSession != null) {
                                            val session = contentCaptureSession.session as ContentCaptureSession
                                            // newAutofillId is built from the host view's autofill
                                            // id and the node id; a null result aborts the whole
                                            // run with IllegalStateException.
                                            val globalId = CaptureSessions.newAutofillId(
                                                session,
                                                ViewAutofill.autofillIdOf(contentCaptureSession.view as View),
                                                nodeId
                                            )
                                                ?: throw IllegalStateException("Invalid content capture ID")
                                            CaptureSessions.notifyTextChanged(
                                                session,
                                                globalId,
                                                currentState
                                            )
                                        }
                                    }
                                }
                                // A pane-title change event is sent only when the old
                                // configuration already had a title; a pane that newly gains a
                                // title is reported by the pane-appeared loop further down.
                                key == SemanticsKeys.paneTitle -> {
                                    val value = entry.value as String
                                    if (oldConfig.contains(SemanticsKeys.paneTitle)) {
                                        delegate.F(
                                            id,
                                            AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE,
                                            value
                                        )
                                    }
                                }
                                // A state change sends two window-content-changed events, one
                                // typed as state description and one undefined; progressRange and
                                // selectedState send the same pair.
                                key == SemanticsKeys.stateDescription || key == SemanticsKeys.toggleableState -> {
                                    androidx.compose.ui.platform.b0_2.E(
                                        delegate,
                                        delegate.z(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION,
                                        8
                                    )
                                    androidx.compose.ui.platform.b0_2.E(
                                        delegate,
                                        delegate.z(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                                        8
                                    )
                                }
                                key == SemanticsKeys.progressRange -> {
                                    androidx.compose.ui.platform.b0_2.E(
                                        delegate,
                                        delegate.z(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION,
                                        8
                                    )
                                    androidx.compose.ui.platform.b0_2.E(
                                        delegate,
                                        delegate.z(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                                        8
                                    )
                                }
                                key == SemanticsKeys.selectedState -> {
                                    @Suppress("UNUSED_VARIABLE")
                                    val traversalGroup =
                                        AlertHelper.getOrNull(
                                            newNode.config(),
                                            SemanticsKeys.traversalGroup
                                        )
                                    androidx.compose.ui.platform.b0_2.E(
                                        delegate,
                                        delegate.z(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_STATE_DESCRIPTION,
                                        8
                                    )
                                    androidx.compose.ui.platform.b0_2.E(
                                        delegate,
                                        delegate.z(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                                        8
                                    )
                                }
                                key == SemanticsKeys.contentDescription -> {
                                    @Suppress("UNCHECKED_CAST")
                                    delegate.D(
                                        delegate.z(id),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION,
                                        entry.value as List<String>
                                    )
                                }
                                key == SemanticsKeys.editableText -> {
                                    // Nodes that accept setText get a detailed text-changed or
                                    // selection event; other nodes only get a text content-change
                                    // event from the else branch below.
                                    if (newConfig.contains(ActionKeys.setText)) {
                                        // A missing old or new text is treated as an empty
                                        // sequence, so the diff below works on lengths of zero.
                                        val oldText: CharSequence =
                                            AlertHelper.getOrNull(
                                                oldConfig,
                                                SemanticsKeys.editableText
                                            ) ?: ""
                                        val newText: CharSequence =
                                            AlertHelper.getOrNull(
                                                newConfig,
                                                SemanticsKeys.editableText
                                            ) ?: ""

                                        val newIterator =
                                            androidx.compose.ui.platform.b0_2.L(
                                                newText
                                            )
                                        val oldLength = oldText.length
                                        val newLength = newText.length
                                        val minLength = minOf(oldLength, newLength)

                                        // Counts the length of the common prefix of the old and
                                        // new text.
                                        var indexToPrefixMismatch = 0
                                        while (
                                            indexToPrefixMismatch < minLength &&
                                            oldText[indexToPrefixMismatch] ==
                                            newText[indexToPrefixMismatch]
                                        ) {
                                            indexToPrefixMismatch++
                                        }

                                        // Counts the common suffix, bounded by minLength minus the
                                        // prefix so that prefix and suffix never overlap. Example:
                                        // old abc and new abXc give prefix 2, a suffix bound of 1
                                        // and a suffix of 1, so removed = 3-1-2 = 0 and added =
                                        // 4-1-2 = 1 at fromIndex 2.
                                        var indexFromSuffixMismatch = 0
                                        while (
                                            indexFromSuffixMismatch <
                                            minLength - indexToPrefixMismatch &&
                                            oldText[
                                                oldLength -
                                                    1 -
                                                    indexFromSuffixMismatch
                                            ] ==
                                            newText[
                                                newLength -
                                                    1 -
                                                    indexFromSuffixMismatch
                                            ]
                                        ) {
                                            indexFromSuffixMismatch++
                                        }

                                        val removedLength =
                                            oldLength -
                                                indexFromSuffixMismatch -
                                                indexToPrefixMismatch
                                        val addedLength =
                                            newLength -
                                                indexFromSuffixMismatch -
                                                indexToPrefixMismatch

                                        val oldNodeCopy = oldNode.a

                                        // True when the node went from unfocused to focused (the
                                        // old merged config lacks focused and the new one has it)
                                        // and the old node accepted setText.
                                        val hasOldText =
                                            oldNodeCopy.unmergedConfig.contains(
                                                ActionKeys.setText
                                            ) &&
                                                !oldNodeCopy
                                                    .config()
                                                    .contains(
                                                        SemanticsKeys.focused
                                                    ) &&
                                                newNode.config().contains(
                                                    SemanticsKeys.focused
                                                )

                                        // The mirror case of hasOldText: the node went from
                                        // focused to unfocused, and the old node accepted setText.
                                        val hasNewText =
                                            oldNodeCopy.unmergedConfig.contains(
                                                ActionKeys.setText
                                            ) &&
                                                oldNodeCopy
                                                    .config()
                                                    .contains(
                                                        SemanticsKeys.focused
                                                    ) &&
                                                !newNode.config().contains(
                                                    SemanticsKeys.focused
                                                )

                                        // With no focus change, a TYPE_VIEW_TEXT_CHANGED event
                                        // carries the prefix, removed and added counts; on a focus
                                        // change, n builds the event from 0, 0, the new length and
                                        // the new text instead.
                                        val textChangedEvent =
                                            if (!hasOldText && !hasNewText) {
                                                val e = delegate.m(
                                                    delegate.z(id),
                                                    AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED
                                                )
                                                e.fromIndex = indexToPrefixMismatch
                                                e.removedCount = removedLength
                                                e.addedCount = addedLength
                                                e.beforeText = oldText
                                                e.text.add(newIterator)
                                                e
                                            } else {
                                                delegate.n(
                                                    delegate.z(id),
                                                    0,
                                                    0,
                                                    newLength,
                                                    newIterator
                                                )
                                            }
                                        // The event is reported with EditText's class name
                                        // whatever composable produced it.
                                        textChangedEvent.className = "android.widget.EditText"
                                        delegate.C(
                                            textChangedEvent
                                        )

                                        // On a focus change the same event object is sent a second
                                        // time, after its indices are overwritten with the current
                                        // selection bounds.
                                        if (hasOldText || hasNewText) {
                                            // The selection range is packed as start in the high and end in the low 32 bits.
                                            val textSelection = newConfig.getValue(
                                                SemanticsKeys.textSelectionRange
                                            ).packedValue
                                            // Example: a packed value of (5L shl 32) or 9L gives
                                            // fromIndex 5 and toIndex 9.
                                            textChangedEvent.fromIndex = (textSelection shr 32).toInt()
                                            textChangedEvent.toIndex = (textSelection and 0xffffffffL).toInt()
                                            delegate.C(
                                                textChangedEvent
                                            )
                                        }
                                    } else {
                                        androidx.compose.ui.platform.b0_2.E(
                                            delegate,
                                            delegate.z(id),
                                            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                            AccessibilityEvent.CONTENT_CHANGE_TYPE_TEXT,
                                            8
                                        )
                                    }
                                }
                                key == SemanticsKeys.textSelectionRange -> {
                                    // Builds a selection event from the new range and the editable
                                    // text's length; when the editable text is missing it counts
                                    // as empty, with length 0.
                                    val newNodeCopy =
                                        AlertHelper.getOrNull(
                                            newConfig,
                                            SemanticsKeys.editableText
                                        )

                                    val newNodeCopyValue = (newNodeCopy?.text ?: "")

                                    val x =
                                        newConfig.getValue(
                                            SemanticsKeys.textSelectionRange
                                        )

                                    val textSelectionChangedEvent =
                                        delegate.n(
                                            delegate.z(id),
                                            (x.packedValue shr 32).toInt(),
                                            (x.packedValue and 0xffffffffL).toInt(),
                                            newNodeCopyValue.length,
                                            androidx.compose.ui.platform.b0_2.L(
                                                newNodeCopyValue
                                            )
                                        )

                                    delegate.C(
                                        textSelectionChangedEvent
                                    )
                                    delegate.G(nodeId)
                                }
                                key == SemanticsKeys.verticalScroll || key == SemanticsKeys.horizontalScroll -> {
                                    delegate.x(newNode.layoutNode)

                                    val scrollNode = c1_2.c(
                                        id,
                                        delegate.I
                                    )!!
                                    if (AlertHelper.getOrNull(newConfig, SemanticsKeys.verticalScroll) != null) {
                                        throw ClassCastException()
                                    }
                                    if (AlertHelper.getOrNull(newConfig, SemanticsKeys.horizontalScroll) != null) {
                                        throw ClassCastException()
                                    }

                                    // Reads are observed only while the copy is still contained in
                                    // its own list b; J and a y_2 built from the copy and the
                                    // delegate are passed to observeReads.
                                    if (scrollNode.b.contains(scrollNode)) {
                                        val snapshotObserver = delegate.d.snapshotObserver
                                        val observer = androidx.compose.ui.platform.y_2(scrollNode, delegate)
                                        snapshotObserver.observeReads(scrollNode, delegate.J, observer)
                                    }
                                }
                                key == SemanticsKeys.checked -> {
                                    // A true value also sends a view-focused event for the node
                                    // before the generic content-changed event; a false value
                                    // sends only the content-changed event.
                                    val isChecked = entry.value as Boolean
                                    if (isChecked) {
                                        delegate.C(
                                            delegate.m(
                                                delegate.z(nodeId),
                                                AccessibilityEvent.TYPE_VIEW_FOCUSED
                                            )
                                        )
                                    }
                                    androidx.compose.ui.platform.b0_2.E(
                                        delegate,
                                        delegate.z(nodeId),
                                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                                        AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                                        8
                                    )
                                }
                                key == ActionKeys.customActions -> {
                                    // propertyChanged becomes true when the two action sets differ
                                    // in either direction; when there is no old value, any
                                    // non-empty new list counts as a change.
                                    val newStateDescription =
                                        newConfig.getValue(
                                            ActionKeys.customActions
                                        )
                                    val oldStateDescription =
                                        AlertHelper.getOrNull(
                                            oldConfig,
                                            ActionKeys.customActions
                                        )
                                    if (oldStateDescription != null) {
                                        val newStateDescriptionCopy =
                                            LinkedHashSet<Any?>()
                                        if (newStateDescription.size > 0) {
                                            newStateDescription[0]!!
                                            throw ClassCastException()
                                        }
                                        val oldStateDescriptionCopy =
                                            LinkedHashSet<Any?>()
                                        if (oldStateDescription.size > 0) {
                                            oldStateDescription[0]!!
                                            throw ClassCastException()
                                        }
                                        propertyChanged =
                                            !(
                                                newStateDescriptionCopy
                                                    .containsAll(
                                                        oldStateDescriptionCopy
                                                    ) &&
                                                    oldStateDescriptionCopy
                                                        .containsAll(
                                                            newStateDescriptionCopy
                                                        )
                                                )
                                    } else if (!newStateDescription.isEmpty()) {
                                        propertyChanged = true
                                    }
                                }
                                (entry.value is LabeledAction) -> {
                                    // Two labeled actions count as equal when they are the same
                                    // object, or when the old one is also a LabeledAction with the
                                    // same label and both have an action or both lack one; a
                                    // matching label with only one null action is a change.
                                    val action = entry.value as LabeledAction
                                    val oldAction =
                                        AlertHelper.getOrNull(
                                            oldConfig,
                                            entry.key
                                        )
                                    val labelsAreEqual =
                                        action === oldAction ||
                                            (
                                                oldAction is LabeledAction &&
                                                    action.label == oldAction.label &&
                                                    (action.action != null || oldAction.action == null) &&
                                                    (action.action == null || oldAction.action != null)
                                                )

                                    propertyChanged = !labelsAreEqual
                                }
                                else -> {
                                    // Any other key whose value differs marks the node as changed
                                    // without sending a specific event.
                                    propertyChanged = true
                                }
                            }
                        }
                    }

                    // A property that is gone from the new configuration is a change as well.
                    if (!propertyChanged) {
                        for (oldEntry in oldConfig) {
                            // The check uses newNode.config() rather than the unmerged
                            // configuration compared above.
                            if (!newNode.config().contains(oldEntry.key)) {
                                propertyChanged = true
                                break
                            }
                        }
                    }
                    // At most one of these final generic events is sent per node, however many of
                    // its entries changed.
                    if (propertyChanged) {
                        androidx.compose.ui.platform.b0_2.E(
                            delegate,
                            delegate.z(id),
                            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                            AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED,
                            8
                        )
                    }
                }

                // Collects ids from y whose node is gone or no longer has a pane title, and sends
                // a pane-disappeared event with the old title for each one; the title is null when
                // the old node is unknown.
                val newStateChanges = CompactSet<Int>(0)
                val oldIdIterator = delegate.y.iterator()
                while (oldIdIterator.hasNext()) {
                    val id = oldIdIterator.next()
                    val newNode = delegate.q()[id]?.a
                    if (newNode != null && newNode.config().contains(SemanticsKeys.paneTitle)) {
                        continue
                    }
                    newStateChanges.add(id)
                    val oldNode = previousNodes[id]
                    val oldStateDescription = oldNode?.let {
                        AlertHelper.getOrNull(
                            it.b,
                            SemanticsKeys.paneTitle
                        )
                    }
                    delegate.F(
                        id,
                        AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED,
                        oldStateDescription
                    )
                }

                // Removal is done here, after the loop, so y is not modified while it is being
                // iterated.
                for (stateChangeIndex in 0 until newStateChanges.count) {
                    delegate.y.remove(newStateChanges.elements[stateChangeIndex])
                }

                // Clearing the map that is delegate.E discards the old snapshot before it is
                // rebuilt from q().
                previousNodes.clear()

                for (currentNode in delegate.q().entries) {
                    // add returns true only for ids not yet in y, so a pane-appeared event is sent
                    // once per pane until that pane is removed again by the loop above.
                    if (
                        currentNode.value.a.config().contains(SemanticsKeys.paneTitle) &&
                            delegate.y.add(currentNode.key)
                    ) {
                        delegate.F(
                            currentNode.key,
                            AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED,
                            (
                                currentNode.value.a.unmergedConfig.getValue(SemanticsKeys.paneTitle) as String
                                )
                        )
                    }
                    // Every current node is stored as a v_2 built with the current map, to serve
                    // as the old side of the next comparison.
                    previousNodes[currentNode.key] = androidx.compose.ui.platform.v_2(currentNode.value.a, delegate.q())
                }

                // The root snapshot F is replaced after the per-node snapshots are rebuilt, and G
                // is then reset to false.
                delegate.F = androidx.compose.ui.platform.v_2(delegate.d.semanticsOwner.a(), delegate.q())
                delegate.G = false
            }
            25 -> {
                // Logs the timeout with the intent's action, then completes b.completion with a
                // null result.
                val b = b_3 as IntentRequest
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + b.intent.action + " finishing.")
                b.completion.trySetResult(null)
            }
            27 -> (b_3 as CarouselLayoutManager).c1()
            18 -> c()
            0 -> (b_3 as ComponentActivity).invalidateMenu()
            14 -> ProcessPaymentActivity.showNoBrowserError(b_3 as ProcessPaymentActivity)
            17 -> {
                val b = b_3 as com.airbnb.lottie.y_2
                // The update of o runs while holding semaphore X; when o is null the branch does
                // nothing.
                val semaphore = b.X
                val value = b.o
                if (value != null) {
                    // An InterruptedException from acquire or setProgress is ignored, and the
                    // finally block still calls release.
                    try {
                        semaphore.acquire()
                        value.setProgress(b.b.animatedValueAbsolute)
                    } catch (e: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }
            15 -> b()
            9 -> {
                // Runs the stored Kotlin lambda; its return value is discarded.
                val f = b_3 as Function0<*>
                f()
            }
            16 -> Streams.closeQuietly(b_3 as ByteArrayInputStream)
            7 -> SilentAudioStream.a(b_3 as AudioStream.AudioStreamCallback)
            6 -> ProcessCameraProvider.d(b_3 as ProcessCameraProvider)
            24 -> d()
            20 -> (b_3 as UpdatableView).update(true)
            23 -> (b_3 as TextInputLayout).d.requestLayout()
            21 -> (b_3 as com.google.android.material.textfield.c_2).t(true)
            22 -> {
                val h = b_3 as com.google.android.material.textfield.h_2
                // Whether the dropdown popup is showing is read once, then passed to t and stored
                // in m so both use the same value.
                val isDropdownPopupActive = h.h.isPopupShowing()
                h.t(isDropdownPopupActive)
                h.m = isDropdownPopupActive
            }
            1 -> {
                val m = b_3 as m_2
                // Runs m.b at most once per assignment: the field is cleared after it runs, and a
                // null field makes this branch do nothing.
                val runnable = m.b
                if (runnable != null) {
                    runnable.run()
                    m.b = null
                }
            }
            19 -> {
                // Focus is requested right away; the a_2 task is posted to the view's message
                // queue and runs after the work already queued.
                val view = b_3 as EditText
                view.requestFocus()
                view.post(com.google.android.material.bottomappbar.a_2(view, 1))
            }
            26 -> {
                // Attaches a keyboard height provider as a global-layout listener on the first
                // child of the activity's content frame, with a KeyboardVisibilityCallback for b
                // as its listener.
                val b = b_3 as BaseActivity
                val window = b.activity
                val keyboardVisibilityListener = KeyboardVisibilityCallback(b, 0)

                if (window == null) {
                    // A null activity or an adjust-nothing soft input mode aborts with an
                    // exception before any listener is attached.
                    throw NullPointerException("Parameter:activity must not be null")
                } else if ((window.window.attributes.softInputMode and 0x30) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                    throw IllegalArgumentException("Parameter:activity " +
                        "window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING." +
                        " In this case window will not be resized")
                } else {
                    // The provider is attached to the first child of the content frame, so that
                    // child must exist when this branch runs.
                    val contentView = window.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

                    val keyboardHeightProvider =
                        KeyboardHeightProvider(contentView, keyboardVisibilityListener)

                    contentView.viewTreeObserver.addOnGlobalLayoutListener(
                        keyboardHeightProvider
                    )

                    WeakReference(window)
                    WeakReference(keyboardHeightProvider)
                }
            }
            12 -> a()
            2 -> o_2.a(b_3 as o_2)
            13 -> {
                // Cancels the job with a null cause; a() posts this code as a listener on the
                // worker future so listening stops once the future completes.
                val b = b_3 as CancellableJob
                b.cancel(null)
            }
            11 -> {
                val loader = b_3 as androidx.emoji2.text.p_2

                // Nothing to do once the load callback has been cleared.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }

                try {
                    // b() returns the font fetch result; only result code 0 goes on, and any other
                    // code throws into the catch below, which reaches onFailed.
                    val result = loader.b()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {
                        }
                    }

                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    // Both the typeface and the memory-mapped font file are required; either one
                    // being null throws, which also leads to onFailed.
                    val metadataRepo: RetrofitBuilder
                    try {
                        // The trace sections are nested, and each end() sits in a finally block so
                        // begin and end stay paired even when creation throws.
                        TraceSection.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.create(loader.a, arrayOf(result), 0)
                        val ioBuffer = ScaleUtils.mmap(loader.a, result.uri)
                        if (ioBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            TraceSection.begin("EmojiCompat.MetadataRepo.create")
                            metadataRepo = RetrofitBuilder(typeface, AlertHelper.parseMetadata(ioBuffer))
                        } finally {
                            TraceSection.end()
                        }
                    } finally {
                        TraceSection.end()
                    }
                    // The callback is read again under lock d, and ?. skips it when it has been
                    // cleared since the check at the start.
                    synchronized(loader.d) {
                        loader.h?.onLoaded(metadataRepo)
                    }
                    // a() runs after both the success path and the failure path.
                    loader.a()
                } catch (t: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.onFailed(t)
                    }
                    loader.a()
                }
            }
            else -> CameraPreview.a((b_3 as ObjectHolder).value as CameraPreview)
        }
    }

    /**
     * Writes all queued items to preferences as one string, each item followed by the separator,
     * while holding the lock on items during the iteration. Example: items x and y with separator
     * , store x,y, under preferenceKey; commit() writes synchronously.
     */
    private fun d() {
        val queue = b_3 as PersistedQueue
        synchronized(queue.items as ArrayDeque<*>) {
            val editor = (queue.preferences as SharedPreferences).edit()
            val key = queue.preferenceKey as String
            val builder = StringBuilder()
            @Suppress("UNCHECKED_CAST")
            for (item in queue.items as ArrayDeque<String>) {
                builder.append(item)
                builder.append(queue.separator as String)
            }
            editor.putString(key, builder.toString()).commit()
        }
    }

    private fun c() {
        // Delivers the stored result d to listeners: a non-null value a goes to every listener in
        // a, otherwise b goes to the listeners in b; a null d does nothing.
        val b = b_3 as com.airbnb.lottie.e0_2
        val result = b.d
        if (result == null) {
            return
        }
        val successResult = result.a
        if (successResult != null) {
            synchronized(b) {
                // The listener list is copied under the lock, so a listener that adds or removes
                // listeners during dispatch does not disturb this iteration.
                for (listener in ArrayList(b.a)) {
                    listener.onResult(successResult)
                }
            }
            return
        }
        val failureResult = result.b
        synchronized(b) {
            val failureListenersCopy = ArrayList(b.b)
            // With no failure listener registered, the failure is logged as a warning instead of
            // being dropped silently.
            if (failureListenersCopy.isEmpty()) {
                Logger2.warning("Lottie encountered an error but no failure listener was added:", failureResult)
                return
            }
            for (listener in failureListenersCopy) {
                listener.onResult(failureResult)
            }
        }
    }

    /**
     * Resolves the delegate worker class from the input data, creates that worker, looks up its
     * WorkSpec, and starts the delegate only when all constraints are met. Every failure path
     * completes future h with FailureResult, and unmet constraints complete it with RetryResult.
     */
    private fun a() {
        val worker = b_3 as ConstraintTrackingWorker
        // Nothing is done once the worker's future has been cancelled.
        if (worker.h.value is CancelledState) {
            return
        }
        val className =
            worker.b_3.b.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] as? String
        val logger = WorkLogger.get()
        // A missing or empty class name fails the work at once.
        if (className == null || className.length == 0) {
            logger.error(ConstraintTags.TAG, "No worker to delegate to.")
            worker.h.set(FailureResult())
            return
        }
        // createWorker can return null, and a null result also fails the work.
        worker.i = WorkerCreator.createWorker(worker.a, className, worker.e)
        if (worker.i == null) {
            logger.debug(ConstraintTags.TAG, "No worker to delegate to.")
            worker.h.set(FailureResult())
            return
        }
        val workManager = WorkManagerInstance.getInstance(worker.a)
        val workSpecDao = workManager.database.workSpecDao()
        // The WorkSpec is looked up by the string form of the id in b_3.a; when no spec is found,
        // the work fails.
        val workSpec = workSpecDao.getWorkSpec(worker.b_3.a.toString())
        if (workSpec == null) {
            worker.h.set(FailureResult())
            return
        }
        val constraintsTracker = ConstraintsTracker(workManager.trackers)
        val dispatcher = workManager.taskExecutor.dispatcher as TaskDispatcher
        // Starts listening for constraint changes on the task dispatcher, with the worker as the
        // receiver; the returned job is cancelled through code 13 once h completes.
        val job = ConstraintListening.listen(constraintsTracker, workSpec, dispatcher, worker)
        // Cancel the constraint listening once the worker's future completes.
        worker.h.addListener(d_2(job, 13), InlineExecutor(3))
        if (constraintsTracker.areAllConstraintsMet(workSpec)) {
            logger.debug(ConstraintTags.TAG, "Constraints met for delegate $className")
            try {
                // The delegate's future is handed to a j0_2 listener that runs on executor c; this
                // method returns without setting h itself.
                val innerFuture = worker.i!!.startWork()
                innerFuture.addListener(j0_2(worker, 7, innerFuture), worker.b_3.c)
                return
            } catch (e: Throwable) {
                val tag = ConstraintTags.TAG
                val message = Strings.concat("Delegated worker ", className, " threw exception in startWork.")
                // Levels of 3 or lower enable debug output, and 3 is Log.DEBUG.
                if (logger.level <= 3) {
                    Log.d(tag, message, e)
                }
                // Under lock f, flag g decides whether a delegate that threw is retried or failed.
                synchronized(worker.f) {
                    if (worker.g) {
                        logger.debug(tag, "Constraints were unmet, Retrying.")
                        worker.h.set(RetryResult())
                    } else {
                        worker.h.set(FailureResult())
                    }
                    return
                }
            }
        }
        logger.debug(ConstraintTags.TAG, "Constraints not met for delegate $className. Requesting retry.")
        worker.h.set(RetryResult())
    }

    /**
     * Clears pendingWrite, then under this writer's lock copies the keys only when keysReference
     * is marked and unmarks it; the copy is written after the locks are released, and nothing is
     * written when the reference is unmarked.
     */
    private fun b() {
        val m = b_3 as PendingKeysWriter
        @Suppress("UNCHECKED_CAST")
        (m.pendingWrite as AtomicReference<Any?>).set(null)
        var copy: Map<*, *>? = null
        synchronized(m) {
            @Suppress("UNCHECKED_CAST")
            val keysReference = m.keysReference as AtomicMarkableReference<KeysMap>
            if (keysReference.isMarked) {
                val keysMap = keysReference.reference
                synchronized(keysMap) {
                    // A HashMap copy taken under the lock of keysMap is wrapped read-only, so the
                    // write uses a snapshot that later edits to keyValues do not reach.
                    copy = Collections.unmodifiableMap(HashMap(keysMap.keyValues))
                }
                // Set the reference as unmarked.
                keysReference.set(keysReference.reference, false)
            }
        }

        val snapshot = copy
        if (snapshot != null) {
            // Writing happens outside both synchronized blocks, using sessionId and isInternal
            // from this writer.
            val context = m.writerContext as WriterContext
            (context.writer as MetadataWriter).writeKeys(snapshot, context.sessionId as String, m.isInternal)
        }
    }
}
