/*
 * One callback switches which overlay, if any, is shown.
 */
package overlay

/** Hosts an overlay view; the mode says which overlay is showing (0: none). */
interface OverlayHost {
    fun setMode(mode: Int)
}
