/*
 * Builds ServerConfig objects from the factory's name, version and endpoint set. The region comes
 * either from a ServerRegion alone or from a ServerInfo that also supplies a host and an optional
 * name. Both paths take the user agent from the Context and build an HttpConfig for the region.
 * Both set the final flag only for ServerRegion.CHINA, and both pass the per-call options into the
 * config.
 */
package com.rentevik.reachview3;

import android.content.Context;

public class ServerConfigFactory {

  public final String name;

  public final String version;

  public final EndpointSet endpoints;

  public final ClientSettings settings;

  public ServerConfigFactory(String name, String version, EndpointSet endpoints, ClientSettings settings) {
    this.name = name;
    this.version = version;
    this.endpoints = endpoints;
    this.settings = settings;
  }

  public final ServerConfig createForRegion(ServerRegion region, ClientSettings options, Context context) {
    String userAgent = UserAgents.forContext(context);
    // Only the region is set on the builder here, so the base URL is left to the builder.
    HttpConfig.Builder httpConfBuilder = new HttpConfig.Builder(context);
    httpConfBuilder.region = region;
    ServerConfig server = new ServerConfig(this.name, this.version,
        userAgent,
        httpConfBuilder.build(),
        endpoints, options, region == ServerRegion.CHINA);
    return server;
  }

  public final ServerConfig createFromConfig(ServerInfo config, ClientSettings options, Context context) {
    ServerConfig server;
    HttpConfig.Builder httpConfbuilder = new HttpConfig.Builder(context);
    httpConfbuilder.region = config.region;
    // The host from ServerInfo becomes the HTTP base URL, overriding the builder's own value.
    httpConfbuilder.baseUrl = HttpConfig.toUrl(config.host);
    HttpConfig httpConfig = httpConfbuilder.build();

    String cfgName = config.name;
    // A null name in ServerInfo falls back to the factory's name; version and endpoints always
    // come from the factory.
    String serverName = cfgName == null ? this.name : cfgName;
    server = new ServerConfig(
        serverName,
        this.version,
        UserAgents.forContext(context),
        httpConfig,
        this.endpoints,
        options,
        config.region == ServerRegion.CHINA);
    return server;
  }
}
