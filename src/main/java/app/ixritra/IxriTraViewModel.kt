package app.ixritra

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class IxriTraViewModel : ViewModel() {

    private val frontBitmapList = mutableListOf<String>()
    private val backBitmapList = mutableListOf<String>()
    /**
     * Starts at 2 and grows by 20 per updateLastBitmapIndex call, so after three calls it is 62.
     */
    private var lastBitmapIndex = 2
    private var compareIndex = 0
    private val loadingLiveData = MutableLiveData<Boolean>()
    private var isPhotoLoaded: Boolean = false

    private var savedIxriTraState: Bundle? = null

    /**
     * Reading before any assignment yields a new empty Bundle each time, not a stored one.
     */
    var currentIxriTraState: Bundle
        get() = savedIxriTraState ?: Bundle()
        set(bundle) {
            savedIxriTraState = bundle
        }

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
     * Appends rather than replaces, so calling this twice with the same list keeps duplicates.
     */
    fun setFrontBitmaps(frontBitmaps: List<String>) {
        Log.d("PAGE", frontBitmaps.size.toString())
        frontBitmapList.addAll(frontBitmaps)
    }

    fun setBackBitmaps(backBitmaps: List<String>) {
        backBitmapList.addAll(backBitmaps)
    }

    fun updateLastBitmapIndex() {
        lastBitmapIndex += 20
    }

    /**
     * Steps by 5 per call: 0, 5, 10 and so on.
     */
    fun updateCompareIndex() {
        compareIndex += 5
    }

    val loadingLive: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * postValue makes this callable off the main thread; observers see only the latest value if
     * several posts land before delivery.
     */
    fun setLoading(loading: Boolean) {
        loadingLiveData.postValue(loading)
    }
}
