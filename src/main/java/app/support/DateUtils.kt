/*
 * Stateless helpers for parsing and formatting dates, checking runtime permissions, reading the
 * app version name and reading the process lifecycle state. Each date call builds a fresh
 * SimpleDateFormat. parseTokyoTimeMillis fixes the pattern and the Asia/Tokyo zone, then hands off
 * to parseTimeMillis, and formatTimeMillis always renders in Asia/Tokyo. isGranted turns an access
 * mode's permissions into strings and defers to hasPermissions.
 */
package app.support

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.core.content.ContextCompat as PermissionHelper
import app.text.StringUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

object DateUtils {
    fun parseTokyoTimeMillis(formatFlags: Int, dateFormat: String?): Long {
        // Flags 1 or 3 give the fourteen-digit date-and-time pattern; flags 0 or 2 keep this
        // eight-digit date-only one.
        var format = "yyyyMMdd"
        // bit 1 selects the date-and-time pattern
        if ((formatFlags and 1) != 0) format = "yyyyMMddHHmmss"
        return parseTimeMillis(dateFormat, format, "Asia/Tokyo")
    }

    // 日付フォーマットの日付文字列を指定タイムゾーンとみなし、epoch millis で返す
    fun parseTimeMillis(dateFormat: String?, format: String, tz: String): Long {
        // Null input and text the pattern cannot parse both come back as -1.
        if (dateFormat != null) {
            val cal = Calendar.getInstance()
            val df = SimpleDateFormat(format)
            // With a blank zone name, the formatter keeps the device's default zone.
            if (!StringUtils.isBlank(tz)) df.timeZone = TimeZone.getTimeZone(tz)
            try {
                // parse reads from the start of the string and may stop before its end, so
                // characters after a complete match are ignored.
                cal.time = df.parse(dateFormat)
            } catch (e: ParseException) {
                return -1
            }
            cal[Calendar.MILLISECOND] = 0
            return cal.timeInMillis
        }
        return -1
    }

    fun hasPermissions(context: Context, permissions: ArrayList<String>): Boolean {
        for (permission in permissions) {
            // Stops at the first permission that is not granted; an empty list counts as all
            // granted.
            if (PermissionHelper.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun isInCreatedState(): Boolean {
        // Identity check on one state: STARTED and RESUMED, though further along, return false.
        return ProcessLifecycleOwner.get().lifecycle.currentState === Lifecycle.State.CREATED
    }

    /** [formatTimeMillis] under the name the course screen calls it by. */
    fun format(timeMillis: Long, format: String): String = formatTimeMillis(timeMillis, format)

    fun formatTimeMillis(timeMillis: Long, format: String): String {
        val df = SimpleDateFormat(format)
        df.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        return df.format(calendar.time)
    }

    /** True when every permission of [accessMode] is granted. */
    fun isGranted(context: Context, accessMode: permission.AccessMode): Boolean {
        return hasPermissions(context, ArrayList(accessMode.permissions.map { it.toString() }))
    }
}
