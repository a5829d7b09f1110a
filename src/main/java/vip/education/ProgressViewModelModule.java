/*
 * Registers VipEducationDiscountPaymentViewModel with Hilt in two parts. One module, installed in
 * the activity-retained component, adds the view model's class key with the value true to the key
 * set. The other, installed in the view-model component, binds the view model into the view-model
 * map under the same lazy class key, so a lookup by that class finds how to build it.
 */
package vip.education;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = VipEducationDiscountPaymentViewModel.class
)
public final class ProgressViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProgressViewModelKeySetModule {
    @IntoMap
    @LazyClassKey(VipEducationDiscountPaymentViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProgressViewModelBindsModule {
    @IntoMap
    @LazyClassKey(VipEducationDiscountPaymentViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(VipEducationDiscountPaymentViewModel vm);
  }
}
