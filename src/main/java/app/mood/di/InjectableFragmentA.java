/*
 * Base fragment that attaches a view-binding fragment to Hilt's fragment component. Attach builds
 * a context wrapper tied to the component and then injects the subclass through
 * DiaryEditFragmentComponent. A lazily created FragmentComponentManager supplies that component.
 * Both the inflater and the context handed out are wrapped so lookups reach it, and the default
 * view-model factory is routed through Hilt's fragment factory.
 */
package app.mood.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.share.BaseBindingFragment;

import com.valmevik.todolist.mood.review.edit.DiaryCategoryChosenFragment;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragmentA<VB extends ViewBinding> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Created on the first attach or getContext call and reused afterwards, which is why onAttach
     * rejects a different activity.
     */
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public InjectableFragmentA(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bind) {
        super(bind);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-aware wrapper lets views inflated for this
        // fragment reach its Hilt component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Hands out the component-wrapped context once the fragment has one
    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with disableGetContextFix false this
        // returns null, and with it true it returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    // The fragment must not be re-attached to a different activity
    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Only a wrapper left from an earlier attach can differ; on first attach componentContext
        // is null and the check passes.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        // The AndroidX Fragment's onAttach(Context) calls the Activity overload when the host is
        // an activity, so the identity check and injection may already have run here.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock after creation, and the second
        // read inside the lock stops two threads from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // generatedComponent() must yield a DiaryEditFragmentComponent and UnsafeCasts.unsafeCast(this) a
        // DiaryCategoryChosenFragment, or the casts throw.
        if (!injected) {
            // Set before injecting, so whichever onAttach overload runs later skips it.
            injected = true;
            ((DiaryEditFragmentComponent) generatedComponent()).inject((DiaryCategoryChosenFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
