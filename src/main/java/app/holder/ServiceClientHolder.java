/*
 * Holds a Wi-Fi connection, a converter holder and a converter handler together. All three are set
 * once in the constructor and read through public final fields.
 */
package app.holder;

import converter.ConverterHandler;
import app.converter.ConverterHolder;
import wifi.WifiConnection;

public final class ServiceClientHolder {
    public final WifiConnection connection;
    public final ConverterHolder config;
    public final ConverterHandler handler;

    public ServiceClientHolder(WifiConnection connection, ConverterHolder config, ConverterHandler handler) {
        this.connection = connection;
        this.config = config;
        this.handler = handler;
    }
}
