/*
 * Attach-time plumbing for Hilt. The host context is wrapped once in a fragment-linked wrapper,
 * and a re-attach to a different activity is rejected. The lazily created component, cast to
 * AnalysisFragmentInjector, injects this AnalysisFragment a single time, and getContext, inflation
 * and the default view-model factory then go through Hilt's fragment support.
 */
package todolist.viewmodel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import dialog.BaseDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

/**
 * AnalysisFragment 的 Hilt 注入基类，通过{@link AnalysisFragmentInjector}注入
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created by the first initHiltContext from the host context and kept afterwards. onAttach
     * compares its activity with the one being attached.
     */
    public ContextWrapper hiltContext;
    /**
     * Records whether FragmentGetContextFix was disabled when the wrapper was created. When true,
     * getContext returns hiltContext even with no host context.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bind) {
        super(bind);
        componentLock = new Object();
        injected = false;
    }

    private void initHiltContext() {
        // A non-null wrapper means the work is done, so repeated attaches reuse the first wrapper
        // and flag.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited factory, which it receives as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Only the first creation takes componentLock. The second null check inside stops racing
        // threads from building two managers.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
       if (!injected) {
            injected = true;
            // injected is set first. The cast fails with ClassCastException unless this instance
            // really is an AnalysisFragment.
            AnalysisFragmentInjector injector = (AnalysisFragmentInjector) generatedComponent();
            injector.inject(((AnalysisFragment) UnsafeCasts.unsafeCast(this)));
        }

    }

    @Override
    public Context getContext() {
        // The null return happens only when the host context is missing and the fix flag is false.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        } else {
            initHiltContext();
            return hiltContext;
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        boolean sameActivity;
        // Re-attach check: an existing wrapper's activity must be the identical activity object,
        // otherwise checkState throws with the message below.
        if (contextWrapper != null) {
            Context attached = FragmentComponentManager.findActivity(contextWrapper);
            if (attached == activity) {
                sameActivity = true;
            } else {
                sameActivity = false;
            }
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectOnce();
    }

}
