/*
 * Connects a view-binding dialog to Hilt's fragment component. On attach it wraps the host context
 * and injects a ProposalAnimationDialog's members once through the generated component. The
 * component manager is built lazily under a lock. getContext, the layout inflater and the default
 * ViewModel factory all go through Hilt wrappers, so lookups from this dialog reach the fragment
 * component.
 */
package app.proposal;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import dialog.BaseDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BindingDialogFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked locking in componentManager() sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;

    // ContextWrapper or null
    public ContextWrapper componentContext;

    /**
     * True when the getContext fix is disabled for the host; then getContext keeps returning the
     * wrapper even after super.getContext() turns null.
     */
    public boolean hiltContextFlag;

    /**
     * Guards creation of componentManager only.
     */
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so later attach callbacks skip injection; it is not synchronized and
     * is only touched from the onAttach lifecycle calls.
     */
    public boolean injected = false;

    public BindingDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    // Lazily initializes the component context if it hasn't yet been initialized
    private void initComponentContext() {
        // Built only once, so later calls keep the first wrapper, which onAttach(Activity)
        // compares against any new activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt wrapper, so views inflated by this dialog can be
        // injected from the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated view models are created by Hilt, with
        // super's factory used for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Unlocked fast path; the second null check inside the lock stops two threads from both
        // creating a manager.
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
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's members once
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException unless the generated component implements
            // ProposalDialogInjector.
            ProposalDialogInjector injector = ((ProposalDialogInjector) generatedComponent());

            // Works only when this instance really is a ProposalAnimationDialog.
            ProposalAnimationDialog target = (ProposalAnimationDialog) UnsafeCasts.unsafeCast(this);

            injector.inject(target);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while the fix is on, there is no host context, so null is
        // returned instead of a wrapper.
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

        // Fails when a dialog that already has a wrapper is attached to a different activity, as a
        // retained fragment would be.
        Preconditions.checkState(
            componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both overloads may run for one attach; the injected flag makes the second injectIfNeeded
        // a no-op.
        initComponentContext();
        injectIfNeeded();
    }

}
