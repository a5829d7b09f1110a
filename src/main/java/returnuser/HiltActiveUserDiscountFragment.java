/*
 * Base class that connects a ComposeDialog to Hilt. It lazily creates one FragmentComponentManager
 * and wraps the fragment's context and layout inflater. It also injects the instance once, as an
 * ActiveUserDiscountDialog. Either onAttach overload builds the context wrapper and then calls
 * injectIfNeeded, whose flag stops a later attach from injecting again. getContext hands out the
 * wrapper instead of the raw context, and the default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package returnuser;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dialog.ComposeDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActiveUserDiscountFragment extends ComposeDialog implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first read in componentManager() sees a fully constructed manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set from the get-context-fix flag when the wrapper is first built; while it stays false,
   * getContext returns null whenever the underlying context is null.
   */
  public boolean contextReady;

  /**
   * Created once by ensureContext and then reused; a non-null value makes later ensureContext
   * calls do nothing.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context makes views inflated for this dialog resolve
    // their context through this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (this.componentLock) {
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

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject runs, so a nested call during injection cannot inject a
      // second time.
      injected = true;
      ((ActiveUserDiscountDialogInjector) generatedComponent()).inject(UnsafeCasts.<ActiveUserDiscountDialog>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and contextReady is false, so
    // this returns null instead of wrapping a null context. If contextReady is true, a wrapper
    // built earlier is returned even when the underlying context is now null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; a different activity
    // fails the state check with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs before injection, because injection goes through generatedComponent and the wrapped
    // context.
    ensureContext();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }
}
