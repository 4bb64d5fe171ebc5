/*
 * Formats one map entry as "key":value, using the string form of the value.
 */
package com.rentevik.reachview3;

import java.util.Map;

public final class JsonEntryFormatter extends LambdaBase implements Consumer1 {
   public static final JsonEntryFormatter formatter = new JsonEntryFormatter();

   @Override
   public Object apply(Object item) {
      Map.Entry entry = (Map.Entry)item;
      // A key a whose value prints as 1 yields "a":1.
      return "\"" + (String)entry.getKey() + "\":" + (JsonValue)entry.getValue();
   }

   public JsonEntryFormatter() {
      super(1);
   }
}
