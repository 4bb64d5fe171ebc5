/*
 * Lists the events a survey screen can send, as subclasses of an abstract base that implements
 * Action2. ClearRequest and DismissRequest carry no data and are shared singletons. The other
 * events each carry what they were built with: a string, a key and value pair, an LlhPosition or
 * StakeoutData.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

public abstract class SurveyEvent implements Action2 {

  public SurveyEvent() {
  }

  /**
   * Every subclass calls this constructor and passes null.
   */
  public SurveyEvent(DefaultConstructorMarker defaultConstructorMarker) {
  }

  public static final class ClearRequest extends SurveyEvent {
    /**
     * Carries no data, so the one shared INSTANCE serves every clear request.
     */
    public static final ClearRequest INSTANCE = new ClearRequest();

    public ClearRequest() {
      super(null);
    }

  }

  public static final class CodeInput extends SurveyEvent {
    public final String value;

    public CodeInput(String str) {
      super(null);
      this.value = str;
    }
  }

  public static final class DescriptionChanged extends SurveyEvent {
    public final String value;

    public DescriptionChanged(String str) {
      super(null);
      this.value = str;
    }
  }

  public static final class DismissRequest extends SurveyEvent {
    /**
     * Like ClearRequest, a single shared INSTANCE stands for every dismiss request.
     */
    public static final DismissRequest INSTANCE = new DismissRequest();

    public DismissRequest() {
      super(null);
    }

  }

  public static final class ItemSelected extends SurveyEvent {
    public final String value;

    public ItemSelected(String str) {
      super(null);
      this.value = str;
    }
  }

  public static final class NameChanged extends SurveyEvent {
    public final String value;

    public NameChanged(String str) {
      super(null);
      this.value = str;
    }
  }

  /**
   * Carries a key together with its value, both stored as given without checks.
   */
  public static final class PairInput extends SurveyEvent {
    public final String key;
    public final String value;

    public PairInput(String str, String str2) {
      super(null);
      this.key = str;
      this.value = str2;
    }
  }

  public static final class StakeoutLoaded extends SurveyEvent {
    /**
     * Carries the position exactly as it was passed in.
     */
    public final LlhPosition value;

    public StakeoutLoaded(LlhPosition llhPosition) {
      super(null);
      this.value = llhPosition;
    }
  }

  public static final class StakeoutSelected extends SurveyEvent {
    /**
     * Carries the chosen stake-out data as given.
     */
    public final StakeoutData value;

    public StakeoutSelected(StakeoutData stakeoutData) {
      super(null);
      this.value = stakeoutData;
    }
  }

  public static final class TextInput extends SurveyEvent {
    public final String value;

    public TextInput(String str) {
      super(null);
      this.value = str;
    }
  }

  public static final class TextUpdate extends SurveyEvent {
    public final String value;

    public TextUpdate(String str) {
      super(null);
      this.value = str;
    }
  }
}
