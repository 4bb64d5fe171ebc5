/*
 * Immutable carrier of a header, a configuration body and a timestamp; each is set once in the
 * constructor and returned unchanged by the matching getter.
 */
package com.rentevik.reachview3;

public final class ConfigurationSnapshot extends ConfigurationSnapshotBase
{
  public final BufferedSourceApi header;
  public final ConfigurationBody body;
  public final long timestamp;

  public ConfigurationSnapshot(BufferedSourceApi header, ConfigurationBody body, long timestamp) {
    this.header = header;
    this.body = body;
    this.timestamp = timestamp;
  }

  @Override
  public long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public ConfigurationBody getBody() {
    return this.body;
  }

  @Override
  public BufferedSourceApi getHeader() {
    return this.header;
  }
}
