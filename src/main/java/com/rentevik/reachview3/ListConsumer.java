/*
 * Sorts each incoming list with ReferenceComparator and stores a mutable copy on the CrsSelector.
 * Only after that does it emit TRUE on loadedSubject, so listeners always see the sorted list.
 */
package com.rentevik.reachview3;

import java.util.List;

public final class ListConsumer<T> implements ThrowingConsumer {
    public final CrsSelector viewModel;

    @Override
    public void accept(Object o) {
        List sortedList = (List) o;
        this.viewModel.sortedReferences = CollectionJoiner.toMutableList(
                CollectionJoiner.sortedWith(sortedList, new ReferenceComparator<>()));
        this.viewModel.loadedSubject.onNext(Boolean.TRUE);
    }

    public ListConsumer(CrsSelector crsSelector) {
        this.viewModel = crsSelector;
    }
}
