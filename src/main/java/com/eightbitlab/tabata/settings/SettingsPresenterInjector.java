package com.eightbitlab.tabata.settings;

/**
 * Writes the presenter straight into the popup's field, with no null check.
 */
public final class SettingsPresenterInjector implements e.b_2<CongratulationsPopup> {

  public static void injectPresenter(CongratulationsPopup instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
