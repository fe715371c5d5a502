package com.eightbitlab.tabata.home;

/**
 * Operations the home screen exposes; setTimerControlValues takes three separate strings, in order.
 */
public interface HomeView {
  void setTimerControlValues(String exercise, String rest, String repeat);

  void setExercisePickerValue(String value);

  void setRestPickerValue(String value);

  void setRepeatsPickerValue(String value);

  void setTotalTime(String value);

  void showExerciseTimePicker();

  void showRestTimePicker();

  void showRepeatsTimePicker();

  void hideExerciseTimePicker();

  void hideRestTimePicker();

  void hideRepeatsTimePicker();
}
