package com.eightbitlab.tabata.util;

import android.app.Application;

import h.f0.d.j_2;

/**
 * Strings come from the Application context, so they follow its configuration rather than any
 * Activity's.
 */
public final class AndroidResourceProvider implements ResourceProvider {
   private final Application application;

   @Override
   public String getString(int resId) {
      String string = this.application.getString(resId);
      j_2.a(string, "application.getString(resId)");
      return string;
   }

   public AndroidResourceProvider(Application application) {
      j_2.b(application, "application");
      this.application = application;
   }
}
