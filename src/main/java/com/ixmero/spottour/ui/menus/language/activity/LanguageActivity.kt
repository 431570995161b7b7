/*
 * Hosts the language settings screen by placing a LanguagesSettingFragment in the content
 * container, under a toolbar that shows only its left button and a localized title. Back, whether
 * from the system or from the toolbar button, closes the screen with no transition animation.
 */
package com.ixmero.spottour.ui.menus.language.activity

import android.os.Bundle
import androidx.fragment.app.commit
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.databinding.ActivityLanguageBinding
import jp.lanrador.spotstamprally.R
import app.language.LanguagesSettingFragment

class LanguageActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        finish()
        // Passing 0 for both animations turns off the exit transition, so the screen closes
        // instantly.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setVisibilities(true, false, false)
        binding.toolbar.setToolBarTitle(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_change_lang),
                getString(R.string.header_title)
            )
        )
        binding.toolbar.btnLeft.setOnClickListener {
            onBackPressed()
        }
        // replace removes any fragment already in R.id.content, so a recreated activity ends up
        // with one fresh LanguagesSettingFragment, not two stacked copies.
        supportFragmentManager.commit {
            replace(
                R.id.content,
                LanguagesSettingFragment()
            )
        }
        setPaddingBottom(R.id.main_content)
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
