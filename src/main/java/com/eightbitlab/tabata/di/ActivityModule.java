/*
 * Holds the Activity that an activity subgraph is built for and supplies an ExternalNavigator
 * binding. provideExternalNavigator returns the AndroidExternalNavigator it is given unchanged, so
 * that interface is backed by that concrete class.
 */
package com.eightbitlab.tabata.di;

import android.app.Activity;

import com.eightbitlab.tabata.util.AndroidExternalNavigator;
import com.eightbitlab.tabata.util.ExternalNavigator;

public final class ActivityModule {
    private final Activity activity;
    
    public final Activity getActivity() {
        return activity;
    }
    
    public final ExternalNavigator provideExternalNavigator(AndroidExternalNavigator navigator) {
        return navigator;
    }
    
    public ActivityModule(Activity activity) {
        super();
        this.activity = activity;
    }
}
