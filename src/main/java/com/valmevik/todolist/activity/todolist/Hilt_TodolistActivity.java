package com.valmevik.todolist.activity.todolist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import k.Q_2;

import app.di3.TodolistActivityInjector;

public abstract class Hilt_TodolistActivity<VB extends N6.b_2> extends BaseActivity<VB>
        implements Mq.d_2 {

    public Dq.l_2 componentManager;

    public volatile Dq.a_2 generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_TodolistActivity(ls.l_2<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        addInjectionListener();
    }

    private void addInjectionListener() {
        // Registered from the constructor, so the hook exists before any lifecycle callback runs.
        b0(new g.d_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void injectOnCreate() {
            if (getApplication() instanceof Mq.c_2) {
                // Hand the creation extras to the holder only while it still needs them.
                componentManager = D().b();
                if (componentManager.c()) {
                    componentManager.d(y());
                }
            }
    }

    @Override
    public final Dq.a_2 D() {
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
    public Dq.a_2 createComponentManager() {
        return new Dq.a_2(this);
    }

    public void injectActivity() {
        // The flag is set before injecting, so a repeated listener call does nothing.
        if (!injected) {
          injected = true;
            ((TodolistActivityInjector) e0()).inject((TodolistActivity) Mq.i_2.a(this));
        }
    }

    @Override
    public final Object e0() {
        return D().e0();
    }

    @Override
    public ViewModelProvider.Factory f0() {
        // Wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.f0());
    }

    @Override
    @k.i_2
    public void onCreate(@Q_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager stays null when the application is not an Mq.c_2, because
        // injectOnCreate only assigns it in that case.
        if (componentManager != null) {
            componentManager.a();
        }
    }
}
