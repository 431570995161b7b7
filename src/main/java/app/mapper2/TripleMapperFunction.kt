/*
 * Three-argument counterpart of SingleMapperFunction with no captured target, choosing its branch
 * by caseIndex. One branch builds a UserIxriTraModel from a photo, a spot and a page index. Three
 * branches pass three nullable lists to static combiners. Any other index packs a tour, spot and
 * geofence into a Triple.
 */
package app.mapper2

import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import app.logging2.formatTokyoTimestamp
import app.ixritra.IxriTraViewModel3
import offline.OfflineSyncViewModel
import java.text.SimpleDateFormat

class TripleMapperFunction(
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The photo and spot may be null, but the index must be a non-null Int or the cast
                // throws.
                val photo = first as AllSpotPhotoEntity?
                val spot = second as AllSpotEntity?
                val index = third as Int
                // If the photo or its dateTime is null, fileDate uses the current time in the same
                // 14-digit pattern. A null photo makes locationType the string "null", and pageNum
                // is the index as text, so 3 becomes "3".
                UserIxriTraModel(
                    spotKey = spot?.spotKey,
                    bookType = "0",
                    fileName = photo?.path?.let { vu.h_2.D0(it, "/") },
                    fileDate = photo?.dateTime?.formatTokyoTimestamp(SimpleDateFormat("yyyyMMddHHmmss"))
                        ?: System.currentTimeMillis().formatTokyoTimestamp(SimpleDateFormat("yyyyMMddHHmmss")),
                    picText = spot?.spotName,
                    locationType = photo?.state.toString(),
                    pageNum = index.toString(),
                    userEdited = "0",
                    id = photo?.id,
                    path = photo?.path,
                    spotName = spot?.spotName,
                    nearInDate = photo?.nearInDate,
                    isPrinted = photo?.isPrinted,
                )
            }

            1 -> {
                val stayTimes = first as List<*>?
                val badges = second as List<*>?
                val states = third as List<*>?
                IxriTraViewModel3.combineLists(stayTimes, badges, states)
            }

            2 -> {
                val list1 = first as List<*>?
                val list2 = second as List<*>?
                val list3 = third as List<*>?
                SharedIxriTraViewModel.syncPhotoUpdates(list1, list2, list3)
            }

            3 -> {
                val purchasePhotos = first as List<*>?
                val allSpots = second as List<*>?
                val spotPhotos = third as List<*>?
                OfflineSyncViewModel.combineLists(purchasePhotos, allSpots, spotPhotos)
            }

            else -> {
                // Every index other than 0 to 3 lands here, and all three arguments must be
                // non-null instances of these types.
                val tour = first as BaseTourEntity
                val spot = second as SpotDataEntity
                val geofence = third as GeofenceEntity
                Triple(tour, spot, geofence)
            }
        }
    }
}
