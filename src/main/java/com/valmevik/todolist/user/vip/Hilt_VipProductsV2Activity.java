/*
 * Adds Hilt injection to the VIP products activity, layered on BaseActivity with the subclass's
 * view-binding factory. A context-available listener added in the constructor calls inject().
 * inject() obtains VipProductsV2ActivityInjector from the activity component and calls
 * injectMembers on the subclass instance. The component lives in an ActivityComponentManager that
 * is created lazily under a lock. Saved-state handle holders are initialised in onCreate only when
 * the Application is a GeneratedComponentManager, and are cleared in onDestroy.
 */
package com.valmevik.todolist.user.vip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import user.vip.VipProductsV2ActivityInjector;

public abstract class Hilt_VipProductsV2Activity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
	public SavedStateHandleHolder retainedComponentHelper;
	/**
	 * Volatile because componentManager() reads it outside the lock before deciding whether to
	 * synchronise.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_VipProductsV2Activity(Function1<? super LayoutInflater, ? extends VB> bind) {
		super(bind);
		registerOnContextAvailable();
	}

	private void registerOnContextAvailable() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private void registerLifecycleHelper() {
		if(getApplication() instanceof GeneratedComponentManager) {
			componentManager().initSavedStateHandleHolders();
		}
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Two null checks around the lock: the first avoids synchronising once set, the second
		// keeps a waiting thread from building a duplicate manager.
		if(componentManager == null) {
			synchronized(componentManagerLock) {
				if(componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public void inject() {
		if(!injected) {
			// The flag goes up before injectMembers, so a second context-available callback leaves
			// the members untouched.
			injected = true;
			((VipProductsV2ActivityInjector) generatedComponent()).injectMembers((VipProductsV2Activity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@CallSuper
	@Override
	public void onCreate(@Nullable Bundle bundle) {
		super.onCreate(bundle);
		registerLifecycleHelper();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		componentManager().clearSavedStateHandleHolders();
	}
}
