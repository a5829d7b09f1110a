/*
 * Connects the device-management activity to Hilt dependency injection, on top of BaseActivity and
 * the subclass's view-binding factory. The constructor registers a context-available listener, so
 * inject() runs once the activity has a context. inject() asks the activity component for its
 * injector and hands it the subclass instance. That component comes from an
 * ActivityComponentManager, which componentManager() creates lazily and only once. onCreate sets
 * up saved-state handle holders only when the Application is a GeneratedComponentManager, and
 * onDestroy clears them. The default ViewModel factory is wrapped so ViewModels can come from the
 * same component.
 */
package com.valmevik.todolist.user.device;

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

import deviceinjection.DeviceManagementActivity_GeneratedInjector;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_DeviceManagementActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
	public SavedStateHandleHolder retainedComponentHelper;
	/**
	 * Volatile, together with componentManagerLock, lets componentManager() publish one fully
	 * built manager to every thread.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_DeviceManagementActivity(Function1<? super LayoutInflater, ? extends VB> bind) {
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
		// The outer check skips locking once the manager exists. The inner check stops a thread
		// that waited on the lock from replacing a manager another thread has just stored.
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
			// The flag is set before the injector runs, so a repeated context-available callback
			// or a direct call does not inject twice.
			injected = true;
			((DeviceManagementActivity_GeneratedInjector) generatedComponent()).injectDeviceManagementActivity((DeviceManagementActivity) UnsafeCasts.unsafeCast(this));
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
