/*
 * Interface for any object that can report a text label through getLabel.
 */
package com.rentevik.reachview3;

public interface Labeled {

    String getLabel();
}
