/*
 * Dagger factory for FakeNewUserExpeditionRepository, which needs no dependencies. create returns
 * one shared factory held by InstanceHolder, but each get still constructs a new repository
 * through newInstance.
 */
package newuser.repository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModelFactory implements Factory<newuser.repository.FakeNewUserExpeditionRepository> {
  @Override
  public newuser.repository.FakeNewUserExpeditionRepository get() {
    return newInstance();
  }

  public static ModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static newuser.repository.FakeNewUserExpeditionRepository newInstance() {
    return new newuser.repository.FakeNewUserExpeditionRepository();
  }

  /**
   * The JVM initializes this holder on its first use, giving one lazily created factory without
   * locking.
   */
  public static final class InstanceHolder {
    public static final ModelFactory INSTANCE = new ModelFactory();
  }
}
