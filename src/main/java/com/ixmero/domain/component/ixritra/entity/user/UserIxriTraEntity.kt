/*
 * Holds one record of eight nullable text fields, each defaulting to null, so any subset can be
 * built or left out.
 */
package com.ixmero.domain.component.ixritra.entity.user

data class UserIxriTraEntity(

    val spotKey: String? = null,
    val bookType: String? = null,
    val fileName: String? = null,
    val fileDate: String? = null,
    val picText: String? = null,
    val locationType: String? = null,
    val pageNum: String? = null,
    val userEdited: String? = null

) {

    /**
     * Overrides the generated data-class toString with a name=value list in field order; a null
     * field prints as the text null through string concatenation.
     */
    override fun toString(): String {
        return "UserIxriTraEntity(" +
                "spotKey=" + spotKey + ", " + "bookType=" + bookType + ", " +
                "fileName=" + fileName + ", " + "fileDate=" + fileDate + ", " +
                "picText=" + picText + ", " + "locationType=" + locationType + ", " +
                "pageNum=" + pageNum + ", " + "userEdited=" + userEdited + ")"
    }
}
