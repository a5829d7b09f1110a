package app.pet.ui;

import Dq.g_2;

import Mq.d_2;

import app.share.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import k.L_2;
import k.i_2;

import ls.q_2;

public abstract class BindingHiltFragment<VB extends N6.b_2>
    extends BaseBindingFragment<VB> implements d_2 {
  /**
   * Volatile so the unlocked read in D() sees a fully built manager; D() creates it at most once
   * under componentManagerLock.
   */
  public volatile g_2 componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean injected = false;
  public boolean componentInjected;

  public BindingHiltFragment(
      q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper =
          g_2.b(super.getContext(), this);
      componentInjected = yq.a_2.a(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return localLayoutInflater.cloneInContext(
        g_2.c(localLayoutInflater, this));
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
    // componentInjected is only set together with contextWrapper, so once it is true the earlier
    // wrapper is returned even when super.getContext() is null.
    if (super.getContext() == null && !componentInjected) {
      return null;
    } else {
      initializeContext();
      return contextWrapper;
    }
  }

  @Override
  @L_2
  @i_2
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Evaluated before initializeContext, so it compares against a wrapper from an earlier attach;
    // on the first attach the wrapper is null and the condition holds.
    Mq.f_2.d(
        contextWrapper == null || g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public final g_2 D() {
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
  @i_2
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so the two onAttach overloads inject only once; if
      // inject4 throws, injection is not retried.
      injected = true;
      ((PetHolderFragmentInjector) e0()).inject4((PetHolderFragment) Mq.i_2.a(this));
    }
  }
}
