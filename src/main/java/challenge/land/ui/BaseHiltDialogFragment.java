/*
 * Adds Hilt injection to a ComposeDialog subclass. Both onAttach overloads first build a context
 * wrapper and then inject once through the lazily created component manager. getContext and
 * onGetLayoutInflater hand out wrappers tied to this instance, and ViewModel creation goes through
 * a Hilt factory. The manager is the one piece shared across threads, and it is published through
 * a volatile field under a lock.
 */
package challenge.land.ui;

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

/**
 * Base for ZaldeTorPurchaseDialog. Its component manager is lazy, and field injection happens
 * on first attach.
 */
public abstract class BaseHiltDialogFragment extends ComposeDialog implements GeneratedComponentManagerHolder {

  public final Object componentLock = new Object();
  /**
   * Volatile, so the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager viewComponentManager;

  public ContextWrapper contextWrapper;
  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the
   * wrapper even after super.getContext() becomes null.
   */
  public boolean contextAvailable;
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  /**
   * Add a {@link LayoutInflater} cloning context wrapper to {@code inflater}.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (viewComponentManager == null) {
      synchronized (componentLock) {
        // This second check, made under the lock, stops two threads that both saw null from each
        // creating a manager.
        if (viewComponentManager == null) {
          viewComponentManager = createComponentManager();
        }
      }
    }
    return viewComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so when both onAttach overloads run, injection still
      // happens only once.
      injected = true;
      ((ZaldeTorPurchaseDialogComponent) generatedComponent()).inject(UnsafeCasts.<ZaldeTorPurchaseDialog>unsafeCast(this));
    }
  }

  // Ensures that the ContextWrapper is initialized before it's needed.
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned instead of the cached wrapper.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity context) {
    super.onAttach(context);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach because the wrapper is still null; a later attach to another Activity
    // fails, since the cached wrapper still resolves to the old one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == context,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
