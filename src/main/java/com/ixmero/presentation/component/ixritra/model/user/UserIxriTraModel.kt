package com.ixmero.presentation.component.ixritra.model.user

import com.squareup.moshi.Json

/**
 * user photo book model
 *
 */
data class UserIxriTraModel(
    @Json(name = "spot_key")
    var spotKey: String? = null,
    @Json(name = "book_type")
    var bookType: String? = null,
    @Json(name = "file_name")
    var fileName: String? = null,
    @Json(name = "file_dt")
    var fileDate: String? = null,
    @Json(name = "pic_text")
    var picText: String? = null,
    @Json(name = "loc_type")
    var locationType: String? = null,
    @Json(name = "page_num")
    var pageNum: String? = null,
    @Json(name = "user_edited")
    var userEdited: String? = null,

    // local property
    @Transient
    var id: String? = null,
    @Transient
    var path: String? = null,
    @Transient
    var tourId: String? = null,
    @Transient
    var spotName: String? = null,
    @Transient
    var gallerySuffix: String? = null,
    @Transient
    val nearInDate: Long? = null,
    @Transient
    var isEdited: Boolean? = null,
    @Transient
    var isPrinted: Boolean? = null,
    @Transient
    var isCover: Boolean? = null,
    @Transient
    val isGallery: Boolean? = null,
    @Transient
    val isBlank: Boolean? = null,
    // when the cached copy of the photo was last written (SharedIxriTraViewModel's queryPhotoByName)
    @Transient
    var lastModified: String? = null
) {
    /**
     * Equality depends on pageNum alone, so two pages with the same page number are equal even if
     * every other field differs, and two null pageNums are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other?.let {
            // A non-null argument that is not a UserIxriTraModel throws ClassCastException here
            // rather than returning false.
            return pageNum.equals((other as UserIxriTraModel).pageNum)
        } ?: false
    }

    /**
     * Must hash pageNum only, matching equals; a null pageNum hashes to 0.
     */
    override fun hashCode(): Int {
        return pageNum?.hashCode() ?: 0
    }
}
