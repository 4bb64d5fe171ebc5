/*
 * Bounded queue for one producer and one consumer over an atomic array of power-of-two length. A
 * null slot is free and a non-null slot is filled. offer writes a slot and then advances
 * producerIndex; poll reads a slot, advances consumerIndex and nulls the slot, with lazySet writes
 * throughout.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements ElementQueue<E> {
    /**
     * Upper bound on the look-ahead, read once from a system property with 4096 as the default.
     */
    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int lookAheadStep;
    public final int mask;
    public long producerLookAhead;
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();

    public SpscArrayQueue(int i) {
        super(CollectionUtils.roundToPowerOfTwo(i));
        // The mask wraps indices into the array: with length 16 the mask is 15, and index 17 lands
        // in slot 1.
        this.mask = length() - 1;
        // The step uses the requested size, not the array length: a request of 10 gives 2.
        this.lookAheadStep = Math.min(i / 4, MAX_LOOKAHEAD_STEP.intValue());
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public boolean offer(E e) {
        if (e != null) {
            int mask = this.mask;
            long currentIndex = producerIndex.get();

            int index = ((int) currentIndex) & mask;

            // Look ahead so that free slots need not be checked one by one
            if (currentIndex >= producerLookAhead) {
                long lookAheadIndex = this.lookAheadStep + currentIndex;
                if (get(((int) lookAheadIndex) & mask) != null) {
                    if (get(index) != null) {
                        return false;
                    }
                } else {
                    this.producerLookAhead = lookAheadIndex;
                }
            }
            lazySet(index, e);

            this.producerIndex.lazySet(currentIndex + 1);
            return true;
        }
        throw new NullPointerException("Null is not a valid element");
    }

    @Override
    public E poll() {
        long currentIndex = this.consumerIndex.get();
        int index = ((int) currentIndex) & this.mask;

        E e = get(index);

        // A slot the producer has not yet filled is still null, so null doubles as the empty
        // result.
        if (e == null) {
            return null;
        }

        this.consumerIndex.lazySet(currentIndex + 1);
        lazySet(index, null);
        return e;
    }

    @Override
    public void clear() {
        // Keeps draining while poll finds elements or the indices still differ, which covers a
        // slot whose index has advanced but whose element is not yet visible.
        while (poll() != null || !isEmpty()) {
        }
    }
}
