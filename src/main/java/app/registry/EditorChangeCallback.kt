/*
 * Receives editing-surface change notices and only writes a debug log line; it keeps no state.
 */
package app.registry

import android.util.Log

/**
 * The camera screen's listener for changes on the editing surface (a frame or text added or removed): each change
 * is logged with the number of views now on the surface.
 */
class EditorChangeCallback {

    /**
     * For example, viewCount 3 logs "picture changed: 3 views" under the tag PhotoEditor.
     */
    fun onPictureChanged(viewCount: Int) {
        Log.d("PhotoEditor", "picture changed: $viewCount views")
    }
}
