/*
 * Base dialog fragment that hooks a Hilt fragment component into its lifecycle. On attach it wraps
 * the host context once in contextWrapper, then casts the generated component to
 * TemplateFragmentComponent and injects itself as an AimTemplateFragment, only once per instance.
 * getContext and the layout inflater hand out the wrapped context, and the component manager is
 * built lazily under componentLock. Subclasses must be AimTemplateFragment instances, or the cast
 * in injectOnce throws ClassCastException.
 */
package ui.target;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dialog.BaseDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import com.valmevik.todolist.aim.ui.template.AimTemplateFragment;

/**
 * Base fragment that wraps its context and injects the template fragment once it is attached.
 */
public abstract class BaseTemplateFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked read in componentManager sees a fully built manager from
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * True when the getContext fix is disabled; getContext then keeps returning the wrapper even
     * when super.getContext() is null.
     */
    public boolean hasInjectedContext;
    /**
     * Guards injectOnce, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    public BaseTemplateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bind) {
        super(bind);
    }

    /**
     * Builds the wrapper only on the first call; later calls keep the first wrapper even if the
     * host changed, which onAttach(Activity) checks.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt-wrapped context, so views inflated for this fragment
        // resolve against the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips locking once the manager exists; the check inside the lock
        // stops two threads from both creating one.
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
     * Overridable hook that componentManager calls at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        // The flag is set before injecting, so a re-entrant call does not inject twice, and it
        // stays set if injection throws.
        if (!injected) {
            injected = true;
            ((TemplateFragmentComponent) generatedComponent()).injectFragment((AimTemplateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with the fix enabled, this returns null, as a plain fragment would.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast when the fragment is re-attached to an activity other than the one the
        // wrapper was built for.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }
}
