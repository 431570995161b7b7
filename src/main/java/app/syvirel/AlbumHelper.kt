package app.syvirel

import android.text.Html
import android.text.Spanned
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import jp.lanrador.spotstamprally.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Static Helper Object
 * Easy Configure Shared Logics between Different Album Related Activities
 */

object AlbumHelper {
    /**
     * @param timestamp long
     * @return String
     */
    fun formatTimestamp(timestamp: String?): String {
        // timestamp must hold epoch milliseconds as digits; null or non-numeric text throws
        // NumberFormatException.
        val date = Date(java.lang.Long.parseLong(timestamp))
        // Day and month only, so 1700000000000 prints in the form "14/11 22:13" depending on the
        // default time zone.
        val simpleDateFormat = SimpleDateFormat("dd/MM HH:mm", Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    /**
     * Build Html Supported Text Format
     * @param context Activity
     * @param text String
     * @return Spanned
     */
    fun buildColoredHtml(context: GalleryListActivity, text: String?): Spanned {
        val colorPrimary = context.getString(R.color.colorPrimary)
        // A nine-character colour string such as "#FF1E88E5" carries an alpha pair; substring(3)
        // drops "#FF" and leaves "1E88E5". Any other length falls back to grey.
        return if (colorPrimary.length == 9) {
            Html.fromHtml("<font color='#" + colorPrimary.substring(3) + "'>" + text + "</font>"
                    , Html.FROM_HTML_OPTION_USE_CSS_COLORS)
        }
        else {
            Html.fromHtml("<font color='#333333'>$text</font>")
        }
    }

    /**
     * A Static Link Method
     * Abstract Latest Albums List Mapper
     * @param albumName String
     * @param albumPath String
     * @param path String
     * @param timestamp String
     * @param date String
     * @param count String
     * @param name String
     * @return HashMap<String, String?>
     */
    fun createAlbumMap(albumName: String?, albumPath: String, path: String?,
                       timestamp: String?, date: String?, count: String
                       , name: String? = null): HashMap<String, String?> {
        val currentAlbum: HashMap<String, String?> = HashMap()
        currentAlbum["album_name"] = albumName
        currentAlbum["path"] = path
        currentAlbum["timestamp"] = timestamp
        currentAlbum["date"] = date
        currentAlbum["count"] = count
        currentAlbum["album_path"] = albumPath
        // Every new entry starts as not corrupted, and a missing name is stored as an empty string
        // rather than null.
        currentAlbum["corrupted"] = "false"
        currentAlbum["name"] = name ?: ""
        return currentAlbum
    }
}
