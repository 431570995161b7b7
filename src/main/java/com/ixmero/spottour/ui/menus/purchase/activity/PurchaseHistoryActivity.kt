/*
 * Shows the purchase history screen. The activity inflates a toolbar-and-container layout, puts a
 * localized title and a back button on the toolbar, and places a PurchaseHistoryFragment in the
 * content container.
 */
package com.ixmero.spottour.ui.menus.purchase.activity

import android.os.Bundle
import com.ixmero.spottour.app.BaseActivity
import app.databinding.ToolbarContainerBinding
import jp.lanrador.spotstamprally.R
import ui.purchasehistory.PurchaseHistoryFragment

class PurchaseHistoryActivity : BaseActivity() {
    /**
     * Inflated without synchronization on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarContainerBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Tweak toolbar
        binding.toolbar.apply {
            setVisibilities(
                true,
                false,
                false
            )
            setToolBarTitle(
                languageManager.getLocalizedString(
                    this@PurchaseHistoryActivity,
                    getString(R.string.json_drawer),
                    getString(R.string.key_purchase_history)
                )
            )
            binding.toolbar.btnLeft.setOnClickListener {
                onBackPressed()
            }
        }

        // Replace content with Purchase History
        supportFragmentManager.beginTransaction().apply {
            // replace drops any fragment already in R.id.content, so a recreated activity still
            // ends up with one fresh fragment there.
            replace(R.id.content, PurchaseHistoryFragment(), null)
            commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Passing zero for both animation resources turns off the exit transition.
        overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
