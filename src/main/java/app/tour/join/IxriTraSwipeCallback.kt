/*
 * Runs drag-to-reorder and swipe-to-reveal-delete for the IxriTraEditActivity page list through
 * ItemTouchHelper. A drag swaps adapter items on each move and sets pendingUpdate, and clearView
 * saves every non-cover photo and reloads the pages when the gesture ends. A swipe never dismisses
 * a row: onChildDraw paints a red strip and, while buttonState is GONE, hooks a touch listener on
 * the RecyclerView whose release runs handleDeleteTap. That method ends the swipe and, when the
 * VISIBLE icon was hit, leaves a TYPE_DUMMY page in the row's place. swipePending, buttonState and
 * showDeleteIcon are public state that convertToAbsoluteDirection and the drawing code read.
 */
package app.tour.join

import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import adapters.NoteHolder
import adapters.IxriTraEditAdapter
import app.solreza.IxriTraEditHolder
import app.ui.action.DialogDismissListener
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import com.ixmero.spottour.ui.ixritra.model.IxriTraEdit
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import ixritra.PageType
import jp.lanrador.spotstamprally.R
import app.manager.SizeManager

class IxriTraSwipeCallback(
    activity: IxriTraEditActivity,
    sizeManager: SizeManager,
    private val host: IxriTraEditHolder
) : ItemTouchHelper.Callback() {
    private val deleteIcon = ContextCompat.getDrawable(activity, R.drawable.ic_delete_button_photo)!!
    /**
     * The value is 108 units times sizeManager.scale, so a scale of 2 gives 216. It sets how far a
     * VISIBLE row stays open and how wide the delete icon is drawn.
     */
    @JvmField val buttonWidth = sizeManager.scale * 108
    private val background = ColorDrawable()
    private val backgroundColor = ContextCompat.getColor(activity, R.color.colorDarkRed)
    /**
     * While true, convertToAbsoluteDirection reports no direction and keeps the flag only as long
     * as buttonState is not GONE. handleDeleteTap clears it on every release.
     */
    @JvmField var swipePending = false
    var showDeleteIcon = false
    var pendingUpdate = false
    /**
     * GONE makes a swipe install the tap listener and lets super translate the row. VISIBLE clamps
     * the row open and turns a tap on the icon into a delete. handleDeleteTap sets it back to GONE
     * after every release.
     */
    @JvmField var buttonState: SwipeButtonState = SwipeButtonState.GONE


    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val adapter = recyclerView.adapter as IxriTraEditAdapter
        val position = viewHolder.bindingAdapterPosition
        // The cast assumes every adapter item at a holder position is a IxriTraEdit; any other
        // item type would throw here.
        val item = adapter.items[position] as IxriTraEdit
        // Left swipe is offered only for rows whose view type is not 0, that are not at position
        // 1, and whose item is not a TYPE_DUMMY page. For example, a photo page at position 3 may
        // swipe, but the row at position 1 never can.
        val swipeFlags = if (viewHolder.itemViewType != 0 && viewHolder.bindingAdapterPosition != 1 && item.type != PageType.TYPE_DUMMY) {
            ItemTouchHelper.LEFT
        } else {
            0
        }

        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN

        return makeMovementFlags(dragFlags, swipeFlags)
    }


    /**
     * A page dragged over another takes its place; the new order is saved once, when the drag
     * ends (clearView, through pendingUpdate), not on each move.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as IxriTraEditAdapter
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        java.util.Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        pendingUpdate = true
        return true
    }

    /** A swipe only uncovers the delete button (onChildDraw and its touch listener); the row is never dismissed. */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun convertToAbsoluteDirection(
        flags: Int,
        layoutDirection: Int
    ): Int {
        // A pending swipe returns 0, so no direction applies. Once handleDeleteTap has reset
        // buttonState to GONE, this same call clears the flag and the next call converts normally.
        if (swipePending) {
            swipePending = buttonState != SwipeButtonState.GONE
            return 0
        }
        val masked = flags and swipeDirs
        if (masked == 0) {
            return flags
        }
        var result = flags and masked.inv()
        if (layoutDirection == ViewCompat.LAYOUT_DIRECTION_LTR) {
            // In LTR, a shift by SHIFT lands START on LEFT and END on RIGHT, so START in the swipe
            // byte becomes LEFT.
            result = result or (masked shr SHIFT)
        } else {
            // In RTL, a shift by one turns START into the RIGHT bit, which is kept as is. END
            // becomes the START bit, which a further shift by SHIFT turns into LEFT. So START maps
            // to RIGHT and END maps to LEFT.
            val shifted = masked shr 1
            result = result or (shifted and swipeDirs.inv())
            result = result or ((shifted and swipeDirs) shr SHIFT)
        }
        return result
    }

    /**
     * Enables or disables clicks on each photo item and its "photo" view.
     */
    fun setPhotoClickable(rv: RecyclerView, enabled: Boolean) {
        for (index in 0 until rv.childCount) {
            val child = rv.getChildViewHolder(rv.getChildAt(index))
            if (child is NoteHolder) {
                val view = child.itemView
                view.isClickable = enabled
                view.findViewById<ImageView>(R.id.photo).isClickable = enabled
            }
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        itemView.outlineProvider = null

        var newDx = dX
        val buttonLeft = buttonWidth

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            when (buttonState) {
                SwipeButtonState.GONE -> {
                    // With no button shown, each swipe frame installs a fresh listener that holds
                    // this frame's canvas and offsets. It returns false, so the RecyclerView's own
                    // touch handling still sees every event.
                    recyclerView.setOnTouchListener(View.OnTouchListener { _, ev ->
                        handleDeleteTap(
                            c = c,
                            recyclerView = recyclerView,
                            viewHolder = viewHolder,
                            dY = dY,
                            actionState = actionState,
                            isCurrentlyActive = isCurrentlyActive,
                            event = ev
                        )
                        return@OnTouchListener false
                    })
                }

                else -> {
                    // A VISIBLE button keeps the row open by at least buttonWidth, because min
                    // takes the more negative offset. With buttonWidth 216, a dX of -100 is drawn
                    // at -216 and -300 stays -300.
                    newDx = if (buttonState == SwipeButtonState.VISIBLE) {
                        Math.min(newDx, -buttonLeft.toFloat())
                    } else {
                        newDx
                    }
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        newDx,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }
        }

        // The strip runs from the right edge moved by the raw dX back to the right edge. For
        // example, dX -150 on a row ending at 1080 fills 930 to 1080.
        background.apply {
            color = backgroundColor
            setBounds(
                itemView.right + dX.toInt(),
                itemView.top,
                itemView.right,
                itemView.bottom
            )
            draw(c)
        }

        // For GONE the row is translated after the strip, so it is drawn over the red; the other
        // states were translated above.
        if (buttonState == SwipeButtonState.GONE) {
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                newDx,
                dY,
                actionState,
                isCurrentlyActive
            )
        }

        if (showDeleteIcon) {
            val paint = Paint()
            val clip = RectF(
                itemView.width.toFloat(),
                itemView.top.toFloat(),
                itemView.width.toFloat(),
                itemView.bottom.toFloat()
            )
            paint.color = backgroundColor
            c.drawRect(clip, paint)

            // The icon spans the rightmost buttonWidth of the row at full height; right 1080 with
            // buttonWidth 216 gives 864 to 1080.
            val left = (itemView.right - buttonLeft).toInt()
            val top = itemView.top
            val right = itemView.right
            val bottom = itemView.bottom

            with(deleteIcon) {
                setBounds(left, top, right, bottom)
                draw(c)
            }
        }
    }

    /**
     * Runs for each event the onChildDraw listener sees, but acts only on ACTION_UP, so presses
     * and moves pass through.
     */
    fun handleDeleteTap(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
        event: MotionEvent
    ) {
        if (event.action == MotionEvent.ACTION_UP) {
            // Each release ends swipe mode whether or not the icon was hit. The row is drawn back
            // at 0, the listener is swapped for one that handles nothing, photo clicks come back
            // and swipePending is cleared.
            super.onChildDraw(c, recyclerView, viewHolder, 0f, dY, actionState, isCurrentlyActive)
            recyclerView.setOnTouchListener { _, _ -> false }
            setPhotoClickable(recyclerView, true)
            swipePending = false

            val touchPoint = Point(event.rawX.toInt(), event.rawY.toInt())
            val itemScreenRect = Rect()
            viewHolder.itemView.getGlobalVisibleRect(itemScreenRect)

            // Screen coordinates are compared here. The touch must lie strictly inside the row's
            // visible rectangle vertically, and right of the icon's last drawn left bound
            // horizontally.
            val iconTouchedY = itemScreenRect.top < touchPoint.y && itemScreenRect.bottom > touchPoint.y
            val iconTouchedX = touchPoint.x > deleteIcon.bounds.left

            // 削除アイコンが表示されていたときだけ削除対象とする
            if (iconTouchedY && iconTouchedX && buttonState == SwipeButtonState.VISIBLE) {
                val pos = viewHolder.bindingAdapterPosition
                val activity = host.activity
                // The listener, when set, is told before the page count is checked, so it fires
                // even when the delete is refused.
                activity.editEventListener?.onEvent(3)

                // 残り1ページのみなら削除不可
                val photoItemList = activity.mAdapter.items
                    .filterIsInstance<IxriTraEdit.Item>()
                    .filterNot { it.item?.isCover == true || it.type == PageType.TYPE_DUMMY }

                // Covers and TYPE_DUMMY pages are not counted. A cover, one photo and two dummies
                // count as 1, which shows the dialog and changes nothing.
                if (photoItemList.size == 1) {
                    val dialog = AlertDialog.Builder(activity)
                        .setMessage(
                            activity.languageManager.getLocalizedString(
                                activity,
                                activity.getString(R.string.json_ixritra_edit_dialog),
                                activity.getString(R.string.json_ixritra_edit_dialog_undeliteable)
                            )
                        )
                        .setPositiveButton(
                            activity.languageManager.getLocalizedString(
                                activity,
                                activity.getString(R.string.json_ixritra_edit_dialog),
                                activity.getString(R.string.json_ixritra_edit_dialog_ok)
                            ),
                            DialogDismissListener(8)
                        )
                        .create()
                    dialog.show()
                } else {
                    val pb = activity.mAdapter.items[pos] as IxriTraEdit.Item
                    pb.item?.let { item ->
                        activity.editIntent.putExtra("has_edited", true)
                        // アイテム削除時に item を初期化
                        val photo = (activity.mAdapter.items[pos] as IxriTraEdit.Item).item?.copy()
                        // The copy becomes an empty placeholder: spotKey takes its tourId, path
                        // becomes empty.jpg, and name and date are cleared.
                        photo?.apply {
                            spotKey = tourId
                            path = "empty.jpg"
                            spotName = null
                            dateTime = null
                        }

                        // Removing and inserting at the same index keeps the list length and every
                        // other position. Only this slot changes, into a TYPE_DUMMY page.
                        activity.mAdapter.apply {
                            items.removeAt(pos)
                            notifyItemRemoved(pos)
                            items.add(pos, IxriTraEdit.Item(photo, PageType.TYPE_DUMMY))
                            notifyItemInserted(pos)
                        }
                        // Storage removal uses the row item's page, or -1 when it has none,
                        // together with its spotKey and path as strings.
                        IxriTraEditActivity.removePhoto(
                            activity,
                            item.page ?: -1,
                            item.spotKey.toString(),
                            item.path.toString(),
                            activity.ixriTraId
                        )

                        IxriTraEditActivity.refreshPages(activity, activity.ixriTraId)
                        activity.updatePage(activity.ixriTraId, "0")
                        IxriTraEditActivity.updateViews(activity)
                    }
                }
            }
            buttonState = SwipeButtonState.GONE
        }
    }


    /**
     * clearView はドラッグやスワイプ終了時に呼ばれる。
     * 並び替えが保留されていれば、カバー以外の写真をまとめて更新する。
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The elevation saved under the helper's tag is restored and the tag cleared, so the next
        // gesture records a fresh value.
        val itemView = viewHolder.itemView
        (itemView.getTag(R.id.item_touch_helper_previous_elevation) as? Float)
            ?.let { elevation -> ViewCompat.setElevation(itemView, elevation) }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null)

        itemView.translationX = 0f
        itemView.translationY = 0f

        // A pending reorder is saved once, when the drag ends, rather than on each move; every
        // non-cover photo is written as it is and then the pages are reloaded.
        if (pendingUpdate) {
            // Items with a null photo are skipped, while TYPE_DUMMY pages that hold a photo are
            // mapped along with the rest.
            val coversToUpdate = mutableListOf<PrintingPhotoModel>()
            host.run {
                activity.mAdapter.items
                    .filterIsInstance<IxriTraEdit.Item>()
                    .filterNot { it.item?.isCover == true }
                    .forEach { it.item?.let { photo ->
                        coversToUpdate.add(
                            activity.mapper.printingPhotoEntityFunction(photo)
                        )
                    } }

                IxriTraEditActivity.getViewModel(activity).updatePrintingPhotos(coversToUpdate)
                IxriTraEditActivity.refreshPages(activity, activity.ixriTraId)
                activity.updatePage(activity.ixriTraId, "0")
                // Cleared only after the save, so a clearView with no move in between writes
                // nothing.
                pendingUpdate = false
            }
        }
    }

    companion object {
        private const val SHIFT = 2

        // START/END の相対方向フラグ（アイドル・スワイプ・ドラッグの各状態分）
        private const val swipeDirs = 0x303030
    }
}
