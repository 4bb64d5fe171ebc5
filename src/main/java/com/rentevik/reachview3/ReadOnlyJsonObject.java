/*
 * JSON object value that exposes a wrapped String-to-JsonValue map through the read side of the
 * Map interface. Queries delegate to the wrapped map, and each mutating Map method declared here
 * throws UnsupportedOperationException. toString renders the entries as a JSON object.
 */
package com.rentevik.reachview3;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyJsonObject extends JsonValue implements Map, MapMarker {
   /**
    * Holds the caller's map itself rather than a copy, so later changes to that map show through
    * this object.
    */
   public final Map<String, JsonValue> map;

   @Override
   public final boolean containsKey(Object key) {
      // A non-String key is reported absent instead of being passed to the wrapped map.
      return key instanceof String?this.map.containsKey((String)key):false;
   }

   @Override
   public final boolean containsValue(Object value) {
      // In the same way, only JsonValue values are searched for.
      return value instanceof JsonValue?this.map.containsValue((JsonValue)value):false;
   }

   @Override
   public final Set<Map.Entry<String, JsonValue>> entrySet() {
      // The entry, key and value views come straight from the wrapped map, so whether they can be
      // modified depends on that map.
      return this.map.entrySet();
   }

   @Override
   public boolean equals(Object other) {
      // Equality compares the wrapped map with the other object, and hashCode is the wrapped map's
      // hash, so the two agree.
      return Equality2.areEqual(this.map, other);
   }

   @Override
   public final Object get(Object key) {
      // A non-String key returns null, the same result as a missing key.
      return key instanceof String?(JsonValue)this.map.get((String)key):null;
   }

   @Override
   public int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final Set<String> keySet() {
      return this.map.keySet();
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public String toString() {
      // Entries are joined with commas inside braces, each formatted by JsonEntryFormatter; a map
      // holding a with a value that prints as 1 and b with one that prints as true gives
      // {"a":1,"b":true}.
      return MapBuilder.join(this.map.entrySet(), ",", "{", "}", 0, null, JsonEntryFormatter.formatter, 24);
   }

   @Override
   public final Collection<JsonValue> values() {
      return this.map.values();
   }

   @Override
   public void clear() {
      // All mutators throw the same exception with the same message, whatever their arguments.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object compute(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object computeIfAbsent(Object key, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object computeIfPresent(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public Object merge(Object key, Object value, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void putAll(Map other) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public ReadOnlyJsonObject(Map<String, ? extends JsonValue> map) {
      super(null);
      this.map = (Map<String, JsonValue>)map;
   }
}
