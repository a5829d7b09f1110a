package com.valmevik.todolist.focus.room.feature.room;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import k.Q_2;
import k.i_2;

import ls.l_2;

import focus.room.playground.FocusRoomActivityInjector;

/**
 * Base for FocusRoomActivity that injects its members; subclasses pass the view-binding factory on
 * to BaseActivity.
 */
public abstract class Hilt_FocusRoomActivity<VB extends N6.b_2> extends BaseActivity<VB>
        implements Mq.d_2 {
    public Dq.l_2 componentLifecycle;
    public volatile Dq.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_FocusRoomActivity(l_2<? super LayoutInflater, ? extends VB> bind) {
        super(bind);
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so inject() fires from the b0 callback, without waiting
        // for onCreate.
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
        // componentLifecycle is set only when the application implements Mq.c_2; otherwise it
        // stays null and onDestroy skips it.
        if (getApplication() instanceof Mq.c_2) {
            componentLifecycle = D().b();
            if (componentLifecycle.c()) {
                componentLifecycle.d(y());
            }
        }
    }

    @Override
    public final Dq.a_2 D() {
        // Double-checked locking on the volatile field, so concurrent callers of D() still create
        // only one manager.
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
        // The flag makes repeated callback runs inject only once.
        if (!injected) {
            injected = true;
            ((FocusRoomActivityInjector) e0()).inject((FocusRoomActivity) Mq.i_2.a(this));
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
