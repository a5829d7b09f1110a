package fragment.dateless.one;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

import app.share.BaseBindingFragment;

/**
 * Base for DatelessFragment. It wraps the fragment's context with the fragment component and
 * injects members on the first attach. injectIfNeeded assumes the instance is a
 * DatelessFragment.
 */
public abstract class Hilt_DatelessFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
    implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;

    public boolean hasParentContext;

    /**
     * volatile so that the unlocked null check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injection and never reset, so members are injected once per instance even across
     * repeated attaches.
     */
    public boolean injected = false;

    public Hilt_DatelessFragment(Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends VB> bind) {
        super(bind);
    }

    private void initializeComponentContext() {
        // Built only once. Later attaches reuse this wrapper, which onAttach(Activity) checks
        // against the new activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When true, getContext keeps returning the wrapper even after the base context has
            // gone null.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that carries the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be built from the component's bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects this fragment's members once. */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is raised before the injector runs, so a re-entrant call does not inject
            // twice.
            injected = true;

            // Requires the component to implement DatelessFragment_GeneratedInjector.
            DatelessFragment_GeneratedInjector injector = (DatelessFragment_GeneratedInjector) this.generatedComponent();
            injector.injectDatelessFragment(UnsafeCasts.<DatelessFragment>unsafeCast(this));

        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag keeps the old wrapper in use.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails on reattach to a different activity, because the wrapper and injected members are
        // bound to the first one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same as the Activity overload, but without the same-activity check.
        initializeComponentContext();
        injectIfNeeded();
    }
}
