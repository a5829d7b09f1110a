package com.valmevik.todolist.analysis.ui;

import Mq.c_2;
import Mq.d_2;

import N6.b_2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import todolist.format.AnalysisActivityInjector;

import k.Q_2;

/**
 * Add hilt in to AnalysisMainActivity
 *
 */
public abstract class Hilt_AnalysisMainActivity<VB extends b_2> extends BaseActivity<VB> implements d_2 {
    /**
     * Volatile so that a manager built under the lock is fully visible to threads that skip the
     * lock on a later call.
     */
    public volatile Dq.a_2 componentManager;

    public final Object componentLock = new Object();

    public Dq.l_2 lifecycleHelper;

    /**
     * Whether the activity has already been injected
     */
    public boolean injected = false;

    private void registerInjection() {
        b0(new g.d_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    public Hilt_AnalysisMainActivity(ls.l_2<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        // Registered in the constructor so the injection listener is in place before onCreate
        // runs.
        registerInjection();
    }


    @Override
    public final Dq.a_2 D() {
        // Double-checked locking: at most one manager is ever created, even with concurrent first
        // calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Dq.a_2 createComponentManager() {
        return new Dq.a_2(this);
    }

    @Override
    @k.i_2
    public void onCreate(@Q_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a c_2, so this check is required.
        if (lifecycleHelper != null) {
            lifecycleHelper.a();
        }
    }

    private void injectIfNeeded() {
        Application application = getApplication();
        // Only applications of type c_2 get a lifecycleHelper; otherwise nothing further happens
        // here.
        if (application instanceof c_2) {
            lifecycleHelper = D().b();
            if (lifecycleHelper.c()) {
                lifecycleHelper.d(y());
            }
        }
    }

    public void injectActivity() {
        // Guards against injecting twice if the listener fires again.
        if (injected) {
            return;
        }
        injected = true;
        ((AnalysisActivityInjector) e0()).inject(((AnalysisMainActivity) Mq.i_2.a(this)));
    }


    @Override
    public final Object e0() {
        return D().e0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so Hilt's activity factory keeps it as the base.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
