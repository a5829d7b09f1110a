/*
 * Base fragment, built with no layout or with a layout id, that attaches itself to a Hilt fragment
 * component. Attaching wraps the host context, rejects reattachment to a different activity and
 * then injects members once through the PetHomeFragmentInjector entry point. The component manager
 * is created lazily and reused by generatedComponent() and inject(). getContext() and
 * onGetLayoutInflater() return contexts wrapped for that component.
 */
package app.pet.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.valmevik.todolist.pet.feature.activity.PetActivity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * FragmentGetContextFix flag captured with the wrapper; when true, getContext() returns the
   * wrapper even after the fragment's own context is null.
   */
  public boolean componentInjected;

  /**
   * Volatile so the unlocked read in componentManager() sees a manager that another thread
   * finished building.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Set before injection runs, so a repeated onAttach skips it.
   */
  public boolean injected = false;

  public HiltFragment() {
  }

  public HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContext() {
    // Runs its body only once; the first base context fixes both the wrapper and the flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(bundle);
    // Views inflated from the cloned inflater see a context that can reach the fragment's
    // component.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models created for this fragment get their dependencies from its component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null before attach, and after detach when the flag is false.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      Object obj = componentManagerLock;
      synchronized (obj) {
        // Rechecked inside the lock so two threads that pass the first check still create only one
        // manager.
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

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper localContextWrapper = contextWrapper;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, so
    // one instance cannot move between activities.
    dagger.hilt.internal.Preconditions.checkState(localContextWrapper == null || FragmentComponentManager.findActivity(localContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the cast and the inject call, so a failure there is not retried on
      // a later attach.
      injected = true;
      ((PetHomeFragmentInjector) generatedComponent()).inject((PetActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
