/*
 * Maps one item of a reply's data list, renaming snake_case keys such as spot_key and file_dt to
 * camelCase.
 */
package com.ixmero.remote.component.ixritra.response

import com.squareup.moshi.Json

/**
 * Even page_num and user_edited stay nullable Strings; nothing here parses them.
 */
data class UserIxriTraResponse(
    @Json(name = "spot_key")
    val spotKey: String? = null,
    @Json(name = "book_type")
    val bookType: String? = null,
    @Json(name = "file_name")
    val fileName: String? = null,
    @Json(name = "file_dt")
    val fileDate: String? = null,
    @Json(name = "pic_text")
    val picText: String? = null,
    @Json(name = "loc_type")
    val locationType: String? = null,
    @Json(name = "page_num")
    val pageNum: String? = null,
    @Json(name = "user_edited")
    val userEdited: String? = null
)
