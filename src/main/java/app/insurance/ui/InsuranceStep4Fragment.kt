/*
 * Inflates the ins_fragment_step_4 layout with the activity's inflater and keeps it in rootView;
 * the fragment holds no other state or logic.
 */
package app.insurance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.lanrador.spotstamprally.R

class InsuranceStep4Fragment : Fragment() {
    lateinit var rootView: View
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = LayoutInflater.from(activity).inflate(R.layout.ins_fragment_step_4, container, false)
        return rootView
    }
}
