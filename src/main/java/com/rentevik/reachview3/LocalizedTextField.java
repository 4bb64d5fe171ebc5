/*
 * A day-of-week date field whose values run from 1 to 7. The number comes from the chronology, and
 * text is converted through the locale's day-name data.
 */
package com.rentevik.reachview3;

import java.util.Locale;

import org.joda.time.IllegalFieldValueException;

public final class LocalizedTextField extends BaseTextField {
  public final CalendarSystem chronology;

  public LocalizedTextField(CalendarSystem chronology, DurationSource durationSource) {
    super(FieldKind.DAY_OF_WEEK, durationSource);
    this.chronology = chronology;
  }

  @Override
  public int parseText(String text, Locale locale) {
    // Text must match a key in the locale's map exactly; anything else throws
    // IllegalFieldValueException.
    Integer index = LocaleData.forLocale(locale).textToIndex.get(text);
    if (index == null) {
      throw new IllegalFieldValueException(FieldKind.DAY_OF_WEEK, text);
    }
    return index;
  }

  @Override
  public int get(long instant) {
    return this.chronology.dayOfWeekOf(instant);
  }

  @Override
  public String getShortText(int fieldValue, Locale locale) {
    // The field value is used directly as the array index, so the name arrays must have an entry
    // at index 7.
    return LocaleData.forLocale(locale).shortNames[fieldValue];
  }

  @Override
  public String getText(int fieldValue, Locale locale) {
    return LocaleData.forLocale(locale).longNames[fieldValue];
  }

  @Override
  public int getMaximumTextLength(Locale locale) {
    return LocaleData.forLocale(locale).maxTextLength;
  }

  @Override
  public DurationSource getDurationField() {
    return this.chronology.rangeDurationField;
  }

  @Override
  public int getMaximumValue() {
    return 7;
  }

  @Override
  public int getMinimumValue() {
    return 1;
  }
}
