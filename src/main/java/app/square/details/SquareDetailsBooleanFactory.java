package app.square.details;

import codegen.Factory;
import codegen.Generated;
import codegen.QualifierMetadata;
import codegen.ScopeMetadata;

@Generated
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
