/*
 * Dagger factory for the key-set flag of SquareSettingViewModel. get boxes the result of
 * FlagModule.provideEnabled, which is always true. create returns a single shared instance, which
 * the JVM builds when InstanceHolder is first loaded.
 */
package app.square.details;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SquareDetailsBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static SquareDetailsBooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return SquareDetailsModule.FlagModule.provideEnabled();
  }

  public static final class InstanceHolder {
    public static final SquareDetailsBooleanFactory INSTANCE = new SquareDetailsBooleanFactory();
  }
}
