/*
 * Converts tour rows from the database to cache objects and back, one element at a time. The list
 * directions live on the instance, and the single-element conversions live in the companion. The
 * function-valued properties let the list methods hand the companion's private converters straight
 * to map, so each result keeps the input's length and order.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.all.AllTourRoom
import com.ixmero.local.component.ixritra.model.all.AllTourCache

class AllTourRoomMapper : RoomMapper<List<AllTourRoom>, List<AllTourCache>> {

    val allTour: (AllTourRoom?) -> AllTourCache = { toAllTourCache(it) }
    val allTourRoom: (AllTourCache?) -> AllTourRoom = { toAllTourRoom(it) }

    override fun mapFromDatabase(type: List<AllTourRoom>): List<AllTourCache> {
        return type.map(allTour)
    }

    override fun mapToDatabase(type: List<AllTourCache>): List<AllTourRoom> {
        return type.map(allTourRoom)
    }

    companion object {
        /** One stored tour to the cache (MapperFunction 22). */
        @JvmStatic fun mapFromRoom(from: AllTourRoom?) = toAllTourCache(from)
        /** One cached tour to its row (MapperFunction 23). */
        @JvmStatic fun mapFromCache(from: AllTourCache?) = toAllTourRoom(from)

        /**
         * Calling toString on a possibly null id turns a null input or a null tourId into the
         * string "null", while a null title stays null.
         */
        private fun toAllTourRoom(from: AllTourCache?): AllTourRoom {
            return AllTourRoom(
                tourId = from?.tourId.toString(),
                tourTitle = from?.tourTitle
            )
        }

        private fun toAllTourCache(from: AllTourRoom?): AllTourCache {
            return AllTourCache(
                tourId = from?.tourId,
                tourTitle = from?.tourTitle
            )
        }
    }
}
