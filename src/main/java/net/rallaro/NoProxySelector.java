/*
 * ProxySelector that sends every connection directly, answering each URI with a list holding only
 * Proxy.NO_PROXY.
 */
package net.rallaro;

import app.util3.DelegateUtilsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        // A null URI is refused with IllegalArgumentException, as the ProxySelector contract
        // requires.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return DelegateUtilsKt.toSingletonList(Proxy.NO_PROXY);
    }

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }
}
