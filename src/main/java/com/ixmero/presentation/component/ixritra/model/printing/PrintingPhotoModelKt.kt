/*
 * Groups printing photos by spot, with spots ordered by their earliest photo.
 */
@file:JvmName("PrintingPhotoModelKt")

package com.ixmero.presentation.component.ixritra.model.printing

fun List<PrintingPhotoModel>.sort(): List<PrintingPhotoModel> {
    // A null dateTime sorts before any time.
    val photos = this.sortedBy { it.dateTime }
    // スポットキーでまとめる
    val spots = mutableMapOf<String?, MutableList<PrintingPhotoModel>>()
    photos.forEach {
        // The map keeps insertion order, and photos with a null spotKey share one group.
        val list = spots.getOrPut(it.spotKey) { mutableListOf() }
        list.add(it)
    }
    // 各スポットの中の時系列でソート
    val sorted = mutableListOf<PrintingPhotoModel>()
    spots.forEach {
        it.value.sortedBy { photo -> photo.dateTime }
        // Each group is already in time order because it was filled from the sorted list.
        sorted.addAll(it.value)
    }
    return sorted
}
