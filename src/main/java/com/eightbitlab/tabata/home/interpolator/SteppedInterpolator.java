/*
 * Turns a fraction into an integer value from start to end in fixed steps. For start 10, end 60
 * and step 10 there are 6 steps of size 1/6; input 0.5 rounds to 3 and gives 40, and input 1.0
 * gives 70, which is clamped to 60.
 */
package com.eightbitlab.tabata.home.interpolator;

import kotlin.math.MathKt;

public final class SteppedInterpolator implements Interpolator {
  private final int start;
  
  private final int end;
  
  private final int step;
  
  private final float stepSize() {
    return 1.0F / stepCount();
  }
  
  private final int stepCount() {
    return (this.end - this.start) / this.step + 1;
  }
  
  // Rounds the input to a whole step and clamps the value at the end.
  @Override
  public float getInterpolation(float input) {
    int result = MathKt.roundToInt(input / stepSize());
    return Math.min(this.start + result * this.step, this.end);
  }
  
  public SteppedInterpolator(int start, int end, int step) {
    this.start = start;
    this.end = end;
    this.step = step;
  }
}
