/*
 * Presenter for the home screen that keeps the exercise time, rest time and repeat count and edits
 * them through a drag picker. The constructor loads the last saved values, or falls back to 20, 10
 * and 8, and attachView shows them. A touch on one value calls startPicking, finger moves go to
 * onPickerValueChanged, and finishPicking hides the picker, saves all three values and reports the
 * pick to HomeTracker. The touch and pick methods call the view, so attachView must come first.
 */
package com.eightbitlab.tabata.home;

import com.eightbitlab.tabata.ScreenCoordinator;
import com.eightbitlab.tabata.home.interpolator.Interpolator;
import com.eightbitlab.tabata.home.interpolator.PowerInterpolator;
import com.eightbitlab.tabata.home.interpolator.SteppedInterpolator;
import com.eightbitlab.tabata.sounds.SoundsController;
import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.timer.Clock;
import com.eightbitlab.tabata.timer.TabataSettings;
import com.eightbitlab.tabata.timer.TimerInteractor;

import static com.eightbitlab.tabata.util.TimeUtilsKt.formatDuration;
import static com.eightbitlab.tabata.util.TimeUtilsKt.formatMultiplier;

/**
 * Shows the workout's three values and its total time, lets the picker change one value at a time,
 * keeps them, and starts the workout.
 */
public final class HomePresenter {

  /**
   * Each value follows the picker's position, from 0 to 1, through a curve and then its steps.
   */
  private enum Picker {
    EXERCISE(new PowerInterpolator(2f), new SteppedInterpolator(5, 300, 5)),
    REST(new PowerInterpolator(2f), new SteppedInterpolator(0, 300, 5)),
    REPEATS(new PowerInterpolator(1f), new SteppedInterpolator(1, 30, 1));

    private final Interpolator curve;
    private final Interpolator steps;

    Picker(Interpolator curve, Interpolator steps) {
      this.curve = curve;
      this.steps = steps;
    }

    /**
     * Runs the position through curve and then through steps. The int cast truncates the float
     * result toward zero, so 12.9 becomes 12.
     */
    int valueAt(float position) {
      return (int) steps.getInterpolation(curve.getInterpolation(position));
    }

    // The lowest position that shows the value, so a pick starts where the value stands.
    float positionOf(int value) {
      // Scans 1000 evenly spaced positions, 0, 0.001 and so on up to 0.999, and returns the first
      // whose value reaches the target. For example, if the value first reaches 20 at 0.25, the
      // method returns 0.25. A target above every value reached below 1 gives 1. The result is the
      // lowest such position only if valueAt never falls as the position grows.
      for (int i = 0; i < 1000; i++) {
        if (valueAt(i / 1000f) >= value) {
          return i / 1000f;
        }
      }
      return 1f;
    }
  }

  private final TimerInteractor timerInteractor;
  private final LocalStorage localStorage;
  private final SoundsController soundsController;
  private final ScreenCoordinator screenCoordinator;
  private final HomeTracker tracker;

  /**
   * The three values being edited. They are written as the picker moves but saved only in
   * finishPicking.
   */
  private int exerciseTime;
  private int restTime;
  private int repeats;

  private HomeView view;
  /**
   * Non-null only between startPicking and finishPicking. While it is null, onPickerValueChanged
   * and finishPicking return early.
   */
  private Picker picker;
  /**
   * pickStartValue and pickStartPosition record where the pick began, for the tracker. position is
   * the current picker position, kept between 0 and 1.
   */
  private int pickStartValue;
  private float pickStartPosition;
  private float position;
  // Picker position minus the finger's position, fixed when the finger first reports.
  private Float fingerOffset;

  public HomePresenter(TimerInteractor timerInteractor, LocalStorage localStorage, SoundsController soundsController,
      Clock clock, ScreenCoordinator screenCoordinator, HomeTracker tracker) {
    this.timerInteractor = timerInteractor;
    this.localStorage = localStorage;
    this.soundsController = soundsController;
    this.screenCoordinator = screenCoordinator;
    this.tracker = tracker;
    TabataSettings settings = localStorage.getLastSettings();
    if (settings == null) {
      settings = new TabataSettings(20, 10, 8);
    }
    exerciseTime = settings.getExerciseTime();
    restTime = settings.getRestTime();
    repeats = settings.getRepeats();
  }

  public void attachView(HomeView view) {
    this.view = view;
    // Fills every field from the presenter's state, so a newly attached view needs nothing else to
    // be current.
    view.setTimerControlValues(formatDuration(exerciseTime), formatDuration(restTime), formatMultiplier(repeats));
    view.setTotalTime(formatDuration(totalTime()));
  }

  public void detachView() {
    view = null;
  }

  // As TimerInteractor runs it: no rest after the last exercise.
  private int totalTime() {
    // With 20, 10 and 8 this is 20 * 8 + 10 * 7 = 230. With 1 repeat the rest term is 0.
    return exerciseTime * repeats + restTime * (repeats - 1);
  }

  public void start() {
    tracker.trackTimerStart(exerciseTime, restTime, repeats);
    timerInteractor.start(exerciseTime, restTime, repeats);
  }

  public void openSettings() {
    screenCoordinator.showSettingsScreen();
  }

  public void onExerciseTimeTouch() {
    startPicking(Picker.EXERCISE);
    view.showExerciseTimePicker();
  }

  public void onRestTimeTouch() {
    startPicking(Picker.REST);
    view.showRestTimePicker();
  }

  public void onRepeatsTouch() {
    startPicking(Picker.REPEATS);
    view.showRepeatsTimePicker();
  }

  private void startPicking(Picker picker) {
    this.picker = picker;
    pickStartValue = valueOf(picker);
    pickStartPosition = picker.positionOf(pickStartValue);
    position = pickStartPosition;
    // Cleared so that the first finger report of this pick sets a new offset instead of reusing
    // the last pick's offset.
    fingerOffset = null;
    // Records the start time that HomeTracker uses to measure how long the pick takes.
    tracker.startPicking();
  }

  public void onPickerValueChanged(float fingerPosition) {
    if (picker == null) {
      return;
    }
    if (fingerOffset == null) {
      // With position 0.4 and the finger at 0.1, the offset is 0.3. The picker therefore does not
      // jump to the finger, and later moves shift it by the change in the finger's position.
      fingerOffset = position - fingerPosition;
    }
    // Clamped to the range 0 to 1; a finger at 0.9 plus an offset of 0.3 gives 1.
    position = Math.max(0f, Math.min(1f, fingerPosition + fingerOffset));
    int value = picker.valueAt(position);
    int current = valueOf(picker);
    // A move that stays within the same step plays no sound and updates nothing.
    if (value == current) {
      return;
    }
    // The sound follows the direction of the value change, not of the finger. A jump of several
    // steps still plays one sound.
    if (value > current) {
      soundsController.playPickerValueIncreased();
    } else {
      soundsController.playPickerValueDecreased();
    }
    // Only the picked value and its picker label change here. The total time is refreshed in
    // finishPicking.
    switch (picker) {
      case EXERCISE:
        exerciseTime = value;
        view.setExercisePickerValue(formatDuration(value));
        break;
      case REST:
        restTime = value;
        view.setRestPickerValue(formatDuration(value));
        break;
      case REPEATS:
        repeats = value;
        view.setRepeatsPickerValue(formatMultiplier(value));
        break;
    }
  }

  public void finishPicking() {
    if (picker == null) {
      return;
    }
    soundsController.playPickerClose();
    switch (picker) {
      case EXERCISE:
        view.hideExerciseTimePicker();
        break;
      case REST:
        view.hideRestTimePicker();
        break;
      case REPEATS:
        view.hideRepeatsTimePicker();
        break;
    }
    // All three values are saved together on every finish, even when nothing changed.
    localStorage.saveLastSettings(exerciseTime, restTime, repeats);
    view.setTotalTime(formatDuration(totalTime()));
    // picker is still set here so that its name and value can be reported. It is cleared only
    // afterwards, which also makes a second finish call return early.
    tracker.finishPicking(picker.name(), pickStartValue, valueOf(picker), pickStartPosition, position);
    picker = null;
  }

  private int valueOf(Picker picker) {
    switch (picker) {
      case EXERCISE:
        return exerciseTime;
      case REST:
        return restTime;
      default:
        return repeats;
    }
  }
}
