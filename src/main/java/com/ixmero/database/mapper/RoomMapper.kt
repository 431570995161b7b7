/*
 * Two-way contract, where T is the Room side and V the cache side.
 */
package com.ixmero.database.mapper

interface RoomMapper<T, V> {
    fun mapFromDatabase(type: T): V
    fun mapToDatabase(type: V): T
}
