/*
 * Fills a TimerController's presenter and animator fields from two providers: injectMembers takes
 * one fresh value from each provider and passes it to the matching static setter. Either setter
 * can also be called alone.
 */
package com.eightbitlab.tabata.timer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the controller's public injected fields directly; scoping of the providers decides
 * whether instances are shared.
 */
public final class TimerController_MembersInjector implements MembersInjector<TimerController> {
    private final Provider<TimerPresenter> timerPresenterProvider;
    private final Provider<TimerAnimator> animatorProvider;

    public TimerController_MembersInjector(Provider<TimerPresenter> timerPresenterProvider,
            Provider<TimerAnimator> animatorProvider) {
        this.timerPresenterProvider = timerPresenterProvider;
        this.animatorProvider = animatorProvider;
    }

    @Override
    public void injectMembers(TimerController instance) {
        // Each call takes new values from the providers, replacing whatever the fields held.
        injectTimerPresenter(instance, this.timerPresenterProvider.get());
        injectAnimator(instance, this.animatorProvider.get());
    }

    /**
     * Public and static, so a presenter can be set without an injector instance; it overwrites the
     * field and does not check for null.
     */
    public static void injectTimerPresenter(TimerController instance, TimerPresenter timerPresenter) {
        instance.timerPresenter = timerPresenter;
    }

    public static void injectAnimator(TimerController instance, TimerAnimator animator) {
        instance.animator = animator;
    }
}
