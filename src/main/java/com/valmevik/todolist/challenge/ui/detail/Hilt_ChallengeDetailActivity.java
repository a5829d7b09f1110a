/*
 * Hilt support under ChallengeDetailActivity, layered on BaseActivity's view binding. Injection is
 * triggered by a context-available listener registered in the constructor and goes through
 * ChallengeDetailInjector, the type the activity component is cast to. A single
 * ActivityComponentManager, created lazily under a lock, backs injection, the view-model factory,
 * and the saved-state holders that are set up in onCreate and torn down in onDestroy.
 */
package com.valmevik.todolist.challenge.ui.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;
import app.challenge.di.ChallengeDetailInjector;
import com.valmevik.todolist.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChallengeDetailActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentLock and read without it, so volatile is what keeps the unlocked
     * read from seeing a partly built object.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock;
    public boolean injected;

    public Hilt_ChallengeDetailActivity(Function1<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        this.componentLock = new Object();
        this.injected = false;
        // Registered here so inject() fires during ComponentActivity.onCreate, before control
        // returns to the subclass's onCreate body.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public SavedStateHandleHolder lifecycleHandle;

    private void initComponentManager() {
        if (getApplication() instanceof GeneratedComponentManager){
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.component == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating their own manager.
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component;
    }

    /**
     * Called at most once per instance, from componentManager(); overriding it changes the manager
     * that every other method here uses.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Guarded by a flag, so an explicit inject() after the listener has already run does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((ChallengeDetailInjector) generatedComponent()).injectActivity((ChallengeDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory remains the fallback for view models that the Hilt component does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup depends on the Application hosting a Hilt component; with any other
        // Application class it is skipped.
        initComponentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the setup in onCreate and runs only after super.onDestroy has completed.
        componentManager().clearSavedStateHandleHolders();
    }
}
