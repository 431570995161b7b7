/*
 * Row holder whose binding is set after construction; reading binding before that throws
 * UninitializedPropertyAccessException.
 */
package insurance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PeopleViewBinding

/** The row holder of the insured people list; HomeListAdapter sets [binding] right after creating it. */
class PeopleHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: PeopleViewBinding
}
