/*
 * Defines the app-wide injection graph. Its Builder needs the Application before build. The three
 * inject methods fill members of the application, the timer service and ShadowView. plus creates
 * an ActivityComponent for one ActivityModule; that ActivityComponent reuses this component's
 * shared instances.
 */
package com.eightbitlab.tabata.di;

import android.app.Application;

import com.eightbitlab.tabata.TabataApplication;
import com.eightbitlab.tabata.timer.service.TabataService;
import com.eightbitlab.tabata.view.ShadowView;

public abstract interface ApplicationComponent {
    
    public abstract void inject(TabataApplication app);
    
    public abstract ActivityComponent plus(ActivityModule activityModule);
    
    public abstract void inject(TabataService service);
    
    public abstract void inject(ShadowView shadowView);
    
    public static abstract interface Builder {
        
        public abstract ApplicationComponent.Builder application(Application app);
        
        public abstract ApplicationComponent build();
    }
}
