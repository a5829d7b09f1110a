package app.focus.music;

import managers.ContextUnwrapper;

import inject.ComponentHelper;
import inject.GeneratedComponentManager;
import inject.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import annotation.CallSuper;
import annotation.MainThread;

import compat.ContextChecker;

/**
 * Lazily builds the fragment's component and injects it the first time it is attached.
 */
public abstract class HiltFragment extends c_2 implements GeneratedComponentManager {
    public final Object cLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager
     * without taking the lock.
     */
    public volatile ContextUnwrapper componentManager;
    public boolean injected = false;

    public HiltFragment() {
        super();
    }

    public HiltFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated by this fragment get the wrapped context rather
        // than the bare activity.
        return original.cloneInContext(ContextUnwrapper.createInflater(original, this));
    }

    private void initContextWrapper() {
        // The wrapper is built only once; later attaches reuse it, which is why onAttach checks
        // the activity.
        if (contextWrapper == null) {
            contextWrapper = ContextUnwrapper.create(super.getContext(), this);
            contextReady = ContextChecker.isContextReady(super.getContext());
        }
    }

    @Override
    public final ContextUnwrapper getComponentManager() {
        if (componentManager == null) {
            synchronized (cLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ContextUnwrapper createComponentManager() {
        return new ContextUnwrapper(this);
    }

    /**
     * Injects this fragment once; called from both onAttach overloads.
     */
    public void inject() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload or a nested call does not
            // inject twice.
            injected = true;
            ((FragmentInjector) getGeneratedComponent())
                    .inject((InjectedFragment) ComponentHelper.unwrap(this));
        }
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before the first attach there is no base context, so return null as a plain fragment
        // would.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper cw = contextWrapper;
        // The wrapper from the first attach would still point at the old activity, so attaching to
        // a different one fails here.
        Preconditions.checkState(
                cw == null || ContextUnwrapper.unwrap(cw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

}
