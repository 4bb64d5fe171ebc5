package com.rentevik.reachview3;

/**
 * What goes between the map screen and the collector/stakeout panels on EventChannels.events: the
 * map's own actions (MapAction) and the mode the panels switch the map to (ModeCommand).
 */
public abstract class ChannelEvent {
}
