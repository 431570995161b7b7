/*
 * Routes one position callback to a screen chosen by kind: BasicInformationActivity (kind 0),
 * UpdateInfoActivity (kind 1), InsuranceStep1Fragment (kind 2) or WalkthroughFragment (any other
 * kind). The target is stored as Any and cast inside c, so the kind must match the target's real
 * type or the cast throws ClassCastException. For kind 0, c first refreshes the step fragment for
 * that position and then sets the toolbar title. Methods a and d are empty, so only c has any
 * effect.
 */
package app.insurance.listeners

import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.TabToolbarBinding as FrameLayoutWithReusedViewPoolBinding
import app.insurance.ui.InsuranceStep1Fragment
import jp.lanrador.spotstamprally.R
import m5.i_2
import app.tutorial2.WalkthroughFragment

class InsuranceActionHandler(
    val target: Any,
    val kind: Int
) : i_2 {

    override fun a(position: Int) {
    }

    override fun c(position: Int) {
        when(kind) {
            0 -> {
                val activity = target as BasicInformationActivity
                // Position 0 sends the subscriber's quantity to step 1 as the member count, using
                // 1 when getQuantity() is null. The step is skipped when pageMode is 2 or
                // step1Fragment has not been created.
                if (position == 0 && activity.step1Fragment != null && activity.pageMode != 2) {
                    val memberCount = activity.getInsuranceSubscriber().getQuantity()
                    activity.step1Fragment?.setMemberCount(
                        memberCount?.toInt() ?: 1
                    )
                }
                // Each step refresh runs only if that step's fragment exists. A null fragment is
                // skipped silently, while the title below is still updated.
                if (position == 1 && activity.step2Fragment != null) {
                    activity.step2Fragment!!.buildUserInfoList()
                }
                if (position == 2 && activity.step3Fragment != null) {
                    activity.step3Fragment!!.loadPaymentPage(activity.getInsuranceSubscriber())
                }
                // The title is chosen separately from the refresh above. Positions 0 and 1 use the
                // same HeaderTitle key under different JSON paths, and 2 and 3 share the Step3
                // key. Any other position leaves the title unchanged.
                when (position) {
                    0 -> {
                        val binding: FrameLayoutWithReusedViewPoolBinding = activity.binding
                        val languageManager = activity.getLanguageManager()
                        val applicationContext = activity.applicationContext
                        val string = activity.getString(R.string.json_personalInformation_path)
                        binding.toolbar.setToolBarTitle(
                            languageManager.getLocalizedText(
                                applicationContext, string,
                                activity.getString(R.string.json_personalInformation_HeaderTitle)
                            )
                        )
                    }
                    1 -> {
                        val binding = activity.binding
                        binding.toolbar.setToolBarTitle(
                            activity.getLanguageManager().getLocalizedText(
                                activity.applicationContext,
                                activity.getString(R.string.json_FinalConfirmation_path),
                                activity.getString(R.string.json_personalInformation_HeaderTitle)
                            )
                        )
                    }
                    2, 3 -> {
                        val binding = activity.binding
                        binding.toolbar.setToolBarTitle(
                            activity.getLanguageManager().getLocalizedText(
                                activity.applicationContext,
                                activity.getString(R.string.json_FinalConfirmation_path),
                                activity.getString(R.string.json_personalInformation_Step3)
                            )
                        )
                    }
                }
            }
            1 -> {
                val activity = target as UpdateInfoActivity
                activity.collapseAllSheets()
            }
            2 -> {
                val fragment = target as InsuranceStep1Fragment
                // All six bottom-sheet behaviors receive the same
                // BottomSheetBehavior.STATE_COLLAPSED constant, in this fixed order.
                fragment.yearBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
                fragment.monthBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
                fragment.dayBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
                fragment.memberBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
                fragment.dateBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
                fragment.purposeBottomSheetBehavior.L(BottomSheetBehavior.STATE_COLLAPSED)
            }
            else -> {
                // This branch catches every kind other than 0, 1 and 2. onPageSelected runs before
                // updateButtons, both with the same position.
                val fragment = target as WalkthroughFragment
                fragment.onPageSelected(position)
                fragment.updateButtons(position)
            }
        }
    }

    override fun d(position: Int, positionOffset: Float) {
    }

}
