/*
 * Registers NewUserPlanChosenViewModel with Hilt's view model maps in two parts: a key-set flag
 * installed in the activity-retained component, and a map binding installed in the view model
 * component. Both are keyed by the view model's class.
 */
package app.newuser.di;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;
import dagger.Binds;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserPlanChosenViewModel;

@OriginatingElement(topLevelClass = NewUserPlanChosenViewModel.class)
public final class GuideViewModelModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelFlagModule {
        /**
         * The class key records that the view model is in the key set; the constant true carries
         * no other information.
         */
        @IntoMap
        @LazyClassKey(NewUserPlanChosenViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideViewModelFlag() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {
        @IntoMap
        @LazyClassKey(NewUserPlanChosenViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindGuideViewModel(NewUserPlanChosenViewModel guideViewModel);
    }
}
