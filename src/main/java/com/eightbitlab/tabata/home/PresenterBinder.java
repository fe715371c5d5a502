package com.eightbitlab.tabata.home;

public final class PresenterBinder {

  public static void bindPresenter(HomeController instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
