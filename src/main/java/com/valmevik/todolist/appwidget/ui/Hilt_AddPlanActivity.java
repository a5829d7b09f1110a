package com.valmevik.todolist.appwidget.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z0_2;

import app.ui.injection.AddPlanActivityComponent;
import annotations.CanBeNull;
import annotations.MustCallSuper;
import binding.LayoutBinding;
import com.valmevik.todolist.activity.BaseActivity;
import componentmanagers.ActivityComponentProvider;
import componentmanagers.ComponentLifecycleHandle;
import contextaware.ContextAvailableListener;
import functions.UnaryFunction;
import injection.ComponentHelper;
import injection.ComponentManagerHolder;
import injection.GeneratedApplication;

/**
 * Base for AddPlanActivity that fills its injected fields from the generated component, at most
 * once per instance.
 */
public abstract class Hilt_AddPlanActivity<VB extends LayoutBinding> extends BaseActivity<VB> implements ComponentManagerHolder {
    public volatile ActivityComponentProvider component;
    public final Object componentLock;
    public boolean injected;

    public Hilt_AddPlanActivity(UnaryFunction<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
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
        // Without a GeneratedApplication no handle is fetched and lifecycleHandle stays null,
        // which onDestroy checks.
        if (getApplication() instanceof GeneratedApplication){
            lifecycleHandle = componentManager().getLifecycleHandle();
            // Extras are set only while the handle reports itself invalid.
            if (lifecycleHandle.isInvalid()) {
                lifecycleHandle.setExtras(y());
            }
        }
    }

    @Override
    public final ActivityComponentProvider componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // provider, and the second check stops two threads each creating one.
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
        if (!this.injected) {
            // The flag is set before injecting, so a repeated context callback does nothing. It is
            // not guarded by componentLock.
            this.injected = true;
            ((AddPlanActivityComponent) generatedComponent()).injectAddPlanActivity((AddPlanActivity) ComponentHelper.cast(this));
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
