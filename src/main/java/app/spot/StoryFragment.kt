package app.spot

import app.mapping.BaseFragment
import jp.lanrador.spotstamprally.R

/**
 * The tour detail's story page (layout fragment_story); its view models come from the hosting
 * activity's and its own store (ActionLambda kinds 17/18 through HostActivityProvider).
 */
class StoryFragment : BaseFragment(R.layout.fragment_story)
