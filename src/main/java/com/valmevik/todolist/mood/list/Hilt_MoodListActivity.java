/*
 * Brings Dagger Hilt injection to MoodListActivity on top of the app's BaseActivity, which
 * receives an inflater-to-binding function. Construction registers a listener so that, once the
 * activity has a context, inject() pulls the component from a single ActivityComponentManager,
 * casts it to MoodListActivityComponent and injects the concrete activity. The manager is created
 * lazily under componentLock and shared by injection, saved-state holder setup in onCreate,
 * clearing in onDestroy, and generatedComponent(). ViewModels come from Hilt's activity factory.
 */
package com.valmevik.todolist.mood.list;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import moodlist.MoodListActivityComponent;

import com.valmevik.todolist.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_MoodListActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder componentHelper;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_MoodListActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        // BaseActivity gets the binding factory first; this class's own fields are assigned after
        // it returns.
        super(bindingFactory);
        this.componentLock = new Object();
        this.injected = false;
        // Hooks injection to the context becoming available, which happens before the activity's
        // onCreate body.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Any extra callback is harmless, since inject() checks the injected flag first.
                Hilt_MoodListActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Skipped when the application does not hold a Hilt component, leaving no holders to
        // initialise.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked once without the lock for speed and again under componentLock so two threads
        // cannot each create a manager.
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
     * Called only from componentManager(), under its lock, at most once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag flips before the component call, so a nested call during injection does
            // nothing.
            this.injected = true;
            ((MoodListActivityComponent) generatedComponent()).inject((MoodListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback for ViewModels that Hilt does not build.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // By this point inject() has run through the listener, which super.onCreate triggers.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the setup done in onCreate, once the superclass has torn down.
        componentManager().clearSavedStateHandleHolders();
    }
}
