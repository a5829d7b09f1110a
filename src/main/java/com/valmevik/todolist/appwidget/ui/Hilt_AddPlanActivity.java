/*
 * Base class that hooks Hilt field injection into AddPlanActivity on top of BaseActivity's view
 * binding. The constructor registers a context-available listener, so inject() runs once while the
 * activity is being created and injects the activity through AddPlanActivityComponent. One lazily
 * built ActivityComponentManager backs injection, the view-model factory, and the saved-state
 * holders that are set up in onCreate and cleared in onDestroy.
 */
package com.valmevik.todolist.appwidget.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.injection.AddPlanActivityComponent;
import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;
import com.valmevik.todolist.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AddPlanActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() never sees a half-built
     * manager that another thread published.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock;
    public boolean injected;

    public Hilt_AddPlanActivity(Function1<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        this.componentLock = new Object();
        this.injected = false;
        // Registering in the constructor makes inject() run when ComponentActivity dispatches
        // context availability inside its onCreate, so injected fields are ready before subclass
        // onCreate code runs.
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
            // Double-checked locking means only the first caller creates the manager, and later
            // callers skip the lock once the field is set.
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag is set before injecting, so any repeat call does nothing and members are
        // injected at most once.
        if (!this.injected) {
            this.injected = true;
            ((AddPlanActivityComponent) generatedComponent()).inject((AddPlanActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models known to Hilt come from the activity
        // component, with super's factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the Application is not a GeneratedComponentManager, which leaves the
        // saved-state holders uninitialised.
        initComponentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate setup through the same cached manager.
        componentManager().clearSavedStateHandleHolders();
    }
}
