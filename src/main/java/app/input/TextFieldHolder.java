/*
 * Holds an EditorPair together with a Compose snapshot-backed integer state that starts at 0 for
 * each new holder.
 */
package app.input;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import runtime.RuntimeState;

public final class TextFieldHolder {
    public final EditorPair textState;
    public final ParcelableSnapshotMutableIntState counter;

    public TextFieldHolder(PlatformTextInput platformTextInput, EditorPair textState) {
        this.textState = textState;
        // value is read but not used
        int runtimeValue = RuntimeState.value;
        // Snapshot state, so reads during composition are tracked and later writes trigger
        // recomposition.
        this.counter = new ParcelableSnapshotMutableIntState(0);
    }
}
