/*
 * Caches the section title view so that binding a section row only sets its text and size.
 */
package insurance.userinfo

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.lanrador.spotstamprally.R

class SectionViewHolder : RecyclerView.ViewHolder {

    val sectionTitle: TextView

    constructor(view: View) : super(view) {

        sectionTitle = view.findViewById(R.id.txt_section) as TextView


    }
}
