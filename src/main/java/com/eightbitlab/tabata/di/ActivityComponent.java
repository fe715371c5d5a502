/*
 * Declares the activity-level injection entry points: each method takes an object that already
 * exists (the main activity or one of five screen controllers) and fills its injected members. An
 * implementation is obtained from ApplicationComponent.plus with an ActivityModule, so the caller
 * must create that first.
 */
package com.eightbitlab.tabata.di;

import com.eightbitlab.tabata.MainActivity;
import com.eightbitlab.tabata.congratulations.CongratulationsController;
import com.eightbitlab.tabata.home.HomeController;
import com.eightbitlab.tabata.settings.SettingsController;
import com.eightbitlab.tabata.timer.PreparationController;
import com.eightbitlab.tabata.timer.TimerController;

public interface ActivityComponent {
    
    void injectMainActivity(MainActivity mainActivity);
    
    void injectCongratulationsController(CongratulationsController congratulationsController);
    
    void injectHomeController(HomeController homeController);
    
    void injectSettingsController(SettingsController settingsController);
    
    void injectPreparationController(PreparationController preparationController);
    
    void injectTimerController(TimerController timerController);
}
