/*
 * Static setters that write the two injected fields of TabataApplication directly. They must run
 * before those lateinit fields are read, and each call simply overwrites its field.
 */
package com.eightbitlab.tabata;

import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.timer.MediaEffectsInteractor;

public final class TabataApplication_MembersInjector {

  public static void injectMediaEffectsInteractor(TabataApplication instance, MediaEffectsInteractor mediaEffectsInteractor) {
    instance.mediaEffectsInteractor = mediaEffectsInteractor;
  }

  public static void injectLocalStorage(TabataApplication instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
