/*
 * Flattens the photo lists of several spots into one new list, keeping spot order and then each
 * spot's photo order.
 */
@file:JvmName("AllSpotEntityKt")

package com.ixmero.domain.component.ixritra.entity.all

fun List<AllSpotEntity>.getSpotPhotos(): List<AllSpotPhotoEntity> {
    val photos = mutableListOf<AllSpotPhotoEntity>()
    this.forEach {
        // A spot whose spotPhoto is null adds nothing instead of failing.
        photos.addAll(it.spotPhoto ?: emptyList())
    }

    return photos
}
