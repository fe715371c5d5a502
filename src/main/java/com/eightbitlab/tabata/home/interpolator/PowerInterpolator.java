/*
 * Raises the input to a fixed power; a power of exactly 2 is computed by plain multiplication
 * instead of Math.pow.
 */
package com.eightbitlab.tabata.home.interpolator;

public final class PowerInterpolator implements Interpolator {
  private final float power;
  
  @Override
  public float getInterpolation(float input) {
    return (this.power == 2.0F) ? (input * input) : (float)Math.pow(input, this.power);
  }
  
  public PowerInterpolator(float power) {
    this.power = power;
  }
}
