/*
 * Splits a photo list by print status; each filter builds a new mutable list and keeps input
 * order.
 */
@file:JvmName("AllSpotPhotoEntityKt")

package com.ixmero.domain.component.ixritra.entity.all

fun List<AllSpotPhotoEntity>.excludedPrinted(): MutableList<AllSpotPhotoEntity> {
    val printPhotos = mutableListOf<AllSpotPhotoEntity>()
    this.forEach {
        // Only an explicit false passes here and only true passes in isPrinted, so a photo whose
        // isPrinted is null lands in neither list.
        if (it.isPrinted == false) printPhotos.add(it)
    }
    return printPhotos
}

fun List<AllSpotPhotoEntity>.isPrinted(): MutableList<AllSpotPhotoEntity> {
    val printedPhotos = mutableListOf<AllSpotPhotoEntity>()
    this.forEach {
        if (it.isPrinted == true) printedPhotos.add(it)
    }
    return printedPhotos
}
