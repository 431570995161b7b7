/*
 * Gathers static helpers that keep no state of their own. They cover fixed lookups from small
 * integer codes to flags, byte multipliers and names, and hash and concatenation steps. They also
 * fetch string resources for several screens with null checks, set localized text, write to a
 * parcel and run a helper's setup calls.
 */
package app.util2

import android.content.Context
import android.os.Parcel
import android.widget.TextView
import app.inject.lazy.AfterJoinedDialog
import app.insurance.ui.InsuranceStep1Fragment
import language.LanguageManager
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import t3.SingleBuilder
import um.ServiceHelper
import um.ServiceSession
import java.time.Instant
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory

object ValueUtils {
    /** Whether a kana name field's text is katakana only (TourSetFocusListener's kana check). */
    @JvmStatic
    fun isValid(text: String?): Boolean = listeners.ViewUtils.isKatakana(text)

    /** The localized text of [key] in the language section [section], set on [view]. */
    @JvmStatic
    fun setFormattedText(languageManager: LanguageManager, context: Context?, section: String?, key: String?, view: TextView?) =
        languageManager.setFormattedText(context, section, key, view)

    /**
     * States 1 to 3 give false and 4 or 5 give true; any other value throws NullPointerException
     * instead of returning a flag.
     */
    @JvmStatic
    fun isTerminalState(serverState: Int): Boolean =
        when (serverState) {
            1, 2, 3 -> false
            4 -> true
            5 -> true
            else -> throw NullPointerException()
        }

    /**
     * 容量クラスによる1byte単位のバイト数を取得.
     *
     * @return 1byteにあたるバイト数
     */
    @JvmStatic
    fun getByteUnitSize(capacityClass: Int): Long = when (capacityClass) {
        // Each class is 1024 times smaller than the one before it, ending at 1 for class 5; any
        // class outside 1 to 5 throws NullPointerException.
        1 -> 1099511627776L
        2 -> 1073741824L
        3 -> 1048576L
        4 -> 1024L
        5 -> 1L
        else -> throw NullPointerException()
    }

    /**
     * Adds the string's hash to the running result, then multiplies: result 1, multiplier 31 and
     * "a" (hash 97) give (97 + 1) * 31 = 3038; overflow wraps as ordinary Int arithmetic.
     */
    @JvmStatic
    fun accumulateStringHash(result: Int, multiplier: Int, value: String): Int =
        (value.hashCode() + result) * multiplier

    /**
     * Same step as accumulateStringHash, using the Instant's hash.
     */
    @JvmStatic
    fun accumulateInstantHash(instant: Instant, result: Int, multiplier: Int): Int =
        (instant.hashCode() + result) * multiplier

    // クラスの単純名をキーにして取得
    @JvmStatic
    fun getBySimpleName(factory: ReflectionFactory, clazz: Class<*>, map: HashMap<String?, Any?>): Any? =
        map[factory.getOrCreateKotlinClass(clazz).simpleName]

    /** The date picker's month as two digits (4 gives "04"), as the stored start date is written. */
    @JvmStatic
    fun formatMonth(month: Int): String = dialog.BottomSheetUtils.padTwoDigits(month)

    /**
     * The number becomes text and the four strings follow in order: 3, "a", "b", "c", "d" give
     * "3abcd".
     */
    @JvmStatic
    fun concatWithNumber(number: Int, first: String, second: String, third: String, fourth: String): String =
        number.toString() + first + second + third + fourth

    // 式の非null確認後にリソース文字列を取得
    @JvmStatic
    fun getInputInfoString(expression: String, value: String?, activity: InputInfoActivity, resId: Int, resultExpression: String): String {
        // Only checks value, which is otherwise unused; a null value throws with expression in the
        // message before the resource is read.
        Intrinsics.checkNotNullExpressionValue(value, expression)
        val string = activity.getString(resId)
        // The resource text is checked the same way, with resultExpression naming it in any error.
        Intrinsics.checkNotNullExpressionValue(string, resultExpression)
        return string
    }

    /**
     * Same check-then-read steps as getInputInfoString; the next three helpers do the same for
     * UpdateInfoActivity, InsuranceStep1Fragment and AfterJoinedDialog.
     */
    @JvmStatic
    fun getTourSetString(expression: String, value: String?, activity: TourSetActivity, resId: Int, resultExpression: String): String {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        val string = activity.getString(resId)
        Intrinsics.checkNotNullExpressionValue(string, resultExpression)
        return string
    }

    @JvmStatic
    fun getUpdateInfoString(expression: String, value: String?, activity: UpdateInfoActivity, resId: Int, resultExpression: String): String {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        val string = activity.getString(resId)
        Intrinsics.checkNotNullExpressionValue(string, resultExpression)
        return string
    }

    @JvmStatic
    fun getInsuranceStep1String(expression: String, value: String?, fragment: InsuranceStep1Fragment, resId: Int, resultExpression: String): String {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        val string = fragment.getString(resId)
        Intrinsics.checkNotNullExpressionValue(string, resultExpression)
        return string
    }

    @JvmStatic
    fun getAfterJoinedDialogString(expression: String, value: String?, dialog: AfterJoinedDialog, resId: Int, resultExpression: String): String {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        val string = dialog.getString(resId)
        Intrinsics.checkNotNullExpressionValue(string, resultExpression)
        return string
    }

    /**
     * The Any cast picks append(Object), which appends the builder's current text; the passed
     * builder is not changed, so "ab" and a builder holding "cd" give "abcd".
     */
    @JvmStatic
    fun concatBuilder(prefix: String, builder: StringBuilder): String =
        StringBuilder(prefix).append(builder as Any).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: SingleBuilder, suffix: Char): String {
        // Appends to the caller's builder, so the returned text keeps all earlier contents and the
        // caller sees both additions.
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun openHelper(session: ServiceSession): ServiceHelper {
        val helper = session.newHelper()
        helper.prepare()
        helper.activate()
        return helper
    }

    @JvmStatic
    fun throwIfZero(value: Int, message: String) {
        // Only exactly zero throws; negative values pass.
        if (value == 0) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun writeIntPair(parcel: Parcel, first: Int, second: Int?) {
        parcel.writeInt(first)
        // A null second throws NullPointerException after first is already written, leaving one
        // int in the parcel.
        parcel.writeInt(second!!)
    }

    @JvmStatic
    fun setLocalizedText(languageManager: LanguageManager, context: Context, key: String, fallback: String, view: TextView) {
        view.text = languageManager.getText(context, key, fallback)
    }

    @JvmStatic
    fun appendNumbers(builder: StringBuilder, first: Int?, separator: String, second: Int?, suffix: String) {
        // Null numbers are appended as the text "null"; 3, ":", 4, "" append "3:4".
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }

    @JvmStatic
    fun jsonTokenName(token: Int): String =
        when (token) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }

    @JvmStatic
    fun layoutStateName(state: Int): String =
        when (state) {
            1 -> "Measuring"
            2 -> "LookaheadMeasuring"
            3 -> "LayingOut"
            4 -> "LookaheadLayingOut"
            5 -> "Idle"
            else -> "null"
        }
}
