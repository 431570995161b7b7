/*
 * Plays the prize accept animation once and fills in the prize title and stamp count from the
 * intent extras. The footer return button stays disabled until a main-thread handler turns it on
 * ANIMATION_DELAY (1500 ms) later. A tap on the enabled footer logs the event, runs
 * returnCallback, sets RESULT_OK and finishes. onDestroy drops the pending task, so it can never
 * reach a destroyed screen.
 */
package com.ixmero.spottour.ui.tour.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import analytics.AlertHelper
import androidx.databinding.DataBindingUtil
import app.databinding.AnimatedItemBinding
import com.ixmero.spottour.app.BaseActivity
import jp.lanrador.spotstamprally.R
import locale.AppLocale

/**
 * 景品受付アニメーション画面. Shows the accepted prize with the accept animation; the return button
 * (ClickHandler kind 23) sends RESULT_OK back to the prize screen that started it (request 200).
 * Extras: tour_title or prize_title, tour_id, stamp_count.
 */
class PrizeAcceptAnimationActivity : BaseActivity() {

    lateinit var binding: AnimatedItemBinding

    /** Value logged with the return-button event. */
    val userId: String
        get() = AppLocale.userId()

    /** Run when the user goes back to the prize screen. */
    var returnCallback: (() -> Unit)? = null

    var tourId: String? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_accept_animation)
        tourId = intent.getStringExtra("tour_id")
        // prize_title is used before tour_title, and with neither extra the title is an empty
        // string rather than null.
        binding.titleText.text = intent.getStringExtra("prize_title") ?: intent.getStringExtra("tour_title") ?: ""
        // A missing stamp_count shows as 0.
        binding.priceText.text = intent.getIntExtra("stamp_count", 0).toString()
        // The button starts disabled, so a tap during the first 1500 ms cannot leave early;
        // handleDelayedTask enables it.
        binding.footerLayout.isEnabled = false
        binding.footerLayout.setOnClickListener {
            AlertHelper.logEvent(this, "景品受付画面_景品画面へ戻るボタン", userId)
            returnCallback?.invoke()
            // setResult runs before finish so that the starting screen's onActivityResult sees
            // RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.animationView.setAnimation(R.raw.prize_accept_animation)
        binding.animationView.playAnimation()
        handler.postDelayed({ handleDelayedTask(this) }, ANIMATION_DELAY)
    }

    override fun onDestroy() {
        // The null token removes every pending post on this handler, so handleDelayedTask cannot
        // run after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val ANIMATION_DELAY = 1500L

        /** After the animation: the return button becomes usable. */
        @JvmStatic
        fun handleDelayedTask(activity: PrizeAcceptAnimationActivity) {
            // A screen that is already closing keeps its button disabled.
            if (activity.isFinishing) return
            activity.binding.footerLayout.isEnabled = true
        }
    }
}
