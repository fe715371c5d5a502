package com.eightbitlab.tabata.home;

/**
 * Operations the home screen exposes; showTimes takes three separate strings, in order.
 */
public interface HomeView {
  void reset();
  
  void showTitle(String title);
  
  void showMessage(String message);
  
  void showTimes(String first, String second, String third);
  
  void showLabel(String label);
  
  void showError(String error);
  
  void start();
  
  void stop();
  
  void onPause();
  
  void finish();
  
  void onResume();
}
