/*
 * Supplies the module's Activity through Dagger's Factory interface. Both get and the static
 * proxyProvideActivity read ActivityModule.getActivity and throw NullPointerException with the
 * given message if it is null, so a module built with a null activity fails on first use.
 */
package com.eightbitlab.tabata.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(module);
  }

  public static Activity proxyProvideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
