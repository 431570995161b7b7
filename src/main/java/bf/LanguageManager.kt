package bf

/**
 * The app's one LanguageManager, under the name these callers use.
 */
typealias LanguageManager = language.LanguageManager
