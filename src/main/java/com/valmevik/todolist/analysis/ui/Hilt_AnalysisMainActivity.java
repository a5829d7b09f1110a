/*
 * Adds Hilt member injection to the activity on top of BaseActivity, which receives the layout
 * binding function. The constructor registers a context-available listener that calls
 * injectActivity. That method takes the generated component from a lazily created
 * ActivityComponentManager, casts it to AnalysisActivityInjector and injects the instance as an
 * AnalysisMainActivity, at most once. onCreate initialises the manager's saved-state handle
 * holders only when the Application is a GeneratedComponentManager, and onDestroy clears them. The
 * default ViewModel factory is replaced by Hilt's activity factory, which wraps the inherited one.
 */
package com.valmevik.todolist.analysis.ui;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import todolist.format.AnalysisActivityInjector;

import androidx.annotation.Nullable;

/**
 * Add hilt in to AnalysisMainActivity
 *
 */
public abstract class Hilt_AnalysisMainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager(); volatile so that the unlocked first read sees a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder lifecycleHelper;

    /**
     * Whether the activity has already been injected
     */
    public boolean injected = false;

    /**
     * Called from the constructor so the listener exists before any context is attached;
     * injectActivity then runs once the activity's context becomes available.
     */
    private void registerInjection() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public Hilt_AnalysisMainActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        registerInjection();
    }


    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test under componentLock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; componentManager() then builds a manager if none exists yet,
        // before its holders are cleared.
        super.onDestroy();
        // Stays null when the application is not a GeneratedComponentManager, so this check is
        // required.
        componentManager().clearSavedStateHandleHolders();
    }

    private void injectIfNeeded() {
        Application application = getApplication();
        // Only applications of type GeneratedComponentManager get a lifecycleHelper; otherwise
        // nothing further happens here.
        if (application instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    public void injectActivity() {
        // The injected flag turns repeat calls into no-ops, so injection happens at most once per
        // instance.
        if (injected) {
            return;
        }
        // Set before inject runs, so a call made during injection, or after a failed one, does not
        // inject again.
        injected = true;
        ((AnalysisActivityInjector) generatedComponent()).inject(((AnalysisMainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
