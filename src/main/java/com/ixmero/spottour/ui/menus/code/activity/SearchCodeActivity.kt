/*
 * Hosts the access-code search screen. onCreate inflates the toolbar layout, sets the title from
 * languageManager using the access-code key and the header_title string, and shows a
 * TourCodeFragment in R.id.content. Back, from either the system or the toolbar's left button,
 * hides the keyboard and closes the screen with no animation.
 */
package com.ixmero.spottour.ui.menus.code.activity

import android.os.Bundle
import com.ixmero.spottour.app.BaseActivity
import app.databinding.ToolbarHolder
import app.listeners.TourCodeFragment
import jp.lanrador.spotstamprally.R

class SearchCodeActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ToolbarHolder.inflate(layoutInflater) }

    override fun onBackPressed() {
        // super runs first, so the base back handling happens before hideKeyboard and the explicit
        // finish.
        super.onBackPressed()
        hideKeyboard()// キーボードを外す
        finish()// アクティビティを終了
        overridePendingTransition(0, 0) // 画面遷移アニメーションを無効化
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.layout)

        binding.toolbar.apply {
            setVisibilities(true, false, false)
            setToolBarTitle(languageManager.getLocalizedString(this@SearchCodeActivity, getString(R.string.json_search_access_code), getString(R.string.header_title)))
            btnLeft.setOnClickListener { onBackPressed() }
        }

        // fragmentの表示範囲に自分で作ったfragmentを格納
        val fragment = TourCodeFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }
}
