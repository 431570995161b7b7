/*
 * Room row holding one search keyword; Room assigns the id when it is inserted as null.
 */
package com.ixmero.database.model.search

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
data class SearchKeywordRoom(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var keyword: String? = null,
)
