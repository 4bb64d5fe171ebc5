/*
 * TypedContainer of ContainerItem, built with a null argument and marked with ContainerMarker.
 */
package com.rentevik.reachview3;

public final class EmptyComponent extends TypedContainer<ContainerItem> implements ContainerMarker {

   protected EmptyComponent() {
      super(null);
   }
}
