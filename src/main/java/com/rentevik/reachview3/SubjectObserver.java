package com.rentevik.reachview3;

/** Passes each received value on to the subject. */
public final class SubjectObserver implements ThrowingConsumer {

  public final Transform subject;

  public SubjectObserver(final Transform subject) {
    this.subject = subject;
  }

  @Override
  public final void accept(final Object t) {
    // Exceptions from apply go straight back to the caller of accept.
    subject.apply(t);
  }
}
