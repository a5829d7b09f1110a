/*
 * Hooks a dialog into Hilt's fragment component. Attaching builds a context wrapper tied to this
 * fragment, rejects a re-attach to a different activity, and injects the concrete
 * SlideCategoryDialog once through SlideCategoryDialogInjector. The component manager behind that
 * is made lazily on first use, and getContext and the layout inflater hand out the wrapper.
 */
package dialog2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dialog.BaseDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

/**
 * SlideCategoryDialog 的 Hilt 注入基类
 */
public abstract class BaseSlideFragment<VB extends ViewBinding> extends BaseDialog<VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper hiltContext;
    /**
     * Set together with hiltContext, from whether the fragment getContext fix is disabled. When
     * true, getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean hasHiltContext;
    //懒加载
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injectOnce a no-op after its first run, since both onAttach overloads call it.
     */
    public boolean injected = false;

    public BaseSlideFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bind) {
        super(bind);
    }

    private void initHiltContext() {
        // Only the first call does work, so hasHiltContext is never true while hiltContext is
        // null.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        //这里 createContextWrapper 把当前Fragment的上下文传递进去
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the recheck inside componentLock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is raised before injecting. The cast to SlideCategoryDialog throws
            // ClassCastException if the subclass is any other type.
            this.injected = true;
            SlideCategoryDialogInjector injector = (SlideCategoryDialogInjector) generatedComponent();
            injector.inject(((SlideCategoryDialog) UnsafeCasts.unsafeCast(this)));
        }

    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and the fix flag is off. Otherwise the
        // wrapper is built if needed and returned in place of the raw host context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        } else {
            this.initHiltContext();
            return this.hiltContext;
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        boolean sameActivity;
        // No wrapper yet means a first attach, which passes. With a wrapper, its activity must be
        // the same instance as the new activity, or checkState throws.
        if (contextWrapper != null) {
            Context attached = FragmentComponentManager.findActivity(contextWrapper);
            if (attached == activity) {
                sameActivity = true;
            } else {
                sameActivity = false;
            }
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        this.injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initHiltContext();
        this.injectOnce();
    }

}
