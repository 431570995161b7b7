/*
 * Extension helpers that change ChoosePhoto flags in place and return new lists of the same
 * objects, treating photos with equal paths, including null, as duplicates.
 */
package com.ixmero.spottour.ui.ixritra.model

fun List<ChoosePhoto>.markAvailable(): List<ChoosePhoto> {
    val printList = arrayListOf<ChoosePhoto>()
    this.forEach {
        it.isAvailable = true
        printList.add(
            it
        )
    }
    return printList
}

fun List<ChoosePhoto>.markDuplicateUnavailable(): List<ChoosePhoto> {
    val newList = arrayListOf<ChoosePhoto>()
    // Output follows groupBy order, so entries sharing a path become adjacent. A null isAvailable
    // does not count as false here.
    this.groupBy { it.path }.forEach { (_, photoList) ->
        if (photoList.size > 1 && photoList.any { it.isAvailable == false }) {
            photoList.first().isAvailable = false
        }
        newList.addAll(photoList)
    }
    return newList
}

fun List<ChoosePhoto>.markSelected(path: String?): List<ChoosePhoto> {
    val printList = arrayListOf<ChoosePhoto>()
    this.forEach {
        // A null path argument selects every photo whose path is null.
        if(it.path == path){
            it.isSelected = true
        }
        printList.add(
            it
        )
    }
    return printList
}

fun List<ChoosePhoto>.removeUnselectDuplicate(): List<ChoosePhoto> {
    val result = this.toMutableList()

    // At most one entry is removed per path, so three copies leave two. remove drops the first
    // element equal under data-class equality.
    this.groupBy { it.path }.forEach { (_, sameList) ->
        if (sameList.size > 1) {
            val remove = sameList.find {
                !it.isSelected
            } ?: sameList.first()
            result.remove(remove)
        }
    }

    return result
}
