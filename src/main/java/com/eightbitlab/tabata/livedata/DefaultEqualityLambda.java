/*
 * Kotlin function object that compares two values with null-aware equality and serves as the
 * default selector of distinctUntilChanged; its single shared INSTANCE is created once in the
 * static initializer.
 */
package com.eightbitlab.tabata.livedata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultEqualityLambda extends Lambda implements Function2 {
  public static final DefaultEqualityLambda INSTANCE;
  
  @Override
  public Object invoke(Object old, Object item) {
    return areEqual(old, item);
  }
  
  public final boolean areEqual(Object old, Object item) {
    return Intrinsics.areEqual(old, item);
  }
  
  static {
    INSTANCE = new DefaultEqualityLambda();
  }
  
  DefaultEqualityLambda() {
    super(2);
  }
}
