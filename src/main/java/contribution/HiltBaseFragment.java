/*
 * Base dialog fragment that connects a ContributionRecordDialog to Hilt. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and inflater so lookups reach the
 * fragment component, and injects the dialog's fields once when it is attached. Either onAttach
 * overload starts the context wrapping and the injection.
 */
package contribution;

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

public abstract class HiltBaseFragment extends ComposeDialog implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() never exposes a half-built
   * manager to another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection so fields are set only once, even though both onAttach overloads call
   * injectIfNeeded.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean hasParentContext;

  /**
   * Builds the wrapper only once; later calls keep the first wrapper even if the base context
   * changes.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater in a wrapped context so views inflated by this fragment resolve
    // dependencies through its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are created by Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists, and the second check inside the lock
    // stops two threads from both creating one.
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
   * The cast assumes the runtime object is a ContributionRecordDialog; the component is created on
   * first use through generatedComponent().
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ContributionRecordDialogInjector) generatedComponent()).injectContributionRecordDialog(
                                      UnsafeCasts.<ContributionRecordDialog>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, null is returned unless the get-context fix is disabled, which keeps a
    // detached fragment from handing out a wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, for
    // example after the fragment is re-attached elsewhere.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }
}
