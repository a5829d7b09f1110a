package pet.props;

import managers.ContextUnwrapper;

import core.ComponentHelper;
import core.GeneratedComponentManager;
import core.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.share.BaseComposeFragment;

import annotation.RequestFactory;
import annotation.ScrollableRootView;

import contextfix.ContextFix;

/**
 * Wraps the context and inflater with the component manager and injects PropsHomeFragment's
 * members on first attach.
 */
public abstract class HiltPetFragment extends BaseComposeFragment
        implements GeneratedComponentManager {
    public volatile ContextUnwrapper componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public ContextWrapper componentContext;
    public boolean contextInjected;

    @Override
    @RequestFactory
    public void onAttach(Context context) {
        super.onAttach(context);
        // After the first attach, both calls do nothing: ensureContext checks for null and inject
        // checks isInjected.
        ensureContext();
        inject();
    }

    @Override
    @ScrollableRootView
    @RequestFactory
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A repeated attach must come from the same activity. A different one fails checkState.
        Preconditions.checkState(
                wrapper == null || ContextUnwrapper.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment.
        return inflater.cloneInContext(ContextUnwrapper.wrapInflaterContext(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless ContextFix reported disabled at the first wrap. In
        // that case the cached wrapper is still returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = ContextUnwrapper.wrapContext(super.getContext(), this);
            contextInjected = ContextFix.isDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so a reentrant call does nothing.
        if (!isInjected) {
            isInjected = true;
            ((PropsComponent) generatedComponent()).inject((PropsHomeFragment) ComponentHelper.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ContextUnwrapper componentManager() {
        // Double-checked locking. volatile makes a non-null read see a fully built manager, and
        // the lock makes sure only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per fragment, under componentLock.
     */
    public ContextUnwrapper createComponentManager() {
        return new ContextUnwrapper(this);
    }
}
