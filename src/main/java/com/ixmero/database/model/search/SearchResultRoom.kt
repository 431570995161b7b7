/*
 * Room row holding one search result's display fields and coordinates; every column is nullable,
 * and Room assigns the id when it is inserted as null.
 */
package com.ixmero.database.model.search

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
data class SearchResultRoom(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var image: String? = null,
    var status: Int? = null,
    var title: String? = null,
    var location: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var lat: Double? = null,
    var lng: Double? = null
)
