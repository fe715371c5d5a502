/*
 * Adapts a one-argument Kotlin function to the androidx Function interface by forwarding apply to
 * invoke; LiveDataKt.map uses it.
 */
package com.eightbitlab.tabata.livedata;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

final class TransformationFunction implements Function {
  private final Function1 transform;
  
  @Override
  public final Object apply(Object input) {
    return this.transform.invoke(input);
  }
  
  TransformationFunction(Function1 transform) {
    this.transform = transform;
  }
}
