/*
 * A callback pair: onUpdate receives a new LlhPosition, and onReset carries no data.
 */
package com.rentevik.reachview3;

public interface StateListener3 {

  void onUpdate(LlhPosition position);

  void onReset();
}
