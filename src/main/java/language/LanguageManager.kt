/*
 * The cache lives in the companion, so every instance and every static call share one parsed copy
 * of the file. Each lookup goes through resource, which parses the file on first use under the
 * companion's lock and keeps the JSONObject until store or reset clears it. Overloads that take
 * ids turn them into strings with context.getString, then take the string path. Moshi serves only
 * the JSON helpers, never the cached resource.
 */
package language

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject
import java.io.File

/**
 * The UI texts of the selected language. The server's language resource (a JSON object of
 * sections, each an object of keys to texts) is kept as `filesDir/String.json`; a text is looked
 * up by a section name and a key, both given as the values of string resources (or their ids).
 * A missing file, section or key gives "".
 *
 * The screens call the same lookup under many names; each name below hands on to [lookup] (one
 * text) or [section] (a section as JSON text).
 */
class LanguageManager {

    /** Moshi with Kotlin support, for the callers that read a section into a response class. */
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** Writes a new language resource and drops the cached one. */
    fun setLanguage(context: Context?, text: String?) = store(context, text)

    /** Drops the cached language resource, so the next lookup reads the file again. */
    fun reset() {
        // Locks the same monitor as store and resource, so a reset cannot slip in while the file
        // is being parsed.
        synchronized(Companion) { cached = null }
    }

    /**
     * Null or empty json gives null without asking Moshi. The adapter is chosen by type, and
     * Moshi's exceptions for malformed or mismatched JSON pass through to the caller.
     */
    fun <T> fromJson(type: Class<T>, json: String?): T? = if (json.isNullOrEmpty()) null else moshi.adapter(type).fromJson(json)

    /** Reads a section's JSON text (from [getJsonString]) into the given response class. */
    inline fun <reified T> parseJson(json: String?): T? = fromJson(T::class.java, json)

    /**
     * A null value gives the text "null", which is JSON null, without looking up an adapter.
     * Otherwise the adapter follows the runtime class, so a subclass is written with its own
     * fields.
     */
    fun toJson(value: Any?): String = if (value == null) "null" else moshi.adapter(value.javaClass).toJson(value)

    fun serializeToJson(value: Any?): String = toJson(value)

    // (context, section, key)
    fun getLocalizedString(context: Context?, tableName: String?, keyString: String?): String = lookup(context, tableName, keyString)
    /**
     * jsonFileName is a section name inside the one stored file, not a file name; the file is
     * always FILE_NAME.
     */
    fun getLocalizedText(context: Context?, jsonFileName: String?, key: String?): String = lookup(context, jsonFileName, key)
    fun getText(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun formatUnit(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getLabel(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun localize(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun translate(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getString(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getValue(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getStringForID(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getStringFromJson(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getJsonText(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getJsonString(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun joinStrings(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getMessage(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getLocalText(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getTextByKey(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getFormattedText(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun makeLabel(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getTypeTitle(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun getHeaderTitle(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
    fun localizeWithActivity(context: Context?, section: String?, key: String?): String = lookup(context, section, key)

    // (key id, context, section)
    fun getLocalizedString(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
    /**
     * In this group the resource id comes first and names the key. context.getString turns it into
     * the key text, so a null context gives "", and an id that names no string resource makes
     * getString throw Resources.NotFoundException.
     */
    fun getString(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
    fun localize(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
    fun getTextById(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
    fun getValueById(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
    fun getTranslatedString(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
    fun getTextByRes(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
    fun localizeMessage(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
    fun getLabelByRes(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
    fun getLocalizedStringForKey(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)

    // (context, section, key id)
    fun getLocalizedStringById(context: Context?, tableName: String?, key: Int): String = lookup(context, tableName, key)

    // (context, section id, key id)
    fun getLocalizedString(context: Context?, sectionId: Int, keyId: Int): String = lookup(context, sectionId, keyId)
    /**
     * Both ids go through getString. For example, ids whose strings are "home" and "title" return
     * the "title" entry of the "home" section.
     */
    fun getString(context: Context?, sectionId: Int, keyId: Int): String = lookup(context, sectionId, keyId)
    fun getValueByIds(context: Context?, sectionId: Int, keyId: Int): String = lookup(context, sectionId, keyId)
    fun getTextByResIds(context: Context?, sectionId: Int, keyId: Int): String = lookup(context, sectionId, keyId)
    fun getTextByIds(context: Context?, sectionId: Int, keyId: Int): String = lookup(context, sectionId, keyId)
    fun getLocalizedTextRes(context: Context?, sectionId: Int, keyId: Int): String = lookup(context, sectionId, keyId)

    // (context, section): the section as JSON text
    fun getText(context: Context?, section: String?): String = section(context, section)
    /**
     * Unlike the three-argument getLocalizedString, this form returns the whole section object as
     * JSON text, not one entry.
     */
    fun getLocalizedString(context: Context?, section: String?): String = section(context, section)
    fun getJsonText(context: Context?, section: String?): String = section(context, section)
    fun getJsonString(context: Context?, section: String?): String = section(context, section)
    fun loadJson(context: Context?, section: String?): String = section(context, section)
    fun readJson(context: Context?, section: String?): String = section(context, section)
    fun loadJsonFile(context: Context?, section: String?): String = section(context, section)

    // (context, section, key, view): shows the text in the view
    fun setLabel(context: Context?, section: String?, key: String?, view: TextView?) {
        // With a null view, the safe-call assignment also skips the lookup, so no file is read. A
        // missing text sets the view to "" instead of leaving its old text.
        view?.text = lookup(context, section, key)
    }

    fun setFormattedText(context: Context?, section: String?, key: String?, view: TextView?) {
        view?.text = lookup(context, section, key)
    }

    /**
     * The state here exists once per process. Every read or write of cached happens inside
     * synchronized(this), and this is the companion itself.
     */
    companion object {
        private const val FILE_NAME = "String.json"

        /** The parsed language resource, read once from the file until it is replaced or reset. */
        private var cached: JSONObject? = null

        /** Writes a new language resource (the server's text) and drops the cached one. */
        @JvmStatic
        fun applyLanguage(activity: Activity?, text: String?) = store(activity, text)

        fun getString(context: Context?, sectionId: Int, keyId: Int): String = lookup(context, sectionId, keyId)
        fun getLocalizedString(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
        fun getLocalizedString(keyId: Int, context: Context?, section: String?): String = lookup(context, section, keyId)
        fun getLocalizedText(context: Context?, section: String?, key: String?): String = lookup(context, section, key)
        fun getMessage(context: Context?, section: String?, key: String?): String = lookup(context, section, key)

        private fun file(context: Context) = File(context.filesDir, FILE_NAME)

        internal fun store(context: Context?, text: String?) {
            if (context == null || text == null) {
                return
            }
            synchronized(this) {
                // writeText replaces the file with the text in UTF-8. If it throws, cached is not
                // cleared and the exception reaches the caller.
                file(context).writeText(text)
                // Clearing inside the same lock as the write means the next resource call parses
                // the new text and never returns the old object.
                cached = null
            }
        }

        private fun resource(context: Context?): JSONObject? = synchronized(this) {
            cached ?: run {
                // With no cache and a null context there is no path, so the result is null and
                // nothing is cached. A later call with a context still reads the file.
                val file = context?.let { file(it) }
                if (file == null || !file.exists()) {
                    null
                } else {
                    try {
                        // Only a successful parse is cached, so a file that fails to parse is read
                        // again on every lookup until store replaces it.
                        JSONObject(file.readText()).also { cached = it }
                    } catch (e: Exception) {
                        // Any read or parse failure, such as text that is not a JSON object, gives
                        // null, which lookup and section turn into "".
                        null
                    }
                }
            }
        }

        /** The text under [key] in [section], "" when any of them is missing. */
        internal fun lookup(context: Context?, section: String?, key: String?): String {
            // Checked before resource, so a null section or key never reads the file.
            if (section == null || key == null) {
                return ""
            }
            // optJSONObject gives null for a missing section or one that is not an object, and opt
            // gives null for a missing key. For example, with {"menu":{"ok":"OK"}}, ("menu","ok")
            // gives "OK" while ("menu","no") gives "".
            val value = resource(context)?.optJSONObject(section)?.opt(key) ?: return ""
            // JSON null arrives as JSONObject.NULL, which would print as "null", so it becomes "".
            // Other values go through toString, so the number 3 gives "3".
            return if (value == JSONObject.NULL) "" else value.toString()
        }

        internal fun lookup(context: Context?, section: String?, keyId: Int): String =
            lookup(context, section, context?.getString(keyId))

        internal fun lookup(context: Context?, sectionId: Int, keyId: Int): String =
            lookup(context, context?.getString(sectionId), context?.getString(keyId))

        /** The whole [section] as JSON text, "" when it is missing. */
        internal fun section(context: Context?, section: String?): String {
            if (section == null) {
                return ""
            }
            // A section holding a string or array rather than an object also gives "". An object
            // comes back as compact JSON from JSONObject.toString.
            return resource(context)?.optJSONObject(section)?.toString() ?: ""
        }
    }
}
