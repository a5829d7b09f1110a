/*
 * Base fragment that performs Hilt member injection for SettingFragment when it is attached. Both
 * onAttach overloads first build a ContextWrapper bound to this fragment's component and then call
 * inject(). inject() runs at most once and passes this fragment, cast to SettingFragment, to
 * SettingsComponent.inject3. The component manager is created lazily under a lock. getContext and
 * the layout inflater both hand out wrapped contexts, so lookups through them reach the fragment's
 * component.
 */
package app.di.settings;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * A {@link androidx.fragment.app.Fragment} that injects its members when
 * {@code onAttach()} is called.
 */
public abstract class HiltSettingsFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked first check in componentManager() sees a fully assigned manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards inject() so it runs once, even though both onAttach overloads call it on the same
     * attach.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built; getContext uses it to
     * decide what to return once the fragment is detached.
     */
    public boolean contextFixDisabled;

    public HiltSettingsFragment() {
        super();
    }

    public HiltSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();

        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must resolve to the same activity; attaching to a
        // different activity fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper linked to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used first, with the default factory passed in for view models Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fix is enabled, this returns null. When the fix is
        // disabled, it returns the wrapper cached from the earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    private void ensureContext() {
        // Only the first call builds the wrapper. Later calls keep it, which is the wrapper
        // onAttach(Activity) compares against.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The casts expect the generated component to implement SettingsComponent and this
            // object to be a SettingFragment; the SettingFragment cast throws ClassCastException
            // otherwise.
            SettingsComponent component = (SettingsComponent) generatedComponent();
            SettingFragment settingFragment = (SettingFragment) UnsafeCasts.unsafeCast(this);
            component.inject3(settingFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is stored in this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
