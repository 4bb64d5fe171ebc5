/*
 * Provides Kotlin-style String helpers with optional case-insensitive matching, mostly by casting
 * to java.lang.String and delegating. The ignore-case paths of startsWith and endsWith go through
 * this file's regionMatches, and replace walks the matches with indexOf.
 */
@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
@file:JvmName("StringExtensionsKt")

package com.rentevik.reachview3

import java.util.Locale

/**
 * Changes only a lowercase first character. Titlecase is used when it differs from uppercase;
 * otherwise the character is uppercased with the given locale, so Turkish can map 'i' to a dotted
 * capital I.
 */
fun String.capitalize(locale: Locale): String {
    if (isNotEmpty()) {
        val firstChar = this[0]
        if (firstChar.isLowerCase()) {
            return buildString {
                val titleChar = firstChar.titlecaseChar()
                if (titleChar != firstChar.uppercaseChar()) {
                    append(titleChar)
                } else {
                    append(this@capitalize.substring(0, 1).uppercase(locale))
                }
                append(this@capitalize.substring(1))
            }
        }
    }
    return this
}

fun String.endsWith(suffix: String, ignoreCase: Boolean = false): Boolean {
    if (!ignoreCase) {
        return (this as java.lang.String).endsWith(suffix)
    }
    // A suffix longer than the string gives a negative offset, which regionMatches answers with
    // false.
    return regionMatches(length - suffix.length, suffix, 0, suffix.length, true)
}

/**
 * A null receiver equals only a null other; a non-null receiver never equals null in either
 * branch.
 */
fun String?.equals(other: String?, ignoreCase: Boolean): Boolean {
    if (this == null) {
        return other == null
    }
    return if (!ignoreCase) {
        this.equals(other)
    } else {
        (this as java.lang.String).equalsIgnoreCase(other)
    }
}

fun CharSequence.isBlank(): Boolean {
    return length == 0 || indices.all { this[it].isWhitespace() }
}

fun String.regionMatches(
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int,
    ignoreCase: Boolean = false
): Boolean {
    return if (!ignoreCase) {
        (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    } else {
        (this as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)
    }
}

fun String.replace(oldValue: String, newValue: String, ignoreCase: Boolean = false): String {
    var occurrenceIndex = indexOf(oldValue, 0, ignoreCase)
    if (occurrenceIndex < 0) {
        return this
    }
    val oldValueLength = oldValue.length
    // an empty oldValue still has to move the search forward
    val searchStep = if (oldValueLength >= 1) oldValueLength else 1
    // Only a capacity hint; a match means oldValue fits in the string, so a negative value can
    // only come from Int overflow.
    val newLengthHint = length - oldValueLength + newValue.length
    if (newLengthHint < 0) {
        throw OutOfMemoryError()
    }
    val builder = StringBuilder(newLengthHint)
    var copiedUpTo = 0
    // Example: "aXbXc" with "X" to "-" copies "a-", then "b-", finds no third match and appends
    // "c", giving "a-b-c". An empty oldValue on "ab" matches at 0, 1 and 2, giving "-a-b-", and
    // the length check ends the loop after the match at the end.
    do {
        builder.append(this, copiedUpTo, occurrenceIndex).append(newValue)
        copiedUpTo = occurrenceIndex + oldValueLength
        if (occurrenceIndex >= length) {
            break
        }
        occurrenceIndex = indexOf(oldValue, occurrenceIndex + searchStep, ignoreCase)
    } while (occurrenceIndex > 0)
    return builder.append(this, copiedUpTo, length).toString()
}

fun String.startsWith(prefix: String, startIndex: Int, ignoreCase: Boolean = false): Boolean {
    if (!ignoreCase) {
        return (this as java.lang.String).startsWith(prefix, startIndex)
    }
    return regionMatches(startIndex, prefix, 0, prefix.length, ignoreCase)
}

fun String.startsWith(prefix: String, ignoreCase: Boolean = false): Boolean {
    if (!ignoreCase) {
        return (this as java.lang.String).startsWith(prefix)
    }
    return regionMatches(0, prefix, 0, prefix.length, ignoreCase)
}
