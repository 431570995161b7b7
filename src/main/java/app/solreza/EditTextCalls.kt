/*
 * Extension functions and properties that give existing view, dialog and activity members the
 * names the photo book callbacks use. Each forwards to one member and adds no logic. isInvalid
 * forwards to isEmpty, so it is not the opposite of isValid: a field with text that fails its
 * checks is not invalid here.
 */
package app.solreza

import com.ixmero.spottour.view.CustomEditTextView

/*
 * The photo book callbacks' names for members of landed classes (CustomEditTextView,
 * DialogManager): the same behaviour under the names these files use.
 */

/** Red divider: the field is wrong (setErrorState). */
internal fun CustomEditTextView.markAsError() = setErrorState()

/** Normal divider again (setNormalState). */
internal fun CustomEditTextView.resetState() = setNormalState()

/** Focus moves on to this field once the previous part is complete. */
internal fun CustomEditTextView.moveToNext() = focus()

/**
 * Forwards to isKatakanaText with no trimming or empty check of its own, so an empty field gets
 * whatever that method returns.
 */
internal fun CustomEditTextView.isKatakanaOnly(): Boolean = isKatakanaText()

/** Shows [error] under the field (showError(String)). */
internal fun CustomEditTextView.setError(error: String?) = showError(error)

/** isValid() read as a property. */
internal val CustomEditTextView.isValid: Boolean
    get() = isValid()

/** Nothing typed: the furigana watcher's unfilled case, ahead of its katakana check (!isValid). */
internal val CustomEditTextView.isInvalid: Boolean
    get() = isEmpty()

/** Queues [dialog] on the screen's dialog manager (enqueue). */
internal fun dialog.queue.DialogManager.showDialog(dialog: dialog2.AppDialog, tag: String, priority: app.dialog.DialogPriority) =
    enqueue(dialog, tag, priority)

/** The preview screen's list of book previews, whose size the course thumbnail is captured at. */
internal val app.databinding.IxriTraBindingBase.previewContainer: android.view.View
    get() = photoRecycler

/** The detail screen's stamp rally id and book kind, in the call/property forms its callbacks use. */
internal fun com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity.getStampRallyId(): String = stampRallyId

/**
 * It reads like a property, but it calls isAllIxriTra() on every access, so it follows the
 * activity's current state and caches nothing.
 */
internal val com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity.isAllIxriTra: Boolean
    get() = isAllIxriTra()

/** The lock icon of the detail screen (updatePortraitLockIcon). */
internal fun com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity.updatePortraitLock(locked: Boolean) =
    updatePortraitLockIcon(locked)
