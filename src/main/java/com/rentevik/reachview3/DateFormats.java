/*
 * Builds shared date, date-time and duration formatters once in the static initializer, and offers
 * helpers that format Date values and second counts. Static fields initialize in textual order, so
 * INSTANCE, spaceFormatter and utcFormatter already exist when the static block uses them. That
 * block builds the offset and fraction pieces before composing isoFormatter from them.
 * formatDuration turns a second count into a normalized period and prints it with one of two
 * period formatters.
 */
package com.rentevik.reachview3;

import java.util.Date;
import java.util.Locale;

public final class DateFormats {
    /**
     * Declared before the static block because the block calls INSTANCE.createFormatter; placed
     * later, INSTANCE would still be null there and the call would throw.
     */
    public static final DateFormats INSTANCE = new DateFormats();
    public static final yt3 fractionFormatter;
    public static final yt3 offsetFormatter;
    public static final wt3 isoFormatter;
    public static final hu3 durationFormatter;
    public static final hu3 timeFormatter;
    public static final wt3 shortDateTimeFormatter;
    public static final wt3 longDateTimeFormatter;
    public static final wt3 utcDateTimeFormatter;
    public static final yt3 spaceFormatter = new xt3().i(" ").x();
    public static final yt3 utcFormatter = new xt3().i("UTC").x();

    static {
        xt3 offsetBuilder = new xt3();
        offsetBuilder.o("ZZ", true, 2, 4);
        offsetFormatter = offsetBuilder.x();
        xt3 fractionBuilder = new xt3().i(".");
        fractionBuilder.g(lq3.y, 0, 3);
        fractionFormatter = fractionBuilder.x();
        shortDateTimeFormatter = INSTANCE.createFormatter("dd MMM yyyy • HH:mm");
        longDateTimeFormatter = INSTANCE.createFormatter("dd MMM yyyy • HH:mm:ss");
        utcDateTimeFormatter = INSTANCE.createFormatter("yyyy-MM-dd HH:mm:ss.S 'UTC'ZZ");
        xt3 isoBuilder = new xt3();
        // The ISO parser is the plain date-time pattern followed by the fraction, a space, the
        // literal UTC and the offset, appended in that order.
        isoBuilder.a(INSTANCE.createFormatter("yyyy-MM-dd HH:mm:ss"));
        isoBuilder.j(fractionFormatter);
        isoBuilder.j(spaceFormatter);
        isoBuilder.j(utcFormatter);
        isoBuilder.j(offsetFormatter);
        isoFormatter = isoBuilder.w();
        iu3 durationBuilder = new iu3();
        durationBuilder.b = 4;
        durationBuilder.a = 2;
        durationBuilder.b(4);
        durationBuilder.c(":");
        durationBuilder.b(5);
        durationBuilder.c(":");
        durationBuilder.b(6);
        // durationFormatter prints three fields separated by ':', while timeFormatter below prints
        // two.
        durationFormatter = durationBuilder.h();
        iu3 timeBuilder = new iu3();
        timeBuilder.b = 4;
        timeBuilder.a = 2;
        timeBuilder.b(5);
        timeBuilder.c(":");
        timeBuilder.b = 4;
        timeBuilder.a = 2;
        timeBuilder.b(6);
        timeFormatter = timeBuilder.h();
    }

    /**
     * The parser the CSV importer reads dates with: what isoFormatter reads, e.g.
     * "2019-10-29 12:00:00.0 UTC+03:00".
     */
    public static final DateTimeFormatter formatter = new DateTimeFormatter(isoFormatter);

    /**
     * Builds a period running from a uq3 made of mq3.a() and hs3.R() up to dateTime moved by
     * h(30). Any period whose e is zero or negative is replaced by the shared pq3.f.
     */
    public final pq3 roundPeriod(uq3 dateTime) {
        uq3 shifted = dateTime.h(30);
        pq3 period = pq3.j(new uq3(mq3.a(), hs3.R()), shifted);
        return period.e <= 0 ? pq3.f : period;
    }

    public final String formatDate(Date date) {
        return shortDateTimeFormatter.c(new jq3(date));
    }

    public final String formatDateTime(Date date) {
        return longDateTimeFormatter.c(new jq3(date));
    }

    /**
     * The choice of formatter is made by size: 5400 seconds uses durationFormatter, while 59 uses
     * timeFormatter.
     */
    public final String formatDuration(int seconds) {
        // Formats with durationFormatter from one hour up, otherwise with timeFormatter.
        hu3 periodFormatter = seconds >= 3600 ? durationFormatter : timeFormatter;
        int[] values = new int[8];
        // The count goes into slot 6 of an 8-slot period value array, and every other slot stays
        // 0.
        values[6] = seconds;
        wq3 periodValues = new wq3(values, xq3.e());
        xq3 targetType = mq3.e(xq3.e());
        // Collapses the fixed-length fields into one millisecond total using factors of 1, 1000,
        // 60000, 3600000, 86400000 and 604800000. For example, a field read as 90 with factor 1000
        // adds 90000.
        long millis = periodValues.e.b(periodValues, xq3.o)
                + (periodValues.e.b(periodValues, xq3.n) * 1000L)
                + (periodValues.e.b(periodValues, xq3.m) * 60000L)
                + (periodValues.e.b(periodValues, xq3.l) * 3600000L)
                + (periodValues.e.b(periodValues, xq3.k) * 86400000L)
                + (periodValues.e.b(periodValues, xq3.j) * 604800000L);
        hs3 chronology = hs3.Q;
        wq3 normalized = new wq3(millis, targetType, chronology);
        int years = periodValues.e.b(periodValues, xq3.h);
        int months = periodValues.e.b(periodValues, xq3.i);
        // Years and months have no fixed length in milliseconds, so they are carried over
        // separately as a month total. For example, 1 year and 3 months gives 15: one whole year
        // moves to the years field when the target type supports it, leaving 3, which then go to
        // months.
        if (!(years == 0 && months == 0)) {
            long totalMonths = (((long) years) * 12) + (long) months;
            if (targetType.c(sq3.i) >= 0) {
                int wholeYears = a93.l0(totalMonths / 12);
                int[] fieldValues = normalized.a();
                normalized.e.d(xq3.h, fieldValues, wholeYears);
                normalized = new wq3(fieldValues, normalized.e);
                totalMonths -= (long) (wholeYears * 12);
            }
            if (targetType.c(sq3.j) >= 0) {
                int wholeMonths = a93.l0(totalMonths);
                int[] fieldValues = normalized.a();
                normalized.e.d(xq3.i, fieldValues, wholeMonths);
                normalized = new wq3(fieldValues, normalized.e);
                totalMonths -= (long) wholeMonths;
            }
            // Months left over because the target type lacks a years or months field cannot be
            // represented, so the method throws instead of silently dropping them.
            if (totalMonths != 0) {
                throw new UnsupportedOperationException(jj.q("Unable to normalize as PeriodType is missing either years or months but period has a month/year amount: ").append(periodValues.toString()).toString());
            }
        }
        return periodFormatter.a(normalized);
    }

    /**
     * Parses the pattern with vt3.a and keeps the default locale only if its language is en, es,
     * de or ru; any other language, such as fr, falls back to English. A new wt3 copying every
     * other setting is built only when this locale differs from the parsed formatter's; otherwise
     * the parsed formatter is returned as is.
     */
    public final wt3 createFormatter(String pattern) {
        wt3 formatter = vt3.a(pattern);
        String language = Locale.getDefault().getLanguage();
        Locale locale = (tb3.a(language, new Locale("en").getLanguage()) || tb3.a(language, new Locale("es").getLanguage()) || tb3.a(language, new Locale("de").getLanguage()) || tb3.a(language, new Locale("ru").getLanguage())) ? Locale.getDefault() : new Locale("en");
        Locale currentLocale = formatter.c;
        return locale != currentLocale && (locale == null || !locale.equals(currentLocale)) ? new wt3(formatter.a, formatter.b, locale, formatter.d, formatter.e, formatter.f, formatter.g, formatter.h) : formatter;
    }
}
