/*
 * Shows agreement text handed in through the fragment arguments. newInstance packs an int under
 * "from" and the text under "agreement_text". onViewCreated logs the screen to Firebase Analytics,
 * turns on back-press interception and copies the text into the bound text view. A null text
 * leaves the view empty. popAllFragments finishes the whole host activity rather than popping
 * entries one at a time.
 */
package app.agreement.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.TextRowBinding2 as FragmentTermConditionBinding
import com.google.firebase.analytics.FirebaseAnalytics
import delegates.viewBinding
import jp.lanrador.spotstamprally.R
import app.mapping.BaseFragment

class AgreementFragment : BaseFragment(R.layout.fragment_term_condition) {
    /**
     * Binding is created from the fragment's root view through the shared binder instance.
     */
    private val binding: FragmentTermConditionBinding by viewBinding(TermConditionBindingReference.binder)
    private var agreementText: String? = null

    companion object {
        /** The agreement page for the screen [from] (argument "from") showing [agreementText] ("agreement_text"). */
        fun newInstance(from: Int, agreementText: String): AgreementFragment = AgreementFragment().apply {
            arguments = android.os.Bundle().apply {
                putInt("from", from)
                putString("agreement_text", agreementText)
            }
        }
    }

    override fun popAllFragments() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val activity = activity
        FirebaseAnalytics.getInstance(activity as Context).setCurrentScreen(activity, "AgreementFragment", "AgreementFragment")
        shouldInterceptBackPressed = true

        arguments?.getInt("from")
        agreementText = arguments?.getString("agreement_text")
        binding.textView.text = agreementText
    }
}
