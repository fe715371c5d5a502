/*
 * Connects the settings screen to stored preferences and to outside actions. bindView pushes the
 * three stored toggles into a SettingsView, and each setter writes one toggle straight through to
 * LocalStorage. The two link actions resolve their text from string resources, hand it to the
 * navigator and then record an analytics event. The presenter keeps no view reference, so a view
 * shows fresh toggle states only when bindView is called again.
 */
package com.eightbitlab.tabata.settings;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.analytics.AnalyticsTracker;
import com.eightbitlab.tabata.storage.LocalStorage;
import com.eightbitlab.tabata.util.ExternalNavigator;
import com.eightbitlab.tabata.util.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsPresenter {
    private final LocalStorage localStorage;
    private final ExternalNavigator navigator;
    private final ResourceProvider resourceProvider;
    private final AnalyticsTracker tracker;

    public SettingsPresenter(LocalStorage localStorage, ExternalNavigator navigator, ResourceProvider resourceProvider, AnalyticsTracker tracker) {
        Intrinsics.checkParameterIsNotNull(localStorage, "localStorage");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        this.localStorage = localStorage;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
        this.tracker = tracker;
    }

    public final void bindView(SettingsView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Argument order is sound, vibration, countdown, matching the SettingsView signature;
        // swapping them would show the wrong switch states.
        view.showSettings(localStorage.isSoundEnabled(), localStorage.isVibrationEnabled(), localStorage.isCountdownEnabled());
    }

    public final void openInstagram() {
        navigator.openInstagram(resourceProvider.getString(R.string.instagram_nickname));
        // Tracking runs after the navigator call, so an exception while opening the link skips the
        // analytics event.
        tracker.trackCheckUsOut();
    }

    public final void sendFeedback() {
        // All three strings are resolved on every call and passed in the order address, subject,
        // then the send_feedback text.
        navigator.sendEmail(resourceProvider.getString(R.string.feedback_email), resourceProvider.getString(R.string.feedback_email_subject), resourceProvider.getString(R.string.send_feedback));
        tracker.trackFeedback();
    }

    public final void setSoundEnabled(boolean enabled) {
        localStorage.setSoundEnabled(enabled);
    }

    public final void setVibrationEnabled(boolean enabled) {
        localStorage.setVibrationEnabled(enabled);
    }

    public final void setCountdownEnabled(boolean enabled) {
        localStorage.setCountdownEnabled(enabled);
    }
}
