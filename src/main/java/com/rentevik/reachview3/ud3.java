package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * The result of a regular expression match on an input: the groups of the match the matcher has
 * just found (Kotlin's MatchResult under its short name).
 */
public final class ud3 {
    public final Matcher matcher;
    public final CharSequence input;

    public ud3(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * The match's groups by index: 0 is the whole match, 1... the capturing groups in order. A group
     * that took no part in the match is null.
     */
    public final List<Group> b() {
        List<Group> groups = new ArrayList<>(this.matcher.groupCount() + 1);
        for (int index = 0; index <= this.matcher.groupCount(); index++) {
            String value = this.matcher.group(index);
            groups.add(value != null ? new Group(value) : null);
        }
        return groups;
    }

    /**
     * One group of the match; a is the text it matched.
     */
    public static final class Group {
        public final String a;

        public Group(String a) {
            this.a = a;
        }
    }
}
