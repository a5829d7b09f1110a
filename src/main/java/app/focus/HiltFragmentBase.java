/*
 * Base fragment that connects a fragment to Hilt. On attach it wraps the host context, lazily
 * creates the fragment component and injects the fragment's fields once. getContext and the layout
 * inflater both hand out wrappers tied to this fragment's component manager, so lookups and
 * inflated views see the fragment's Hilt scope. View-model creation goes through Hilt's fragment
 * factory, with the superclass factory passed along as its fallback.
 */
package app.focus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.ui.popup.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager publishes a fully constructed
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // When the fragment is detached, the superclass context is null and null is returned rather
    // than a wrapper. If the fix flag is disabled, the call falls through and returns the stored
    // wrapper even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    // The wrapper is built once and reused afterwards. The fix flag is read from the same host
    // context at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained fragment reattached to another activity would keep a wrapper bound to the old
    // one. The check therefore allows reattachment only to the activity the wrapper already holds.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initComponentContext();
    // Android's onAttach(Context) can also invoke this overload during one attach, so
    // injectIfNeeded keeps the fields from being injected twice.
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips synchronization once the manager exists. The
    // second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  /**
   * Public and non-final, so a subclass can supply a different manager. It is called at most once,
   * under the lock in componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call during injection does nothing. If
      // injection throws, the flag stays set and no retry happens.
      injected = true;
      ((FocusesFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
