/*
 * Records a queued event on the session, with a false flag and the stored timeout, and then clears
 * the session's pending event. It then prepares the analytics service and schedules a
 * SendCurrentScreenTask for when it is connected.
 */
package com.rentevik.reachview3;

public final class DeferredSessionTask implements Runnable {
  public DeferredSessionTask(SessionManager c, QueuedEvent d, long e) {
    owner = c;
    target = d;
    timeoutMs = e;
  }

  @Override
  public final void run() {
    owner.recordEvent(target, false, timeoutMs);
    SessionManager session = owner;
    session.pendingEvent = null;
    AnalyticsService firebaseAnalytics = session.getAnalytics();
    firebaseAnalytics.prepare();
    firebaseAnalytics.checkInitialized();
    firebaseAnalytics.runWhenConnected(new SendCurrentScreenTask(firebaseAnalytics, null));
  }

  public final SessionManager owner;
  public final QueuedEvent target;
  public final long timeoutMs;
}
