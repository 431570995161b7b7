/*
 * Turns an inflated notice-list root view into a NoticeListBinding by finding three required
 * children by id. A missing child throws a NullPointerException that names the absent resource.
 * The shared BINDING instance serves wherever a one-argument view-to-binding function is expected.
 */
package notification.ui

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.databinding.NoticeListBinding
import com.ixmero.spottour.view.InfoView
import jp.lanrador.spotstamprally.R
import kotlin.jvm.internal.FunctionReferenceImpl

class NotificationBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (Any?) -> Any? {
    override fun invoke(view: Any?): Any {
        // A non-View argument fails here with a ClassCastException before any lookup.
        view as View
        val infoView =
            ViewBindings.findChildViewById<InfoView>(view, R.id.info_view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.info_view)}")
        val recyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_notification) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recycler_notification)}")
        val refreshLayout =
            ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.refresh) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.refresh)}")
        // Requires the root itself to be a FrameLayout, so a layout with another root type fails
        // here, after all three children were found.
        view as FrameLayout
        return NoticeListBinding(
            infoView,
            recyclerView,
            refreshLayout
        )
    }

    companion object {
        /**
         * Arity 1 matches the single View parameter that invoke takes.
         */
        val BINDING = NotificationBinder(
            1,
            NoticeListBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/ixmero/spottour/databinding/FragmentNotificationBinding;",
            0
        )
    }
}
