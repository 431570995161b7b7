/*
 * Builds the label, background, enabled state and confirmation dialogs of a tour's join button
 * from one TourType.Tour. getJoinStatus ranks the tour into a JoinStatus from its status code and
 * join flag. When no validated Wi-Fi or cellular network is active, it also checks openEndDt
 * against the device clock. getJoinButtonText and getJoinButtonDrawable turn that status and the
 * tour's flags into a label and a background, and bindJoinButton applies them to one button. The
 * dialog builders fetch localized texts, replace their placeholders with prices or titles and hand
 * the result to BottomSheetUtils.
 */
package app.tour.join

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.logging2.ActionHandler
import app.mapper8.EntityMapper
import app.ixritra.MultiActionFunction
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.Prize
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.includeTaxPrice
import com.ixmero.spottour.ui.home.model.tour.isClosed
import com.ixmero.spottour.ui.home.model.tour.isFree
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isPrizeFree
import com.ixmero.spottour.ui.home.model.tour.isPrizePurchased
import com.ixmero.spottour.ui.home.model.tour.isReleased
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import locale.AppLocale
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import app.tour.join.DateFormatter as CursorUtil
import app.tour.join.DateFormatter as GetAccompaniesUseCase
import dialog.BottomSheetUtils

/**
 * ツアー参加ボタンの状態やダイアログに関する共通処理をまとめたヘルパー。
 */
object TourJoinHelper {

    /**
     * ツアー参加ボタンの背景を取得する。角丸かどうかをパラメータで指定する。
     */
    fun getJoinButtonDrawable(activity: BaseActivity, tour: TourType.Tour?, round: Boolean): Drawable? {
        // A null tour gives null. A joined tour that is not suspended gets the suspend background,
        // while a joined and suspended tour, or one not joined, gets a join background. round
        // picks a round_30 variant in every branch.
        return tour?.let {
            if (it.isJoining()) {
                if (it.isSuspending()) {
                    if (round) {
                        ContextCompat.getDrawable(activity, R.drawable.btn_join_tour_round_30)
                    } else {
                        ContextCompat.getDrawable(activity, R.drawable.btn_join_tour)
                    }
                } else {
                    if (round) {
                        ContextCompat.getDrawable(activity, R.drawable.btn_suspend_tour_round_30)
                    } else {
                        ContextCompat.getDrawable(activity, R.drawable.btn_suspend_tour)
                    }
                }
            } else {
                if (round) {
                    ContextCompat.getDrawable(activity, R.drawable.btn_join_tour_round_30)
                } else {
                    ContextCompat.getDrawable(activity, R.drawable.btn_join_tour_round_5)
                }
            }
        }
    }

    /**
     * 現在の参加可否を判定する。インターネット接続の有無や参加済みかどうかを
     * 総合的に評価して Enum で返す。
     */
    fun getJoinStatus(activity: BaseActivity, tour: TourType.Tour?): TourType.JoinStatus {
        // A null tour counts as ENDED.
        tour ?: return TourType.JoinStatus.ENDED

        // A missing status becomes -1, which counts neither as started nor toward isEnd.
        val status = tour.status ?: -1
        val isStart = status != -1 && (status == TourType.Status.START.ordinal || status == TourType.Status.WILL_END.ordinal)
        // isEnd is true for any known status except END. WILL_START or START give true, while END
        // or -1 give false.
        var isEnd = status != TourType.Status.END.ordinal && status != -1

        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nw = cm.activeNetwork
        val actNw = nw?.let { cm.getNetworkCapabilities(it) }

        // The clock check runs when there is no active network, no capabilities for it, or it is
        // neither validated Wi-Fi nor validated cellular. For example, an unvalidated Wi-Fi
        // network, or one with neither transport, takes this path.
        if (nw == null ||
            actNw == null ||
            ((!actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || !actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    && (!actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || !actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))))
        {
            val nowDate = System.currentTimeMillis()
            val beforeTime = CursorUtil.toTimeMillis(tour.openStartDt)
            val afterTime = CursorUtil.toTimeMillis(tour.openEndDt)

            if (isStart) {
                if (beforeTime <= nowDate) {
                    if (nowDate >= afterTime) {
                    }
                }
            }
            // Here isEnd also requires the current time to be before openEndDt. A tour past its
            // end date therefore drops to ENDED even if its cached status says otherwise.
            isEnd = isEnd && nowDate < afterTime
        }

        // The branch depends on whether a search is running or a search keyword is saved. Each
        // branch ranks WILL_START first, then JOIN_ABLE, then ALREADY_JOIN, and gives ENDED for
        // everything else.
        return if (!AppLocale.isSearching && AppLocale.getPreferences().getString(
                "search_keyword",
                ""
            ) == ""
        ) {
            when {
                // WILL_START needs an unjoined, released tour. An unreleased WILL_START tour falls
                // through to JOIN_ABLE while isEnd holds for it.
                tour.isJoining() != true && status == TourType.Status.WILL_START.ordinal && tour.isReleased() -> TourType.JoinStatus.WILL_START
                tour.isJoining() != true && isEnd -> TourType.JoinStatus.JOIN_ABLE
                // A joined tour is ALREADY_JOIN only while isEnd holds, so with status END it
                // becomes ENDED.
                tour.isJoining() && isEnd -> TourType.JoinStatus.ALREADY_JOIN
                else -> TourType.JoinStatus.ENDED
            }
        } else {
            when {
                tour.isJoining() != true && status == TourType.Status.WILL_START.ordinal && tour.isReleased() -> TourType.JoinStatus.WILL_START
                !tour.isJoining() && isEnd -> TourType.JoinStatus.JOIN_ABLE
                tour.isJoining() && isEnd -> TourType.JoinStatus.ALREADY_JOIN
                else -> TourType.JoinStatus.ENDED
            }
        }
    }

    /**
     * ツアー参加状態に応じたボタンテキストを生成する。
     */
    fun getJoinButtonText(
        activity: BaseActivity,
        status: TourType.JoinStatus,
        tour: TourType.Tour?
    ): String {
        val txtTaxInclude =
            activity.getLocalizedMessage(R.string.json_about_payment, R.string.key_inclTax)
        // txtF is the lead-in of both JOIN_ABLE labels.
        val txtF =
            activity.getLocalizedMessage(
                R.string.json_common,
                R.string.common_participate_button_a
            )
        tour?.run {
            // A joined tour's label ignores status. Closed is checked before suspended, so a tour
            // that is both shows the end label.
            if (isJoining()) {
                return when {
                    isClosed() ->
                        activity.getLocalizedMessage(
                            R.string.json_common,
                            R.string.common_participating_button_end
                        )

                    isSuspending() ->
                        activity.getLocalizedMessage(
                            R.string.json_common,
                            R.string.json_ParticipateButtonE
                        )

                    else ->
                        activity.getLocalizedMessage(
                            R.string.json_common,
                            R.string.json_ParticipateButtonD
                        )
                }
            } else {
                // An unjoined tour's label follows status; any status not listed, such as
                // ALREADY_JOIN, gives an empty label.
                return when (status) {
                    TourType.JoinStatus.WILL_START ->
                        activity.getLocalizedMessage(
                            R.string.json_common,
                            R.string.common_participating_button_sub
                        )

                    TourType.JoinStatus.JOIN_ABLE -> {
                        if (isFree()) {
                            // A free tour reads as the lead-in, a dash and the free label.
                            txtF + " - " +
                                    activity.getLocalizedMessage(
                                        R.string.json_common,
                                        R.string.common_participate_button_a_sub
                                    )
                        } else {
                            // A paid tour reads as the lead-in, a dash, the price formatted by
                            // GetAccompaniesUseCase, a space and the tax label.
                            txtF + " - " +
                                    GetAccompaniesUseCase.formatPrice(includeTaxPrice()) + " " +
                                    txtTaxInclude
                        }
                    }

                    TourType.JoinStatus.ENDED ->
                        activity.getLocalizedMessage(
                            R.string.json_common,
                            R.string.common_participating_button_end
                        )

                    else -> ""
                }
            }
        }
        // Reached only when tour is null.
        return ""
    }

    // 特典の価格表示用の文字列を生成する
    fun getPrizePriceText(
        activity: Context,
        languageManager: LanguageManager,
        prize: Prize
    ): String {
        // Both texts are looked up before the branch, though only the paid case uses them.
        val txtTotal =
            languageManager.getLocalizedString(
                activity,
                activity.getString(R.string.json_payment),
                activity.getString(R.string.key_plan_price)
            )
        val txtTaxInclude =
            languageManager.getLocalizedString(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_include_tax)
            )

        // Free is checked before purchased, so a prize that is both shows the free label.
        return when {
            prize.isPrizeFree() -> {
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_common),
                    activity.getString(R.string.common_participate_button_a_sub)
                )
            }
            prize.isPrizePurchased() -> {
                languageManager.getLocalizedString(
                    activity,
                    activity.getString(R.string.json_about_payment),
                    activity.getString(R.string.key_purchased)
                )
            }
            else -> {
                // 有料特典
                val price = prize.price!!.toDouble()
                // Tax is a percentage added to the price: price 1000 and tax 10 give 10 * 1000 /
                // 100 + 1000 = 1100. That value is formatted and put in place of __price__,
                // matched case-sensitively. A paid prize must carry both price and tax, or the !!
                // throws.
                val replacedTxtTotal = txtTotal.replace(
                    "__price__",
                    "${GetAccompaniesUseCase.formatPriceValue(prize.tax!!.toDouble() * price / 100 + price).toString()}", false
                )
                replacedTxtTotal + " " + txtTaxInclude
            }
        }
    }

    /**
     * Both callbacks are handed to MultiActionFunction, the OK handler. The cancel button gets
     * EntityMapper, which receives neither callback.
     */
    fun showJoinDialog(
        activity: BaseActivity,
        tour: TourType.Tour?,
        bool: Boolean,
        positiveCallback: () -> Any?,
        negativeCallback: () -> Any?
    ) {
        // A null tour shows nothing and runs neither callback.
        tour ?: return

        // ダイアログのメッセージを構築
        val message = if (bool) {
            // With bool set, the message has no title line. A paid tour gets the price message,
            // and a free tour gets the tour title and the join prompt.
            if (!tour.isFree()) {
                // 有料ツアーの場合のメッセージ
                val baseMessage = activity.getLocalizedMessage(
                    R.string.json_course_detail,
                    R.string.key_join_dialog_message2
                )
                val tourPrice = GetAccompaniesUseCase.formatPriceValue(tour.includeTaxPrice()).toString()
                val taxIncludedMessage = activity.getLocalizedMessage(
                    R.string.json_about_payment,
                    R.string.key_include_tax
                )

                // Price and tax label are joined without a space, and __tourprice__ is matched
                // ignoring case.
                val updatedMessage = baseMessage.replace("__tourprice__", tourPrice + taxIncludedMessage, true)
                updatedMessage
            } else {
                // 無料ツアーの場合のメッセージ
                val baseMessage = activity.getLocalizedMessage(
                    R.string.json_common,
                    R.string.common_participate_free_message
                )
                // A missing title puts an empty string in place of __tour__.
                val tourTitle = tour.title ?: ""
                val updatedMessage = baseMessage.replace(
                    "__tour__",
                    tourTitle, true
                )
                val buttonMessage = activity.getLocalizedMessage(
                    R.string.json_common,
                    R.string.common_participate_button_c
                )
                updatedMessage + "\n\n" + buttonMessage
            }
        } else {
            // With bool false, the title comes first, then a blank line and the message.
            if (!tour.isFree()) {
                // 有料ツアーの場合のタイトルとメッセージ
                val title =
                    activity.getLocalizedMessage(
                        R.string.json_course_detail,
                        R.string.key_join_dialog_title
                    )
                val baseMessage = activity.getLocalizedMessage(
                    R.string.json_course_detail,
                    R.string.key_join_dialog_message
                )
                val tourPrice = GetAccompaniesUseCase.formatPriceValue(tour.includeTaxPrice()).toString()
                val taxIncludedMessage = activity.getLocalizedMessage(
                    R.string.json_about_payment,
                    R.string.key_include_tax
                )

                val updatedMessage = baseMessage.replace("__tourprice__", tourPrice + taxIncludedMessage, true)
                title + "\n\n" + updatedMessage
            } else {
                // 無料ツアーの場合のタイトルとメッセージ
                val title = activity.getLocalizedMessage(
                    R.string.json_course_detail,
                    R.string.key_join_dialog_title
                )
                // For a free tour, the placeholder is replaced together with the ￥ sign in front
                // of it, so only the free label stands where the price would be.
                val baseMessage = activity.getLocalizedMessage(
                    R.string.json_course_detail,
                    R.string.key_join_dialog_message
                ).replace("￥__tourprice__", activity.getLocalizedMessage(
                    R.string.json_common,
                    R.string.common_participate_button_a_sub
                ), true)
                title + "\n\n" + baseMessage
            }
        }


        // ダイアログを表示する
        BottomSheetUtils.buildDialog(
            activity = activity,
            title = null,
            message = message,
            positiveText = activity.getString(R.string.txt_ok),
            negativeText = activity.getLocalizedMessage(
                R.string.json_common, R.string.common_dialog_cancel
            ),
            positiveClick = MultiActionFunction(tour, positiveCallback, negativeCallback, 16),
            negativeClick = EntityMapper(23),
            progressAction = null
        ).create().show()
    }

    /**
     * Shows the suspend confirmation with a localized title, message and buttons. action is handed
     * to ActionHandler as the OK handler, and the dialog is shown straight from the builder.
     */
    fun showSuspendDialog(activity: BaseActivity, action: (DialogInterface) -> Unit) {
        BottomSheetUtils.buildDialog(
            activity = activity,
            title = activity.getLocalizedMessage(
                R.string.json_common,
                R.string.json_DialogueSuspendTitle
            ),
            message = activity.getLocalizedMessage(
                R.string.json_common,
                R.string.json_DialogueSuspendMessage
            ),
            positiveText = activity.getLocalizedMessage(
                R.string.json_common,
                R.string.common_dialog_ok
            ),
            negativeText = activity.getLocalizedMessage(
                R.string.json_common,
                R.string.common_dialog_cancel
            ),
            positiveClick = ActionHandler(action as (Any?) -> Unit, 9),
            negativeClick = EntityMapper(24),
            progressAction = null
        ).show()
    }

    /**
     * Status is computed once and drives both the enabled state and the label. The background
     * always takes the non-round variant.
     */
    fun bindJoinButton(
        activity: BaseActivity,
        buttonView: Button,
        cameraView: RelativeLayout,
        tour: TourType.Tour,
        onJoining: () -> Unit
    ) {
        val status = getJoinStatus(activity, tour)
        // Only JOIN_ABLE and ALREADY_JOIN leave the button enabled, so WILL_START and ENDED show a
        // disabled button.
        buttonView.isEnabled =
            (status == TourType.JoinStatus.JOIN_ABLE || status == TourType.JoinStatus.ALREADY_JOIN)
        buttonView.text = getJoinButtonText(activity, status, tour)

        // drawableを変更する
        buttonView.background = getJoinButtonDrawable(activity, tour, false)

        // 参加中のみカメラビューを表示する
        cameraView.visibility = if (tour.isJoining()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // onJoining runs after the views are set, and only for a joined tour.
        if (tour.isJoining()) {
            onJoining()
        }
    }

    /**
     * The detail screen's form: binds the join button as bindJoinButton does. [onJoin] is the
     * screen's join action, which runs from the button's click (DetailActivityAction 11), never
     * from a bind.
     */
    fun setupButtons(
        activity: BaseActivity,
        buttonView: Button,
        cameraView: RelativeLayout,
        tour: TourType.Tour,
        onJoin: (Boolean) -> Unit
    ) = bindJoinButton(activity, buttonView, cameraView, tour) {}
}
