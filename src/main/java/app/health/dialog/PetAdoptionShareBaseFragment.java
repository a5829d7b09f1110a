/*
 * Wires a BaseDialog subclass into Hilt's fragment component. On attach, ensureContext wraps the
 * host context once. inject() then takes the component from a lazily built
 * FragmentComponentManager and fills the dialog's fields through PetAdoptionShareDialogComponent,
 * at most once per instance. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, and view models are created through Hilt's fragment factory.
 */
package app.health.dialog;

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

import dialog.BaseDialog;

public abstract class PetAdoptionShareBaseFragment<VB extends ViewBinding>
    extends BaseDialog<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper even after the superclass context is gone.
   */
  public boolean hasParentContext;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public PetAdoptionShareBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflaterFunc) {
    super(inflaterFunc);
  }


  /**
   * Only the first call builds the wrapper, so it stays tied to the context seen at that time.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Views inflated through the clone see a wrapper tied to this fragment as their context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(inflater, this));
  }

    @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The second null check inside the lock stops two threads from each creating a manager.
   */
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

  public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injecting, so a later attach never injects again, even if this call
   * throws.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PetAdoptionShareDialogComponent) generatedComponent())
          .injectDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns null only while the superclass has no context and the flag is false.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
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

    // An existing context wrapper must belong to the activity this fragment is attached to.
    ContextWrapper wrapperContext = contextWrapper;
    Preconditions.checkState(
        wrapperContext == null
            || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContext();
    inject();
  }

    /**
     * There is no activity check here; if both overloads run for one attach, the injected flag and
     * the null check in ensureContext make the second pass do nothing.
     */
    @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContext();
    inject();
  }
}
