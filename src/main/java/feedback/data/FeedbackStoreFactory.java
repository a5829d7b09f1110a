package feedback.data;

import chat.viewmodel.DaggerGenerated;
import chat.viewmodel.Factory;
import chat.viewmodel.QualifierMetadata;
import chat.viewmodel.ScopeMetadata;

/**
 * FeedbackStore takes no dependencies, so one shared factory serves all callers. Each get() still
 * creates a new store.
 */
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
