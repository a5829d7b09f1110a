/*
 * Hooks the barcode-scanning activity into Hilt injection, on top of BaseActivity and the
 * subclass's view-binding factory. A context-available listener registered in the constructor
 * triggers inject(). inject() fetches the component from a lazily created ActivityComponentManager
 * and injects the subclass instance through BarcodeScanningActivity_GeneratedInjector. Saved-state
 * handle holders are set up in onCreate only when the Application is a GeneratedComponentManager,
 * and cleared in onDestroy. ViewModels get a factory wrapped around the superclass default.
 */
package com.valmevik.todolist.user.device.barcode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import barcodeinjection.BarcodeScanningActivity_GeneratedInjector;

import com.valmevik.todolist.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BarcodeScanningActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
	public SavedStateHandleHolder retainedComponentHelper;
	/**
	 * Read without the lock on the fast path, so it must be volatile for other threads to see a
	 * fully constructed manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_BarcodeScanningActivity(Function1<? super LayoutInflater, ? extends VB> bind) {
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
		// Double-checked creation: the lock is taken only while the manager is still null, and the
		// second test inside it prevents two managers from being built.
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
			// Marked first, so later calls return without touching the component; a second
			// injection never happens.
			injected = true;
			((BarcodeScanningActivity_GeneratedInjector) generatedComponent()).injectBarcodeScanningActivity((BarcodeScanningActivity) UnsafeCasts.unsafeCast(this));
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
