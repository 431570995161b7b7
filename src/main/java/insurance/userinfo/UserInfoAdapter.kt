/*
 * Renders a mixed list of UserInfo rows in a RecyclerView. Each row's layout resource doubles as
 * its view type, so one number chooses both the layout to inflate and the holder to create.
 * Section rows show a title, button rows show an edit button, and all other rows show a label, a
 * value and an optional note. Text sizes are pixel values scaled by SizeManager. The list starts
 * empty and changes only through updateItems.
 */
package insurance.userinfo

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.insurance.listeners.ClickHandler

import app.manager.SizeManager

import com.ixmero.spottour.ui.insurance.model.UserInfo

import jp.lanrador.spotstamprally.R

class UserInfoAdapter(val activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val textScaler: SizeManager

    val items: ArrayList<UserInfo>
    private val userInfoLayout = R.layout.ins_item_user_info
    private val sectionLayout = R.layout.ins_item_section
    private val buttonLayout = R.layout.ins_item_button

    /** Replaces the rows with [list] and redraws (the confirmation step after its list was rebuilt). */
    fun updateItems(list: List<UserInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // isSection is checked before isButton, so a row with both flags is shown as a section.
        return if (items[position].isSection) {
            sectionLayout
        } else if (items[position].isButton) {
            buttonLayout
        } else {
            userInfoLayout
        }
    }

    init {

        textScaler = SizeManager(activity)

        items = ArrayList<UserInfo>()

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is UserInfoViewHolder) {

            val item = items[position]

            val ukHolder = holder

            // Sizes are raw pixels: with a scale factor of 1.5, the base of 24 becomes 36px.
            ukHolder.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textScaler.scaleFactor * 24)
            ukHolder.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textScaler.scaleFactor * 24)

            ukHolder.labelView.text = item.label
            ukHolder.valueView.text = item.value

            // Visibility is set in both branches because a recycled holder may still carry the
            // previous row's state. Only an empty string hides the note.
            if (item.note == "") ukHolder.noteView.visibility = View.GONE
            else {
                ukHolder.noteView.visibility = View.VISIBLE
                ukHolder.noteView.text = item.note

            }


        }
        if (holder is ButtonViewHolder) {
            val item = items[position]

            val ukHolder = holder

            ukHolder.editButton.text = item.label
        }
        if (holder is SectionViewHolder) {

            val item = items[position]

            val ukHolder = holder

            ukHolder.sectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textScaler.scaleFactor * 28)

            ukHolder.sectionTitle.text = item.label
        }
        if (holder is ButtonViewHolder) {
            // Every edit button click goes to a ClickHandler built with this adapter and code 8.
            // The listener is replaced on each bind.
            holder.editButton.setOnClickListener(ClickHandler(this, 8))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)


        return if (viewType == userInfoLayout) {

            UserInfoViewHolder(view)
        } else if (viewType == buttonLayout) {
            ButtonViewHolder(view)
        } else {

            // Any view type other than the two checked above is treated as the section layout.
            SectionViewHolder(view)
        }

    }
}
