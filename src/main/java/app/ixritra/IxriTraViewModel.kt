/*
 * Keeps page-viewer state that lasts across configuration changes. It holds two lists of page
 * image path strings, a bitmap index that grows by 20 and a compare index that grows by 5. It also
 * holds a photo-loaded flag, a saved Bundle, and a loading flag exposed as LiveData. The JvmName
 * annotations rename the property accessors so they don't clash on the JVM with the explicit
 * getX/setX functions that share those names.
 */
package app.ixritra

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class IxriTraViewModel : ViewModel() {

    private val frontBitmapList = mutableListOf<String>()
    private val backBitmapList = mutableListOf<String>()
    @get:JvmName("lastBitmapIndex") @set:JvmName("lastBitmapIndex")
    var lastBitmapIndex = 2
    private var compareIndex = 0
    private val loadingLiveData = MutableLiveData<Boolean>()
    private var isPhotoLoaded: Boolean = false

    private var savedIxriTraState: Bundle? = null

    /**
     * Never returns null: with nothing saved, each read yields a fresh empty Bundle, so values put
     * into it are lost unless the Bundle is assigned back.
     */
    var currentIxriTraState: Bundle
        get() = savedIxriTraState ?: Bundle()
        set(bundle) {
            savedIxriTraState = bundle
        }

    /** The detail screen's property form of the page image lists (the same lists; setting replaces the contents). */
    @get:JvmName("frontBitmapList") @set:JvmName("frontBitmapList")
    var frontBitmaps: MutableList<String>
        get() = frontBitmapList
        set(value) { if (value !== frontBitmapList) { frontBitmapList.clear(); frontBitmapList.addAll(value) } }

    @get:JvmName("backBitmapList") @set:JvmName("backBitmapList")
    var backBitmaps: MutableList<String>
        get() = backBitmapList
        set(value) { if (value !== backBitmapList) { backBitmapList.clear(); backBitmapList.addAll(value) } }

    fun getFrontBitmaps(): List<String> {
        return frontBitmapList
    }

    fun getBackBitmaps(): List<String> {
        return backBitmapList
    }

    fun isPhotoLoaded(): Boolean {
        return isPhotoLoaded
    }

    fun setPhotoLoaded(status: Boolean) {
        isPhotoLoaded = status
    }

    fun getLastBitmapIndex(): Int {
        return lastBitmapIndex
    }

    fun setLastBitmapIndex(index: Int) {
        lastBitmapIndex = index
    }

    fun getCompareIndex(): Int {
        return compareIndex
    }

    /**
     * Appends instead of replacing, unlike the frontBitmaps property setter, so calling this twice
     * with the same list doubles its entries.
     */
    fun setFrontBitmaps(frontBitmaps: List<String>) {
        Log.d("PAGE", frontBitmaps.size.toString())
        frontBitmapList.addAll(frontBitmaps)
    }

    fun setBackBitmaps(backBitmaps: List<String>) {
        backBitmapList.addAll(backBitmaps)
    }

    /** Width of the first (half-screen) page, kept across size changes of the book view. */
    var firstCurrentPage = 0
        private set

    fun saveFirstCurrentPage(width: Int) {
        firstCurrentPage = width
    }

    /**
     * Starting from the initial 2, successive calls give 22, 42, 62.
     */
    fun updateLastBitmapIndex() {
        lastBitmapIndex += 20
    }

    fun updateCompareIndex() {
        compareIndex += 5
    }

    val loadingLive: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * postValue lets this be called off the main thread, but values posted before the main thread
     * runs collapse into the last one.
     */
    fun setLoading(loading: Boolean) {
        loadingLiveData.postValue(loading)
    }
}
