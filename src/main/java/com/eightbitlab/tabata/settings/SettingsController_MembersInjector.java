/*
 * Dagger members injector for SettingsController. injectMembers takes one presenter from the
 * provider on every call and stores it through the static setter, so a second injection replaces
 * the field.
 */
package com.eightbitlab.tabata.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter straight into the settings screen's field, with no null check.
 */
public final class SettingsController_MembersInjector implements MembersInjector<SettingsController> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsController_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsController instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsController instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
