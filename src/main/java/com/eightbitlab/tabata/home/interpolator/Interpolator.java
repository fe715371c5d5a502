/*
 * Maps a float input to a float output; each implementation defines the curve.
 */
package com.eightbitlab.tabata.home.interpolator;

public interface Interpolator {
  float getInterpolation(float input);
}
