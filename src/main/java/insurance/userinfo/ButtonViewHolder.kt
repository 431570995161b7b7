/*
 * Holds the edit button row's text view, looked up once when the holder is built.
 */
package insurance.userinfo

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.lanrador.spotstamprally.R

class ButtonViewHolder(view:View): RecyclerView.ViewHolder(view) {

    val editButton = view.findViewById(R.id.btn_edit) as TextView
}
