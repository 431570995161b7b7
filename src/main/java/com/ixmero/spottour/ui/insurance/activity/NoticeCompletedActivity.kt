/*
 * Shows a completion screen whose label is the NoticeCompleted message from the language JSON; all
 * toolbar buttons are set hidden, and the left one is given a listener that closes the screen.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarScreenBinding
import jp.lanrador.spotstamprally.R
import language.LanguageManager

class NoticeCompletedActivity : AppCompatActivity() {
    /**
     * Created on first use, which is in onCreate.
     */
    private val languageManager by lazy { LanguageManager() }
    private val clickListener = View.OnClickListener { finish() }

    lateinit var binding: ToolbarScreenBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.ins_activity_notice_completed)
        binding.toolbar.setVisibilities(isNeedBtnLeft = false, isNeedBtnCentre = false, isNeedBtnRight = false)
        binding.rightLabel.text = languageManager.getMessage(this, getString(R.string.json_NoticeCompleted_path), getString(R.string.json_NoticeCompleted_Message1))
        binding.toolbar.btnLeft.setOnClickListener(clickListener)
    }
}
