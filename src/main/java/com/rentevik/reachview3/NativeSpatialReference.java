/*
 * Java handle around a native GDAL OGR spatial reference reached through osrJNI. pointer holds the
 * native address, and ownsHandle says whether this object must free it. delete, release and
 * finalize all end in the same delete, and clone produces a new owning handle. Equality and
 * hashing use the native address only.
 */
package com.rentevik.reachview3;

import org.gdal.osr.osrJNI;

public class NativeSpatialReference implements Cloneable{
   public boolean ownsHandle;
   public long pointer;
   public NativeSpatialReference(long cPtr, boolean cMemoryOwn) {
      ownsHandle = cMemoryOwn;
      pointer = cPtr;
   }
   
   public static long pointerOf(NativeSpatialReference obj) {
      return (obj == null) ? 0 : obj.pointer;
   }
   /**
    * Frees the native object at most once, because ownsHandle is cleared before the JNI delete.
    * pointer is zeroed even for a handle that does not own its memory, so later calls do nothing.
    * The method is synchronized so that finalize and an explicit release run one at a time.
    */
   public synchronized void delete() {
      if(pointer != 0) {
         if (ownsHandle) {
             ownsHandle = false;
            osrJNI.delete_SpatialReference(pointer);
         }
         pointer = 0;
      }
   }
   /** Adds the EPSG authority to a reference that has none, where GDAL can identify it. */
   public int AutoIdentifyEPSG() {
      return osrJNI.SpatialReference_AutoIdentifyEPSG(pointer, this);
   }

   public void release() {
      delete();
   }

   public NativeSpatialReference(){
      this(osrJNI.new_SpatialReference__SWIG_1(),true);
   }
   
   @Override
   public Object clone() {
       long cPtr = osrJNI.SpatialReference_Clone(pointer, this);
       // A zero pointer from the native clone yields null rather than a handle.
       return (cPtr == 0) ? null : new NativeSpatialReference(cPtr, true);
   }

    @Override
    public boolean equals(Object other) {
        if (other instanceof NativeSpatialReference)
            return ((NativeSpatialReference) other).pointer == pointer;
        else
            return false;
    }

    @Override
    public int hashCode() {
        // Truncates the 64-bit address to its low 32 bits.
        return (int)pointer;
    }

    @Override
    public String toString() {
        return osrJNI.SpatialReference___str__(pointer, this);
    }

    @Override
    public void finalize(){
        delete();
    }
}
