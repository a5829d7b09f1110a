/*
 * Factory for the key-set flag of DiaryTemplateViewModel. get delegates to FlagModule.provideFlag
 * and so always yields true, and getInstance returns one shared instance that InstanceHolder
 * creates when it is first accessed.
 */
package todolist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SingleFlagFactory implements Factory<Boolean> {
  public static final class InstanceHolder {
    public static final SingleFlagFactory INSTANCE = new SingleFlagFactory();
  }

  public static SingleFlagFactory getInstance() {
        return SingleFlagFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return AnalysisViewModelModule.FlagModule.provideFlag();
  }

  @Override
  public Boolean get() {
    return provideFlag();
  }
}
