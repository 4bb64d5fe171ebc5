/*
 * Static lookup from each server region to that region's string-list map. Only STAGING, COM and
 * CHINA are put, so any other region gets null.
 */
package com.rentevik.reachview3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the string list mappings of each server region.
 */
public class RegionMappings {
  public static final Map<ServerRegion, Map<String, List<String>>> regionMappings = new HashMap<ServerRegion, Map<String, List<String>>>() {{
    put(ServerRegion.STAGING, StagingMappings.MAPPINGS);
    put(ServerRegion.COM, ComMappings.MAPPINGS);
    put(ServerRegion.CHINA, ChinaMappings.MAPPINGS);
  }};
}
