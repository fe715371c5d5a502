/*
 * Implements ResourceProvider by looking up strings through the Application context, so callers
 * can get localized text by resource id without holding an Activity.
 */
package com.eightbitlab.tabata.util;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidResourceProvider implements ResourceProvider {
   private final Application application;

   @Override
   public String getString(int resId) {
      String string = this.application.getString(resId);
      Intrinsics.checkExpressionValueIsNotNull(string, "application.getString(resId)");
      return string;
   }

   public AndroidResourceProvider(Application application) {
      Intrinsics.checkParameterIsNotNull(application, "application");
      this.application = application;
   }
}
