package com.valmevik.todolist.challenge.ui.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z0_2;

import annotations.CanBeNull;
import annotations.MustCallSuper;
import binding.LayoutBinding;
import app.challenge.di.ChallengeDetailInjector;
import com.valmevik.todolist.activity.BaseActivity;
import componentmanagers.ActivityComponentProvider;
import componentmanagers.ComponentLifecycleHandle;
import contextaware.ContextAvailableListener;
import functions.UnaryFunction;
import injection.ComponentHelper;
import injection.ComponentManagerHolder;
import injection.GeneratedApplication;

/**
 * Base for ChallengeDetailActivity that fills its injected fields from the generated component, at
 * most once per instance.
 */
public abstract class Hilt_ChallengeDetailActivity<VB extends LayoutBinding> extends BaseActivity<VB> implements ComponentManagerHolder {
    public volatile ActivityComponentProvider component;
    public final Object componentLock;
    public boolean injected;

    public Hilt_ChallengeDetailActivity(UnaryFunction<? super LayoutInflater, ? extends VB> bind) {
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
        // If the application is not a GeneratedApplication, lifecycleHandle stays null, which is
        // why onDestroy null-checks it.
        if (getApplication() instanceof GeneratedApplication){
            lifecycleHandle = componentManager().getLifecycleHandle();
            // Extras are written only when the handle reports itself invalid.
            if (lifecycleHandle.isInvalid()) {
                lifecycleHandle.setExtras(y());
            }
        }
    }

    @Override
    public final ActivityComponentProvider componentManager() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // provider, and the inner check keeps creation to one provider.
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
            ((ChallengeDetailInjector) generatedComponent()).injectChallengeDetailActivity((ChallengeDetailActivity) ComponentHelper.cast(this));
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
