/*
 * Maps a Pair2 to a CollectorViewEvent.TextPair by casting both members to String; members of
 * other types throw ClassCastException.
 */
package com.rentevik.reachview3;

public final class PairToPairMapper<T, R> implements s03 {
   public static final PairToPairMapper INSTANCE = new PairToPairMapper<>();

   @Override
   public Object apply(Object o) {
      Pair2 pair = (Pair2) o;
      return new CollectorViewEvent.TextPair((String) pair.first, (String) pair.second);
   }
}
