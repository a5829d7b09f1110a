/*
 * Base class for a ComposeDialog that wires it into Hilt. It lazily creates one component manager,
 * wraps the fragment's context so that lookups reach that component, and injects members when the
 * fragment attaches. Both onAttach overloads build the wrapper before calling inject, which casts
 * the component to FragmentInjector and passes this object as a FocusPrivilegePurchaseDialog.
 * getContext and the layout inflater hand out the wrapper, and ViewModel creation goes through a
 * Hilt factory.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dialog.ComposeDialog;
import focus.purchase.FocusPrivilegePurchaseDialog;

public abstract class HiltBaseFragment extends ComposeDialog implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the double-checked lock in componentManager publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards inject so that a second onAttach does not inject the members again.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper and reads the fix flag only once; later calls keep the first wrapper even
     * if the base context changes.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper makes views inflated by this
        // fragment see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                HiltBaseFragment.this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock and again inside it, so two threads racing here still
        // create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    public void inject() {
        if (!injected) {
            // Set before the injection call so that a reentrant call cannot inject twice; if the
            // call throws, the flag stays true.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFocusModeSelectDialogCompanion(
                    (FocusPrivilegePurchaseDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns {@code null} while the fragment has no context, unless the get-context fix is disabled.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Fails if an earlier attach already built a wrapper around a different activity, because
        // the wrapper is never rebuilt for the new one.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }


}
