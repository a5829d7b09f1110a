/*
 * Supplies the constant true for AimDetailsViewModel's view-model key set: get boxes the result of
 * provideEnabled, which calls AimModule's provide method.
 */
package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AimViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static AimViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return AimModule.AimProvideEnabledModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Lazy-holder singleton: INSTANCE is built when InstanceHolder is first used, as by create,
     * and Java class initialisation makes that happen once.
     */
    public static final AimViewModelKeySetFactory INSTANCE = new AimViewModelKeySetFactory();
  }
}
