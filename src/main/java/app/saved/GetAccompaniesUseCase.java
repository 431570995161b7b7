/*
 * Wraps one androidx SavedStateRegistry in a public final field set at construction, so callers
 * reach the registry directly.
 */
package app.saved;

import androidx.savedstate.SavedStateRegistry;

/**
 * The saved-state registry a SavedStateOwner hands out: hands on to androidx's SavedStateRegistry.
 */
public final class GetAccompaniesUseCase {
    public final SavedStateRegistry registry;

    public GetAccompaniesUseCase(SavedStateRegistry registry) {
        this.registry = registry;
    }
}
