package com.eightbitlab.tabata.timer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the controller's public injected fields directly; scoping of the providers decides
 * whether instances are shared.
 */
public final class TimerController_MembersInjector2 implements MembersInjector<TimerController2> {
    private final Provider<TimerPresenter> timerPresenterProvider;
    private final Provider<TimerAnimator> animatorProvider;

    public TimerController_MembersInjector2(Provider<TimerPresenter> timerPresenterProvider,
            Provider<TimerAnimator> animatorProvider) {
        this.timerPresenterProvider = timerPresenterProvider;
        this.animatorProvider = animatorProvider;
    }

    @Override
    public void injectMembers(TimerController2 instance) {
        // Each call takes new values from the providers, replacing whatever the fields held.
        injectTimerPresenter(instance, this.timerPresenterProvider.get());
        injectAnimator(instance, this.animatorProvider.get());
    }

    public static void injectTimerPresenter(TimerController2 instance, TimerPresenter timerPresenter) {
        instance.timerPresenter = timerPresenter;
    }

    public static void injectAnimator(TimerController2 instance, TimerAnimator animator) {
        instance.animator = animator;
    }
}
