/*
 * Lets a for-each loop walk a reader's lines. Every iterator reads from the same reader, so a
 * second iterator continues where the first stopped, and the reader is never closed here.
 */
package com.rentevik.reachview3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The lines of a reader, read lazily one at a time as the iterator advances.
 */
public final class LinesSequence implements Iterable<String> {
    public final BufferedReader reader;

    public LinesSequence(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            private String nextValue;
            private boolean done;

            @Override
            public boolean hasNext() {
                // Reads one line ahead and caches it, so repeated hasNext calls consume nothing;
                // done stops further reads once readLine has returned null at the end of the
                // stream.
                if (nextValue == null && !done) {
                    try {
                        nextValue = reader.readLine();
                    } catch (IOException e) {
                        // Iterator methods cannot throw checked exceptions, so read errors come
                        // out unchecked.
                        throw new UncheckedIOException(e);
                    }
                    if (nextValue == null) {
                        done = true;
                    }
                }
                return nextValue != null;
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String answer = nextValue;
                // Clearing the cache makes the next hasNext read a fresh line.
                nextValue = null;
                return answer;
            }
        };
    }
}
