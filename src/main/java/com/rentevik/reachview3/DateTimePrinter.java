/*
 * Declares a printer that writes an instant or a partial date-time into an Appendable, with
 * chronology, display offset, zone and locale as context, and reports its longest output.
 */
package com.rentevik.reachview3;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;

public interface DateTimePrinter {
  int getMaxPrintedLength();

  void printTo(Appendable appendable, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException;

  void printPartial(Appendable appendable, PartialDateTime partial, Locale locale) throws IOException;
}
