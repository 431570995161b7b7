/*
 * Shows a full-width, non-cancelable progress dialog on a transparent background, with caution as
 * the title and message below it.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import app.databinding.ProgressTextBinding as LayoutProgressLoadingBinding
import com.ixmero.spottour.ui.home.activity.MainActivity

class ProgressLoadingDialog(activity: MainActivity, val message: String, val caution: String) : Dialog(activity) {
    private lateinit var binding: LayoutProgressLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutProgressLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        binding.title.text = caution;
        binding.message.text = message;
    }

    /**
     * binding exists only after onCreate, which runs when the dialog is first created or shown, so
     * calling this earlier throws; the change is animated.
     */
    fun setProgress(progress: Int) {
        binding.progress.setProgress(progress, true);
    }
}
