/*
 * Pairs a FavoriteRepository with a ServiceHolder, holding both as fixed references set at
 * construction.
 */
package app.session;

import app.registry2.ServiceHolder;
import app.repository.FavoriteRepository;

public final class Session2 {
    public final ServiceHolder settings;
    public final FavoriteRepository client;

    public Session2(FavoriteRepository client, ServiceHolder settings) {
        super();
        this.client = client;
        this.settings = settings;
    }
}
