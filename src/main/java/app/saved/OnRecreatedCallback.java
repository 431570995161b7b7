/*
 * Single-method callback that is handed the SavedStateOwner it is notified about.
 */
package app.saved;

public interface OnRecreatedCallback {
    void onRecreated(SavedStateOwner owner);
}
