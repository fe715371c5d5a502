package com.eightbitlab.tabata.livedata;

import h.f0.c.p;
import h.f0.d.j_2;
import h.f0.d.k;

/**
 * Default selector for distinctUntilChanged. One shared instance, since it holds no state. A true
 * result drops the value.
 */
final class DefaultEqualityLambda extends k implements p {
  public static final DefaultEqualityLambda INSTANCE;
  
  @Override
  public Object a(Object old, Object item) {
    return areEqual(old, item);
  }
  
  public final boolean areEqual(Object old, Object item) {
    return j_2.a(old, item);
  }
  
  static {
    DefaultEqualityLambda defaultEqualityLambda = new DefaultEqualityLambda();
    INSTANCE = defaultEqualityLambda;
  }
  
  DefaultEqualityLambda() {
    super(2);
  }
}
