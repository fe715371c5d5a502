package com.eightbitlab.tabata.di;

import com.eightbitlab.tabata.MainActivity;
import com.eightbitlab.tabata.congratulations.CongratulationsController;
import com.eightbitlab.tabata.home.HomeController;
import com.eightbitlab.tabata.settings.CongratulationsPopup;
import com.eightbitlab.tabata.timer.PreparationController;
import com.eightbitlab.tabata.timer.TimerController2;

/**
 * One instance comes from each ApplicationComponent.plus call, so presenters cached by that
 * instance live as long as it does.
 */
public interface ActivityComponent {
    
    void injectMainActivity(MainActivity mainActivity);
    
    void injectFragment(CongratulationsController fragment);
    
    void injectHomeView(HomeController homeView);
    
    void injectDialog(CongratulationsPopup dialog);
    
    void injectTimerController(PreparationController settingsView);
    
    void injectTimerController2(TimerController2 settingsView2);
}
