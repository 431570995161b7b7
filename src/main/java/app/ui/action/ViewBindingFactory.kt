/*
 * Builds the view binding for one screen, chosen by kind, from the layoutInflater of the passed
 * activity after casting it to that screen's activity type. Most kinds delegate to a binding's
 * static inflate, while kinds 4, 7, 14, 16, 17 and 20 inflate a layout resource directly, look up
 * required child views and wrap the root with them in a holder. The activity must match the kind,
 * or the cast throws ClassCastException before anything is inflated. The result is typed Any, so
 * callers must cast it to the binding they expect.
 */
package app.ui.action

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.databinding.AbstractToolbarBinding
import app.databinding.BaseActivityBinding
import app.databinding.BaseListBinding
import app.databinding.CardListBinding
import app.databinding.ContainerToolbarPair
import app.databinding.ContentLayoutBinding
import app.databinding.CurlPageBinding
import app.databinding.ImageRowBinding3
import app.databinding.InfoScreenBinding
import app.databinding.MainActivityBindingBase
import app.databinding.MainScreenBaseBinding
import app.databinding.MainScreenBinding
import app.databinding.PaymentBinding
import app.databinding.PaymentScreenBaseBinding
import app.databinding.PaymentScreenBinding
import app.databinding.IxriTraBindingBase
import app.databinding.PhotoEditBinding
import app.databinding.PurchaseIxriTraHistoryDetailBinding
import app.databinding.RecyclerListBinding
import app.databinding.RecyclerToolbarBinding
import app.databinding.ScannerBinding
import app.databinding.SettingsBinding
import app.databinding.ToolbarContainerBinding
import app.databinding.ToolbarHolder
import app.databinding.ToolbarLayoutBinding
import app.databinding.ToolbarLayoutBinding4
import app.databinding.WebBinding
import app.databinding.WebInfoBinding
import app.databinding.WebViewBinding
import app.databinding.WebViewHolder
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.menus.about.activity.AboutActivity
import com.ixmero.spottour.ui.menus.about.activity.OssLicenseActivity
import com.ixmero.spottour.ui.menus.about.activity.OssLicenseDetailActivity
import com.ixmero.spottour.ui.menus.code.activity.SearchCodeActivity
import com.ixmero.spottour.ui.menus.language.activity.LanguageActivity
import com.ixmero.spottour.ui.menus.notification.activity.FullScreenWebActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseHistoryActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseHistoryDetailActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseIxriTraHistoryDetailActivity
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import com.ixmero.spottour.ui.payment.activity.PaymentSummaryActivity
import com.ixmero.spottour.ui.payment.activity.ProcessPaymentActivity
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPhotoEditActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity
import com.ixmero.spottour.ui.splash.SplashActivity
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import com.ixmero.spottour.ui.tour.activity.CustomQRScanActivity
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import com.ixmero.spottour.ui.tour.activity.MapActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.view.CommonToolbar
import com.ixmero.spottour.view.CustomWebView
import com.ixmero.spottour.view.InfoView
import jp.lanrador.spotstamprally.R
import viewbinding.DbUtil

/** Creates the view binding of the activity selected by [kind]. */
class ViewBindingFactory(
    val kind: Int,
    val activity: BaseActivity,
) : () -> Any {
    /**
     * Each call inflates a fresh view tree; kinds 0 to 28 each map to one activity, and every
     * other value, negatives included, reaches the else branch, which needs a
     * MultiPrizeDetailActivity.
     */
    override operator fun invoke(): Any {
        return when(kind) {
            // For example, kind 0 with a PaymentActivity yields a PaymentScreenBaseBinding, while
            // kind 0 with any other activity throws at the cast.
            0 -> PaymentScreenBaseBinding.inflate((activity as PaymentActivity).layoutInflater)
            1 -> WebBinding.inflate((activity as PaymentOptionsActivity).layoutInflater)
            2 -> PaymentScreenBinding.inflate((activity as PaymentSummaryActivity).layoutInflater)
            3 -> WebViewBinding.inflate((activity as ProcessPaymentActivity).layoutInflater)
            4 -> {
                // A null parent with attachToRoot false returns the root detached from any view
                // hierarchy, and the root's own layout_ attributes are not resolved against a
                // parent.
                val inflate = (activity as AboutActivity).layoutInflater.inflate(R.layout.activity_about, null, false)
                // This lookup only checks that content is present as a FrameLayout and keeps
                // nothing; a null result throws NullPointerException whose message ends with the
                // ID's full resource name.
                DbUtil.findChildView(inflate, R.id.content) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.content)))
                // A view of another type under this ID makes the as-cast throw ClassCastException
                // instead of the NullPointerException used when the lookup yields null.
                val toolbar = DbUtil.findChildView(inflate, R.id.toolBar) as CommonToolbar? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.toolBar)))
                // The root cast requires activity_about's top element to be a LinearLayout; only
                // the root and toolbar are kept.
                ContainerToolbarPair(inflate as LinearLayout, toolbar)
            }
            5 -> RecyclerToolbarBinding.inflate((activity as OssLicenseActivity).layoutInflater)
            6 -> AbstractToolbarBinding.inflate((activity as OssLicenseDetailActivity).layoutInflater)
            7 -> {
                // Same checks as kind 4 against activity_code with the same IDs, but the result is
                // a ToolbarHolder.
                val inflate2 = (activity as SearchCodeActivity).layoutInflater.inflate(R.layout.activity_code, null, false)
                DbUtil.findChildView(inflate2, R.id.content) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(R.id.content)))
                val toolbar = DbUtil.findChildView(inflate2, R.id.toolBar) as CommonToolbar? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(R.id.toolBar)))
                ToolbarHolder(inflate2 as LinearLayout, toolbar)
            }
            // Kinds 8 to 13 serve the ixritra package activities, each with its own binding type.
            8 -> BaseListBinding.inflate((activity as GalleryListActivity).layoutInflater)
            9 -> CurlPageBinding.inflate((activity as IxriTraDetailActivity).layoutInflater)
            10 -> RecyclerListBinding.inflate((activity as IxriTraEditActivity).layoutInflater)
            11 -> PhotoEditBinding.inflate((activity as IxriTraPageEditActivity).layoutInflater)
            12 -> CardListBinding.inflate((activity as IxriTraPhotoEditActivity).layoutInflater)
            13 -> IxriTraBindingBase.inflate((activity as IxriTraPreviewActivity).layoutInflater)
            14 -> {
                val inflate3 = (activity as LanguageActivity).layoutInflater.inflate(R.layout.activity_language, null, false)
                DbUtil.findChildView(inflate3, R.id.content) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate3.resources.getResourceName(R.id.content)))
                // The toolbar lookup runs inside the constructor arguments, after the content
                // check, so when both views are missing the error names content.
                ToolbarLayoutBinding4(inflate3 as LinearLayout, DbUtil.findChildView(inflate3, R.id.toolBar) as CommonToolbar? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate3.resources.getResourceName(R.id.toolBar)))
                )
            }
            15 -> MainActivityBindingBase.inflate((activity as MainActivity).layoutInflater)
            16 -> {
                val inflate4 = (activity as FullScreenWebActivity).layoutInflater.inflate(R.layout.activity_full_screen_web, null, false)
                // This layout has no content check and its root must be a RelativeLayout; the
                // three views are checked in order info view, header, web view, so the first one
                // missing in that order is reported.
                val v3 = DbUtil.findChildView(inflate4, R.id.full_screen_web_info_view) as InfoView? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate4.resources.getResourceName(R.id.full_screen_web_info_view)))
                val v4 = DbUtil.findChildView(inflate4, R.id.header_layout) as CommonToolbar? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate4.resources.getResourceName(R.id.header_layout)))
                val webView = DbUtil.findChildView(inflate4, R.id.information_web_view) as CustomWebView? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate4.resources.getResourceName(R.id.information_web_view)))
                // The holder receives the three found views after the root, in lookup order.
                WebViewHolder(inflate4 as RelativeLayout, v3, v4, webView)
            }
            17 -> {
                val inflate5 = (activity as NotificationActivity).layoutInflater.inflate(R.layout.activity_notification, null, false)
                DbUtil.findChildView(inflate5, R.id.content) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate5.resources.getResourceName(R.id.content)))
                // The toolbar ID here is notification_toolbar, not toolBar as in kinds 4, 7, 14
                // and 20, so a layout with only toolBar fails at this check.
                val toolbar = DbUtil.findChildView(inflate5, R.id.notification_toolbar) as CommonToolbar? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate5.resources.getResourceName(R.id.notification_toolbar)))
                ToolbarLayoutBinding(inflate5 as LinearLayout, toolbar)
            }
            18 -> WebInfoBinding.inflate((activity as NotificationDetailActivity).layoutInflater)
            19 -> ImageRowBinding3.inflate((activity as SplashActivity).layoutInflater)
            20 -> {
                val inflate6 = (activity as PurchaseHistoryActivity).layoutInflater.inflate(R.layout.activity_purchase_history, null, false)
                DbUtil.findChildView(inflate6, R.id.content) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate6.resources.getResourceName(R.id.content)))
                val toolbar = DbUtil.findChildView(inflate6, R.id.toolBar) as CommonToolbar? ?: throw NullPointerException("Missing required view with ID: ".plus(inflate6.resources.getResourceName(R.id.toolBar)))
                // Same checks as kind 4 against activity_purchase_history, wrapped in
                // ToolbarContainerBinding.
                ToolbarContainerBinding(inflate6 as LinearLayout, toolbar)
            }
            // Kinds 21 and 22 both serve purchase history detail screens but yield different
            // binding types, so a caller must pass the kind that matches its activity.
            21 -> PaymentBinding.inflate((activity as PurchaseHistoryDetailActivity).layoutInflater)
            22 -> PurchaseIxriTraHistoryDetailBinding.inflate((activity as PurchaseIxriTraHistoryDetailActivity).layoutInflater)
            // Kinds 23 to 28 map the tour activities one to one; renumbering them makes the
            // activity cast throw for callers still passing the old number.
            23 -> MainScreenBaseBinding.inflate((activity as CourseActivity).layoutInflater)
            24 -> ScannerBinding.inflate((activity as CustomQRScanActivity).layoutInflater)
            25 -> InfoScreenBinding.inflate((activity as DetailActivity).layoutInflater)
            26 -> SettingsBinding.inflate((activity as FitSettingActivity).layoutInflater)
            27 -> ContentLayoutBinding.inflate((activity as MapActivity).layoutInflater)
            // Kind 28 is the last explicit value; 29 and above go to the else branch.
            28 -> MainScreenBinding.inflate((activity as MultiPrizeActivity).layoutInflater)
            else -> BaseActivityBinding.inflate((activity as MultiPrizeDetailActivity).layoutInflater)
        }
    }
}
