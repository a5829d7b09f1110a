/*
 * Adds Hilt injection to a view-binding fragment for AimListFragment. On attach, it wraps the host
 * context once and then injects by casting the lazily built fragment component to
 * AnalysisComponentInjector. getContext and the layout inflater both hand out wrappers tied to
 * this fragment. The default ViewModel factory is routed through Hilt. The component manager is
 * created once under componentLock and shared by later generatedComponent calls.
 */
package aim.ui.list;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.share.BaseBindingFragment;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class AnalysisBindingHiltFragment<VB extends ViewBinding>
       extends BaseBindingFragment<VB>
      implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Set once by ensureContext and never cleared here, so it keeps the wrapper for the first
   * context seen; onAttach(Activity) checks against it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the get-context-fix flag read when the wrapper is made; while false, getContext returns
   * null whenever the base context is null.
   */
  public boolean contextReady;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public AnalysisBindingHiltFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a wrapper bound to this fragment, not the
    // bare inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before any attach, contextReady is still false, so null comes back; once the flag read true,
    // the stored wrapper is returned even after the base context is gone.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach to a different activity fails here; the Context overload makes no such
    // check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so attaching through both onAttach(Activity) and onAttach(Context) still injects only
    // once.
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless generatedComponent() yields an AnalysisComponentInjector.
      final AnalysisComponentInjector injector = (AnalysisComponentInjector) generatedComponent();
      injector.injectAimListFragment((AimListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
