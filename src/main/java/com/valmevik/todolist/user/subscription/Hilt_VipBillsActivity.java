/*
 * Gives the VIP bills Compose screen Hilt injection on top of BaseComposeActivity, with no view
 * binding involved. The no-argument constructor registers a context-available listener that calls
 * inject(). inject() pulls VipBillsActivity_GeneratedInjector from a component owned by a lazily
 * built ActivityComponentManager. onCreate prepares saved-state handle holders when the
 * Application is a GeneratedComponentManager, and onDestroy clears them. ViewModels come through a
 * factory that wraps the superclass default.
 */
package com.valmevik.todolist.user.subscription;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.activity.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import vipbillsinjection.VipBillsActivity_GeneratedInjector;

public abstract class Hilt_VipBillsActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
	public SavedStateHandleHolder retainedComponentHelper;
	/**
	 * Volatile so the unlocked null check in componentManager() never sees a partly constructed
	 * manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_VipBillsActivity() {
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
		// Only the first caller to find the field null under the lock creates the manager; every
		// later call returns the stored one.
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
			// Setting the flag before injecting makes inject() idempotent for the life of the
			// activity.
			injected = true;
			((VipBillsActivity_GeneratedInjector) generatedComponent()).injectVipBillsActivity((VipBillsActivity) UnsafeCasts.unsafeCast(this));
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
