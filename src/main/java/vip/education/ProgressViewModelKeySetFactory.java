/*
 * Supplies the Boolean value that marks VipEducationDiscountPaymentViewModel in the Hilt
 * view-model key set; get() boxes the result of the module's provideKeySet(), which is always
 * true.
 */
package vip.education;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProgressViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static ProgressViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return ProgressViewModelModule.ProgressViewModelKeySetModule.provideKeySet();
  }

  /**
   * Lazy holder: the single instance is built when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final ProgressViewModelKeySetFactory INSTANCE = new ProgressViewModelKeySetFactory();
  }
}
