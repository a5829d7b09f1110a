package com.valmevik.todolist.focus.settings;

import Mq.c_2;

import N6.b_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.focus.mode.FocusEndInjector;

import k.Q_2;
import k.i_2;

import ls.l_2;

/**
 * Base for FocusEndActivity that injects its members through FocusEndInjector; subclasses supply
 * the view-binding factory.
 */
public abstract class Hilt_FocusEndActivity<VB extends b_2> extends BaseActivity<VB>
        implements Mq.d_2 {
    public Dq.l_2 componentLifecycle;
    public volatile Dq.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_FocusEndActivity(l_2<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        this.componentLock = new Object();
        this.injected = false;
        // Hooked up in the constructor so injection can run from the b0 callback before onCreate.
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        b0(new g.d_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void injectOnCreate() {
        // Without Mq.c_2 on the application, componentLifecycle stays null and onDestroy has
        // nothing to release.
        if (getApplication() instanceof c_2) {
            componentLifecycle = D().b();
            if (componentLifecycle.c()) {
                componentLifecycle.d(y());
            }
        }
    }

    @Override
    public final Dq.a_2 D() {
        // The volatile field plus the second check under componentLock keep a race from creating
        // two managers.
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

    public void inject() {
        // Guards against injecting twice if the callback fires more than once.
        if (!injected) {
            injected = true;
            ((FocusEndInjector) e0()).injectMembers((FocusEndActivity) Mq.i_2.a(this));
        }
    }

    @Override
    public final Object e0() {
        return D().e0();
    }

    @Override
    public ViewModelProvider.Factory f0() {
        return DefaultViewModelFactories.getActivityFactory(this, super.f0());
    }

    @i_2
    @Override
    public void onCreate(@Q_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentLifecycle != null) {
            componentLifecycle.a();
        }
    }
}
