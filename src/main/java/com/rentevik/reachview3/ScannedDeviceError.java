/*
 * Value object that pairs an error text with an optional link; equality, hashing and the string
 * form all come from those two fields.
 */
package com.rentevik.reachview3;

import android.text.SpannableString;

final public class ScannedDeviceError {
    public final String text;
    public final SpannableString link;

    public ScannedDeviceError(String text, SpannableString link, int i) {
        // The 2 bit of the flags drops the link: i = 2 or 3 stores null, while i = 0 or 1 keeps
        // the given link.
        int defaultMask = i & 2;

        this.text = text;
        this.link = defaultMask != 0 ? null : link;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            matches: {
                if (other instanceof ScannedDeviceError) {
                    ScannedDeviceError error = (ScannedDeviceError)other;
                    if (Equality2.areEqual(this.text, error.text) && Equality2.areEqual(this.link, error.link)) {
                        break matches;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Standard 31-multiplier combination where a null field adds 0, matching the null-tolerant
        // comparisons in equals.
        int result = (text != null ? text.hashCode() : 0) * 31;
        SpannableString link = this.link;
        return result + (link != null ? link.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ScannedDeviceErrorDescription(text=" + this.text + ", link=" + this.link + ")";
    }
}
