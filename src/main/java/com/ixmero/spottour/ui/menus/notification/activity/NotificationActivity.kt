/*
 * Hosts the notification list screen. It reads a "notification_id" extra, sets a localized toolbar
 * title and places a NotificationFragment built with that id in the content container. It keeps a
 * reference to the fragment so that activity results can be forwarded to it. Back closes the
 * screen without animation.
 */
package com.ixmero.spottour.ui.menus.notification.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.ixmero.spottour.app.BaseActivity
import app.databinding.ToolbarLayoutBinding
import com.ixmero.spottour.ui.menus.notification.fragment.NotificationFragment
import jp.lanrador.spotstamprally.R

class NotificationActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ToolbarLayoutBinding.inflate(layoutInflater)
    }
    /**
     * The reference stays null until onCreate commits the fragment. Until then, forwarded activity
     * results are dropped.
     */
    private var fragment: NotificationFragment? = null
    private var notificationId = ""
    private var title = ""

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment reacts only to request code 10002 with RESULT_OK, which reloads the list.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        notificationId = intent.getStringExtra("notification_id").orEmpty()
        title = getString(R.string.json_information)

        binding.toolbar.setVisibilities(true, false, false)
        binding.toolbar.setToolBarTitle(
            languageManager.getLocalizedString(
                this,
                title,
                getString(R.string.header_title)
            )
        )
        binding.toolbar.btnLeft.setOnClickListener {
            onBackPressed()
        }
        supportFragmentManager.commit {
            // The commit block runs straight away, so fragment is assigned before replace uses it
            // with !!.
            fragment = NotificationFragment.newInstance(
                notificationId
            )
            replace(
                R.id.content,
                fragment!!
            )
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
