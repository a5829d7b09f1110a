/*
 * Dagger factory for FeedbackStore, which has no dependencies. create() always returns the one
 * factory held in InstanceHolder, while each get() or newInstance() call builds a new
 * FeedbackStore.
 */
package feedback.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackStoreFactory implements Factory<FeedbackStore> {
  public static final class InstanceHolder {
    public static final FeedbackStoreFactory INSTANCE = new FeedbackStoreFactory();
  }

  @Override
  public FeedbackStore get() {
    return newInstance();
  }

  public static FeedbackStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackStore newInstance() {
    return new FeedbackStore();
  }
}
