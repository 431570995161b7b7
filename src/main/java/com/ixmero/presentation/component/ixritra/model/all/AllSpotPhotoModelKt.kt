/*
 * Two filters split a photo list by its isPrinted flag, and each returns a new list that keeps the
 * input order.
 */
@file:JvmName("AllSpotPhotoModelKt")

package com.ixmero.presentation.component.ixritra.model.all

fun List<AllSpotPhotoModel>.excludedPrinted(): List<AllSpotPhotoModel> {
    val list = mutableListOf<AllSpotPhotoModel>()
    this.forEach {
        // A null flag counts as not printed, so those photos are kept here.
        if (it.isPrinted != true || it.isPrinted == null) {
            list.add(it)
        }
    }
    return list
}

fun List<AllSpotPhotoModel>.isPrinted(): List<AllSpotPhotoModel> {
    val list = mutableListOf<AllSpotPhotoModel>()
    this.forEach {
        // Only an explicit true passes, so null and false are both dropped.
        if (it.isPrinted == true) {
            list.add(it)
        }
    }
    return list
}
