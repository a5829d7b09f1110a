/*
 * Binds a fragment to Hilt's FragmentComponent. Attaching wraps the host context in a
 * component-aware ContextWrapper and then injects the fragment once via ViewInjector. getContext
 * and the layout inflater return that wrapper in place of the raw host context, and ViewModel
 * creation runs through Hilt's fragment factory. The component manager is created lazily under
 * componentLock.
 */
package analysis.focus;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * A fragment that can be used as a parent for Hilt fragments in a single inheritance hierarchy.
 */
public abstract class ContextFragmentE extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Only componentManager() writes this; volatile so its lock-free null check sees a completely
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper contextWrapper;

    //是否存在父context
    public boolean hasParentContext;

    public final Object componentLock = new Object();

    /**
     * inject() is reached from both onAttach overloads, so this flag turns every call after the
     * first into a no-op.
     */
    public boolean injected = false;

    public ContextFragmentE() {
        super();
    }

    public ContextFragmentE(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the ContextWrapper.
     */
    private void ensureContext() {
        // Creates the wrapper only once. hasParentContext saves the Hilt flag for the same host
        // context, and getContext checks it before returning null.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component-aware wrapper, so inflated views get that
        // context rather than the raw host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when an existing wrapper belongs to another activity, as with a retained fragment
        // attached to a new host. The first attach passes because contextWrapper is still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise it
        // makes the wrapper if missing and returns it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                /*fragment=*/ this, /*defaultFactory=*/ super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component.
     *
     * <p>This method is thread safe.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Return a component manager for this fragment.
     * <p>
     * This method is thread safe.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the lock once a manager exists, and the
        // locked test stops two threads from each creating one.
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
     * Creates the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment.
     */
    public void inject() {
        // The flag is set before the call. UnsafeCasts passes this as an
        // AnalysisSummarizeFragment, so the running instance is expected to be of that type.
        if (!injected) {
            injected = true;
            ((ViewInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
