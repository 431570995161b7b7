/*
 * Builds the gallery's folder list and image lists from the device's MediaStore images, or, with
 * index 0, empties them first. Any other index walks one cursor over every image, skips screenshot
 * paths and works out each image's folder path. It adds a folder entry and album map the first
 * time a folder path is seen, and raises that folder's count on later images. Each kept image
 * becomes a map in allImages; images without a readable date take a neighbour's timestamp, then
 * allImages is sorted and split per folder into albumImages. folders, albumMaps and albumImages
 * stay index-aligned only if the index 0 reset runs before a reload.
 */
package app.solreza

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.syvirel.TimestampComparator as ImageMapComparator
import app.syvirel.AlbumHelper.createAlbumMap as createImageMap
import app.syvirel.AlbumHelper.formatTimestamp
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import com.ixmero.spottour.ui.ixritra.model.ImageFolder

class GalleryFolderLoader(
    private val activity: GalleryListActivity,
    private val folders: ArrayList<ImageFolder>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // Clears every list the reload appends to; without this a second load would
                // duplicate folders and put albumMaps out of step with folders.
                activity.albumMaps.clear()
                folders.clear()
                activity.allImages = arrayListOf()
                activity.albumImages = arrayListOf()
            }
            else -> {
                activity.permissionPending = true
                val addedFolderNames = ArrayList<String>()
                val uri: Uri =
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection: Array<String> =
                    arrayOf(
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.BUCKET_ID,
                        MediaStore.Images.ImageColumns.DATE_ADDED,
                    )
                val cursor: Cursor? =
                    activity.contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        null,
                    )
                cursor?.let {
                    // The result of moveToFirst is ignored, so on an empty cursor the do block
                    // still runs once; the count check below is what keeps it from reading a row.
                    it.moveToFirst()
                    do {
                        if (it.count > 0) {
                            val folder = ImageFolder()
                            var folderName: String? =
                                it.getString(
                                    it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME),
                                )
                            val path: String =
                                it.getString(
                                    it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA),
                                )
                            // The match ignores case, so a path containing "Screenshots" or
                            // "SCREENSHOT_1.png" leaves the image out of both folders and
                            // allImages.
                            if (!path.contains("screenshot", ignoreCase = true)) {
                                val imageName =
                                    it.getString(
                                        it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME),
                                    )
                                // A null DATE_ADDED fails the !!, and like any read error it
                                // yields the "-1" sentinel that the timestamp fill below looks
                                // for.
                                val timestamp: String =
                                    try {
                                        it.getString(
                                            it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED),
                                        )!!
                                    } catch (e: Exception) {
                                        "-1"
                                    }
                                // Cuts the path at the first occurrence of the bucket name plus
                                // "/", e.g. "/sdcard/DCIM/Camera/a.jpg" with bucket "Camera" gives
                                // "/sdcard/DCIM/Camera/"; if that text is absent, indexOf returns
                                // -1, substring throws, and the catch runs.
                                val folderPath =
                                    try {
                                        path.substring(
                                            0,
                                            path.indexOf(folderName + "/"),
                                        ) + folderName + "/"
                                    } catch (ex: Exception) {
                                        // Fall back to the parent directory name taken from the file path
                                        folderName =
                                            path
                                                .split("/")
                                                .let { parts -> parts[parts.size - 2] }
                                        // Example: "/sdcard/Pics/a.jpg" splits to ["", "sdcard",
                                        // "Pics", "a.jpg"], so the name becomes "Pics" and the
                                        // path "/sdcard/Pics/".
                                        path.substring(
                                            0,
                                            path.indexOf(folderName + "/"),
                                        ) + folderName + "/"
                                    }
                                // The catch always assigns a name, so a name is null here only
                                // when a null bucket name got through the first cut, and that
                                // image is skipped.
                                if (folderName != null) {
                                    // addedFolderNames holds folder paths, not names, so two
                                    // folders with the same display name at different paths get
                                    // separate entries.
                                    if (!addedFolderNames.contains(folderPath)) {
                                        addedFolderNames.add(folderPath)
                                        folder.path = folderPath
                                        folder.folderName = folderName
                                        folder.firstPic = path
                                        folder.numberOfPics++
                                        folders.add(folder)
                                        // albumMaps gets exactly one entry per folders entry, in
                                        // the same order, so index i in both lists refers to the
                                        // same folder.
                                        activity.albumMaps.add(
                                            createImageMap(
                                                folder.folderName!!,
                                                folder.path!!,
                                                "",
                                                timestamp,
                                                formatTimestamp(timestamp),
                                                folder.numberOfPics.toString(),
                                            ),
                                        )
                                    } else {
                                        // Linear scan by exact, case-sensitive path; the matching
                                        // index also addresses albumMaps through the alignment
                                        // above. firstPic is overwritten each time, so it ends as
                                        // the folder's last image in cursor order.
                                        for (i in folders.indices) {
                                            if (folders[i].path.equals(
                                                    folderPath,
                                                    ignoreCase = false,
                                                )
                                            ) {
                                                folders[i].firstPic = path
                                                folders[i].numberOfPics++
                                                activity.albumMaps[i]["count"] = folders[i].numberOfPics.toString()
                                            }
                                        }
                                    }
                                    activity.allImages.add(
                                        createImageMap(
                                            folderName,
                                            folderPath,
                                            path,
                                            timestamp,
                                            formatTimestamp(timestamp),
                                            "",
                                            imageName,
                                        ),
                                    )
                                }
                            }
                        }
                    } while (it.moveToNext())
                    it.close()
                }
                // Runs only when some image holds the "-1" sentinel; entries are handled in list
                // order, which is still cursor order because sorting comes afterwards.
                if (activity.allImages.indexOfFirst { image -> image["timestamp"] == "-1" } != -1) {
                    val emptyTimestampAllImages = activity.allImages.filter { activity -> activity["timestamp"] == "-1" }
                    for (emptyTimestampAllImage in emptyTimestampAllImages) {
                        // Found by name, so when two images share a name, the first entry with
                        // that name is the one updated.
                        val itemIndex =
                            activity.allImages.indexOfFirst { x -> emptyTimestampAllImage["name"] == x["name"] }
                        // Take the timestamp of the nearest image before or after that has one
                        var previousIndex = itemIndex - 1
                        var nextIndex = itemIndex + 1
                        var nearestTimestamp: String? = null
                        // Each round looks one step back, then one step forward, so the earlier
                        // neighbour wins ties. Example: timestamps [100, -1, -1, 300] fill index 1
                        // with 100 from index 0, then index 2 with 100 from the already filled
                        // index 1. If no entry has a timestamp, "-1" stays.
                        while (true) {
                            if (previousIndex <= -1 && nextIndex >= activity.allImages.size) {
                                break
                            }
                            if (previousIndex > -1) {
                                if (activity.allImages[previousIndex]["timestamp"] != "-1" &&
                                    activity.allImages.isNotEmpty()
                                ) {
                                    nearestTimestamp = activity.allImages[previousIndex]["timestamp"]
                                    break
                                }
                                previousIndex--
                            }
                            if (nextIndex < activity.allImages.size) {
                                if (activity.allImages[nextIndex]["timestamp"] != "-1" &&
                                    activity.allImages.isNotEmpty()
                                ) {
                                    nearestTimestamp = activity.allImages[nextIndex]["timestamp"]
                                    break
                                }
                                nextIndex++
                            }
                        }
                        if (nearestTimestamp != null) {
                            activity.allImages[itemIndex]["timestamp"] = nearestTimestamp
                        }
                    }
                }
                activity.allImages.sortWith(ImageMapComparator() as Comparator<HashMap<String, String?>>)
                // One filtered list per folder, in folders order, so albumImages[i] matches
                // folders[i] and albumMaps[i]; each list keeps the sorted order of allImages.
                for (folder in folders) {
                    activity.albumImages.add(activity.allImages.filter { x -> x["album_path"] == folder.path })
                }
            }
        }
    }
}
