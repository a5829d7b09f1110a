/*
 * Hilt base for a bottom-sheet dialog. It wraps the fragment's context in a component-aware
 * wrapper and creates a single FragmentComponentManager on first use. When attached, it injects
 * the concrete CollectionBoxBottomSheet through CollectionBoxFragmentInjector. Both onAttach
 * overloads call ensureContext before inject, so the wrapper exists before injection runs.
 */
package app.di.collectionbox;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import dialog.BaseDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.valmevik.todolist.collectionbox.CollectionBoxBottomSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * 作用：收藏盒模块 BottomSheet 的 Dagger Hilt 基础类。
 */

public abstract class BaseCollectionBoxFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManagerHolder {

    /**
     * Built on the first componentManager call. It is volatile so that the unlocked first check
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject run only once, even when both onAttach overloads, or a repeated attach, call
     * it.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Set in ensureContext from the Hilt flag. While it is false, getContext returns null whenever
     * the base fragment has no context.
     */
    public boolean componentContextReady;

    public BaseCollectionBoxFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * The wrapper is built once, and later calls keep it even if the base context changes.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper lets views inflated by this fragment see the
        // component context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt-bound view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injection call. The cast throws ClassCastException unless
            // this instance is a CollectionBoxBottomSheet.
            injected = true;
            ((CollectionBoxFragmentInjector) generatedComponent()).injectCollectionBoxBottomSheet((CollectionBoxBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first ensureContext the flag is still false, so an unattached fragment gets
        // null here rather than a wrapper.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when the fragment is attached to a different activity, because the wrapper built
        // for the first activity would otherwise still be returned.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }
}
