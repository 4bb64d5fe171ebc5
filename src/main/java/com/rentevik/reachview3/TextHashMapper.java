/*
 * Maps a character sequence to a pair of its text and its wrapped hash, encoded by the given
 * TextHasher.
 */
package com.rentevik.reachview3;

public final class TextHashMapper<T, R> implements Mapper {
    public final TextHasher hasher;

    public TextHashMapper(TextHasher hasher) {
        this.hasher = hasher;
    }

    @Override
    public Object apply(Object o) {
        CharSequence in = (CharSequence) o;
        byte[] hashBytes = hasher.hash(in.toString());
        String hash = hasher.encode(hashBytes);
        String text = in.toString();
        return new Pair2<>(text, CollectionUtils.wrap(hash));
    }

}
