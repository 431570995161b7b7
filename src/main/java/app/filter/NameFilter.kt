package app.filter

import java.io.File
import java.io.FilenameFilter

class NameFilter(
    /**
     * Constraint Value Holder
     */
    val value: String
    /**
     * Filter Mode
     */
    , val mode: Int) : FilenameFilter {
    /**
     * @param dir File
     * @param filename String
     * @return Specified File
     */
    override fun accept(dir: File?, filename: String?): Boolean {
        // Mode 0 keeps names starting with value; any other mode keeps PDF files (case-sensitive
        // extension) except the one named value.
        when(mode) {
            0 -> {
                return filename!!.startsWith(value)
            }
            else -> {
                return (filename!!.endsWith(".pdf", false) && filename != value)
            }
        }
    }
}
