package newuser.repository;

import Zq.h_2;
import Zq.w_2;
import Zq.x_2;

@Zq.e_2
@w_2
@x_2
public final class ModelFactory implements h_2<newuser.repository.FakeNewUserExpeditionRepository> {
  @Override
  public newuser.repository.FakeNewUserExpeditionRepository get() {
    return newInstance();
  }

  public static ModelFactory create() {
    // Always returns the same shared factory. The factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call builds a new repository. Nothing is cached.
   */
  public static newuser.repository.FakeNewUserExpeditionRepository newInstance() {
    return new newuser.repository.FakeNewUserExpeditionRepository();
  }

  public static final class InstanceHolder {
    public static final ModelFactory INSTANCE = new ModelFactory();
  }
}
