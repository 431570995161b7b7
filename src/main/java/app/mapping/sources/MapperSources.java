/*
 * Holds a WifiConfigRepository and a DataMappers together in final fields, set once in the
 * constructor.
 */
package app.mapping.sources;

import app.printing2.DataMappers;
import app.wifi.WifiConfigRepository;

public final class MapperSources {

    public final WifiConfigRepository primary;
    public final DataMappers secondary;

    public MapperSources(WifiConfigRepository primary, DataMappers secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
