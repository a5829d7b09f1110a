/*
 * Base for a dialog whose fields come from a Hilt fragment component. On attach it wraps the host
 * context in a component-aware ContextWrapper, checks that a re-attach keeps the same activity,
 * and then injects once through FocusFragmentInjector. The component manager behind
 * generatedComponent() is built lazily on first use. getContext() and onGetLayoutInflater() hand
 * out wrapped contexts, so later lookups reach the same component.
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

public abstract class FocusFragmentBase extends ComposeDialog implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureComponentContext() first runs; this class never replaces it after that.
   */
  public ContextWrapper componentContext;

  /**
   * Records whether the get-context fix is disabled; while it is true, getContext() keeps
   * returning the cached wrapper after the base context is gone.
   */
  public boolean contextAvailable;

  /**
   * Volatile, so a thread that reads a non-null value also sees the manager fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  /**
   * Never reset, so injection runs at most once per instance however often onAttach runs.
   */
  public boolean injected;

  public FocusFragmentBase() {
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
    // Views inflated with this inflater see the component wrapper and can reach the fragment
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models are built through injection, and other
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
      // The instance must really be a SummerExclusiveProductDialog, or the cast in the next
      // statement throws; the flag is already set by then, so a failed injection is not retried.
      injected = true;

      ((FocusFragmentInjector) generatedComponent()).inject(((SummerExclusiveProductDialog) UnsafeCasts.unsafeCast(this)));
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
    // Fails when a wrapper from an earlier attach belongs to a different activity, because the
    // cached wrapper would still point at the old one.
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
