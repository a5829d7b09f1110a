/*
 * Injects TaskCenterMainActivity through Dagger Hilt while extending the app's BaseActivity, whose
 * view binding is built from the supplied inflater function. The constructor registers a
 * context-available listener; when it fires, inject() obtains the activity component from an
 * ActivityComponentManager created once under componentLock and casts it to
 * TaskCenterMainActivityInjector to inject the concrete activity. onCreate sets up saved-state
 * handle holders if the application holds a Hilt component, onDestroy clears them, and ViewModels
 * come from Hilt's activity factory.
 */
package com.valmevik.todolist.jobs.ui.center;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.jobs.center.TaskCenterMainActivityInjector;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TaskCenterMainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder componentHelper;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_TaskCenterMainActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        // The binding factory goes to BaseActivity unchanged; the lock and flag are assigned only
        // after that constructor returns.
        super(bindingFactory);
        this.componentLock = new Object();
        this.injected = false;
        // Registered last, after the lock exists, so the callback's path into componentManager()
        // can synchronize on it.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Delegates to inject(), which guards against injecting more than once.
                Hilt_TaskCenterMainActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Without an application holding a Hilt component there are no holders to set up, so
        // nothing is done.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile check avoids locking on every call; the repeated check inside the lock
        // keeps concurrent first calls from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this; componentManager() calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first makes any nested call during injection return without
            // injecting again.
            this.injected = true;
            ((TaskCenterMainActivityInjector) generatedComponent()).inject((TaskCenterMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the ViewModels it knows and falls back to the default factory it
        // wraps here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Injection has already happened by now, through the context listener fired inside
        // super.onCreate.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the holder setup from onCreate after the superclass has finished its own
        // teardown.
        componentManager().clearSavedStateHandleHolders();
    }
}
