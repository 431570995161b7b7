/*
 * Shows the full text of one license. onCreate reads the OssLicense that OssLicenseActivity put
 * under the "oss_license" extra. Its libraryName becomes the toolbar title and its licenseText the
 * body. The left button closes the screen with no animation.
 */
package com.ixmero.spottour.ui.menus.about.activity

import android.os.Bundle
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.menus.about.model.OssLicense
import app.databinding.AbstractToolbarBinding
import dialog.BottomSheetUtils

class OssLicenseDetailActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AbstractToolbarBinding.inflate(layoutInflater) }
    /**
     * Set in onCreate from the "oss_license" extra, so the intent that starts this screen must
     * carry one.
     */
    private lateinit var ossLicense: OssLicense

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root) // ライセンス本文用のレイアウトを取り扱う
        // 表示するライセンス情報を取得
        ossLicense = intent.getSerializableExtra("oss_license") as OssLicense
        // tool bar
        binding.toolbar.apply {
            setVisibilities(true)
            textTitle.text = ossLicense.libraryName
            BottomSheetUtils.setClickListener(btnLeft) {
                finish()
                overridePendingTransition(DEFAULT_INDEX, DEFAULT_INDEX)
            }
        }
        // ライセンス本文を表示
        binding.titleText.text = ossLicense.licenseText
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
