/*
 * Base for a view-binding fragment that joins Hilt injection and injects itself as a
 * DatelessHolderFragment through the ViewModelInjector entry point, so a concrete subclass must be
 * that type. On attach it wraps the host context via FragmentComponentManager and runs injectOnce;
 * the component manager is built lazily under a lock, and getContext and onGetLayoutInflater then
 * return wrapped contexts.
 */
package dateview;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import app.share.BaseBindingFragment;

public abstract class BaseTypedFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Created by the first initContext call and kept for the fragment's lifetime; getContext
    * returns it instead of the raw host context.
    */
   public ContextWrapper contextWrapper;
   /**
    * Recorded when the wrapper is made; if true, getContext keeps returning the wrapper once the
    * host context is null.
    */
   public boolean injected;
   /**
    * Volatile, so threads reading it without the lock see a completely constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Becomes true on the first injectOnce call and blocks any repeat injection.
    */
   public boolean injectedFlag;

   public BaseTypedFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bind) {
      super(bind);
      this.componentLock = new Object();
      this.injectedFlag = false;
   }

   /**
    * Does nothing once a wrapper exists, so attaching to a new host context keeps the original
    * wrapper.
    */
   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a wrapped context, so inflated views resolve through the
      // component's context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
   }

   @Override
   public Context getContext() {
      // Without a host context the result is null unless the flag is true; the flag is only ever
      // set with the wrapper, so the existing wrapper comes back.
      if (super.getContext() == null) {
         if (!this.injected) {
            return null;
         }
      }

      this.initContext();
      return this.contextWrapper;
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws if a wrapper already exists and belongs to a different activity than the one now
      // attaching.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectOnce();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The unlocked check avoids locking after creation; rechecking under the lock keeps creation
      // to one thread.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.injectOnce();
   }

   /**
    * Reached at most once per fragment, inside the locked section of componentManager.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   // Injects the fragment's members the first time it is attached.
   public void injectOnce() {
      if (!this.injectedFlag) {
         // Flagged before the inject call since both onAttach overloads reach injectOnce, and only
         // the first may inject.
         this.injectedFlag = true;
         ((ViewModelInjector)this.generatedComponent()).inject((DatelessHolderFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
