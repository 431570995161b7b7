/*
 * Defines the consent kinds, the status sources with their one-character codes, and a
 * priority-to-level table.
 */
package measurement

/** The consent kinds an analytics consent map keeps a status for (ObjectWrapper kind 17). */
enum class ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION,
}

/** Where a consent status came from; [code] is its one-letter form in the consent string. */
enum class ConsentStatus(val code: Char) {
    /**
     * Each code is stored on its constant, so reordering the constants leaves the codes unchanged.
     */
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    TCF('3'),
    INITIALIZATION('4'),
}

/** The log level each event priority maps to: index = priority ordinal (0 info, 1 debug, 2 error, 3 warning, 4 verbose). */
object ConsentMapper {
    /**
     * The table is the identity, so each ordinal maps to itself; an index above 4 throws.
     */
    @JvmField
    val levelMapping = intArrayOf(0, 1, 2, 3, 4)
}
