/*
 * Dependency-injection base for the focus end activity, with the same lifecycle as its sibling
 * base classes. A listener registered in the constructor calls inject() once a context is
 * available. inject() asks the lazily built ActivityComponentManager for its component, casts it
 * to FocusEndInjector and calls injectMembers on the FocusEndActivity subclass. onCreate
 * initialises the saved-state handle holders when the application is a GeneratedComponentManager,
 * and onDestroy clears them.
 */
package com.valmevik.todolist.focus.settings;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.focus.mode.FocusEndInjector;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_FocusEndActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentLifecycle;
    /**
     * Written once under componentLock and read without the lock; volatile makes that read see a
     * fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before injection, so that later inject() calls return without touching the component.
     */
    public boolean injected;

    /**
     * componentLock is assigned before the listener is registered, so it already exists when the
     * first callback asks for the manager.
     */
    public Hilt_FocusEndActivity(Function1<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        this.componentLock = new Object();
        this.injected = false;
        // Hooked up in the constructor so injection can run from the onContextAvailable callback
        // before onCreate.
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
        // Without GeneratedComponentManager on the application, componentLifecycle stays null and onDestroy has
        // nothing to release.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock after the first build, and the
        // inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory; componentManager() calls it at most once per activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Not synchronized: the flag only stops repeat calls made after the first one has begun.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FocusEndInjector) generatedComponent()).injectMembers((FocusEndActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is built around the default factory from the superclass.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and is paired with the clear in onDestroy.
        injectOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the holders set up in onCreate are released through the same
        // manager.
        componentManager().clearSavedStateHandleHolders();
    }
}
