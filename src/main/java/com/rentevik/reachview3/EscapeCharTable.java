package com.rentevik.reachview3;

/** The char each JSON escape letter stands for ('n' for a line feed...); 0 where the letter is no escape. */
public final class EscapeCharTable {
    public static final char[] escapeChars = new char[0x75];

    static {
        escapeChars['b'] = '\b';
        escapeChars['t'] = '\t';
        escapeChars['n'] = '\n';
        escapeChars['f'] = '\f';
        escapeChars['r'] = '\r';
        escapeChars['/'] = '/';
        escapeChars['"'] = '"';
        escapeChars['\\'] = '\\';
    }

    private EscapeCharTable() {
    }
}
