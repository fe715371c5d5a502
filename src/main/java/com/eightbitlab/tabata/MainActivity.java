/*
 * Hosts the app's screens. On creation it keeps the display awake, injects its dependencies, and
 * attaches a Conductor router to the root layout. It then hands that router to the screen
 * coordinator, wires window insets to the root, and registers the timer service launcher as a
 * lifecycle observer. Back presses go to the coordinator first, and the activity component is
 * retained across configuration changes.
 */
package com.eightbitlab.tabata;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.eightbitlab.tabata.di.ActivityComponent;
import com.eightbitlab.tabata.timer.service.TimerServiceLauncher;
import com.eightbitlab.tabata.util.WindowInsetsMediator;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {

	private ActivityComponent activityComponent;
	/**
	 * Raw map from boxed view id to view, created on first use by findViewCached.
	 */
	private HashMap viewCache;

	// Falls back to the component retained across a configuration change
	public final ActivityComponent getActivityComponent() {
		ActivityComponent component = this.activityComponent;
		return component == null ? (ActivityComponent) this.getLastCustomNonConfigurationInstance() : component;
	}

	public final void setActivityComponent(ActivityComponent component) {
		Intrinsics.checkParameterIsNotNull(component, "component");
		this.activityComponent = component;
	}

	/**
	 * Must be assigned by injectMainActivity during onCreate; every read in this class throws if
	 * it is still null.
	 */
	public ScreenCoordinator screenCoordinator;

	public WindowInsetsMediator windowInsetsMediator;

	public TimerServiceLauncher timerServiceLauncher;

	@Override
	public ActivityComponent onRetainCustomNonConfigurationInstance() {
		return this.activityComponent;
	}

	@Override
	public void onBackPressed() {
		ScreenCoordinator coordinator = this.screenCoordinator;
		if (coordinator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("screenCoordinator");
		}

		// The default back handling runs only when the router did not consume the press.
		if (!coordinator.handleBack()) {
			super.onBackPressed();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);
		Window window = this.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Injection has to precede the reads of windowInsetsMediator, screenCoordinator and
		// timerServiceLauncher below, which throw if a field is unset.
		TabataApplication.Companion.getActivityComponent(this).injectMainActivity(this);
		// attachRouter receives savedInstanceState, so a recreated activity gets its previous
		// controller stack back.
		Router router = Conductor.attachRouter(this, (ChangeHandlerFrameLayout) this.findViewCached(R.id.root), savedInstanceState);
		Intrinsics.checkExpressionValueIsNotNull(router, "Conductor.attachRouter(t…root, savedInstanceState)");
		WindowInsetsMediator mediator = this.windowInsetsMediator;
		if (mediator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("windowInsetsMediator");
		}

		ChangeHandlerFrameLayout root = (ChangeHandlerFrameLayout) this.findViewCached(R.id.root);
		Intrinsics.checkExpressionValueIsNotNull(root, "root");
		mediator.attach(root);
		ScreenCoordinator coordinator = this.screenCoordinator;
		if (coordinator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("screenCoordinator");
		}

		// attach adds the home root only when the router has none, then starts following timer
		// state.
		coordinator.attach(this, router);
		Lifecycle lifecycle = this.getLifecycle();
		TimerServiceLauncher launcher = this.timerServiceLauncher;
		if (launcher == null) {
			Intrinsics.throwUninitializedPropertyAccessException("timerServiceLauncher");
		}

		lifecycle.addObserver(launcher);
		window.setBackgroundDrawable(null);
	}

	/**
	 * Finds a view by id once and serves it from viewCache afterwards. A null result is stored but
	 * still fails the null check, so a missing id is searched again on every call.
	 */
	public View findViewCached(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}

		View view = (View) viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			viewCache.put(id, view);
		}

		return view;

	}
}
