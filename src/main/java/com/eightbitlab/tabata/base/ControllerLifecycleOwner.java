/*
 * Adapts a Conductor controller to the AndroidX lifecycle by forwarding each view-related
 * controller callback to a LifecycleRegistry as the matching event. Observers of getLifecycle
 * therefore follow the controller's view from creation through attachment, detachment and
 * destruction.
 */
package com.eightbitlab.tabata.base;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bluelinelabs.conductor.Controller;

public class ControllerLifecycleOwner implements LifecycleOwner {

    private final LifecycleRegistry lifecycleRegistry;

    /**
     * The type bound needs both roles: Controller to accept the listener, and LifecycleOwner
     * because the registry is built with the controller as its owner.
     */
    public <T extends Controller & LifecycleOwner> ControllerLifecycleOwner(T controller) {
        // Maps the controller's lifecycle callbacks onto lifecycle events
        lifecycleRegistry = new LifecycleRegistry(controller);
        controller.addLifecycleListener(
            new Controller.LifecycleListener() {
                @Override
                public void postAttach(Controller lifecycleController, View view) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }

                @Override
                public void postCreateView(Controller lifecycleController, View view) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }

                @Override
                public void preDestroy(Controller lifecycleController) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                }

                @Override
                public void preCreateView(Controller lifecycleController) {
                    // Creation is reported before inflation, so observers reach CREATED before
                    // postCreateView moves them to STARTED.
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                }

                @Override
                public void preDestroyView(Controller lifecycleController, View view) {
                    // Tearing down the view drops the state back to CREATED until preDestroy ends
                    // it.
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }

                @Override
                public void preDetach(Controller lifecycleController, View view) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
            }
        );
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
