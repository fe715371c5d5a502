/*
 * Writes the presenter straight into HomeController's field, with no null check.
 */
package com.eightbitlab.tabata.home;

public final class HomeController_MembersInjector {

  public static void injectPresenter(HomeController instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
