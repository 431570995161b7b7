@file:JvmName("UserIxriTraModelKt")

package com.ixmero.presentation.component.ixritra.model.user

/**
 * Spot key of the digital photo with the given file name, as a string
 *
 */
fun List<UserIxriTraModel>.findCoverPhotoSpotKey(fileName: String?): String {
    // When nothing matches, the null spotKey becomes the string "null", never null or empty.
    return this
        .filter { it.isDigitalType() }
        .find { it.fileName.equals(fileName) }?.spotKey.toString()
}

/**
 * Whether the book type is digital ("0")
 *
 */
fun UserIxriTraModel.isDigitalType(): Boolean = (this.bookType == "0")

/**
 * Whether the book type is printing ("1")
 *
 */
fun UserIxriTraModel.isPrintingType(): Boolean = (this.bookType == "1")

/**
 * Converts the pages to the format sent to the API
 *
 */
fun List<UserIxriTraModel>.toAPIFormat(): List<UserIxriTraModel> = this.map {
    // Branch order matters: a cover that is also a gallery or blank page takes the cover branch
    // only.
    when {
        // The lookup compares bare file names on both sides, so a stored path does not prevent a
        // match.
        it.isCover == true -> it.copy(
            fileName = it.fileName?.substringAfterLast("/"),
            spotKey = if (it.isGallery == true) "" else this.map { page -> page.copy(fileName = page.fileName?.substringAfterLast("/")) }.findCoverPhotoSpotKey(it.fileName?.substringAfterLast("/")),
            locationType = if (it.isGallery == true) "" else "1"
        )
        it.isGallery == true -> it.copy(
            fileName = it.fileName?.substringAfterLast("/"),
            spotKey = "",
            locationType = ""
        )
        // A blank page keeps its picture-less fields as empty strings, with locationType "1".
        it.isBlank == true -> it.copy(
            fileName = "",
            spotKey = "",
            picText = "",
            fileDate = "",
            locationType = "1"
        )
        else -> it.copy(fileName = it.fileName?.substringAfterLast("/"))
    }
}
