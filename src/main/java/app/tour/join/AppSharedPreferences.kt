package app.tour.join

import android.content.SharedPreferences
import java.util.HashSet
import java.util.LinkedHashSet

class AppSharedPreferences(val preferences: SharedPreferences) {

    /**
     * Takes the value before the key, the opposite order to the other put methods.
     */
    fun putIntPref(intValue: Int, key: String) {
        val editor = preferences.edit()
        editor.putInt(key, intValue)
        // apply() updates memory at once and writes to disk in the background.
        editor.apply()
    }

    fun putStringPref(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun putBooleanPref(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /** Stores a number (the GPS send interval and counts of TermsConditionActivity). */
    fun putLong(key: String, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun putStringSetPref(key: String, value: HashSet<String>?) {
        val editor = preferences.edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    fun getBooleanOr(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getIntOr(intValue: Int, key: String): Int {
        return preferences.getInt(key, intValue)
    }

    fun getIntPref(key: String): Int {
        return preferences.getInt(key, 0)
    }

    fun getStringPref(key: String, value: String?): String {
        // toString() turns a null result into the text "null", for example when the key is missing
        // and the default is null.
        return preferences.getString(key, value).toString()
    }

    fun getString(key: String, value: String?): String = getStringPref(key, value)

    fun getStringSetPref(key: String): Set<String>? {
        // A missing key returns a new empty set.
        return preferences.getStringSet(key, LinkedHashSet())
    }

    fun getBooleanPref(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun isInUse(): Boolean {
        return preferences.getBoolean("in_use", false)
    }

    fun clearInterruptedInfo() {
        val editor = preferences.edit()
        // Removals are queued on the editor and committed together by apply(), not made on the map
        // being iterated.
        val keys = preferences.all.keys
        for (key in keys) {
            if (key.startsWith("interrupted_information_id") || key.startsWith("disable_interrupted_information")) {
                editor.remove(key)
            }
        }
        editor.apply()
    }

    // Short names the screens use for the same preferences (added for the passport/test-code screens).
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    fun getInt(key: String): Int = getIntPref(key)

    fun putString(key: String, value: String) = putStringPref(key, value)

    fun putBoolean(key: String, value: Boolean) = putBooleanPref(key, value)

    /** The tour screens' names for the reads and writes above. */
    fun getInt(defaultValue: Int, key: String): Int = getIntOr(defaultValue, key)

    fun getIntOrDefault(defaultValue: Int, key: String): Int = getIntOr(defaultValue, key)

    fun putInt(intValue: Int, key: String) = putIntPref(intValue, key)

    fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean = getBooleanOr(key, defaultValue)

    fun getFlag(key: String): Boolean = getBooleanPref(key)

    /** A modifiable copy of the stored set (StampReceiver's dialog adds to it and stores it back). */
    fun getStringSet(key: String): MutableSet<String>? = getStringSetPref(key)?.let { HashSet(it) }

    fun putStringSet(key: String, value: HashSet<String>?) = putStringSetPref(key, value)

    /** The collected-stamp keys (app/core/DialogActionHandler kind 5): getStringSet / putStringSet. */
    fun getStampSet(key: String): MutableSet<String>? = getStringSet(key)

    fun setStampSet(key: String, value: HashSet<String>) = putStringSet(key, value)

    /** Whether the stamp service is running (the "in_use" flag, as [isInUse] reads it). */
    fun isServiceRunning(): Boolean = isInUse()

    /** Stores [value] under [key] with the editor call that matches its type. */
    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

}
