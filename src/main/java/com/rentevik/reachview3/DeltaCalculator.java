/*
 * Parses a space-separated status string and sums the numbers found in parentheses. It reports how
 * much that sum changed since the last call and stores the new sum on the poller as its attempts
 * count.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;

public final class DeltaCalculator<T, R> implements Mapper {
    public final CorrectionsStatusPoller poller;

    public DeltaCalculator(CorrectionsStatusPoller correctionsStatusPoller) {
        this.poller = correctionsStatusPoller;
    }

    @Override
    public Object apply(Object t) {
        String output = (String)t;
        int delta = 0;
        int total;
        if (!StringExtensionsKt.isBlank(output)) {
            // sums the numbers in parentheses of the space-separated entries
            Iterable entries = StringsUtil.split(StringsUtil.trim(output).toString(), new String[]{" "}, false, 0, 6);
            ArrayList entryParts = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(entries, 10));
            for (String entry : (Iterable<String>) entries) {
                // Each entry is split on both parentheses and empty pieces are dropped, so "a(3)"
                // becomes ["a", "3"] and index 1 holds the number.
                Iterable pieces = StringsUtil.split(entry, new String[]{"(", ")"}, false, 0, 6);
                ArrayList nonEmptyPieces = new ArrayList<>();
                for (Object piece : pieces) {
                    if (((String) piece).length() > 0) {
                        nonEmptyPieces.add(piece);
                    }
                }
                entryParts.add(nonEmptyPieces);
            }
            ArrayList<Integer> counts = new ArrayList<>();
            for (List parts : (ArrayList<List>) entryParts) {
                // Assumes every entry has at least two non-empty pieces. An entry whose second
                // piece is not an integer adds nothing to the sum.
                Integer count = NumberParsing.toIntOrNull((String) parts.get(1));
                if (count != null) {
                    counts.add(count);
                }
            }
            total = CollectionsUtil.sum(counts);
        } else {
            total = 0;
        }
        // Blank input yields a delta of 0 but still resets attempts to 0, so the next non-blank
        // reading is compared against zero. Example: with attempts 5, input "x(3) y(4)" gives
        // total 7 and delta 2.
        if (!StringExtensionsKt.isBlank(output)) {
            delta = total - this.poller.attempts;
        }
        this.poller.attempts = total;
        return new PortUsersPair<>(delta, total);
    }
}
