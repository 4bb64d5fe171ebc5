/*
 * Maps a chosen file path to a SurveyEvent.FileChosen, calling refresh on the repository's service
 * first. A non-String argument throws ClassCastException.
 */
package com.rentevik.reachview3;

public final class StringToEventMapper<T, R> implements Mapper {

  public final SurveyEffects repository;

  @Override
  public Object apply(Object arg) {
    String filepath = (String)arg;
    repository.service.refresh();
    return new SurveyEvent.FileChosen(filepath);
  }

  public StringToEventMapper(SurveyEffects repository) {
    super();
    this.repository = repository;
  }
}
