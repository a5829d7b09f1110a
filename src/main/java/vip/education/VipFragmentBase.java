/*
 * Base for a dialog whose fields are filled from a Hilt fragment component. Attaching wraps the
 * host context in a component-aware ContextWrapper, verifies that a repeat attach uses the same
 * activity, and then injects once through VipDialogInjector. generatedComponent() goes through a
 * component manager created lazily on first use. getContext() and onGetLayoutInflater() return
 * wrapped contexts, so later views and view models reach the same component.
 */
package vip.education;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import androidx.lifecycle.ViewModelProvider;

import dialog.ComposeDialog;

public abstract class VipFragmentBase extends ComposeDialog implements GeneratedComponentManagerHolder {
  /**
   * Stays null until ensureComponentContext() first runs; this class does not replace it
   * afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Holds whether the get-context fix is disabled; when it is true, getContext() still returns the
   * cached wrapper after the base context is gone.
   */
  public boolean contextAvailable;

  /**
   * Volatile, so any thread that reads a non-null value also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  /**
   * Never cleared, so injection happens at most once per instance, even across several onAttach
   * calls.
   */
  public boolean injected;

  public VipFragmentBase() {
    componentManagerLock = new Object();
    injected = false;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get the component wrapper as their context and can reach
    // the fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models are created with injection, and other
    // view models fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager under a lock (double-checked).
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
   * Injects the member variables once, through the generated entry point.
   */
  public void inject() {
    if (!injected) {
      // The instance must be a VipEducationDiscountEntranceDialog, or the cast in the next
      // statement throws; since the flag is already set, a failed injection is not retried.
      injected = true;

      ((VipDialogInjector) generatedComponent()).inject(((VipEducationDiscountEntranceDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Returns the wrapped component context, or null when the base context is gone and the
   * get-context fix flag is not set.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if a wrapper from an earlier attach belongs to a different activity, since the cached
    // wrapper would keep pointing at the old one.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}
