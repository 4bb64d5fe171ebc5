/*
 * Declares a source of the I/O channel items for a given I/O configuration and resource user. The
 * list is returned wrapped in the generic Disposable type.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import java.util.List;

public interface IOChannelProvider {
  Disposable<List<IOChannelItem>> getChannels(Configuration.IOConfiguration ioConfiguration,
                                              IOResourceUser ioResourceUser);
}
