/*
 * Base for a BaseBindingFragment that takes part in the Hilt fragment component. On attach it
 * wraps the host context in a component-aware ContextWrapper and injects members once through
 * ReminderPlanItemInjector. The component manager is created lazily under a lock and backs
 * generatedComponent, while getContext and the layout inflater hand out Hilt wrappers.
 */
package app.notice.dialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.share.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

public abstract class ReminderPlanItemBaseFragment<VB extends ViewBinding>
        extends BaseBindingFragment<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that the double-checked lock in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This class never resets the flag, so later attaches skip injection.
     */
    public boolean injectionDone = false;

    public ReminderPlanItemBaseFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bind) {
        super(bind);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this. The component must implement ReminderPlanItemInjector and
     * this instance must be a ReminderPlanItemFragment, or the cast or the injection call throws
     * ClassCastException.
     */
    public void injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set before injecting, so the calls from both onAttach overloads inject only once.
            injectionDone = true;
            ((ReminderPlanItemInjector) generatedComponent())
                    .injectMembers(UnsafeCasts.unsafeCast(this));
        }
    }

    public ContextWrapper contextWrapper;
    public boolean isContextVerified;
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextVerified = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt context wrapper, so the views it inflates can reach this
        // fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }


    @Override
    public Context getContext() {
        // Once detached, the base context is null and this returns null. The exception is when
        // initContext read the fix flag as disabled; then the cached wrapper is still returned.
        if (super.getContext() == null && !isContextVerified) return null;
        initContext();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        this.injectIfNeeded();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must target the activity the cached wrapper was built for, because both
        // the wrapper and the injected members come from the first attach.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
