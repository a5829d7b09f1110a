/*
 * Hilt base for a Compose dialog fragment. On attach it wraps the host context in a
 * component-aware ContextWrapper and injects dependencies once through FragmentInjector. The
 * FragmentComponentManager is created lazily under componentLock and supplies the generated
 * component that inject() casts. getContext() and the layout inflater expose the wrapped context
 * instead of the raw one, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package pet.adoption;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dialog.ComposeDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

/**
 * Only PetAdoptionDialog may extend this, because inject() casts this to PetAdoptionDialog.
 */
public abstract class HiltFragment extends ComposeDialog implements GeneratedComponentManagerHolder {
    /**
     * Created once by initializeContext and then handed out by getContext() and used in the attach
     * check.
     */
    public ContextWrapper contextWrapper;

    /**
     * When true, getContext() keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    public boolean hasParentContext;

    /**
     * Volatile, so the unsynchronized first check in componentManager() sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject(), so that both onAttach overloads or repeated attaches inject only once.
     */
    public boolean injected = false;

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeat attach must reach the same activity as the existing wrapper; a different
        // activity fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the Hilt-wrapped context rather than the plain
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach there is nothing to wrap, so null is returned instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    private void initializeContext() {
        // Only the first call wraps; hasParentContext is read from the same super context at that
        // moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a call that re-enters during injection returns at once.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(UnsafeCasts.<PetAdoptionDialog>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment-level view model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
