/*
 * Insertion-ordered map built as a doubly linked list of Node entries, with key lookup by a linear
 * scan from head. The iterators it hands out are registered in a WeakHashMap, and remove tells
 * each live one about the node before unlinking it, so iteration can go on while entries are
 * removed. equals, hashCode and toString all walk the list through iterator().
 */
package com.rentevik.reachview3;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;

    public Node<K, V> tail;

    /**
     * Weak keys let an iterator drop out of this set once nothing else refers to it.
     */
    public WeakHashMap<RemoveListener<K, V>, Boolean> weakIterators = new WeakHashMap<>();

    /**
     * Counts nodes: putLast increments it, remove decrements it, and equals compares it first.
     */
    public int size = 0;

    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;

        public final V value;

        public Node<K, V> prev;

        public Node<K, V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        /**
         * Key and value must be non-null here and in hashCode, since both call methods on them.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return key.equals(node.key) && value.equals(node.value);
        }

        @Override
        public int hashCode() {
            // Follows the Map.Entry hash rule: key hash XOR value hash.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    public interface RemoveListener<K, V> {
        void onNodeRemoved(Node<K, V> removedNode);
    }

    /**
     * Returns the first node whose key equals the given key, or null after a full walk; a null
     * stored key throws here.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> iter = head;
        while (iter != null && !iter.key.equals(key)) {
            iter = iter.next;
        }
        return iter;
    }

    /**
     * Walks from start to end inclusive, with the direction set by forward and backward, so one
     * class serves both orders.
     */
    public abstract static class BaseIterator<K, V> implements Iterator, RemoveListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> cursor;

        public BaseIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.cursor = start;
        }

        // Keeps the cursor and the end bound valid when a node is unlinked during iteration.
        @Override
        public void onNodeRemoved(Node<K, V> removedNode) {
            // When the node being removed is both cursor and end, iteration ends.
            if (end == removedNode && removedNode == cursor) {
                cursor = null;
                end = null;
            }

            if (end == removedNode) {
                // The end moves one step back toward the cursor. Example: ascending over A, B, C
                // with cursor at B, removing C sets end to B, so next returns B and then stops.
                end = backward(end);
            }

            if (cursor == removedNode) {
                // A removed cursor moves on to the following node, unless it was already the last
                // node to visit.
                cursor = cursor != end && end != null ? forward(cursor) : null;
            }
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        @Override
        public Object next() {
            Node<K, V> result = cursor;
            // Once the end node is returned, cursor becomes null and hasNext turns false; calling
            // next again returns null rather than throwing.
            cursor = cursor != end && end != null ? forward(cursor) : null;
            return result;
        }

        public abstract Node<K, V> forward(Node<K, V> node);

        public abstract Node<K, V> backward(Node<K, V> node);
    }

    public static class DescendingIterator<K, V> extends BaseIterator<K, V> {

        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }
    }

    public static class AscendingIterator<K, V> extends BaseIterator<K, V> {

        public AscendingIterator(Node<K, V> start, Node<K, V> end)  {
            super(start, end);
        }

        @Override
        public Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Iterates the whole list, reading head and next on each step, so nodes added by putLast after
     * it was created are still reached.
     */
    public class ForwardIterator implements Iterator, RemoveListener<K, V> {

        public boolean atStart = true;

        public Node<K, V> current;

        @Override
        public void onNodeRemoved(Node<K, V> removedNode) {
            if (removedNode == current) {
                // Stepping back to the previous node makes the next call return the removed node's
                // successor; with no previous node, atStart is set and next starts again from
                // head. Example: over A, B with current at A, removing A makes next return B.
                current = current.prev;
                atStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (atStart) {
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public Object next() {
            if (atStart) {
                atStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    /**
     * Registered like iterator(), so removals reach it.
     */
    public ForwardIterator forwardIterator() {
        ForwardIterator iterator = new ForwardIterator();
        weakIterators.put(iterator, false);
        return iterator;
    }

    /**
     * Appends without checking for an existing key, so duplicate keys are possible; putIfAbsent is
     * the checked path.
     */
    public Node<K, V> putLast(K key, V value) {
        Node<K, V> newNode = new Node<>(key, value);
        size++;

        if (tail == null) {
            head = newNode;
            tail = newNode;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }
        return newNode;
    }

    public V putIfAbsent(K key, V value) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        // When the key exists, its stored value is returned and left unchanged; null means the
        // pair was appended.
        putLast(key, value);
        return null;
    }

    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }

        size--;
        // Iterators are notified while the node still has its links, since their forward and
        // backward steps read node.prev and node.next.
        if (!weakIterators.isEmpty()) {
            for (RemoveListener<K, V> listener : weakIterators.keySet()) {
                listener.onNodeRemoved(node);
            }
        }

        if (node.prev != null) {
            node.prev.next = node.next;
        } else {
            head = node.next;
        }
        if (node.next != null) {
            node.next.prev = node.prev;
        } else {
            tail = node.prev;
        }

        // Clearing the removed node's links leaves no path from it back into the list.
        node.next = node.prev = null;

        return node.value;
    }

    @Override
    public int hashCode() {
        // Summing the entry hashes makes the result independent of order.
        int h = 0;
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            h += iterator.next().hashCode();
        }
        return h;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The end bound is fixed to the current tail, so entries appended later are not visited by
        // this iterator.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        weakIterators.put(iterator, false);
        return iterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }
        // Comparison follows iteration order, so two maps holding the same entries in different
        // orders are not equal.
        IterableLinkedMap<K, V> self = (IterableLinkedMap<K, V>) obj;
        if (size != self.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = iterator();
        Iterator<Map.Entry<K, V>> otherIterator = self.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry<K, V> current = iterator.next();
            Map.Entry<K, V> otherCurrent = otherIterator.next();
            if ((current == null && otherCurrent != null) || (current != null && !current.equals(otherCurrent))) {
                return false;
            }
        }
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.builder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append((", "));
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
