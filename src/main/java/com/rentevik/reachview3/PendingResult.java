package com.rentevik.reachview3;

import kotlinx.coroutines.CompletableDeferred;

/** A result still to come, completed once with an Outcome. */
public interface PendingResult<T> extends CompletableDeferred<T> {
}
