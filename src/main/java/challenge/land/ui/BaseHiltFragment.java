/*
 * Gives ChallengeResetDialog, a ComposeDialog, its Hilt field injection. Attaching builds one
 * context wrapper and injects once through a component manager created lazily under a lock.
 * Contexts and inflaters it hands out wrap this instance, and ViewModels come from a Hilt-backed
 * factory that falls back to the superclass's factory.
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
 * inject casts this to ChallengeResetDialog, so any subclass must be one.
 */
public abstract class BaseHiltFragment extends ComposeDialog implements GeneratedComponentManagerHolder {

  public final Object componentLock = new Object();
  /**
   * Read without the lock first; volatile makes that read see a completed manager.
   */
  public volatile FragmentComponentManager viewComponentManager;

  public ContextWrapper contextWrapper;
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
    // cloneInContext leaves the original inflater untouched and gives views inflated here a
    // context wrapping this fragment.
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
        if (viewComponentManager == null) {
          // Runs at most once per instance, since the inner null check is repeated while holding
          // componentLock.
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
      // The flag is raised before calling into the component, so repeat attaches skip injection.
      injected = true;
      ((ChallengeResetDialogComponent) generatedComponent()).inject(UnsafeCasts.<ChallengeResetDialog>unsafeCast(this));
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
    // Returns null only when the host context is gone and the flag from ensureContext is false;
    // otherwise it returns the wrapper, built on demand.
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
    // Guards against reuse across Activities: the cached wrapper from the first attach must
    // resolve to the Activity that is attaching now.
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
