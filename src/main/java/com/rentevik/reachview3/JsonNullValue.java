/*
 * Gson JsonElement used as a shared null marker whose instances all behave alike.
 */
package com.rentevik.reachview3;

import com.google.gson.JsonElement;

public final class JsonNullValue extends JsonElement {
   public static final JsonNullValue INSTANCE = new JsonNullValue();

   @Override
   public JsonElement deepCopy() {
      return INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Any JsonNullValue equals any other, and hashCode depends only on the class, so separately
      // constructed instances are interchangeable.
      if(this != other && !(other instanceof JsonNullValue)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return JsonNullValue.class.hashCode();
   }

   @Deprecated
   public JsonNullValue() {
   }
}
