/*
 * Pairs a context with a photo editor view and creates the editor from them on request.
 */
package app.state2

import android.content.Context
import app.ixritra.touch.PhotoEditor
import com.ixmero.photoeditorx.photoeditor.PhotoEditorView

/** Builds the [PhotoEditor] of an editing surface (CameraActivity: `PhotoEditorBuilder(this, view).build()`). */
class PhotoEditorBuilder(private val context: Context, private val view: PhotoEditorView) {

    /**
     * Each call makes a new PhotoEditor; nothing is cached.
     */
    fun build(): PhotoEditor = PhotoEditor(context, view)
}
