package app.zip

import java.io.File
import java.util.zip.ZipEntry

/** A zip entry and the file it is extracted to (checked to lie inside the target directory). */
data class ZipEntryFile(val entry: ZipEntry, val file: File)
