/*
 * List of strings whose entries may be stored as String, LazyString or byte[] and are decoded to
 * String when read. get decodes an entry and, when its bytes are valid UTF-8, writes the decoded
 * String back so that later reads skip decoding. Mutators go through ensureMutable and bump
 * modCount. makeImmutable hands out a LazyProtoList view while the list is still mutable.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyTextList extends AbstractList2 implements ImmutableProtoList, RandomAccess {
   /**
    * Shared empty list, created with capacity 10 and marked not mutable, so makeImmutable returns
    * it unchanged.
    */
   public static final LazyTextList EMPTY;
   public final List<Object> list;

   static {
      LazyTextList empty = new LazyTextList(10);
      EMPTY = empty;
      empty.mutable = false;
   }

   public LazyTextList(int capacity) {
      ArrayList<Object> backing = new ArrayList<>(capacity);
      this.list = backing;
   }

   public LazyTextList(ArrayList<Object> list) {
      this.list = list;
   }

   @Override
   public final void add(int index, Object element) {
      // A non-String element throws ClassCastException before the mutability check runs.
      String value = (String)element;
      this.ensureMutable();
      this.list.add(index, value);
      ++this.modCount;
   }

   @Override
   public final boolean addAll(Collection elements) {
      return this.addAll(this.size(), elements);
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      this.ensureMutable();

      // Another ImmutableProtoList contributes its asList view; for a LazyTextList that view holds
      // the raw entries, so LazyString and byte[] entries are copied without being decoded.
      Collection source = elements instanceof ImmutableProtoList ? ((ImmutableProtoList)elements).asList() : elements;

      boolean changed = this.list.addAll(index, source);
      // modCount rises even when nothing was added.
      ++this.modCount;
      return changed;
   }

   @Override
   public final List<?> asList() {
      return Collections.unmodifiableList(this.list);
   }

   @Override
   public final void clear() {
      this.ensureMutable();
      this.list.clear();
      ++this.modCount;
   }

   @Override
   public final ImmutableList resize(int capacity) {
      // Resizing to 3 while 5 entries are held throws; otherwise the raw entries are copied into a
      // new list of the requested capacity.
      if(capacity < this.size()) {
         throw new IllegalArgumentException();
      } else {
         ArrayList<Object> copy = new ArrayList<>(capacity);
         copy.addAll(this.list);
         return new LazyTextList(copy);
      }
   }

   @Override
   public final Object get(int index) {
      Object raw = this.list.get(index);

      String text;
      if(raw instanceof String) {
         text = (String)raw;
      } else if(raw instanceof LazyString) {
         LazyString lazy = (LazyString)raw;
         text = lazy.decode();
         LazyStringBytes bytes = (LazyStringBytes)lazy;
         int offset = bytes.offset();
         // the decoded string replaces the raw value only for valid UTF-8
         if(Utf8Processor.isValidUtf8Range(bytes.data, offset, bytes.size() + offset)) {
            // Caching the decoded string does not bump modCount, since the entry still reads as
            // the same text.
            this.list.set(index, text);
         }
      } else {
         // Any entry that is neither a String nor a LazyString is taken to be a byte array.
         byte[] data = (byte[])raw;
         text = ProtoUtil.decodeUtf8(data);
         if(Utf8Processor.processor.validate(0, data, 0, data.length) == 0) {
            this.list.set(index, text);
         }
      }

      return text;
   }

   @Override
   public final Object getRaw(int index) {
      // Returns the stored entry without decoding or caching it.
      return this.list.get(index);
   }

   @Override
   public final void addLazy(LazyString value) {
      this.ensureMutable();
      this.list.add(value);
      ++this.modCount;
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      Object removed = this.list.remove(index);
      ++this.modCount;
      // Returns the removed entry as a String, decoding it if needed but without caching.
      return asString(removed);
   }

   @Override
   public final Object set(int index, Object element) {
      String value = (String)element;
      this.ensureMutable();
      // Unlike add and remove, set leaves modCount unchanged.
      return asString(this.list.set(index, value));
   }

   @Override
   public final int size() {
      return this.list.size();
   }

   @Override
   public final ImmutableProtoList makeImmutable() {
      ImmutableProtoList view;
      if(this.mutable) {
         view = new LazyProtoList(this);
      } else {
         view = this;
      }

      return view;
   }

   public static String asString(Object value) {
      String text;
      if(value instanceof String) {
         text = (String)value;
      } else if(value instanceof LazyString) {
         text = ((LazyString)value).decode();
      } else {
         text = ProtoUtil.decodeUtf8((byte[])value);
      }

      return text;
   }
}
