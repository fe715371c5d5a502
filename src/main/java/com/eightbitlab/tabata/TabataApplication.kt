/*
 * Application subclass that builds the application-wide Dagger component at startup and injects
 * its own two fields from it. It also hands out per-activity components derived from that
 * component.
 */
package com.eightbitlab.tabata

import android.app.Activity
import android.app.Application
import com.eightbitlab.tabata.di.ActivityComponent
import com.eightbitlab.tabata.di.ActivityModule
import com.eightbitlab.tabata.di.ApplicationComponent
import com.eightbitlab.tabata.di.DaggerApplicationComponent
import com.eightbitlab.tabata.storage.LocalStorage
import com.eightbitlab.tabata.timer.MediaEffectsInteractor
import javax.inject.Inject

class TabataApplication : Application() {

    @Inject
    lateinit var mediaEffectsInteractor: MediaEffectsInteractor

    @Inject
    lateinit var localStorage: LocalStorage

    lateinit var component: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        // The component must exist before inject runs, and inject must run before the lateinit
        // fields are read, or reading them throws.
        component = DaggerApplicationComponent.builder().application(this).build()
        component.inject(this)
        // Both calls use the fields just injected, and they run once, when the application is
        // created.
        mediaEffectsInteractor.attach()
        localStorage.reportSettingsToTracker()
    }

    companion object {
        /**
         * Made once for a MainActivity and kept by it, across a configuration change too.
         */
        fun getActivityComponent(activity: Activity): ActivityComponent {
            // The cast throws ClassCastException for any activity other than MainActivity.
            val mainActivity = activity as MainActivity
            val component = mainActivity.activityComponent
                    ?: (activity.application as TabataApplication).component.plus(ActivityModule(activity))
            mainActivity.activityComponent = component
            return component
        }
    }
}
