package com.valmevik.todolist.compose;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z0_2;

import annotations.CanBeNull;
import annotations.MustCallSuper;
import componentmanagers.ActivityComponentProvider;
import componentmanagers.ComponentLifecycleHandle;
import contextaware.ContextAvailableListener;
import injection.ComponentHelper;
import injection.ComponentManagerHolder;
import injection.GeneratedApplication;
import navigation.NavigationActivity_GeneratedInjector;

/**
 * Base for NavigationActivity that fills its injected fields from the generated component, at most
 * once per instance.
 */
public abstract class Hilt_NavigationActivity extends AppCompatActivity  implements ComponentManagerHolder {
    public volatile ActivityComponentProvider component;
    public final Object componentLock;
    public boolean injected;

    public Hilt_NavigationActivity() {
        this.componentLock = new Object();
        this.injected = false;
        registerInjectListener();
    }

    /**
     * This constructor must set up the same lock, flag and listener as the no-argument one.
     */
    public Hilt_NavigationActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
        registerInjectListener();
    }

    private void registerInjectListener() {
        b0(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ComponentLifecycleHandle lifecycleHandle;

    private void initComponentManager() {
        // Outside a GeneratedApplication, lifecycleHandle stays null, so onDestroy null-checks it.
        if (getApplication() instanceof GeneratedApplication){
            lifecycleHandle = componentManager().getLifecycleHandle();
            // Extras are written only when the handle is invalid.
            if (lifecycleHandle.isInvalid()) {
                lifecycleHandle.setExtras(y());
            }
        }
    }

    @Override
    public final ActivityComponentProvider componentManager() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // provider, and the inner check keeps creation to one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component;
    }

    public ActivityComponentProvider createComponentManager() {
        return new ActivityComponentProvider(this);
    }

    public void inject() {
        // Setting the flag first makes later context callbacks no-ops. The check is not done under
        // componentLock.
        if (!this.injected) {
            this.injected = true;
            ((NavigationActivity_GeneratedInjector) generatedComponent()).injectNavigationActivity((NavigationActivity) ComponentHelper.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public z0_2.c_2 f0() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.f0());
    }

    @Override
    @MustCallSuper
    public void onCreate(@CanBeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleHandle != null){
            lifecycleHandle.clear();
        }
    }
}
