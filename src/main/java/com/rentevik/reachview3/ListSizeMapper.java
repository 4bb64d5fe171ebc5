/*
 * Maps a List to a SurveyAction.Count holding its size; any non-List input fails the cast.
 */
package com.rentevik.reachview3;

import java.util.List;

public final class ListSizeMapper<T, R> implements Mapper {
  public static final ListSizeMapper INSTANCE = new ListSizeMapper<>();

  @Override
  public Object apply(Object items) {
    List list = (List) items;
    return new SurveyAction.Count(list.size());
  }
}
