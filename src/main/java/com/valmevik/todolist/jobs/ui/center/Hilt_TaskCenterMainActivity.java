package com.valmevik.todolist.jobs.ui.center;

import component.ComponentHelper;
import component.GeneratedApplication;
import component.GeneratedComponentManager;

import manager.ActivityComponentManager;
import manager.ComponentLifecycleHandle;

import app.jobs.center.TaskCenterMainActivityInjector;

import updateHealthProgress.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import contextaware.ContextListener;

import annotation.CallSuper;
import annotation.Nullable;

import functions.Function1;

/**
 * Injection base for TaskCenterMainActivity. inject() casts the unwrapped instance to
 * TaskCenterMainActivity, so only that class may extend this one.
 */
public abstract class Hilt_TaskCenterMainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    public ComponentLifecycleHandle componentHelper;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_TaskCenterMainActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        super(bindingFactory);
        // This is assigned after super(bindingFactory) returns. Nothing reached from
        // BaseActivity's constructor may call getComponentManager, or it would lock on null.
        this.componentLock = new Object();
        this.injected = false;
        // The listener fires inside ComponentActivity.onCreate, so fields are injected before
        // subclass code after super.onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new ContextListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TaskCenterMainActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Without a GeneratedApplication, componentHelper stays null and onDestroy releases
        // nothing.
        if (getApplication() instanceof GeneratedApplication) {
            ComponentLifecycleHandle componentHelper = getComponentManager().getLifecycleHandle();
            this.componentHelper = componentHelper;
            if (componentHelper.shouldAttach()) {
                this.componentHelper.attach(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager getComponentManager() {
        // volatile plus the lock means one manager is built, and readers never see a partly built
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Marked before injecting, so later or nested calls are no-ops.
            this.injected = true;
            ((TaskCenterMainActivityInjector) generatedComponent()).inject((TaskCenterMainActivity) ComponentHelper.unwrap(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentLifecycleHandle handle = this.componentHelper;
        if (handle != null) {
            handle.release();
        }
    }
}
