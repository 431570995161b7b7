package app.stream

/** Clean-up of a downloaded JSON body before it is parsed. */
object GetAccompaniesUseCase {
    /** The text without a leading byte-order mark and surrounding blanks; null stays null. */
    fun sanitize(text: String?): String? = text?.removePrefix("\uFEFF")?.trim()
}
