/*
 * Displays notice details by loading the notice-detail language JSON, parsing it into
 * NoticeDitail, binding it to the layout and using its message1 as the toolbar title; only the
 * left toolbar button is shown, and it closes the screen.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.NoticeDetailBinding
import com.ixmero.spottour.ui.home.model.language.NoticeDitail
import jp.lanrador.spotstamprally.R
import language.LanguageManager

class NoticeDetailActivity : AppCompatActivity() {
    private val languageManager by lazy { LanguageManager() }
    private val clickListener = View.OnClickListener { finish() }

    lateinit var binding: NoticeDetailBinding
    private var noticeDetail: NoticeDitail? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.ins_activity_notice_detail)

        // Nothing catches a load or parse failure here, so any exception propagates out of
        // onCreate.
        val json = languageManager.loadJson(this, getString(R.string.json_notice_detail_path))
        noticeDetail = languageManager.fromJson(NoticeDitail::class.java, json)
        binding.notice = noticeDetail

        binding.toolbar.setVisibilities(isNeedBtnLeft = true, isNeedBtnCentre = false, isNeedBtnRight = false)

        binding.toolbar.setToolBarTitle(noticeDetail?.message1)

        // Tapping the toolbar's left (back) button closes the screen.
        binding.toolbar.btnLeft.setOnClickListener(clickListener)
    }
}
