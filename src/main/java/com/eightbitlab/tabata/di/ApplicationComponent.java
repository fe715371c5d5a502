package com.eightbitlab.tabata.di;

import android.app.Application;

import com.eightbitlab.tabata.TabataApplication;
import com.eightbitlab.tabata.timer.service.TabataService;
import com.eightbitlab.tabata.view.ShadowView;

@kotlin.Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001:\u0001\u000eJ\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0007H&J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH&J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH&\u00a8\u0006\u000f", d2 = {"Lcom/eightbitlab/tabata/di/ApplicationComponent;",
        "", "inject", "", "app", "Lcom/eightbitlab/tabata/TabataApplication;", "service",
        "Lcom/eightbitlab/tabata/timer/service/TabataService;", "shadowView",
        "Lcom/eightbitlab/tabata/view/ShadowView;", "plus", "Lcom/eightbitlab/tabata/di/ActivityComponent;",
        "activityModule", "Lcom/eightbitlab/tabata/di/ActivityModule;", "Builder", "app_fullRelease"}, mv = {1, 1, 15})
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
