/*
 * Maps a Pair2 holding a String and a Boolean to a Triple of the original string, the TextMapper
 * result for that string passed through CollectionUtils.wrap, and the unchanged Boolean.
 */
package com.rentevik.reachview3;

import kotlin.Triple;

public final class ProfileMapper<T, R> implements Mapper {
    public final TextMapper mapper;

    public ProfileMapper(TextMapper textMapper) {
        this.mapper = textMapper;
    }

    @Override
    public Object apply(Object obj) {
        Pair2 pair = (Pair2) obj;
        String component1 = (String) pair.first;
        Boolean component2 = (Boolean) pair.second;
        String mapped = this.mapper.map(component1);
        return new Triple<>(component1, CollectionUtils.wrap(mapped), component2);
    }
}
