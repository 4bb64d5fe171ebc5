package com.rentevik.reachview3;

/**
 * A CompletionSource under the name CompletionStream; it adds no members.
 */
public abstract class CompletionStream extends CompletionSource {
}
