/*
 * Converts lists of purchase display records, each an order key plus a hasDisplayed flag, between
 * the Room entity and the cache model. Each direction is a companion lambda. The instance keeps
 * one of each for the list methods, while the static helpers build a new lambda on each call.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.purchase.PurchaseRecordRoom
import com.ixmero.local.component.purchase.model.PurchaseRecordCache

class PurchaseRecordRoomMapper : RoomMapper<List<PurchaseRecordRoom>, List<PurchaseRecordCache>> {
    private val purchaseRecordCache = purchaseRecordCacheMapper()
    val purchaseRecordRoom = purchaseRecordRoomMapper()

    companion object {
        @JvmStatic fun toPurchaseRecordCache(from: PurchaseRecordRoom?) = purchaseRecordCacheMapper()(from)
        @JvmStatic fun toPurchaseRecordRoom(from: PurchaseRecordCache?) = purchaseRecordRoomMapper()(from)
        // orderKey passes through toString, so a null record or a null key is stored as the text
        // "null"; hasDisplayed is copied as is.
        private fun purchaseRecordRoomMapper(): (PurchaseRecordCache?) -> PurchaseRecordRoom {
            return {
                PurchaseRecordRoom(
                    orderKey = it?.orderKey.toString(),
                    hasDisplayed = it?.hasDisplayed
                )
            }
        }

        private fun purchaseRecordCacheMapper(): (PurchaseRecordRoom?) -> PurchaseRecordCache {
            return {
                PurchaseRecordCache(
                    orderKey = it?.orderKey,
                    hasDisplayed = it?.hasDisplayed
                )
            }
        }
    }

    /**
     * Keeps list order, and an empty input list gives an empty result.
     */
    override fun mapFromDatabase(type: List<PurchaseRecordRoom>): List<PurchaseRecordCache> {
        return type.map { purchaseRecordCache.invoke(it) }
    }

    override fun mapToDatabase(type: List<PurchaseRecordCache>): List<PurchaseRecordRoom> {
        return type.map { purchaseRecordRoom.invoke(it) }
    }
}
