/*
 * Unpacks a badge zip onto the passport; the show path also remembers the zip's path, the hide
 * path only unpacks.
 */
package passport

import com.ixmero.spottour.ui.passport.activity.PassportActivity

/**
 * The IO part of [passportShowCoroutine]: the downloaded badge zip at [token] is unpacked onto the
 * current passport, and its path is stored so later launches reuse it (as the badge-file result does).
 */
fun passportShowBlock(activity: PassportActivity, token: String) {
    // The path is stored only when extraction reports success, so a failed unpack leaves the saved
    // path as it was.
    if (activity.extractBadgeFiles(token)) {
        activity.getAppSharedPreferences().put("passport_badge_file_path", token)
    }
}

/** The IO part of [passportHideCoroutine]: the stored badge zip at [token] is unpacked onto the current passport. */
fun passportHideBlock(activity: PassportActivity, token: String) {
    // The result is ignored, so nothing is stored either way.
    activity.extractBadgeFiles(token)
}
