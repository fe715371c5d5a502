package com.eightbitlab.tabata.settings;

/**
 * Writes the presenter straight into the popup's field, with no null check.
 */
public final class SettingsPresenterInjector implements dagger.MembersInjector<CongratulationsPopup> {
  private final javax.inject.Provider<SettingsPresenter> presenterProvider;

  public SettingsPresenterInjector(javax.inject.Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CongratulationsPopup instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CongratulationsPopup instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
