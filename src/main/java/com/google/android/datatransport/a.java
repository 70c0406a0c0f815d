/*
 * Collects a pseudonymous ID and two experiment-ID byte arrays through chained setters and builds
 * an EventContextImpl from them; a setter that is never called leaves its field null.
 */
package com.google.android.datatransport;

import unnamed.EventContextImpl;

public final class a extends EventContext.Builder {
  public String a;
  public byte[] b;
  public byte[] c;

  @Override
  public EventContext.Builder setExperimentIdsClear(byte[] experimentIdsClear) {
    this.b = experimentIdsClear;
    return this;
  }

  @Override
  public EventContext.Builder setPseudonymousId(String pseudonymousId) {
    this.a = pseudonymousId;
    return this;
  }

  @Override
  public EventContext.Builder setExperimentIdsEncrypted(byte[] experimentIdsEncrypted) {
    this.c = experimentIdsEncrypted;
    return this;
  }

  @Override
  public EventContext build() {
    // The arguments go in the order clear IDs, pseudonymous ID, encrypted IDs, which differs from
    // the field order a, b, c.
    return new EventContextImpl(b, a, c);
  }
}
