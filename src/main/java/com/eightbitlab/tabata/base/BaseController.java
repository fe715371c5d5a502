/*
 * Base for Conductor controllers that adds a hook after the view is created and a reset for view
 * caches. A listener registered in the constructor calls onViewCreated after each view is created,
 * and onDestroyView calls clearViewCache after the superclass has run. getLifecycle delegates to a
 * ControllerLifecycleOwner built around this controller.
 */
package com.eightbitlab.tabata.base;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bluelinelabs.conductor.Controller;

/**
 * A Conductor controller that is also a LifecycleOwner, so it can observe LiveData. Its views are
 * set up in onViewCreated, and the view caches of subclasses are cleared with their view.
 */
public abstract class BaseController extends Controller implements LifecycleOwner {

    private final ControllerLifecycleOwner lifecycleOwner = new ControllerLifecycleOwner(this);

    protected BaseController() {
        // Registered once in the constructor, so the hook fires for every view this controller
        // creates, not only the first.
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void postCreateView(Controller controller, View view) {
                onViewCreated(view);
            }
        });
    }

    protected void onViewCreated(View view) {
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        clearViewCache();
    }

    public void clearViewCache() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleOwner.getLifecycle();
    }
}
