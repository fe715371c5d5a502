package com.eightbitlab.tabata.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class TimeUtilsKt {
   /**
    * Minutes are never rolled into hours; 125 gives "2:05" and 3725 gives "62:05".
    */
   public static final String formatDuration(int seconds) {
      int minutes = seconds / 60;
      int secondsInTime = seconds % 60;
      Locale locale = Locale.US;
      Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.US");
      Object[] args = new Object[]{Integer.valueOf(minutes), Integer.valueOf(secondsInTime)};
      String formatted = String.format(locale, "%d:%02d", Arrays.copyOf(args, args.length));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, this, *args)");
      return formatted;
   }

   /**
    * 8 gives "x8".
    */
   public static final String formatMultiplier(int multiplier) {
      return "x" + multiplier;
   }
}
