/*
 * Base for a view-binding fragment that takes part in Hilt injection. It wraps the host context
 * through FragmentComponentManager, lazily builds one component manager per fragment, and injects
 * members by casting itself to DateViewFragment, so a concrete subclass must be one. Attaching
 * drives the flow: onAttach builds the wrapper and runs injectOnce, and later getContext and
 * onGetLayoutInflater hand out wrapped contexts.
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

public abstract class BaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Built by the first initContext call and reused afterwards; getContext returns it in place of
    * the host context.
    */
   public ContextWrapper contextWrapper;
   /**
    * Set together with the wrapper; when true, getContext still returns the wrapper after the host
    * context is gone.
    */
   public boolean injected;
   /**
    * Volatile so the unlocked read in componentManager sees a fully built instance.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * True once injectOnce has run; it stops injection from running a second time.
    */
   public boolean injectedFlag;

   public BaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bind) {
      super(bind);
      this.componentLock = new Object();
      this.injectedFlag = false;
   }

   /**
    * Builds the wrapper only once, so a later host context does not replace the first wrapper.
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
      // Hands out a copy of the inflater bound to a wrapped context, so views inflated here see
      // the component's context.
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
      // With no host context this returns null, unless the flag is set; the flag is only set
      // alongside the wrapper, so the earlier wrapper is returned instead.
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
      // A second attach must target the activity the existing wrapper points to; otherwise
      // checkState throws.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectOnce();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the manager is set, and the
      // inner check stops two threads from each creating one.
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
    * Called at most once per fragment, through componentManager's locked block.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   // Injects the fragment's members the first time it is attached.
   public void injectOnce() {
      if (!this.injectedFlag) {
         // Set before injecting because both onAttach overloads call injectOnce, and the second
         // call must do nothing.
         this.injectedFlag = true;
         ((ViewModelInjectorHost)this.generatedComponent()).inject((DateViewFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
