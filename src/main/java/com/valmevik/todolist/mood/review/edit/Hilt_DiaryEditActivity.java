/*
 * Connects DiaryEditActivity to Dagger Hilt while building on BaseActivity, which takes an
 * inflater-to-binding function. The constructor registers a context-available listener, and that
 * callback runs inject() once, casting the component from the ActivityComponentManager to
 * DiaryEditActivityComponent to inject the concrete activity. The manager is built lazily under
 * componentLock and reused for saved-state holder setup in onCreate, clearing in onDestroy, and
 * generatedComponent(). ViewModels are created through Hilt's activity factory wrapping the
 * platform default.
 */
package com.valmevik.todolist.mood.review.edit;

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

import app.mood.di.DiaryEditActivityComponent;

import com.valmevik.todolist.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_DiaryEditActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder componentHelper;
    public volatile ActivityComponentManager componentManager;
    /**
     * Field initializers run after the BaseActivity constructor returns and before
     * registerContextListener() below.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DiaryEditActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        super(bindingFactory);
        // Registering here ties injection to the first moment the activity has a context, ahead of
        // its onCreate body.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // inject() ignores any call after the first, so repeated callbacks do no harm.
                Hilt_DiaryEditActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Holder setup needs an application that holds a Hilt component; any other application
        // skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets later calls return without locking, and the inner check stops a
        // second manager being created by a racing thread.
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
     * Overridable hook that componentManager() calls at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first so re-entry during injection cannot inject twice.
            this.injected = true;
            ((DiaryEditActivityComponent) generatedComponent()).inject((DiaryEditActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels Hilt can build come from its factory, with the superclass factory kept as the
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate fires the context listener, so injection is complete before this runs.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the holders set up in onCreate, after the superclass's own onDestroy.
        componentManager().clearSavedStateHandleHolders();
    }
}
