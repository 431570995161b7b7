/*
 * One Room row per order key, with a nullable displayed flag that defaults to null.
 */
package com.ixmero.database.model.purchase

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity
data class PurchaseRecordRoom(
    @PrimaryKey
    val orderKey: String,
    val hasDisplayed: Boolean? = null,
)
