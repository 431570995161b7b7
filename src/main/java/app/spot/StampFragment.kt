package app.spot

import app.mapping.BaseFragment
import jp.lanrador.spotstamprally.R

/**
 * The tour detail's stamp page (layout fragment_stamp, bound through FragmentStampBinder); its view
 * models come from the hosting activity's and its own store (ActionLambda kinds 15/16 through
 * ActivityProvider).
 */
class StampFragment : BaseFragment(R.layout.fragment_stamp)
