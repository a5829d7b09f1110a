package newuser.repository;

import Os.K_2;

import events.RepeatRuleChecker;

import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

@Zq.e_2
@w_2("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@x_2
public final class DispatchersFactory implements h_2<NewUserExpeditionRepository2> {
  public final t_2<K_2> ioProvider;

  public final t_2<RepeatRuleChecker> validatorProvider;

  /**
   * Keeps both providers unresolved. Nothing is fetched until get is called.
   */
  public DispatchersFactory(t_2<K_2> ioProvider,
      t_2<RepeatRuleChecker> validatorProvider) {
    this.ioProvider = ioProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public NewUserExpeditionRepository2 get() {
    // Both providers are read on every call, so each get returns a new repository.
    return newInstance(ioProvider.get(), validatorProvider.get());
  }

  public static DispatchersFactory create(t_2<K_2> ioProvider,
      t_2<RepeatRuleChecker> validatorProvider) {
    return new DispatchersFactory(ioProvider, validatorProvider);
  }

  /**
   * The io value comes first and the validator second, matching the repository constructor.
   */
  public static NewUserExpeditionRepository2 newInstance(K_2 io,
      RepeatRuleChecker validator) {
    return new NewUserExpeditionRepository2(io, validator);
  }
}
