/*
 * Binds the app's interfaces to their concrete classes for Dagger and builds platform objects that
 * need the Application, such as shared preferences, the vibrator and analytics. Providers marked
 * ScopeSingle yield one instance per component of that scope. The three unscoped bindings just
 * return the instance Dagger built for the concrete argument, so how widely those instances are
 * shared follows the concrete class's own scoping.
 */
package com.eightbitlab.tabata.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Vibrator
import com.eightbitlab.tabata.sounds.SoundPlayer
import com.eightbitlab.tabata.sounds.SoundsController
import com.eightbitlab.tabata.storage.LocalStorage
import com.eightbitlab.tabata.storage.SharedPrefsLocalStorage
import com.eightbitlab.tabata.timer.HandlerScheduler
import com.eightbitlab.tabata.timer.TimerScheduler
import com.eightbitlab.tabata.util.AndroidResourceProvider
import com.eightbitlab.tabata.util.ResourceProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
abstract class ApplicationModule {

    /**
     * Annotating the companion as a module and its methods with JvmStatic lets Dagger call these
     * providers as static methods of the abstract module.
     */
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideSoundsController(soundPlayer: SoundPlayer): SoundsController {
            return soundPlayer
        }

        @Provides
        @JvmStatic
        fun provideLocalStorage(storage: SharedPrefsLocalStorage): LocalStorage {
            return storage
        }

        @Provides
        @JvmStatic
        fun provideResourceProvider(resourceProvider: AndroidResourceProvider): ResourceProvider {
            return resourceProvider
        }

        @ScopeSingle
        @Provides
        @JvmStatic
        fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(application)
        }

        @ScopeSingle
        @Provides
        @JvmStatic
        fun provideGson(): Gson {
            return Gson()
        }

        @Provides
        @ScopeSingle
        @JvmStatic
        fun provideSharedPreferences(application: Application): SharedPreferences {
            // The "store" file name is fixed, so renaming it would open an empty file and lose
            // previously saved values.
            return application.getSharedPreferences("store", Context.MODE_PRIVATE)
        }


        /**
         * Handler() binds to the Looper of the calling thread, so this must first be resolved on a
         * thread that has a Looper, normally the main thread, and scheduled ticks then run there.
         */
        @Provides
        @ScopeSingle
        @JvmStatic
        fun provideTicker(): TimerScheduler = HandlerScheduler(Handler())

        @Provides
        @ScopeSingle
        @JvmStatic
        fun provideVibrator(application: Application): Vibrator {
            return application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    }
}
