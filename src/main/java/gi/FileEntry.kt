package gi

import java.io.File

/**
 * A file to be written and the directory it belongs in.
 */
class FileEntry(val file: File, val directory: File)
