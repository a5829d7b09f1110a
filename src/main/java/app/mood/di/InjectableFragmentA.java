package app.mood.di;

import Dq.g_2;

import Mq.f_2;

import N6.b_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.z0_2;

import app.share.BaseBindingFragment;

import com.valmevik.todolist.mood.review.edit.DiaryCategoryChosenFragment;

import k.L_2;

import ls.q_2;

import yq.a_2;

/**
 * Base for DiaryCategoryChosenFragment: builds one component manager lazily and injects at most
 * once per instance.
 */
public abstract class InjectableFragmentA<VB extends b_2> extends BaseBindingFragment<VB> implements Mq.d_2 {

    public volatile g_2 componentManagerInstance;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public InjectableFragmentA(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bind) {
        super(bind);
    }

    @Override
    public LayoutInflater H1(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.H1(savedInstanceState);
        // Returns a clone, so the inflater from super keeps its own context.
        return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
    }

    @Override
    public final Object e0() {
        return D().e0();
    }

    @Override
    public z0_2.c_2 f0() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.f0());
    }

    // Hands out the component-wrapped context once the fragment has one
    @Override
    public Context m0() {
        // disableGetContextFix is only set alongside componentContext, so once true the cached
        // wrapper is returned even when super has none.
        if (super.m0() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    // The fragment must not be re-attached to a different activity
    @Override
    @L_2
    @k.i_2
    public void u1(Activity activity) {
        super.u1(activity);
        boolean sameActivity = true;
        // componentContext is never rebuilt, so a second activity would still get the first one's
        // wrapper.
        if (componentContext != null && g_2.d(componentContext) != activity) {
            sameActivity = false;
        }
        f_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @k.i_2
    public void v1(Context context) {
        super.v1(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final g_2 D() {
        // Double-checked locking; volatile lets other threads see the manager only fully built.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    private void initializeComponentContext() {
        // Runs once: both fields are fixed by the first call and never refreshed.
        if (componentContext == null) {
            componentContext = g_2.b(super.m0(), this);
            disableGetContextFix = a_2.a(super.m0());
        }
    }

    public void inject() {
        // e0() must yield a DiaryEditFragmentComponent and Mq.i_2.a(this) a
        // DiaryCategoryChosenFragment, or the casts throw.
        if (!injected) {
            // Set before injecting, so whichever of u1 and v1 runs later skips it.
            injected = true;
            ((DiaryEditFragmentComponent) e0()).inject((DiaryCategoryChosenFragment) Mq.i_2.a(this));
        }
    }
}
