/*
 * Supplies the four steps of the basic-information pager, building each page's title and fragment
 * from its position. Every title uses the same path string plus a per-step key, and the language
 * manager turns that pair into the displayed text. Pages are new fragment instances. Positions 0
 * and 1 receive the tourSet flag under "tour_set", while 2 and 3 get empty arguments. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
package insurance.userinfo

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import language.LanguageManager

import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity

import app.insurance.ui.InsurancePaymentFragment
import app.insurance.ui.InsuranceStep1Fragment
import app.insurance.ui.InsuranceStep4Fragment
import app.insurance.ui.InsuranceConfirmationFragment

import jp.lanrador.spotstamprally.R

class BasicInfoPagerAdapter(
        val activity: BasicInformationActivity,
        fm: FragmentManager,
        val tourSet: Boolean,
        val languageManager: LanguageManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Fixed at four pages. Both getItem and getPageTitle handle 0 to 2 explicitly and route
         * every other position to their else branch, so adding a page means adding a case to both.
         */
        override fun getCount(): Int {
            return 4
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The activity serves as the Context for the resource lookups and is also what the
            // language manager receives.
            val context: Context = activity
            when (position) {
                0 -> {
                    val ins_path = context.getString(R.string.json_personalInformation_path)
                    val ins_text = context.getString(R.string.json_personalInformation_Step1)
                    // The path is the same for every step and only the text key changes: position
                    // 1 resolves the Step2 key, position 3 the Step4 key.
                    return languageManager.getLocalizedText(context, ins_path, ins_text)
                }
                1 -> {
                    val ins_path = context.getString(R.string.json_personalInformation_path)
                    val ins_text = context.getString(R.string.json_personalInformation_Step2)
                    return languageManager.getLocalizedText(context, ins_path, ins_text)
                }
                2 -> {
                    val ins_path = context.getString(R.string.json_personalInformation_path)
                    val ins_text = context.getString(R.string.json_personalInformation_Step3)
                    return languageManager.getLocalizedText(context, ins_path, ins_text)
                }
                else -> {
                    val ins_path = context.getString(R.string.json_personalInformation_path)
                    val ins_text = context.getString(R.string.json_personalInformation_Step4)
                    return languageManager.getLocalizedText(context, ins_path, ins_text)
                }
            }
        }

        /**
         * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
         * position, so the arguments set here are what each step reads when it is created.
         */
        override fun getItem(i: Int): Fragment {
            when (i) {
                0 -> {
                    val fragment = InsuranceStep1Fragment()
                    val bundle = Bundle()
                    // Only the first two steps get the tour flag. The payment step and the final
                    // step get bundles with no keys.
                    bundle.putBoolean("tour_set", tourSet)
                    fragment.arguments = bundle
                    return fragment
                }
                1 -> {
                    val fragment = InsuranceConfirmationFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("tour_set", tourSet)
                    fragment.arguments = bundle
                    return fragment
                }
                2 -> {
                    val fragment = InsurancePaymentFragment()
                    val bundle = Bundle()
                    fragment.arguments = bundle
                    return fragment
                }
                else -> {
                    val fragment = InsuranceStep4Fragment()
                    val bundle = Bundle()
                    fragment.arguments = bundle
                    return fragment
                }
            }
        }

    }
