/*
 * Dependency-injection base for the focus room activity. It keeps one ActivityComponentManager per
 * activity and uses it to inject the FocusRoomActivity subclass through FocusRoomActivityInjector.
 * The constructor registers a context-available listener that calls inject(), which reaches
 * generatedComponent(); that builds the manager on first use. After super.onCreate the saved-state
 * handle holders are set up if the application is a GeneratedComponentManager, and onDestroy
 * clears them.
 */
package com.valmevik.todolist.focus.room.feature.room;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;

import kotlin.jvm.functions.Function1;

import focus.room.playground.FocusRoomActivityInjector;

public abstract class Hilt_FocusRoomActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentLifecycle;
    /**
     * Volatile so that a manager published inside the lock is fully visible to threads that read
     * the field outside it.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards inject(): once this is true, later calls do nothing.
     */
    public boolean injected;

    /**
     * bind turns a LayoutInflater into the view binding VB and is passed unchanged to
     * BaseActivity.
     */
    public Hilt_FocusRoomActivity(Function1<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so inject() fires from the onContextAvailable callback,
        // without waiting for onCreate.
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectOnCreate() {
        // componentLifecycle is set only when the application implements GeneratedComponentManager; otherwise it
        // stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field, so concurrent callers of componentManager()
        // still create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Runs at most once per activity, because the second null check is made while
                    // holding componentLock.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * The flag is set before the injector call, so a repeated context-available callback cannot
     * inject twice. The cast to FocusRoomActivity throws at runtime if this object is some other
     * subclass.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FocusRoomActivityInjector) generatedComponent()).inject((FocusRoomActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first, so the holders are set up only after the base activity has
        // created itself.
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; if no manager exists yet, componentManager() builds one
        // here.
        componentManager().clearSavedStateHandleHolders();
    }
}
