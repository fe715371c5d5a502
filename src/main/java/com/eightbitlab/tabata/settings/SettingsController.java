/*
 * Settings screen as a Conductor controller. It injects its presenter once a context is available,
 * inflates its layout, and hands itself to the presenter as the SettingsView. It then wires the
 * three switches and the two buttons to presenter calls, and showSettings sets the switches from
 * the values it is given.
 */
package com.eightbitlab.tabata.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.TabataApplication;
import com.eightbitlab.tabata.base.BaseController;

/**
 * The settings screen: the sound, vibration and countdown toggles and the two contact links.
 */
public final class SettingsController extends BaseController implements SettingsView {
    public SettingsPresenter presenter;

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.settings_view, container, false);
    }

    @Override
    protected void onContextAvailable(Context context) {
        // The activity must be a MainActivity, because getActivityComponent casts it and reuses
        // the component kept by that activity.
        TabataApplication.Companion.getActivityComponent(getActivity()).injectSettingsController(this);
    }

    @Override
    protected void onViewCreated(View view) {
        // The stored values are shown before the listeners are set, so showing them saves nothing.
        presenter.bindView(this);
        ((CompoundButton) view.findViewById(R.id.sound)).setOnCheckedChangeListener((button, checked) -> presenter.setSoundEnabled(checked));
        ((CompoundButton) view.findViewById(R.id.vibration)).setOnCheckedChangeListener((button, checked) -> presenter.setVibrationEnabled(checked));
        ((CompoundButton) view.findViewById(R.id.countdown)).setOnCheckedChangeListener((button, checked) -> presenter.setCountdownEnabled(checked));
        // Both links only forward to the presenter; this controller opens nothing itself.
        view.findViewById(R.id.checkUsOut).setOnClickListener(v -> presenter.openInstagram());
        view.findViewById(R.id.sendFeedback).setOnClickListener(v -> presenter.sendFeedback());
    }

    @Override
    public void showSettings(boolean soundEnabled, boolean vibrationEnabled, boolean countdownEnabled) {
        // getView is null when there is no view, so this method may only be called while the view
        // exists.
        View view = getView();
        ((CompoundButton) view.findViewById(R.id.sound)).setChecked(soundEnabled);
        ((CompoundButton) view.findViewById(R.id.vibration)).setChecked(vibrationEnabled);
        ((CompoundButton) view.findViewById(R.id.countdown)).setChecked(countdownEnabled);
    }
}
