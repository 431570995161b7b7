/*
 * Builds a three-page tutorial pager with a row of dot indicators and, in walkthrough mode, skip,
 * next and finish buttons. onViewCreated first records the host activity and sets the header
 * title. It then attaches TutorialButtonListener to the buttons, fills pages from localized text
 * and drawable lookups, hands them to the pager adapter and draws the first dots. onPageSelected
 * redraws the dots through setIndicator. updateButtons swaps the two-button row for the finish
 * button on the last page.
 */
package app.tutorial2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.agreement.ui.AgreementViewModel
import delegates.viewBinding
import app.dispatch.ActionLambda
import app.injection.ResolverLambda
import app.insurance.listeners.InsuranceActionHandler
import app.mapper2.PlatformHelper
import app.mapping.BaseFragment
import app.pager.TutorialPagerAdapter
import app.text.StringBuilders
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import com.ixmero.spottour.ui.menus.tutorial.model.PageData
import com.google.firebase.analytics.FirebaseAnalytics
import jp.lanrador.spotstamprally.R
import listeners.ViewUtils

class WalkthroughFragment : BaseFragment(R.layout.fragment_tutorial) {

    private val binding by viewBinding(FragmentTutorialBinder.instance)

    /**
     * The view model is created on first access with no locking, so only the main thread may read
     * it, as onViewCreated does.
     */
    private val agreementViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ActionLambda(this, 28, ResolverLambda(this, 29))::invoke)
    private val agreementViewModel: AgreementViewModel
        get() = agreementViewModelLazy.value as AgreementViewModel

    private val pagerAdapterLazy = lazy(androidx.activity.e_2(this, 28))
    private val pagerAdapter: TutorialPagerAdapter get() = pagerAdapterLazy.value as TutorialPagerAdapter

    /**
     * This flag is read from the "is_walk_through" argument in onViewCreated. When it is false the
     * buttons are neither shown nor wired, and updateButtons does nothing.
     */
    private var isWalkThrough = false
    /**
     * Assigned in onViewCreated before any TutorialButtonListener is attached, so the listeners'
     * finishWalkthrough calls find it set.
     */
    internal lateinit var activity: TutorialActivity

    private val pages: ArrayList<PageData> = ArrayList()
    private val indicators: ArrayList<ImageView> = ArrayList()


    fun nextPage() {
        binding.tabPager.setCurrentItem(binding.tabPager.currentItem + 1)
    }

    /**
     * With three pages, positions 0 and 1 show the two-button row and position 2 shows only the
     * finish button.
     */
    fun updateButtons(position: Int) {
        if (!isWalkThrough) return

        if (position < pages.size - 1) {
            ViewUtils.show(binding.twoBtnLayout)
            ViewUtils.hide(binding.finishBtn)
        } else {
            ViewUtils.hide(binding.twoBtnLayout)
            ViewUtils.show(binding.finishBtn)
        }
    }

    private val pageChangeCallback = InsuranceActionHandler(this, 3)


    fun onPageSelected(position: Int) {
        setIndicator(position)
    }


    /**
     * The old dots are removed from tabStrip first; without this, each page change would append
     * another full set.
     */
    private fun setIndicator(position: Int) {
        for (imageView in indicators) {
            binding.tabStrip.removeView(imageView)
        }
        indicators.clear()
        for (i in pages.indices) {
            indicators.add(ImageView(context))
            if (position == i) {
                indicators[i].setImageResource(R.drawable.active_indicator)
            } else {
                indicators[i].setImageResource(R.drawable.inactive_indicator)
            }
            // Converts 18dp to pixels with rounding: at density 2.0, 18 * 2 + 0.5 = 36.5, which
            // truncates to 36 px.
            val params = LinearLayout.LayoutParams(
                (18f * sizeManager.density + 0.5f).toInt(),
                (18f * sizeManager.density + 0.5f).toInt()
            )
            params.leftMargin = (26f * sizeManager.density + 0.5f).toInt()
            // Only the last dot gets a right margin, so the row has equal 26dp spacing at both
            // ends.
            if (i == pages.size - 1) {
                params.rightMargin = (26f * sizeManager.density + 0.5f).toInt()
            }
            binding.tabStrip.addView(indicators[i], params)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as TutorialActivity
        @Suppress("DEPRECATION")
        FirebaseAnalytics.getInstance(activity)
            .setCurrentScreen(activity, "WalkingThrough", "WalkingThrough")

        agreementViewModel.setAgreementTitle(
            languageManager.getText(
                requireContext(),
                getString(R.string.json_how_to_use),
                getString(R.string.header_title)
            )
        )

        isWalkThrough = arguments?.getBoolean("is_walk_through", false) ?: false
        if (isWalkThrough) {
            ViewUtils.show(binding.btnLayout)
            binding.secondTabText.setOnClickListener(TutorialButtonListener(this, 0))
            binding.firstTabText.setOnClickListener(TutorialButtonListener(this, 1))
            binding.finishBtn.setOnClickListener(TutorialButtonListener(this, 2))
        }
        binding.tabPager.addOnPageChangeListener(pageChangeCallback)

        // i is incremented before use, so the text keys and drawable names are built for pages 1
        // to 3.
        var i = 0
        while (i < 3) {
            ++i
            val title = languageManager.getText(
                context,
                getString(R.string.json_how_to_use),
                getString(R.string.key_page_title, i)
            )
            val message = languageManager.getText(
                context,
                getString(R.string.json_how_to_use),
                getString(R.string.key_page_message, i)
            )
            pages.add(
                PageData(
                    message,
                    title,
                    requireContext().resources.getIdentifier(
                        StringBuilders.concatIntString(i, "walkthrough_img_0"),
                        "drawable",
                        requireContext().packageName
                    )
                )
            )
        }

        pagerAdapter.setData(pages)
        binding.tabPager.setAdapter(pagerAdapter)
        // The offscreen limit equals the page count, so all pages stay alive and none is rebuilt
        // while swiping.
        binding.tabPager.setOffscreenPageLimit(pages.size)
        // Draws the dots for the starting page, so the strip is filled before any page change
        // occurs.
        setIndicator(0)
    }

    companion object {
        internal val platformHelper: PlatformHelper = PlatformHelper(27)

        /** The tutorial pages; [isWalkThrough] (argument "is_walk_through") shows the skip, next and finish buttons. */
        fun newInstance(isWalkThrough: Boolean): WalkthroughFragment = WalkthroughFragment().apply {
            arguments = android.os.Bundle().apply { putBoolean("is_walk_through", isWalkThrough) }
        }
    }
}
