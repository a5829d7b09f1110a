package com.valmevik.todolist.jobs.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.Nullable;



public abstract class Hilt_NoticeMainActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_NoticeMainActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        addInjectionListener();
    }

    private void addInjectionListener() {
        // Registered from the constructor, so the hook exists before any lifecycle callback runs.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectOnCreate() {
            if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
                // Hand the creation extras to the holder only while it still needs them.
                componentManager().initSavedStateHandleHolders();
            }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * Creates the component manager; the lazy getter calls this once.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void injectActivity() {
        // The flag is set before injecting, so a repeated listener call does nothing.
        if (!injected) {
          injected = true;
            ((NoticeMainActivityInjector) generatedComponent()).inject((NoticeMainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager stays null when the application is not an GeneratedComponentManager, because
        // injectOnCreate only assigns it in that case.
        componentManager().clearSavedStateHandleHolders();
    }
}
