/*
 * Works out which proxies a connection to a server address may try, and keeps track of progress
 * through them. The constructor fixes the proxy list once: a proxy set on the address wins;
 * otherwise the address's ProxySelector is asked for the URI. NO_PROXY is used when the URI has no
 * host or the selector returns nothing. hasNext reports whether unused proxies or postponed routes
 * remain, and RouteIterator walks through a list of routes in order.
 */
package com.rentevik.reachview3;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public final class ProxyRouteSelector {
    public final ServerAddress address;
    public final RouteBlacklist routeDatabase;
    public final HttpCall call;
    public final CallEventListener eventListener;

    /**
     * Starts as the shared empty list and is replaced in the constructor; nextProxyIndex counts
     * how many proxies have already been used.
     */
    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    /**
     * Routes set aside to try after the proxies; while any remain, hasNext stays true even after
     * the proxies run out.
     */
    public final List<ConnectionRoute> postponedRoutes;

    public ProxyRouteSelector(final ServerAddress address, final RouteBlacklist routeDatabase,
        final HttpCall call, final CallEventListener eventListener) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        EmptyElements emptyElements = EmptyElements.INSTANCE;
        this.proxies = emptyElements;
        this.inetSocketAddresses = emptyElements;
        this.postponedRoutes = new ArrayList<>();
        final ServerUrl url = this.address.url;
        final Proxy proxy = this.address.proxy;
        if (this.eventListener == null) {
            throw null;
        }
        final List selected;
        if (proxy != null) {
            // A proxy set on the address is the only one tried, and the selector is not consulted.
            selected = Collections.singletonList(proxy);
        } else {
            URI uri = url.toUri();
            // A URI without a host is not passed to the selector, and a direct connection is used
            // instead.
            if (uri.getHost() == null) {
                selected = ImmutableLists.immutableListOf(new Proxy[] {Proxy.NO_PROXY});
            } else {
                List<Proxy> selectedProxies = this.address.proxySelector.select(uri);
                // A null or empty answer from the selector also falls back to a direct connection.
                if (selectedProxies == null || selectedProxies.isEmpty()) {
                    selected = ImmutableLists.immutableListOf(new Proxy[] {Proxy.NO_PROXY});
                } else {
                    selected = ImmutableLists.toImmutableList(selectedProxies);
                }
            }
        }

        this.proxies = selected;
        this.nextProxyIndex = 0;
        if (this.eventListener == null) {
            throw null;
        }
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }

    public final boolean hasNext() {
        return this.hasNextProxy() || !this.postponedRoutes.isEmpty();
    }

    /**
     * Walks a fixed list of routes once, from the start; next throws NoSuchElementException after
     * every route has been returned.
     */
    public static final class RouteIterator {

        public final List<ConnectionRoute> routes;
        public int nextIndex;

        public RouteIterator(List<ConnectionRoute> routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return this.nextIndex < this.routes.size();
        }

        public final ConnectionRoute next() {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            }
            return this.routes.get(this.nextIndex++);
        }
    }
}
