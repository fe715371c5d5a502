/*
 * Sets TabataService's public presenter field: injectMembers takes a value from the provider on
 * each call and hands it to the static injectPresenter, which only assigns it.
 */
package com.eightbitlab.tabata.timer.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabataService_MembersInjector implements MembersInjector<TabataService> {
    private final Provider<TimerServicePresenter> presenterProvider;

    public TabataService_MembersInjector(Provider<TimerServicePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TabataService instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TabataService instance, TimerServicePresenter presenter) {
        instance.presenter = presenter;
    }
}
