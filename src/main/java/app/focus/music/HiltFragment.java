/*
 * Base DialogFragment that connects RecordFocusDialog to Hilt's fragment component. On attach it
 * wraps the host context, lazily builds a single FragmentComponentManager, and injects the
 * fragment through FragmentInjector only once. getContext and the layout inflater both hand out
 * the wrapped context. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.focus.music;

import app.focus.dialog.RecordFocusDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Guards the one-time creation of componentManager. The lock is taken only when the volatile
     * read sees null.
     */
    public final Object cLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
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
        // Clones the inflater onto a Hilt context wrapper, so views inflated for this fragment get
        // the wrapped context instead of the plain host context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    private void initContextWrapper() {
        // The wrapper is built once per instance and reused by later attaches. This is why
        // onAttach(Activity) checks that the activity has not changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the FragmentGetContextFix flag. getContext reads it to decide whether to
            // keep returning the wrapper after the base context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (cLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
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

    /**
     * Injects this fragment once; called from both onAttach overloads.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting. The other onAttach overload also calls inject(),
            // so it then skips a second injection.
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((RecordFocusDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt-injected ViewModels can be created for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null while the base fragment has no context, unless the fix flag was read as
        // disabled. In that case the wrapper built earlier keeps being returned.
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
        // Fails if a wrapper from an earlier attach belongs to a different activity, because the
        // wrapper and the injected objects would still refer to the old one.
        Preconditions.checkState(
                cw == null || FragmentComponentManager.findActivity(cw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Follows the same path as the Activity overload but without the activity check. The
        // injected flag still limits injection to one time.
        initContextWrapper();
        inject();
    }

}
