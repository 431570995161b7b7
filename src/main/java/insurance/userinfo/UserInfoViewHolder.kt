/*
 * Holds the label, value and note views of a plain info row. The adapter scales the label and
 * value text and hides the note when it is empty.
 */
package insurance.userinfo

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.lanrador.spotstamprally.R

class UserInfoViewHolder : RecyclerView.ViewHolder {

    val labelView: TextView
    val valueView: TextView
    val noteView:TextView

    constructor(view: View) : super(view) {

        labelView = view.findViewById(R.id.txt_label) as TextView
        valueView = view.findViewById(R.id.txt_value) as TextView
        noteView=view.findViewById(R.id.lbl_note) as TextView

    }
}
