/*
 * Shows the about screen. onCreate inflates the toolbar-and-container layout, sets the toolbar
 * title from languageManager using the about key and the header_title string, and places an
 * AboutFragment in R.id.content. The toolbar's left button and the system back button both go
 * through onBackPressed.
 */
package com.ixmero.spottour.ui.menus.about.activity

import android.os.Bundle
import com.ixmero.spottour.app.BaseActivity
import app.about.AboutFragment
import app.databinding.ContainerToolbarPair
import jp.lanrador.spotstamprally.R

class AboutActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ContainerToolbarPair.inflate(layoutInflater) }
    private var aboutText: String = ""

    /**
     * Calls finish directly instead of super.onBackPressed, so the screen closes on the first back
     * press even if the fragment manager holds entries.
     */
    override fun onBackPressed() {
        finish() // アクティビティを終了
        // Passing 0 for both the enter and exit animation turns off the transition.
        overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.container)
        aboutText = getString(R.string.json_about)
        // tool bar
        binding.toolbar.apply {
            setVisibilities(true, false, false)
            setToolBarTitle(languageManager.getLocalizedString(this@AboutActivity, aboutText, getString(R.string.header_title)))
            btnLeft.setOnClickListener { onBackPressed() }
        }

        val fragment = AboutFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

}
