package app.pet.ui;

import Dq.g_2;

import Mq.d_2;

import com.valmevik.todolist.pet.feature.activity.PetHomeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import k.L_2;
import k.i_2;

/**
 * Same lifecycle as BindingHiltFragment, but it injects through PetHomeFragmentInjector and casts
 * to PetHomeFragment.
 */
public abstract class HiltFragment extends Fragment implements d_2 {
  public boolean componentInjected;

  public volatile g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public HiltFragment() {
  }

  public HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      componentInjected = yq.a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(bundle);
    // cloneInContext returns a new inflater and leaves the one from super unchanged.
    return localLayoutInflater.cloneInContext(g_2.c(localLayoutInflater, this));
  }

  @Override
  public final Object e0() {
    return D().e0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final g_2 D() {
    // The volatile field allows the lock-free fast path, and the second check inside the lock
    // stops two threads from both creating a manager.
    if (componentManager == null) {
      Object obj = componentManagerLock;
      synchronized (obj) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  @L_2
  @i_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper localContextWrapper = contextWrapper;
    // Runs before initializeContext, so on a first attach the wrapper is null and the condition
    // holds.
    Mq.f_2.d(localContextWrapper == null || g_2.d(localContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  @i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so repeated onAttach calls inject once; a failed inject is not
      // retried.
      injected = true;
      ((PetHomeFragmentInjector) e0()).inject((PetHomeFragment) Mq.i_2.a(this));
    }
  }
}
