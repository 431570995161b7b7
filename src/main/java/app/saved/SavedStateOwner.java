/*
 * LifecycleOwner that also exposes a GetAccompaniesUseCase through getSavedStateRegistry.
 */
package app.saved;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
    GetAccompaniesUseCase getSavedStateRegistry();
}
