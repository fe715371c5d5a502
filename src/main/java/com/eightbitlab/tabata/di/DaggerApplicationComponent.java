/*
 * Builds and holds the object graph for the whole app and hands out per-activity subgraphs. The
 * Builder takes the Application, and the constructor wires every provider once in initialize. Each
 * long-lived service (storage, sounds, vibrator, analytics, Gson, timer interactor, render script,
 * resources) sits behind DoubleCheck, so every get returns one shared instance. The inject methods
 * and the inner ActivityComponentImpl read those providers and build fresh helpers, such as
 * presenters and animators, on each call. ActivityComponentImpl is a non-static inner class, so it
 * reaches the outer providers through DaggerApplicationComponent.this and holds a reference to its
 * parent graph.
 */
package com.eightbitlab.tabata.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Vibrator;

import com.eightbitlab.tabata.MainActivity;
import com.eightbitlab.tabata.MainActivity_MembersInjector;
import com.eightbitlab.tabata.ScreenCoordinator;
import com.eightbitlab.tabata.ScreenCoordinatorFactory;
import com.eightbitlab.tabata.TabataApplication;
import com.eightbitlab.tabata.TabataApplication_MembersInjector;
import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.analytics.AnalyticsTrackerFactory;
import com.eightbitlab.tabata.animation.TransitionProviderFactory;
import com.eightbitlab.tabata.congratulations.CongratulationsAnimator;
import com.eightbitlab.tabata.congratulations.CongratulationsController;
import com.eightbitlab.tabata.congratulations.CongratulationsController_MembersInjector;
import com.eightbitlab.tabata.home.HomeController;
import com.eightbitlab.tabata.home.HomePresenter;
import com.eightbitlab.tabata.home.HomePresenterFactory;
import com.eightbitlab.tabata.home.HomeTrackerFactory;
import com.eightbitlab.tabata.home.HomeController_MembersInjector;
import com.eightbitlab.tabata.settings.SettingsController;
import com.eightbitlab.tabata.settings.SettingsPresenter;
import com.eightbitlab.tabata.settings.SettingsController_MembersInjector;
import com.eightbitlab.tabata.sounds.SoundPlayerFactory;
import com.eightbitlab.tabata.sounds.SoundsController;
import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.storage.SharedPrefsLocalStorageFactory;
import com.eightbitlab.tabata.timer.ClockProvider;
import com.eightbitlab.tabata.timer.MediaEffectsInteractor;
import com.eightbitlab.tabata.timer.TimerAnimator;
import com.eightbitlab.tabata.timer.TimerController;
import com.eightbitlab.tabata.timer.PreparationController;
import com.eightbitlab.tabata.timer.PreparationController_MembersInjector;
import com.eightbitlab.tabata.timer.TimerController_MembersInjector;
import com.eightbitlab.tabata.timer.TimerInteractor;
import com.eightbitlab.tabata.timer.TimerInteractor_Factory;
import com.eightbitlab.tabata.timer.TimerPresenter;
import com.eightbitlab.tabata.timer.TimerPresenter_Factory;
import com.eightbitlab.tabata.timer.service.TabataService;
import com.eightbitlab.tabata.timer.service.TabataService_MembersInjector;
import com.eightbitlab.tabata.timer.service.TimerServiceLauncher;
import com.eightbitlab.tabata.timer.service.TimerServicePresenter;
import com.eightbitlab.tabata.util.AndroidExternalNavigator;
import com.eightbitlab.tabata.util.AndroidResourceProviderFactory;
import com.eightbitlab.tabata.util.BlurFilter;
import com.eightbitlab.tabata.util.ExternalNavigator;
import com.eightbitlab.tabata.util.RenderScriptProvider;
import com.eightbitlab.tabata.util.RenderScriptProviderFactory;
import com.eightbitlab.tabata.util.ResourceProvider;
import com.eightbitlab.tabata.util.WindowInsetsMediator;
import com.eightbitlab.tabata.vibration.VibrationHelper;
import com.eightbitlab.tabata.view.ShadowView;
import com.eightbitlab.tabata.view.ShadowView_MembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the Application given to the Builder; every factory that depends on the Application
   * captures this provider, so it must be assigned before those factories are created.
   */
  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Held as a plain factory; the single shared LocalStorage comes from the DoubleCheck wrapper in
   * provideLocalStorageProvider that consumes it.
   */
  private SharedPrefsLocalStorageFactory sharedPrefsLocalStorageFactory;

  private Provider<LocalStorage> provideLocalStorageProvider;

  /**
   * Plain factory as well; only provideSoundsControllerProvider turns it into one shared
   * SoundsController.
   */
  private SoundPlayerFactory soundPlayerFactory;

  private Provider<SoundsController> provideSoundsControllerProvider;

  private Provider<Vibrator> provideVibratorProvider;

  private Provider<RenderScriptProvider> renderScriptProvider;

  /**
   * Consumed only by the DoubleCheck resource provider, which makes one ResourceProvider for the
   * app.
   */
  private AndroidResourceProviderFactory androidResourceProviderFactory;

  private Provider<ResourceProvider> provideResourceProviderProvider;

  private Provider<TimerInteractor> timerInteractorProvider;

  /**
   * Private, so construction goes through builder(); initialize assigns every provider field
   * before any inject or plus call can read one.
   */
  private DaggerApplicationComponent(Builder builder) {

    initialize(builder);
  }

  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the field values it is given when it is
   * created, so a line moved above a provider it uses would pass null. For example,
   * applicationProvider must be set before the SharedPreferences, Firebase, sound, vibrator,
   * render script and resource factories take it.
   */
  private void initialize(final Builder builder) {
    // Needs no Application, so it can come first. DoubleCheck makes this interactor one object,
    // shared by MediaEffectsInteractor, TimerServicePresenter and every activity subgraph.
    this.timerInteractorProvider =
        DoubleCheck.provider(
            TimerInteractor_Factory.create((Provider) AppModule_ProvideTickerFactory.create(), (Provider) ClockProvider.getInstance()));
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(applicationProvider));
    // One Gson instance, later handed to the shared-preferences storage factory.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(applicationProvider));
    // Must follow the Firebase provider it wraps; the resulting tracker is reused by storage, the
    // service presenter, screen coordination and presenters.
    this.analyticsTrackerProvider =
        DoubleCheck.provider(AnalyticsTrackerFactory.create(provideFirebaseAnalyticsProvider));
    this.sharedPrefsLocalStorageFactory =
        SharedPrefsLocalStorageFactory.create(
            provideSharedPreferencesProvider, provideGsonProvider, analyticsTrackerProvider);
    // Storage combines SharedPreferences, Gson and the tracker; with DoubleCheck, the application,
    // vibration helper, sounds and all activities see the same storage.
    this.provideLocalStorageProvider =
        DoubleCheck.provider(AppModule_ProvideLocalStorageFactory.create(sharedPrefsLocalStorageFactory));
    // Sound playback reads stored settings, so this must come after the storage provider.
    this.soundPlayerFactory = SoundPlayerFactory.create(applicationProvider, provideLocalStorageProvider);
    this.provideSoundsControllerProvider =
        DoubleCheck.provider(AppModule_ProvideSoundsControllerFactory.create(soundPlayerFactory));
    this.provideVibratorProvider =
        DoubleCheck.provider(AppModule_ProvideVibratorFactory.create(applicationProvider));
    this.renderScriptProvider =
        DoubleCheck.provider(RenderScriptProviderFactory.create(applicationProvider));
    // Built on the Application rather than an Activity, so one resource provider serves every
    // activity subgraph.
    this.androidResourceProviderFactory =
        AndroidResourceProviderFactory.create(applicationProvider);
    this.provideResourceProviderProvider =
        DoubleCheck.provider(AppModule_ProvideResourceProviderFactory.create(androidResourceProviderFactory));
  }

  @Override
  public void inject(TabataApplication app) {
    injectTabataApplication(app);
  }

  /**
   * Each call builds a new subgraph. App-wide providers are shared, but activity-level DoubleCheck
   * providers are single only within the returned object, so calling plus twice yields two
   * ScreenCoordinators.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public void inject(TabataService service) {
    injectTabataService(service);
  }

  @Override
  public void inject(ShadowView shadowView) {
    injectShadowView(shadowView);
  }

  /**
   * Injects a newly built MediaEffectsInteractor but the shared LocalStorage; it returns the same
   * object it was given.
   */
  private TabataApplication injectTabataApplication(TabataApplication instance) {
    TabataApplication_MembersInjector.injectMediaEffectsInteractor(instance, createMediaEffectsInteractor());
    TabataApplication_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
    return instance;
  }

  /**
   * Not cached: every call builds a new interactor and a new VibrationHelper around the shared
   * timer interactor and sounds controller.
   */
  private MediaEffectsInteractor createMediaEffectsInteractor() {
    return new MediaEffectsInteractor(
        timerInteractorProvider.get(),
        provideSoundsControllerProvider.get(),
        createVibrationHelper());
  }

  /**
   * Each service injection gets a new TimerServicePresenter over the shared interactor and
   * tracker.
   */
  private TabataService injectTabataService(TabataService instance) {
    TabataService_MembersInjector.injectPresenter(instance, createTimerServicePresenter());
    return instance;
  }

  private ShadowView injectShadowView(ShadowView instance) {
    ShadowView_MembersInjector.injectBlurFilter(instance, createBlurFilter());
    return instance;
  }

  /**
   * A new BlurFilter per ShadowView injection, all backed by the single RenderScriptProvider.
   */
  private BlurFilter createBlurFilter() {
    return new BlurFilter(renderScriptProvider.get());
  }

  private TimerServicePresenter createTimerServicePresenter() {
    return new TimerServicePresenter(timerInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * New helper per call, combining the shared Vibrator and storage; used by media effects and by
   * the congratulations animator.
   */
  private VibrationHelper createVibrationHelper() {
    return new VibrationHelper(provideVibratorProvider.get(), provideLocalStorageProvider.get());
  }

  /**
   * Collects the only required input. application rejects null at once with NullPointerException,
   * and build throws IllegalStateException if application was never called.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  }

  /**
   * Per-activity subgraph created by plus. It keeps its own single ScreenCoordinator,
   * HomePresenter and TimerPresenter, while storage, tracker, sounds and the timer interactor come
   * from the enclosing component.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityModule activityModule;

    private Provider<ScreenCoordinator> screenCoordinatorProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<TimerPresenter> timerPresenterProvider;

    private HomeTrackerFactory homeTrackerFactory;

    /**
     * Delegates to initialize; no field here is usable before it returns.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      initialize(activityModule);
    }

    /**
     * Built fresh around this subgraph's activity on every call, so navigator objects are not
     * shared between injections.
     */
    private AndroidExternalNavigator androidExternalNavigator() {
      return new AndroidExternalNavigator(
          ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule));
    }

    /**
     * The coordinator and homeTrackerFactory are created before the home presenter because its
     * factory takes both. activityModule is stored last, but nothing in this method reads it; the
     * helpers that do read it run only after construction.
     */
    private void initialize(final ActivityModule activityModule) {
      this.screenCoordinatorProvider =
          DoubleCheck.provider(
              ScreenCoordinatorFactory.create(
                  DaggerApplicationComponent.this.timerInteractorProvider,
                  TransitionProviderFactory.create(),
                  DaggerApplicationComponent.this.provideLocalStorageProvider,
                  DaggerApplicationComponent.this.analyticsTrackerProvider));
      this.homeTrackerFactory =
          HomeTrackerFactory.create(
              ClockProvider.getInstance(), DaggerApplicationComponent.this.analyticsTrackerProvider);
      // The presenter is wired to this subgraph's screenCoordinatorProvider, so HomeController and
      // MainActivity are injected against the same ScreenCoordinator instance.
      this.homePresenterProvider =
          DoubleCheck.provider(
              HomePresenterFactory.create(
                  DaggerApplicationComponent.this.timerInteractorProvider,
                  DaggerApplicationComponent.this.provideLocalStorageProvider,
                  DaggerApplicationComponent.this.provideSoundsControllerProvider,
                  ClockProvider.getInstance(),
                  screenCoordinatorProvider,
                  homeTrackerFactory));
      // One TimerPresenter per subgraph; the preparation, timer and congratulations controllers
      // all receive this same object.
      this.timerPresenterProvider =
          DoubleCheck.provider(
              TimerPresenter_Factory.create(
                  DaggerApplicationComponent.this.timerInteractorProvider,
                  (Provider) DaggerApplicationComponent.this.analyticsTrackerProvider));
      // Null is rejected here with NullPointerException, after the providers above are already
      // built.
      this.activityModule = Preconditions.checkNotNull(activityModule);
    }

    /**
     * The public interface methods forward to private helpers that return the instance they were
     * given.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectCongratulationsController(CongratulationsController congratulationsController) {
      injectCongratulationsController2(congratulationsController);
    }

    @Override
    public void injectHomeController(HomeController homeController) {
      injectHomeController2(homeController);
    }

    @Override
    public void injectSettingsController(SettingsController settingsController) {
      injectSettingsController2(settingsController);
    }

    @Override
    public void injectPreparationController(PreparationController preparationController) {
      injectPreparationController2(preparationController);
    }

    @Override
    public void injectTimerController(TimerController timerController) {
      injectTimerController2(timerController);
    }

    /**
     * MainActivity gets the subgraph's single coordinator, a new service launcher bound to this
     * activity, and a new WindowInsetsMediator, which takes no dependencies.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectScreenCoordinator(instance, screenCoordinatorProvider.get());
      MainActivity_MembersInjector.injectTimerServiceLauncher(instance, createLauncher());
      MainActivity_MembersInjector.injectWindowInsetsMediator(instance, new WindowInsetsMediator());
      return instance;
    }

    /**
     * Shares the subgraph's TimerPresenter but gets a new animator each time.
     */
    private CongratulationsController injectCongratulationsController2(CongratulationsController instance) {
      CongratulationsController_MembersInjector.injectTimerPresenter(instance, timerPresenterProvider.get());
      CongratulationsController_MembersInjector.injectCongratulationsAnimator(instance, createCongratulationsAnimator());
      return instance;
    }

    /**
     * The presenter is cached per subgraph, so a HomeController recreated within the same
     * ActivityComponent gets the same HomePresenter back.
     */
    private HomeController injectHomeController2(HomeController instance) {
      HomeController_MembersInjector.injectPresenter(instance, homePresenterProvider.get());
      return instance;
    }

    /**
     * Builds a new presenter for each settings screen injection. Only the navigator is tied to this
     * activity; the other three arguments are app-wide singletons.
     */
    private SettingsPresenter createSettingsPresenter() {
      return new SettingsPresenter(
          DaggerApplicationComponent.this.provideLocalStorageProvider.get(),
          externalNavigator(),
          DaggerApplicationComponent.this.provideResourceProviderProvider.get(),
          DaggerApplicationComponent.this.analyticsTrackerProvider.get());
    }

    /**
     * Passes the module and a fresh AndroidExternalNavigator to the factory's static proxy to
     * obtain the ExternalNavigator binding.
     */
    private ExternalNavigator externalNavigator() {
      return ActivityModule_ProvideExternalNavigatorFactory.proxyProvideExternalNavigator(activityModule, androidExternalNavigator());
    }

    /**
     * Serves injectPreparationController; TimerController goes through injectTimerController2.
     */
    private PreparationController injectPreparationController2(PreparationController instance) {
      PreparationController_MembersInjector.injectTimerPresenter(instance, timerPresenterProvider.get());
      return instance;
    }

    private TimerController injectTimerController2(TimerController instance) {
      // The same presenter object as the preparation and congratulations screens of this subgraph.
      TimerController_MembersInjector.injectTimerPresenter(instance, timerPresenterProvider.get());
      TimerController_MembersInjector.injectAnimator(instance, createTimerAnimator());
      return instance;
    }

    /**
     * Bound to this subgraph's activity and a new VibrationHelper; proxyProvideActivity throws if
     * the module holds a null activity.
     */
    private CongratulationsAnimator createCongratulationsAnimator() {
      return new CongratulationsAnimator(
          ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule), createVibrationHelper());
    }

    /**
     * Unlike the home controller, which reuses a cached presenter, settings controllers never
     * share one.
     */
    private SettingsController injectSettingsController2(SettingsController instance) {
      SettingsController_MembersInjector.injectPresenter(instance, createSettingsPresenter());
      return instance;
    }

    /**
     * Builds a new animator for each TimerController injection, sharing the app-wide
     * TimerInteractor.
     */
    private TimerAnimator createTimerAnimator() {
      return new TimerAnimator(
          DaggerApplicationComponent.this.timerInteractorProvider.get());
    }

    /**
     * The launcher holds this activity and the app-wide timer interactor, and a new one is built
     * for each MainActivity injection instead of being cached.
     */
    private TimerServiceLauncher createLauncher() {
      return new TimerServiceLauncher(
          ActivityModule_ProvideActivityFactory.proxyProvideActivity(activityModule),
          DaggerApplicationComponent.this.timerInteractorProvider.get());
    }
  }
}
