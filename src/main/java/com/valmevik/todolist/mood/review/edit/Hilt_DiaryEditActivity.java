package com.valmevik.todolist.mood.review.edit;

import component.ComponentHelper;
import component.GeneratedApplication;
import component.GeneratedComponentManager;

import manager.ActivityComponentManager;
import manager.ComponentLifecycleHandle;

import updateHealthProgress.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mood.di.DiaryEditActivityComponent;

import com.valmevik.todolist.activity.BaseActivity;

import contextaware.ContextListener;

import annotation.CallSuper;
import annotation.Nullable;

import functions.Function1;

/**
 * Injection base for DiaryEditActivity. inject() casts the unwrapped instance to it, so only
 * DiaryEditActivity may extend this class.
 */
public abstract class Hilt_DiaryEditActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    public ComponentLifecycleHandle componentHelper;
    public volatile ActivityComponentManager componentManager;
    /**
     * Field initializers run after super(bindingFactory). BaseActivity's constructor must not
     * reach getComponentManager while this is still null.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DiaryEditActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        super(bindingFactory);
        // The listener fires inside ComponentActivity.onCreate, so injection precedes subclass
        // code after super.onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new ContextListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DiaryEditActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Outside a GeneratedApplication, componentHelper stays null and onDestroy does nothing.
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
        // volatile plus the lock yields exactly one manager, and it is always seen fully built.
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
            // Set before injecting, so a second or nested call returns without injecting again.
            this.injected = true;
            ((DiaryEditActivityComponent) generatedComponent()).inject((DiaryEditActivity) ComponentHelper.unwrap(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback delegate.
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
