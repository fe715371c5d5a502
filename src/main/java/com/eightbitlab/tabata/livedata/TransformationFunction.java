package com.eightbitlab.tabata.livedata;

import h.f0.c.l;

/**
 * Wraps transform so map can hand it to Transformations.map.
 */
final class TransformationFunction implements c.b.a.c.a {
  private final l transform;
  
  @Override
  public final Object a(Object input) {
    return this.transform.a(input);
  }
  
  TransformationFunction(l transform) {
    this.transform = transform;
  }
}
