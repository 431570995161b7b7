/*
 * Pairs a LanguageStore with a ResourceStore, storing each reference as given.
 */
package app.pairs;

import app.language2.LanguageStore;

import resourcestore.ResourceStore;

public final class ResourcePair
{

    public final LanguageStore languageStore;

    public final ResourceStore resourceStore;

    public ResourcePair ( LanguageStore first, ResourceStore second )
    {
        languageStore = first;
        resourceStore = second;
    }

}
