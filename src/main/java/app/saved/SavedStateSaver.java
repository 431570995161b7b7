/*
 * Single-method interface for anything that can hand back its state as a Bundle.
 */
package app.saved;

import android.os.Bundle;

public interface SavedStateSaver {
    Bundle saveState();
}
