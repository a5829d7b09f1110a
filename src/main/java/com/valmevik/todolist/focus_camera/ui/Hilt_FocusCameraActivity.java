/*
 * Supplies Dagger Hilt injection to FocusCameraActivity, sitting between AppCompatActivity and
 * that concrete class. Each constructor registers a context-available listener that calls
 * inject(), which fetches the activity component from a lazily built, lock-guarded
 * ActivityComponentManager and injects the activity once. onCreate sets up saved-state handle
 * holders when the application holds a Hilt component, and onDestroy clears them. ViewModel
 * creation goes through Hilt's activity factory, which wraps the platform default.
 */
package com.valmevik.todolist.focus_camera.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

public abstract class Hilt_FocusCameraActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder componentHelper;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FocusCameraActivity() {
        // Registering in the constructor hooks injection in before onCreate runs, whichever
        // constructor is used.
        registerContextListener();
    }

    public Hilt_FocusCameraActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Goes through inject(), whose injected flag turns any repeated callback into a
                // no-op.
                Hilt_FocusCameraActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The holders are set up only when the application holds a Hilt component; otherwise this
        // step is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under componentLock stops two threads from each creating one.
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
     * Overridable, and reached at most once per activity, from inside componentManager()'s lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag is set before injecting, so a re-entrant call during injection does not inject
        // a second time.
        if (!this.injected) {
            this.injected = true;
            ((FocusCameraActivityComponent) generatedComponent()).inject((FocusCameraActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, which has already fired the context listener and so injected
        // the activity.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls componentManager(), which would build a manager here if none existed yet.
        componentManager().clearSavedStateHandleHolders();
    }
}
