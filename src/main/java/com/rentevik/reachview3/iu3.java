package com.rentevik.reachview3;

import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Joda-Time's PeriodFormatterBuilder as DateFormats uses it: a (minimum digits printed) and b
 * (when a zero is printed, Joda-Time's 1 to 5; 4 is always) apply to each field appended after
 * they are set; b(field) appends field 0 (years) to 7 (millis), c a separator, h builds the
 * formatter.
 */
public final class iu3 {
    public final PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
    public int a = 1;
    public int b = 2;

    public void b(int field) {
        this.builder.minimumPrintedDigits(this.a);
        switch (this.b) {
            case 1:
                this.builder.printZeroRarelyFirst();
                break;
            case 3:
                this.builder.printZeroIfSupported();
                break;
            case 4:
                this.builder.printZeroAlways();
                break;
            case 5:
                this.builder.printZeroNever();
                break;
            default:
                this.builder.printZeroRarelyLast();
                break;
        }
        switch (field) {
            case 0:
                this.builder.appendYears();
                break;
            case 1:
                this.builder.appendMonths();
                break;
            case 2:
                this.builder.appendWeeks();
                break;
            case 3:
                this.builder.appendDays();
                break;
            case 4:
                this.builder.appendHours();
                break;
            case 5:
                this.builder.appendMinutes();
                break;
            case 6:
                this.builder.appendSeconds();
                break;
            case 7:
                this.builder.appendMillis();
                break;
            default:
                throw new IllegalArgumentException("field " + field);
        }
    }

    public void c(String text) {
        this.builder.appendSeparator(text);
    }

    public hu3 h() {
        return new hu3(this.builder.toFormatter());
    }
}
