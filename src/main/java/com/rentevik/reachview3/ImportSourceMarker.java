/*
 * Marker interface with no methods; SurveyDataHolder accepts one in its constructor without
 * storing it.
 */
package com.rentevik.reachview3;

public interface ImportSourceMarker {
}
