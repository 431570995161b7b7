package notification

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconHeaderBinding

/** The row holder of the notification list (date, title, message), as HomeListAdapter creates it. */
class NotificationHolder(val binding: IconHeaderBinding) : RecyclerView.ViewHolder(binding.root)
