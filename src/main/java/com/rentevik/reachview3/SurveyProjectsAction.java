/*
 * Closed set of actions for the survey projects screen. Close, Cancel, Retry and Open are
 * stateless singletons. Rename, Loaded and Query carry a value.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.List;

public abstract class SurveyProjectsAction implements Action2 {
  public SurveyProjectsAction() {
  }

  public SurveyProjectsAction(ConstructorMarker marker) {
  }

  public static final class Close extends SurveyProjectsAction {
    public static final Close INSTANCE = new Close();

    public Close() {
      super(null);
    }
  }

  public static final class Rename extends SurveyProjectsAction {
    public final String text;


    public Rename(String text) {
      super(null);
      this.text = text;
    }
  }

  public static final class Loaded extends SurveyProjectsAction {
    public final List<SurveyProject> projects;


    public Loaded(List<? extends SurveyProject> projects) {
      super(null);
      // The cast only changes the static type; the caller's list itself is stored.
      this.projects = (List<SurveyProject>) projects;
    }
  }

  public static final class Query extends SurveyProjectsAction {
    public final String value;


    public Query(String value) {
      super(null);
      this.value = value;
    }
  }

  public static final class Cancel extends SurveyProjectsAction {
    public static final Cancel INSTANCE = new Cancel();

    public Cancel() {
      super(null);
    }
  }

  public static final class Refresh extends SurveyProjectsAction {
    /**
     * The argument is discarded, so every Refresh instance carries no data.
     */
    public Refresh(String value) {
      super(null);
    }
  }

  public static final class Retry extends SurveyProjectsAction {
    public static final Retry INSTANCE = new Retry();

    public Retry() {
      super(null);
    }
  }

  public static final class Open extends SurveyProjectsAction {
    public static final Open INSTANCE = new Open();

    public Open() {
      super(null);
    }
  }

  /**
   * Sent after a project was changed (by its id or new name); the handler then observes the
   * project list again.
   */
  public static final class ProjectChanged extends SurveyProjectsAction {
    /**
     * The argument is discarded, so the instance carries no id or name.
     */
    public ProjectChanged(String value) {
      super(null);
    }
  }
}
