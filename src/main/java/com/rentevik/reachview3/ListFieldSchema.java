/*
 * Freezes and merges list fields, reading and writing each field through UnsafeUtil at a given
 * offset. makeImmutableList swaps the field for a read-only view, or freezes a ProtobufList in
 * place. mergeList appends one object's list onto another's, first replacing a read-only target
 * with a growable copy sized for both lists.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends FieldSchema {
    /**
     * Runtime class of the wrapper that Collections.unmodifiableList returns for emptyList. A
     * field already of this class, or a subclass of it, is left as it is.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListFieldSchema(SchemaFactory factory) {
        super(null);
    }

    @Override
    public final void makeImmutableList(Object obj, long offset) {
        List immutableList;
        List list = (List) UnsafeUtil.getObject(obj, offset);
        // A LazyStringList is replaced by its own unmodifiable view, not by a JDK wrapper.
        if (list instanceof LazyStringList) {
            immutableList = ((LazyStringList) list).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // Only a list that is both a PrimitiveNonBoxingCollection and a ProtobufList is frozen
            // in place. It keeps its object, so nothing is stored back; any other list is wrapped.
            if (!(list instanceof PrimitiveNonBoxingCollection) || !(list instanceof ProtobufList)) {
                immutableList = Collections.unmodifiableList(list);
            } else {
                ProtobufList protobufList = (ProtobufList) list;
                if (protobufList.isModifiable()) {
                    protobufList.makeImmutable();
                }
                return;
            }
        }
        UnsafeUtil.putObject(obj, offset, immutableList);
    }

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long offset) {
        List list = (List) UnsafeUtil.getObject(obj2, offset);
        int size = list.size();
        List list2 = (List) UnsafeUtil.getObject(obj, offset);
        // A non-empty target must keep its elements, so a read-only form is copied into a growable
        // one with room for both lists. For example, a 2-element target and a 3-element source
        // give a copy with capacity 5.
        if (!list2.isEmpty()) {
            // Replace lists that cannot grow with a mutable copy before merging
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                ArrayList arrayList = new ArrayList<>(list2.size() + size);
                arrayList.addAll(list2);
                list2 = arrayList;
                UnsafeUtil.putObject(obj, offset, arrayList);
            } else if (list2 instanceof UnmodifiableLazyStringList) {
                LazyStringArrayList lazyStringList = new LazyStringArrayList(list2.size() + size);
                lazyStringList.addAll(lazyStringList.size(), (UnmodifiableLazyStringList) list2);
                list2 = lazyStringList;
                UnsafeUtil.putObject(obj, offset, lazyStringList);
            } else if ((list2 instanceof PrimitiveNonBoxingCollection) && (list2 instanceof ProtobufList)) {
                ProtobufList protobufList = (ProtobufList) list2;
                if (!protobufList.isModifiable()) {
                    list2 = protobufList.mutableCopyWithCapacity(list2.size() + size);
                    UnsafeUtil.putObject(obj, offset, list2);
                }
            }
        } else {
            // An empty target gets a fresh empty list of the matching kind, sized for the source.
            if (list2 instanceof LazyStringList) {
                list2 = new LazyStringArrayList(size);
            } else if ((list2 instanceof PrimitiveNonBoxingCollection) && (list2 instanceof ProtobufList)) {
                list2 = ((ProtobufList) list2).mutableCopyWithCapacity(size);
            } else {
                list2 = new ArrayList<>(size);
            }
            UnsafeUtil.putObject(obj, offset, list2);
        }
        int size2 = list2.size();
        int size3 = list.size();
        if (size2 > 0 && size3 > 0) {
            list2.addAll(list);
        }
        // Elements are appended only when both sides are non-empty. When the target was empty, the
        // field ends up holding the source's own list object, so the fresh list stored above is
        // dropped. For example, target [] and source [x] leave the field holding the source list
        // itself.
        UnsafeUtil.putObject(obj, offset, size2 > 0 ? list2 : list);
    }
}
