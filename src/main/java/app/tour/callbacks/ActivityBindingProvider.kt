/*
 * Builds the view binding for one of several activities, picked by the kind code given at
 * construction. The class is a no-argument function, so invoking it returns the binding. Kinds 0
 * to 4 and 6 cast the held BaseActivity to one subclass, pass its layoutInflater and a layout
 * resource to i_2.d0 with a null parent and false, and cast the result to the matching binding
 * class. Kind 5 builds its binding by hand from the inflated view tree.
 */
package app.tour.callbacks

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.i_2
import app.databinding.AnimatedItemBinding
import app.databinding.EditFormBinding
import app.databinding.BaseScreenBinding
import app.databinding.HomeBinding
import app.databinding.ToolbarLayoutBinding3
import app.databinding.ToolbarContainerBinding2
import app.databinding.WebFragmentBindingBase
import app.databinding.HomeScreenBindingBase
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import com.ixmero.spottour.ui.passport.activity.PassportActivity
import com.ixmero.spottour.ui.tour.activity.PrizeAcceptAnimationActivity
import com.ixmero.spottour.ui.tour.activity.PrizeCodeActivity
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import com.ixmero.spottour.view.CommonToolbar
import jp.lanrador.spotstamprally.R
import viewbinding.DbUtil

/**
 * The kind must match the runtime type of activity, because each branch casts with as. A mismatch,
 * such as kind 3 with a PassportActivity, throws ClassCastException on invoke.
 */
class ActivityBindingProvider(
    private val kind: Int,
    private val activity: BaseActivity,
) : () -> Any {

    public override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val activity = this.activity as PrizeAcceptAnimationActivity
                return i_2.d0(activity.layoutInflater, R.layout.activity_dialog_accept_animation, null, false, null) as AnimatedItemBinding
            }
            1 -> {
                val activity = this.activity as PrizeCodeActivity
                return i_2.d0(activity.layoutInflater, R.layout.activity_prize_code, null, false, null) as EditFormBinding
            }
            2 -> {
                val activity = this.activity as PrizeDetailActivity
                return i_2.d0(activity.layoutInflater, R.layout.activity_prize_detail, null, false, null) as BaseScreenBinding
            }
            3 -> {
                val activity = this.activity as TourActivity
                return i_2.d0(activity.layoutInflater, R.layout.activity_tour_detail, null, false, null) as HomeBinding
            }
            4 -> {
                val activity = this.activity as TermsConditionActivity
                return i_2.d0(activity.layoutInflater, R.layout.activity_terms_condition, null, false, null) as ToolbarLayoutBinding3
            }
            5 -> {
                val activity = this.activity as TutorialActivity
                // The tutorial layout is inflated directly, and its two required children are then
                // looked up by ID and wrapped in ToolbarContainerBinding2.
                val root = activity.layoutInflater.inflate(R.layout.activity_tutorial, null, false)

                // This records which required ID to report. It starts as content and becomes
                // toolBar only when content was found but the toolbar was not.
                var missingId = R.id.content
                val content = DbUtil.findChildView(root, R.id.content) as FrameLayout?
                if (content != null) {
                    // The root is cast to LinearLayout only after content is found, so an inflated
                    // root of any other type throws ClassCastException here.
                    val root2 = root as LinearLayout
                    val toolbar = DbUtil.findChildView(root, R.id.toolBar) as CommonToolbar?
                    if (toolbar != null) {
                        return ToolbarContainerBinding2(root2, toolbar)
                    }
                    missingId = R.id.toolBar
                }

                // This is reached only when a required child is missing. The message names that
                // view's resource entry, for example the content entry when no FrameLayout with
                // that ID exists.
                val resourceName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            6 -> {
                val activity = this.activity as WebViewActivity
                return i_2.d0(activity.layoutInflater, R.layout.activity_web_view_footer, null, false, null) as WebFragmentBindingBase
            }
            else -> {
                val activity = this.activity as PassportActivity
                return i_2.d0(activity.layoutInflater, R.layout.pp_activity_passport, null, false, null) as HomeScreenBindingBase
            }
        }
    }

}
