/*
 * Holds one WorkManager Configuration in a final field set once at construction.
 */
package workruntime;

import androidx.work.Configuration;

/**
 * The WorkManager configuration a job converter is built with.
 */
public final class TileContext {
    public final Configuration configuration;

    public TileContext(Configuration configuration) {
        this.configuration = configuration;
    }
}
