/*
 * Formats timer values for display.
 */
package com.eightbitlab.tabata.util;

import java.util.Locale;

public final class TimeUtilsKt {
   public static final String formatDuration(int seconds) {
      // Splits total seconds into minutes and a zero-padded remainder, for example 125 becomes
      // "2:05".
      int minutes = seconds / 60;
      int secondsInTime = seconds % 60;
      return String.format(Locale.US, "%d:%02d", minutes, secondsInTime);
   }

   public static final String formatMultiplier(int multiplier) {
      return "x" + multiplier;
   }
}
