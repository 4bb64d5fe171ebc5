/*
 * Resumes a suspended coroutine with the outcome of a Retrofit call: the Response on any reply,
 * HTTP errors included, or a Result.Failure holding the thrown error.
 */
package com.rentevik.reachview3;

import kotlinx.coroutines.CancellableContinuation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultForwarder implements Callback {
  public final CancellableContinuation observer;

  public ResultForwarder(CancellableContinuation observer) {
    this.observer = observer;
  }

  @Override
  public void onResponse(Call call, Response response) {
    this.observer.resumeWith(response);
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    this.observer.resumeWith(new Result.Failure(t));
  }
}
