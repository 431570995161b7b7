/*
 * Two plain flags are the only state the object keeps itself; they are not saved, so both start
 * false in each new process. Every other value is read from shared preferences at the moment of
 * the call, so a value written elsewhere shows up on the next read. buildParams builds a new
 * LinkedHashMap on each call, so a caller can add or change keys in its copy without touching
 * anyone else's.
 */
package locale

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * The app-wide request state: the user's ids and selected language kept in the app's shared
 * preferences ("spot_tour_preferences", Koin name "shared_preferences"), the flags the screens
 * share, and the common parameters every API request starts from.
 *
 * The screens read the same values under many names; each name hands on to one of the few
 * members at the top.
 */
object AppLocale : KoinComponent {

    // Looked up on each use: an object outlives the Koin context it first read (a restarted app, each test).
    private val sharedPreferences: SharedPreferences get() = get(named("shared_preferences"))
    /**
     * Serves the network status in buildParams and the package lookup for the app version. Koin's
     * get throws if no definition has that name.
     */
    private val context: Context get() = get(named("application_context"))

    /** Set while a tour search runs. */
    @JvmStatic
    var isSearching: Boolean = false

    /** Set once the user has joined a tour in this run. */
    @JvmStatic
    var joined: Boolean = false

    /**
     * isTourJoined and joined are one flag: writing either changes what both read.
     */
    @JvmStatic
    var isTourJoined: Boolean
        get() = joined
        set(value) {
            joined = value
        }

    /** A user who already used the app before this version (a stored user id). */
    @JvmStatic
    val isOldUser: Boolean
        get() = preferences().getString("user_id", "").orEmpty().isNotEmpty()

    /** The BLE SDK's version, for the about screen (as the app stored it, "sdk_version"). */
    @JvmStatic
    val lanradorSdk = SdkVersion

    object SdkVersion {
        /**
         * Read on each call; gives "" when nothing is stored under sdk_version.
         */
        fun getVersion(): String = preferences().getString("sdk_version", "").orEmpty()
    }

    @JvmStatic
    fun preferences(): SharedPreferences = sharedPreferences

    /** The stamp-rally user id ("" before registration). */
    @JvmStatic
    fun userId(): String = preferences().getString("user_id", "").orEmpty()

    /** The selected language id ("1" Japanese, "2" English; "-1" when none was chosen). */
    @JvmStatic
    fun language(): String = preferences().getString("selected_lang_id", "-1").orEmpty()

    /** The common request parameters, with [langId] as the language when one is given. */
    @JvmStatic
    fun buildParams(mask: Int = 0, langId: String? = null): MutableMap<String, String> {
        val prefs = preferences()
        val params = LinkedHashMap<String, String>()
        // A missing key gives "" rather than null, so every entry is present even before
        // registration; a fresh install sends uu_id "" and sdk_ver "".
        params["uu_id"] = prefs.getString("user_uuid", "").orEmpty()
        params["app_ver"] = appVersion()
        params["sdk_ver"] = prefs.getString("sdk_version", "").orEmpty()
        params["d_nm"] = Build.MODEL.orEmpty()
        params["os_type"] = "2"
        // The API level goes out as a number in text, e.g. 33 becomes "33".
        params["os_ver"] = Build.VERSION.SDK_INT.toString()
        // the device state the common bodies also send (IxriTraViewModel3.createCommonBody, FunctionDispatcher)
        params["net_status"] = x5.DeviceInfo.getNetworkStatus(context)
        // Any exception counts as off, and a device with no adapter (null) also sends "0"; only an
        // enabled adapter gives "1".
        params["is_bluetooth"] = if (try { android.bluetooth.BluetoothAdapter.getDefaultAdapter()?.isEnabled == true } catch (e: Exception) { false }) "1" else "0"
        // A given langId wins, e.g. langId "2" sends lang "2" whatever is stored. A null langId
        // falls back to language(), which can be "-1".
        params["lang"] = langId ?: language()
        return params
    }

    /**
     * Any failure, such as NameNotFoundException, gives "" instead of throwing.
     */
    private fun appVersion(): String = try {
        // versionName may be null, which orEmpty turns into "".
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }

    // the same values under the callers' names
    @JvmStatic fun getPreferences(): SharedPreferences = preferences()
    @JvmStatic fun getPrefs(): SharedPreferences = preferences()
    /**
     * Every user-id name reads the user_id key again; none keeps a copy.
     */
    @JvmStatic fun getUserId(): String = userId()
    @JvmStatic fun getStampRallyUserId(): String = userId()
    @JvmStatic fun getStamprallyUserId(): String = userId()
    @JvmStatic fun stampRallyUserId(): String = userId()
    @JvmStatic fun getMemberId(): String = userId()
    /**
     * Each language name returns the stored id text, not a Locale; "-1" reaches callers when no
     * language was chosen.
     */
    @JvmStatic fun getLanguage(): String = language()
    @JvmStatic fun getLang(): String = language()
    @JvmStatic fun languageCode(): String = language()
    @JvmStatic fun getLanguageCode(): String = language()
    @JvmStatic fun getLanguageId(): String = language()
    @JvmStatic fun getLanguageType(): String = language()
    @JvmStatic fun currentLanguage(): String = language()
    @JvmStatic fun current(): String = language()
    @JvmStatic fun getCurrentTime(): String = language()
    @JvmStatic fun getType(): String = language()
    /** The purchase history's request (request.AppLocale.create): the common parameters with the user's id. */
    @JvmStatic fun create(): MutableMap<String, String> = buildParams().apply { put("stamprally_user_id", userId()) }
    /**
     * Each of these returns a new map with lang taken from the preferences; only
     * createLanguageQuery can set another.
     */
    @JvmStatic fun createParams(): MutableMap<String, String> = buildParams()
    @JvmStatic fun createRequestParams(): MutableMap<String, String> = buildParams()
    @JvmStatic fun defaultParams(): MutableMap<String, String> = buildParams()
    @JvmStatic fun getDefaultParameters(): MutableMap<String, String> = buildParams()
    @JvmStatic fun createBaseParams(): MutableMap<String, String> = buildParams()
    @JvmStatic fun getCommonParamMapFor(): MutableMap<String, String> = buildParams()
    @JvmStatic fun params(): MutableMap<String, String> = buildParams()
    @JvmStatic fun localeFor(): MutableMap<String, String> = buildParams()
    /**
     * A null langId gives the same map as createParams; a given one changes only lang.
     */
    @JvmStatic fun createLanguageQuery(mask: Int, langId: String?): MutableMap<String, String> = buildParams(mask, langId)
}
