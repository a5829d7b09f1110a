/*
 * Base fragment that takes a view-binding inflater function and connects the fragment to a Hilt
 * fragment component. On attach it wraps the host context in a component-aware ContextWrapper and
 * checks that the fragment is not being reattached to a different activity. It then injects
 * members once through the PetHolderFragmentInjector entry point. The component manager is built
 * lazily and shared by generatedComponent() and injection. getContext() and onGetLayoutInflater()
 * hand out wrapped contexts, so inflated views and view models can reach the fragment's component.
 */
package app.pet.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.share.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import kotlin.jvm.functions.Function3;

public abstract class BindingHiltFragment<VB extends androidx.viewbinding.ViewBinding>
    extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager; that method
   * creates it at most once under componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards only the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();
  /**
   * Component-aware wrapper around the host context, made once by initializeContext() and then
   * reused.
   */
  public ContextWrapper contextWrapper;
  /**
   * Set to true before inject4 runs, so any later attach skips injection.
   */
  public boolean injected = false;
  /**
   * Holds the FragmentGetContextFix flag read when the wrapper is built; when true, getContext()
   * keeps returning the wrapper even after the fragment's own context is null.
   */
  public boolean componentInjected;

  /**
   * The function receives an inflater, a parent and a Boolean and returns the binding; it is
   * handed unchanged to BaseBindingFragment.
   */
  public BindingHiltFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeContext() {
    // The first base context seen fixes both the wrapper and the flag; later calls change neither.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so layouts inflated through it resolve the fragment's
    // component.
    return localLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models get their dependencies from this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the flag false, this returns null just as a plain
    // fragment would.
    if (super.getContext() == null && !componentInjected) {
      return null;
    } else {
      initializeContext();
      return contextWrapper;
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or it wraps this same activity; attaching the same
    // instance to another activity throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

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

  @Override
  @CallSuper
  public void onAttach(final Context context) {
    // androidx Fragment's onAttach(Context) calls onAttach(Activity) when the host is an activity,
    // so these steps can run twice in one attach; the wrapper and injected checks make the second
    // run do nothing.
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the call, so if the cast or inject4 throws, injection is not
      // retried on a later attach.
      injected = true;
      ((PetHolderFragmentInjector) generatedComponent()).inject4((PetHolderFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
