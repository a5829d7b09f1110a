package app.square.details;

import managers.ContextUnwrapper;

import support.ComponentHelper;
import support.GeneratedComponentManager;
import support.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;
import androidx.lifecycle.z0_2;

import annotations.CallSuper;
import annotations.MainThread;

import verification.ContextVerifier;

public abstract class SquareDetailsBaseFragment extends c_2 implements GeneratedComponentManager {
  public SquareDetailsBaseFragment() {
    super();
  }

  public SquareDetailsBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public z0_2.c_2 f0() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.f0());
  }

  public void injectIfNeeded() {
    if (!injectionDone) {
      // The flag is set before injecting, so the calls from both v1 and u1 inject only once.
      injectionDone = true;
      ((SquareDetailsFragmentInjector) generatedComponent())
          .injectMembers(ComponentHelper.unsafeCast(this));
    }
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Built once from the base context; later calls keep the first wrapper.
      contextWrapper = ContextUnwrapper.createContextWrapper(super.m0(), this);
      isContextVerified = ContextVerifier.isVerified(super.m0());
    }
  }

  public ContextWrapper contextWrapper;

  public boolean isContextVerified;

  @Override
  public LayoutInflater H1(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.H1(savedInstanceState);
    // The inflater is cloned so views inflate with a context tied to this fragment.
    return localInflater.cloneInContext(ContextUnwrapper.createInflaterContext(localInflater, this));
  }

  @Override
  public Context m0() {
    // Null while the base has no context, unless the earlier one was verified; then the cached
    // wrapper is returned.
    if (super.m0() == null && !isContextVerified) return null;
      initContext();
      return contextWrapper;
  }

  @Override
  @CallSuper
  public void v1(Context context) {
    super.v1(context);
    this.initContext();
    this.injectIfNeeded();
  }

  @Override
  @MainThread
  @CallSuper
  public void u1(Activity activity) {
    super.u1(activity);
    // Reattaching to a different activity fails here, since the cached wrapper still holds the
    // first one.
    Preconditions.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContext();
    this.injectIfNeeded();
  }

  public ContextUnwrapper createComponentManager() {
    return new ContextUnwrapper(this);
  }

  @Override
  public final ContextUnwrapper getComponentManager() {
    // Double-checked locking on a volatile field: the lock is taken only while the manager is
    // unset.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public volatile ContextUnwrapper componentManager;

  public final Object componentLock = new Object();

  public boolean injectionDone = false;
}
