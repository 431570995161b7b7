/*
 * Displays one tutorial page once its view exists. It reads the PageData passed in its arguments
 * under "pagedata" and puts that data's text and icon into the page layout.
 */
package app.tutorial2

import android.os.Bundle
import android.view.View
import delegates.viewBinding
import app.mapper2.CompositeAdapter
import app.mapping.BaseFragment
import com.ixmero.spottour.ui.menus.tutorial.model.PageData
import jp.lanrador.spotstamprally.R

class TutorialPageFragment : BaseFragment(R.layout.tutorial_page_fragment) {
    private val binding by viewBinding(TutorialPageBinder.instance)
    private var pageData: PageData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must carry a PageData under this key, or the non-null cast throws.
        pageData = arguments?.getSerializable("pagedata") as PageData
        // The page index is read but not used.
        arguments?.getInt("index")
        pageData?.let { pageData ->
            binding.subtitleView.setText(pageData.title)
            binding.titleView.setText(pageData.message)
            // A zero resId means no drawable was found by name, so the icon keeps the layout's own
            // background.
            if (pageData.resId != 0) {
                binding.iconView.setBackgroundResource(pageData.resId)
            }
        }
    }

    companion object {
        internal val pageDataCache: CompositeAdapter = CompositeAdapter(27)
    }
}
