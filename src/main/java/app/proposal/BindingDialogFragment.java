package app.proposal;

import managers.ContextUnwrapper;

import internal.ComponentHelper;
import internal.GeneratedComponentManager;
import internal.Preconditions;

import viewbinding.ViewBinding;

import dialog.BaseDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import annotation.CallSuper;
import annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import functions.Function3;

import hilt.HiltContextChecker;

public abstract class BindingDialogFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManager {

    public volatile ContextUnwrapper componentManager;

    // ContextWrapper or null
    public ContextWrapper componentContext;

    public boolean hiltContextFlag;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BindingDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    // Lazily initializes the component context if it hasn't yet been initialized
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ContextUnwrapper.wrap(super.getContext(), this);
            hiltContextFlag = HiltContextChecker.isHiltContext(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that inflated views get the wrapped context, not the raw host
        // context.
        return inflater.cloneInContext(ContextUnwrapper.wrapForInflater(inflater, this));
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
    public final ContextUnwrapper getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked first read see a fully
        // built manager, and the lock keeps createComponentManager to one call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Override this to return a custom component manager.
    public ContextUnwrapper createComponentManager() {
        return new ContextUnwrapper(this);
    }

    // Injects the fragment's members once
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so repeated onAttach calls inject at most once,
            // and a failed inject is not retried.
            injected = true;
            ProposalDialogInjector injector = ((ProposalDialogInjector) getGeneratedComponent());

            ReportManager target = (ReportManager) ComponentHelper.getComponentOwner(this);

            injector.inject(target);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and the context was not a Hilt context; otherwise the
        // wrapped context is built lazily and reused.
        if (super.getContext() == null && !hiltContextFlag) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching is allowed only to the same activity that the cached wrapped context was
        // built from; any other activity fails this check.
        Preconditions.checkState(
            componentContext == null
                || ContextUnwrapper.unwrap(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initComponentContext();
        injectIfNeeded();
    }

}
