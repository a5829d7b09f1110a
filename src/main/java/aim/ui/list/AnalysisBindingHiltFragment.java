package aim.ui.list;

import Dq.g_2;

import Mq.f_2;

import N6.b_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.z0_2;

import app.share.BaseBindingFragment;

import k.L_2;
import k.i_2;

import yq.a_2;

public abstract class AnalysisBindingHiltFragment<VB extends b_2>
       extends BaseBindingFragment<VB>
      implements Mq.d_2 {
  public ContextWrapper contextWrapper;

  public boolean contextReady;

  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public AnalysisBindingHiltFragment(ls.q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Builds the wrapper once. Later calls keep the first wrapper and contextReady even if super's
   * context changes.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.m0(), this);
      contextReady = a_2.a(super.m0());
    }
  }

  @Override
  public LayoutInflater H1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.H1(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public final Object e0() {
    return D().e0();
  }

  @Override
  public z0_2.c_2 f0() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.f0());
  }

  /**
   * Returns null only while super has no context and contextReady is still false. Otherwise the
   * wrapper is built on demand.
   */
  @Override
  public Context m0() {
    if (super.m0() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  @L_2
  @i_2
  public void u1(Activity activity) {
    super.u1(activity);
    // The wrapper is read before ensureContext, so a second attach to a different activity fails
    // this check.
    ContextWrapper wrapper = contextWrapper;
    f_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public final g_2 D() {
    // Double-checked locking: the volatile field and componentLock make createComponentManager run
    // at most once.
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
  @i_2
  public void v1(Context context) {
    super.v1(context);
    ensureContext();
    inject();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public void inject() {
    // The flag is set before injecting, so attaching through both u1 and v1 still injects only
    // once.
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless e0 yields an AnalysisComponentInjector.
      final AnalysisComponentInjector injector = (AnalysisComponentInjector) e0();
      injector.injectAimListFragment((AimListFragment) Mq.i_2.a(this));
    }
  }
}
