/*
 * Builds per-locale weekday tables from DateFormatSymbols and keeps one per locale in a static
 * cache, so forLocale is the only way in and repeated calls share an instance. Index 0 of both
 * name arrays stays null; only indices 1 to 7 hold names.
 */
package com.rentevik.reachview3;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Day-of-week names of a locale, indexed 1 (Monday) to 7 (Sunday), and the reverse lookup from a
 * long or short name (any case) to its index.
 */
public final class LocaleData {
    /**
     * Shared by all threads; ConcurrentHashMap lets get and put run without locking.
     */
    private static final Map<Locale, LocaleData> CACHE = new ConcurrentHashMap<>();

    public final String[] longNames;
    public final String[] shortNames;
    public final Map<String, Integer> textToIndex;
    /**
     * Taken from long names only, so a short name never raises it.
     */
    public final int maxTextLength;

    private LocaleData(Locale locale) {
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
        this.longNames = realign(symbols.getWeekdays());
        this.shortNames = realign(symbols.getShortWeekdays());
        // The case-insensitive order makes "monday" and "MONDAY" find the same index; the short
        // name is put after the long one, so equal texts map to the same day anyway.
        this.textToIndex = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        int max = 0;
        for (int i = 1; i <= 7; i++) {
            this.textToIndex.put(this.longNames[i], i);
            this.textToIndex.put(this.shortNames[i], i);
            max = Math.max(max, this.longNames[i].length());
        }
        this.maxTextLength = max;
    }

    public static LocaleData forLocale(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Get and put are separate steps, so two threads missing at once each build data and the
        // later put replaces the earlier.
        LocaleData data = CACHE.get(locale);
        if (data == null) {
            data = new LocaleData(locale);
            CACHE.put(locale, data);
        }
        return data;
    }

    /**
     * java.text counts Sunday as 1; here Monday is 1 and Sunday 7.
     */
    private static String[] realign(String[] names) {
        String[] result = new String[8];
        for (int i = 1; i < 8; i++) {
            // For i 1..6 this reads names[i+1], so Monday comes from java.text's 2 and Saturday
            // from 7; for i 7 it reads names[1], Sunday.
            result[i] = names[i < 7 ? i + 1 : 1];
        }
        return result;
    }
}
