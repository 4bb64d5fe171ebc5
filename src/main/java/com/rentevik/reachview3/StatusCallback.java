/*
 * Receives result-listener events and a notice when it is cleared.
 */
package com.rentevik.reachview3;

public interface StatusCallback {
  void onEvent(ResultsListener resultsListener);

  void onCleared();
}
