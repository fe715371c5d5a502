/*
 * Turns timer state into navigation. attach stores the router, sets a home root when the router
 * has none, and observes the interactor's timer data. It drops updates whose stage and status
 * match the previous ones, and maps each remaining state to a pushed screen or a pop back to home.
 * Pushes go through performTransaction, which skips any tag already on the stack. attach must run
 * before handleBack, showSettingsScreen or any state change, since these read the router and throw
 * while it is unset.
 */
package com.eightbitlab.tabata;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.animation.SlideTransition;
import com.eightbitlab.tabata.animation.TransitionProvider;
import com.eightbitlab.tabata.congratulations.CongratulationsController;
import com.eightbitlab.tabata.home.HomeController;
import com.eightbitlab.tabata.livedata.LiveDataKt;
import com.eightbitlab.tabata.settings.SettingsController;
import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.timer.PreparationController;
import com.eightbitlab.tabata.timer.Stage;
import com.eightbitlab.tabata.timer.TimerController;
import com.eightbitlab.tabata.timer.TimerData;
import com.eightbitlab.tabata.timer.TimerInteractor;
import com.eightbitlab.tabata.timer.TimerStatus;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenCoordinator implements LifecycleObserver {

	private final AnalyticsTracker tracker;
	private final TimerInteractor timerInteractor;
	private final TransitionProvider transitionProvider;
	private final LocalStorage localStorage;
	/**
	 * Replaced on each attach call.
	 */
	private Router router;

	public ScreenCoordinator(TimerInteractor timerInteractor, TransitionProvider transitionProvider, LocalStorage localStorage, AnalyticsTracker tracker) {
		Intrinsics.checkParameterIsNotNull(timerInteractor, "timerInteractor");
		Intrinsics.checkParameterIsNotNull(transitionProvider, "transitionProvider");
		Intrinsics.checkParameterIsNotNull(localStorage, "localStorage");
		Intrinsics.checkParameterIsNotNull(tracker, "tracker");
		this.timerInteractor = timerInteractor;
		this.transitionProvider = transitionProvider;
		this.localStorage = localStorage;
		this.tracker = tracker;
	}

	/**
	 * Pushes controller under tag, using a new provider transition on entry and the given handler
	 * on pop; transition may be null.
	 */
	private final void performTransaction(String tag, Controller controller, ControllerChangeHandler transition) {
		Router router = this.router;
		if (router == null) {
			Intrinsics.throwUninitializedPropertyAccessException("router");
		}

		// Nothing is pushed when a controller with this tag is already on the stack. The settings screen and the congratulations screen
		// share the tag "congratulations", so this check treats them alike.
		if (router.getControllerWithTag(tag) == null) {
			router = this.router;
			if (router == null) {
				Intrinsics.throwUninitializedPropertyAccessException("router");
			}

			RouterTransaction transaction = RouterTransaction.with(controller);
			transaction.tag(tag);
			transaction.pushChangeHandler(this.transitionProvider.provideTransition());
			transaction.popChangeHandler(transition);
			router.pushController(transaction);
		}

	}

	/**
	 * With countdown enabled, the timer screen is pushed with a null pop handler; with it
	 * disabled, it gets a provider transition for pop as well.
	 */
	private final void showTimerScreen() {
		SlideTransition transition = null;
		if (!this.localStorage.isCountdownEnabled()) {
			transition = this.transitionProvider.provideTransition();
		}
		this.performTransaction("timer", new TimerController(), transition);
	}

	private final void showTimerOrPreparation() {
		// With countdown off nothing is pushed here; skip() is called on the interactor instead.
		if (this.localStorage.isCountdownEnabled()) {
			this.showPreparationScreen();
		} else {
			this.timerInteractor.skip();
		}
	}

	private final void showPreparationScreen() {
		this.performTransaction("preparation", new PreparationController(), this.transitionProvider.provideTransition());
	}

	/**
	 * The root is the HomeController that attach set when the router had no root.
	 */
	private final void showHomeScreen() {
		Router router = this.router;
		if (router == null) {
			Intrinsics.throwUninitializedPropertyAccessException("router");
		}

		router.popToRoot();
	}

	private final void showCongratulationsScreen() {
		this.performTransaction("congratulations", new CongratulationsController(), this.transitionProvider.provideTransition());
	}

	private final void observeTimerEvents(LifecycleOwner lifecycleOwner) {
		// StateComparator makes updates that repeat the last stage and status pass silently, so
		// the handlers below run only when one of the two changes.
		LiveDataKt.distinctUntilChanged(timerInteractor.getTimerData(), StateComparator.INSTANCE).observe(lifecycleOwner, new Observer() {
			@Override
			public final void onChanged(Object it) {
				if (it == null) {
					Intrinsics.throwNpe();
				}

				TimerData timerData = (TimerData) it;
				// Checked first so that PREPARATION with RUNNING does not reach the RUNNING
				// branch. For example, stage PREPARATION with RUNNING leads to
				// showTimerOrPreparation, while any other stage with RUNNING shows the timer
				// screen.
				if (timerData.getStage() == Stage.PREPARATION && timerData.getStatus() == TimerStatus.RUNNING) {
					ScreenCoordinator.this.showTimerOrPreparation();
				} else {
					// PAUSED also maps to the timer screen, and performTransaction ignores it
					// while "timer" is already stacked. Statuses not named here change nothing.
					if (SetsKt.setOf(new TimerStatus[]{TimerStatus.RUNNING, TimerStatus.PAUSED}).contains(timerData.getStatus())) {
						ScreenCoordinator.this.showTimerScreen();
					} else if (timerData.getStatus() == TimerStatus.COMPLETED) {
						ScreenCoordinator.this.showCongratulationsScreen();
					} else if (timerData.getStatus() == TimerStatus.FINISHED) {
						ScreenCoordinator.this.showHomeScreen();
					}
				}
			}
		});
	}

	public final void attach(AppCompatActivity activity, Router router) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		Intrinsics.checkParameterIsNotNull(router, "router");
		this.router = router;
		// A router restored with saved state already has a root, so its stack is kept and only a
		// fresh router gets HomeController.
		if (!router.hasRootController()) {
			router.setRoot(RouterTransaction.with(new HomeController()));
		}

		// Observation is bound to the activity's lifecycle, so updates follow it as
		// LifecycleOwner.
		this.observeTimerEvents(activity);
		Lifecycle lifecycle = activity.getLifecycle();
		// Registers this coordinator so onStop is called when the activity stops.
		lifecycle.addObserver(this);
	}

	public final boolean handleBack() {
		Router router = this.router;
		if (router == null) {
			Intrinsics.throwUninitializedPropertyAccessException("router");
		}

		// True when the router popped a controller or a controller consumed the press.
		return router.handleBack();
	}

	public final void showSettingsScreen() {
		this.performTransaction("congratulations", new SettingsController(), this.transitionProvider.provideTransition());
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public final void onStop() {
		// Only RUNNING is tracked; stopping while the timer is paused reports nothing.
		if (this.timerInteractor.getStatus() == TimerStatus.RUNNING) {
			this.tracker.trackBackgroundOnTimer();
		}
	}
}
